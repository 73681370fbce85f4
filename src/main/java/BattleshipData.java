import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

//=======================================================================================
//			  Base data class for the Battleship Game
//=======================================================================================
public class BattleshipData implements Serializable
{
	//=================================================================================
	//================== Static Variables =============================================
	//=================================================================================
	protected static final String DEFAULT_PATH = "C:\\Battleship.txt";//path to default save game file

	public static String m_strSettingPath = "c:\\Battleship.dat";// filepath of the settings file that stores the last game path
	
	public static String m_strFilePath = "C:\\Battleship.txt";// filepath to current saved game

	//=================================================================================
	//================== Public Variables =================================================
	//=================================================================================
	public OptionsData M_GameOptions = null;

	public Player M_Player1 = null;

	public ComputerPlayer M_Player2 = null;// cpu controls the 2nd player

	public int m_iGameState = 0;// 0 while ships are placed, 1 in play, 99 once the game is over

	public int m_iPlayersTurn = 0;// whose turn it is

	public int m_iRoundNumber = 0;

	//=================================================================================
	//================== Constructors =================================================
	//=================================================================================
	//================== Default constructor
	public BattleshipData()
	{
		M_GameOptions = new OptionsData();
		M_Player1 = new Player();
		M_Player2 = new ComputerPlayer();
		m_iGameState = 0;
		m_iPlayersTurn = 0;
		m_iRoundNumber = 0;
		m_strFilePath = DEFAULT_PATH;
	}

	//=================================================================================
	//================== Static Methods ===============================================
	//=================================================================================
	//=================================================================================
	//===================== Starting Dialog ===========================================
	//=================================================================================
	protected static void DisplayIntro()
	{
		new StartDialog();
	}//end of DisplayIntro()

	//=================================================================================
	//========================= rand() ================================================
	//=================================================================================
	public static int Rand(int Max)
	{
		int x = (int) (Math.random() * (Integer.MAX_VALUE) % (Max));
		return x;
	}//end of Rand()

	//=================================================================================
	//====================== Load Last Settings =======================================
	//=================================================================================
	// purpose: 	Looks for a writable settings file on drives c, d, e, f and h,
	//				then reads the last saved game path from it.
	// Input:		nothing
	// Return: 		non-null if success && null if failure
	//=================================================================================
	public static String LoadLastPath()
	{
		int i = 0;
		Object O = null;
		String Buffer = null;

		for (i = 0; i < 5; i++) {
			switch (i) {
				case 1 :
					Buffer = "d:\\Battleship.dat";
					break;
				case 2 :
					Buffer = "e:\\Battleship.dat";
					break;
				case 3 :
					Buffer = "f:\\Battleship.dat";
					break;
				case 4 :
					Buffer = "h:\\Battleship.dat";
					break;
				default :
					Buffer = "c:\\Battleship.dat";
			}// end of switch

			FileOutputStream FOS = null;

			try {
				FOS = new FileOutputStream(Buffer, true);
				if (FOS != null) {
					m_strSettingPath = Buffer;
					FOS.close();
					break;
				}// end of if
			}//end of try
			catch (IOException e) {
				System.out.println("\nIOException while checking for: " + Buffer);
			}// end of catch
		}// end of for


		FileInputStream FIS = null;
		try {
			FIS = new FileInputStream(m_strSettingPath);
			ObjectInputStream OIS;
			OIS = new ObjectInputStream(FIS);

			System.out.println("\n***** loading settings *****");
			System.out.println("           from " + m_strSettingPath);

			try {
				O = OIS.readObject();
			}//end of try
			catch (ClassNotFoundException e) {
				System.out.println("***** filepath not found in default file! ");
			}//end of catch(ClassNotFoundException)
			Buffer = (String) O;
			FIS.close();
		}//end of try
		catch (IOException e) {
			System.out.println("***** IO settings file not found! ");
			Buffer = null;
			try { if (FIS != null) FIS.close(); } catch (IOException x) { } // close what a failed read left open
		}//end of catch(IOException)
		return Buffer;
	}
	//=============== end of LoadLastPath ========================

	//=================================================================================
	//========================== SaveCurrentGame ======================================
	//=================================================================================
	public int SaveGame()
	{
		if (m_strFilePath == null) {
			return -1;
		}//end of if

		if (m_strFilePath.length() == 0) {
			return -1;
		}//end of if

		System.out.print("**** Saving Players");

		try {
			FileOutputStream FOS;
			FOS = new FileOutputStream(m_strFilePath);
			ObjectOutputStream OOS;
			OOS = new ObjectOutputStream(FOS);

			OOS.writeObject(M_GameOptions); 
			System.out.print(".");
			String Buffer = "\r\n";
			OOS.writeObject(Buffer);

			OOS.writeObject(M_Player1);
			System.out.print(".");
			Buffer = "\r\n";
			OOS.writeObject(Buffer);

			OOS.writeObject(M_Player2);
			System.out.print(".");
			Buffer = "\r\n";
			OOS.writeObject(Buffer);

			FOS.close();

		}//end of try
		catch (IOException e) {
			System.out.println("I/O Error: " + e.getMessage());
			return -1;//return with error code
		}//catch
		System.out.println("done");
		return 0;//------> success code is 0
	}//end of SaveGame()


	//=================================================================================
	//======================= Load Options() ==========================================
	//=================================================================================
	// purpose:  	method to load options data from the saved game file.
	// Input:		The filepath to load the data from.
	// Return: 		non-null if success && null if failure
	//=================================================================================
	public static OptionsData LoadOptions(String FilePath)
	{
		OptionsData tempOptions = new OptionsData();


		if (FilePath == null) {
			return null;
		}//end of if
		if (FilePath.length() == 0) {
			return null;
		}//end of if
		FileInputStream FIS = null;
		try {
			FIS = new FileInputStream(FilePath);
			ObjectInputStream OIS;
			OIS = new ObjectInputStream(FIS);

			System.out.print("***** LOADING Options ");

			try {
				Object O; 
				O = OIS.readObject();
				tempOptions = (OptionsData) O;
				O = OIS.readObject();
			}//end of try
			catch (ClassNotFoundException e) {
				System.out.println("\n***** Options class not found: " + e);
				FIS.close();
				return null;
			}//end of catch(ClassNotFoundException)
			FIS.close();
			System.out.println("Done");
			return tempOptions;//------> success
		}//end of try
		catch (FileNotFoundException e) {
			System.out.println("***** Cannot find the file: " + FilePath);
			return null;
		}//end of catch(FileNotFoundException)
		catch (IOException e) {
			System.out.println("***** I/O Error: " + e.getMessage());
			try { if (FIS != null) FIS.close(); } catch (IOException x) { } // close what a failed read left open
			return null;
		}//end of catch(IOException)
	}//end of LoadOptions(String FilePath)


	//=================================================================================
	//======================= LoadPlayer() ============================================
	//=================================================================================
	// purpose:  	method to load player data from the saved game file.
	// Input:		the filepath to load the data from, and the player to load (1 or 2)
	// Return: 		non-null if success && null if failure
	//=================================================================================
	public static Player LoadPlayer(String FilePath, int player)
	{
		Player tempPlayer = new Player();


		if (FilePath == null) {
			return null;
		}//end of if
		if (FilePath.length() == 0) {
			return null;
		}//end of if

		// make sure its a valid player
		if ((player < 1) || (player > 2)) {
			return null;
		}//end of if

		FileInputStream FIS = null;
		try {

			FIS = new FileInputStream(FilePath);
			ObjectInputStream OIS;
			OIS = new ObjectInputStream(FIS);

			System.out.print("***** LOADING Player ");

			try {
				Object O;
				O = OIS.readObject();// skip the options and the "\r\n" after them
				O = OIS.readObject();
				O = OIS.readObject();
				
				if (player == 1) {
					tempPlayer = (Player) O;
				}//end of if

				O = OIS.readObject();
				O = OIS.readObject();

				if (player == 2) {
					tempPlayer = (Player) O;
				}//end of if
				O = OIS.readObject();
			}//end of try
			catch (ClassNotFoundException e) {
				System.out.println("\n***** Player class not found: " + e);
				FIS.close();
				return null;
			}//end of catch(ClassNotFoundException)
			FIS.close();
			System.out.println("Done");
			return tempPlayer;//------> success!!
		}//end of try
		catch (FileNotFoundException e) {
			System.out.println("***** Cannot find the file: " + FilePath);
			return null;
		}//end of catch(FileNotFoundException)
		catch (IOException e) {
			System.out.println("***** I/O Error: " + e.getMessage());
			try { if (FIS != null) FIS.close(); } catch (IOException x) { } // close what a failed read left open
			return null;
		}//end of catch(IOException)
	}//end of LoadPlayer(String, int)


	//=================================================================================
	//======================= Save Last Settings ======================================
	//=================================================================================
	// purpose: 	saves the given file path to the settings file
	// Input:		the filepath to save.
	// Return: 		0 if success && -1 if failure
	//=================================================================================
	public static int SaveLastPath(String filepath)
	{
		if (filepath == null) {
			return -1;
		}//end of if

		if (filepath.length() == 0) {
			return -1;
		}//end of if

		System.out.print("**** Saving options");

		try {
			FileOutputStream FOS = new FileOutputStream(m_strSettingPath);
			ObjectOutputStream OOS = new ObjectOutputStream(FOS);

			OOS.writeObject(filepath);
			System.out.print(".");
			System.out.print(".");

			FOS.close();
		}//end of try
		catch (IOException e) {
			System.out.println("I/O Error: " + e.getMessage());
			return -1;//return with error code
		}//catch
		System.out.println("done");
		return 0;//------> success code is 0
	}//end of SaveLastPath(String filepath)

	//=================================================================================
	//=================== PrintGrid(int player) =======================================
	//=================================================================================
	public int PrintGrid(int player)
	{
		int s = 0;
		int z = 10;//z = gridsize

		System.out.println("      your fleet                    enemy fleet ");
		System.out.println("--1-2-3-4-5-6-7-8-9-0-        --1-2-3-4-5-6-7-8-9-0-");

		for (int r = 0; r < z; r++) {
			int c = 0;

			for (c = 0; c < z; c++) {
				if (c == 0) {
					if (r == 9) {
						System.out.print("0-");
					}//end of if
					else {
						System.out.print((r + 1) + "-");
					}//end of else
				}//end of if

				if (player == 1) {
					s = M_Player1.M_Ocean.M_GridArray[c][r].m_iShipType;
				}//end of if
				else
					if (player == 2) {
						s = M_Player2.M_Ocean.M_GridArray[c][r].m_iShipType;
					}//end of if
					else {
						System.out.println("\"PrintGrid()\"  player != 1 or 2 ");
					}//end of else
				if (s == 0) {
					System.out.print(". ");
				}//end of if
				else
					if (s == 8) {
						System.out.print("* ");
					}//end of else-if
					else
						if (s == 9) {
							System.out.print("X ");
						}//end of else-if
						else {
							System.out.print(s + " ");
						}//end of else
			}//end of for c

			System.out.print(".       ");
			for (c = 0; c < z; c++) {
				if (c == 0) {
					if (r == 9) {
						System.out.print("0-");
					}//end of if
					else {
						System.out.print((r + 1) + "-");
					}//end of else
				}//end of if

				if (player == 1) {
					s = M_Player2.M_Ocean.M_GridArray[c][r].m_iShipType;
				}//end of if
				else
					if (player == 2) {
						s = M_Player1.M_Ocean.M_GridArray[c][r].m_iShipType;
					}//end of if
					else {
						System.out.println("\"PrintGrid()\"  player != 1 or 2 ");
					}//end of else
				if (s == 0) {
					System.out.print(". ");
				}//end of if
				else
					if (s == 8) {
						System.out.print("* ");
					}//end of else-if
					else
						if (s == 9) {
							System.out.print("X ");
						}//end of else-if
						else {
							System.out.print(s + " ");
						}//end of else
			}//end of for c

			System.out.println(".       ");
		}//end of for r

		return 0;//---------> success
	}//end of PrintGrid( int player )


	//=======================================================================================
	// 							method: GetShipNumber(int,int)
	//=======================================================================================
	// purpose:     Returns the number on player 1's grid at location r,c
	// parameters:  r=row, c=column (1-based)
	// returns:     An integer that represents the ship at that location
	//=======================================================================================
	public int GetShipNumber(int r, int c)
	{
		return M_Player1.M_Ocean.M_GridArray[r - 1][c - 1].m_iShipType;
	}//end of GetShipNumber(int,int)
	//=======================================================================================



	//=================================================================================
	//============================= MAIN() ============================================
	//=================================================================================
	public static void main(String args[])
	{
		BattleshipData MainData = new BattleshipData();

		System.out.println("name1 = " + MainData.M_Player1.m_strPlayerName);
		System.out.println("name2 = " + MainData.M_Player2.m_strPlayerName);



	}//end of main(String[]) method
	//=================================================================================
	//================================ END OF MAIN() ==================================
	//=================================================================================
}//end of class BattleshipData
