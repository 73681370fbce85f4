import java.io.Serializable;
import java.util.LinkedList;

public class ComputerPlayer extends Player implements Serializable
{
	protected LinkedList m_LLMessages = null;
	protected LinkedList m_LLReplys = null;

	public String m_strGreeting = "";

	//=================================================================================
	//============================ constructor ========================================
	//=================================================================================
	public ComputerPlayer()
	{
		this.M_Ocean = new Ocean();
		this.M_Fleet = new Fleet();
		this.M_Stats = new Stats();
		this.m_bHuman = false;//default ai player
		this.m_strPlayerName = this.GetRandomName();
		m_LLMessages = new LinkedList();
		m_LLReplys = new LinkedList();
		this.AddPhrases();
	}

	//=============== rand() ========================
	public int Rand(int Max)
	{
		int x = (int) (Math.random() * (Integer.MAX_VALUE) % (Max));
		return x;
	}//end of Rand()     

	//=============== method for generating random names ========================
	public String GetRandomName()
	{
		int x = (int) (Math.random() * (Integer.MAX_VALUE) % (10));

		switch (x) {
			case 0 :
				this.m_strGreeting = "Hello player 1";
				return "Harry Harddrive";
			case 1 :
				this.m_strGreeting = "You're playing?... this should be fun";
				return "Paul Pentium";
			case 2 :
				this.m_strGreeting = ":)";
				return "Bill Binary";
			case 3 :
				this.m_strGreeting = "Hi";
				return "Larry Logic";
			case 4 :
				this.m_strGreeting = "Prepare to lose human";
				return "Peter Processor";
			case 5 :
				this.m_strGreeting = "Hows the weather out there in the real world?";
				return "Willy Windows";
			case 6 :
				this.m_strGreeting = "Wsup?";
				return "Marvin Motherboard";
			case 7 :
				this.m_strGreeting = "So you dont have any human firends to play with?";
				return "Frank Floppy";
			case 8 :
				this.m_strGreeting = "Whats up?";
				return "Chris Celeron";
			case 9 :
				this.m_strGreeting = "Lets get it on!";
				return "Darrin Diskette";
			default :
				this.m_strGreeting = "Hello";
				return "Casey Computer";
		}//end of switch

	}//end of GetRandomName()

	//================================================================================
	//======================== SetShipsRandomlyOnOcean() =============================
	//================================================================================
	// purpose:  	Fills the Ocean for this player with ship objects in random locations
	// parameters: 	none
	// returns: 	the number of ships currently on grid
	//================================================================================
	public int SetShipsRandomlyOnOcean()
	{
		int HorV = 0;		//	Horizontal or Vertical.  0= Horizontal , 1= Vertical
		int r = 0;			//	row
		int c = 0;			//	column
		int i = 0;
		int ck = 0;		//	check if ship can be placed there

		M_Fleet.m_iCarrierCount = 0;
		M_Fleet.m_iBattleshipCount = 0;
		M_Fleet.m_iDestroyerCount = 0;
		M_Fleet.m_iSubmarineCount = 0;
		M_Fleet.m_iReconCount = 0;



		//################################################################ 
		//################## CARRIERS
		//################################################################ 
		for (i = 0; i < M_Fleet.m_iCarrierMax; i++) {
			HorV = this.Rand(10);//gets rand num 0-9
			HorV = (HorV) % 2;//1 = Vertical : 0 = Horizontal
			//make sure the ship does not go off the grid.
			if (HorV == 0) {
				r = this.Rand(this.M_Ocean.m_iGridSize);
				c = this.Rand(this.M_Ocean.m_iGridSize - 5);
			}//end of if
			else {//Vertical
				r = this.Rand(this.M_Ocean.m_iGridSize - 5);
				c = this.Rand(this.M_Ocean.m_iGridSize);
			}//end of else
			ck = this.M_Ocean.CheckLocation(1, r, c, HorV);
			//if there is no ship there, place this ship at that location
			//else: make sure this is not ran until there is a ship placed.
			if (ck == 0) {
				this.M_Ocean.PlaceShip((10 + i), 1, r, c, HorV);
				M_Fleet.m_iCarrierCount++;
			}//end of if
			else {
				i--;
			}//end of esle
		}//end of for loop that places carriers

		if (M_Fleet.m_iCarrierCount != M_Fleet.m_iCarrierMax) {
			System.out.println("ERROR! - carrier count != carrier max.");
		}//end of if 

		//################################################################ 
		//################## BATTLESHIPS
		//################################################################ 
		for (i = 0; i < M_Fleet.m_iBattleshipMax; i++) {
			HorV = this.Rand(10);//gets rand num 0-9
			HorV = (HorV) % 2;//1 = Vertical 



			//make sure the ship does not go off the grid.
			if (HorV == 0) {
				r = this.Rand(this.M_Ocean.m_iGridSize);
				c = this.Rand(this.M_Ocean.m_iGridSize - 4);
			}//end of if
			else {
				r = this.Rand(this.M_Ocean.m_iGridSize - 4);
				c = this.Rand(this.M_Ocean.m_iGridSize);
			}//end of else
			ck = this.M_Ocean.CheckLocation(2, r, c, HorV);
			//if there is no ship there, place this ship at that location
			//else: make sure this is not ran until there is a ship placed.
			if (ck == 0) {
				this.M_Ocean.PlaceShip((20 + i), 2, r, c, HorV);
				M_Fleet.m_iBattleshipCount++;
			}//end of if
			else {
				i--;
			}//end of esle
		}//end of for loop that places Battleships

		if (M_Fleet.m_iBattleshipCount != M_Fleet.m_iBattleshipMax) {
			System.out.println("ERROR! - m_iBattleshipCount != m_iBattleshipMax.");
		}//end of if

		//################################################################ 
		//################## DESTROYERS
		//################################################################ 
		for (i = 0; i < M_Fleet.m_iDestroyerMax; i++) {
			HorV = this.Rand(10);//gets rand num 0-9
			HorV = (HorV) % 2;//1 = Vertical 

			//make sure the ship does not go off the grid.
			if (HorV == 0) {
				r = this.Rand(this.M_Ocean.m_iGridSize);
				c = this.Rand(this.M_Ocean.m_iGridSize - 3);
			}//end of if
			else {
				r = this.Rand(this.M_Ocean.m_iGridSize - 3);
				c = this.Rand(this.M_Ocean.m_iGridSize);
			}//end of else
			ck = this.M_Ocean.CheckLocation(3, r, c, HorV);
			//if there is no ship there, place this ship at that location
			//else: make sure this is not ran until there is a ship placed.
			if (ck == 0) {
				this.M_Ocean.PlaceShip((30 + i), 3, r, c, HorV);
				M_Fleet.m_iDestroyerCount++;
			}//end of if
			else {
				i--;
			}//end of esle
		}//end of for loop that places Destroyer

		if (M_Fleet.m_iDestroyerCount != M_Fleet.m_iDestroyerMax) {
			System.out.println("ERROR! - m_iDestroyerCount != m_iDestroyerMax.");
		}//end of if

		//################################################################ 
		//################## SUBMARINES
		//################################################################ 
		for (i = 0; i < M_Fleet.m_iSubmarineMax; i++) {
			HorV = this.Rand(10);//gets rand num 0-9
			HorV = (HorV) % 2;//1 = Vertical 

			//make sure the ship does not go off the grid.
			if (HorV == 0) {
				r = this.Rand(this.M_Ocean.m_iGridSize);
				c = this.Rand(this.M_Ocean.m_iGridSize - 3);
			}//end of if
			else {
				r = this.Rand(this.M_Ocean.m_iGridSize - 3);
				c = this.Rand(this.M_Ocean.m_iGridSize);
			}//end of else
			ck = this.M_Ocean.CheckLocation(4, r, c, HorV);
			//if there is no ship there, place this ship at that location
			//else: make sure this is not ran until there is a ship placed.
			if (ck == 0) {
				this.M_Ocean.PlaceShip((40 + i), 4, r, c, HorV);
				M_Fleet.m_iSubmarineCount++;
			}//end of if
			else {
				i--;
			}//end of esle
		}//end of for loop that places Submarine

		if (M_Fleet.m_iSubmarineCount != M_Fleet.m_iSubmarineMax) {
			System.out.println("ERROR! - m_iSubmarineCount != m_iSubmarineMax.");
		}//end of if

		//################################################################ 
		//################## RECONS
		//################################################################ 
		for (i = 0; i < M_Fleet.m_iReconMax; i++) {
			HorV = this.Rand(10);//gets rand num 0-9
			HorV = (HorV) % 2;//1 = Vertical 

			//make sure the ship does not go off the grid.
			if (HorV == 0) {
				r = this.Rand(this.M_Ocean.m_iGridSize);
				c = this.Rand(this.M_Ocean.m_iGridSize - 2);
			}//end of if
			else {
				r = this.Rand(this.M_Ocean.m_iGridSize - 2);
				c = this.Rand(this.M_Ocean.m_iGridSize);
			}//end of else
			ck = this.M_Ocean.CheckLocation(5, r, c, HorV);
			//if there is no ship there, place this ship at that location
			//else: make sure this is not ran until there is a ship placed.
			if (ck == 0) {
				this.M_Ocean.PlaceShip((50 + i), 5, r, c, HorV);
				M_Fleet.m_iReconCount++;
			}//end of if
			else {
				i--;
			}//end of esle
		}//end of for loop that places Recons

		if (M_Fleet.m_iReconCount != M_Fleet.m_iReconMax) {
			System.out.println("ERROR! - m_iReconCount != m_iReconMax.");
		}//end of if

		M_Fleet.m_iFleetTotal =
			M_Fleet.m_iCarrierCount +
				M_Fleet.m_iBattleshipCount +
				M_Fleet.m_iDestroyerCount +
				M_Fleet.m_iSubmarineCount +
				M_Fleet.m_iReconCount;

		return M_Fleet.m_iFleetTotal;
	}//end of SetShipsRandomlyOnOcean()

	//=================================================================================
	//============================ Add Phrases ========================================
	//=================================================================================
	public void AddPhrases()
	{
		m_LLMessages.add("i dare you");
		m_LLReplys.add("You dont want to dare me!");
		m_LLMessages.add("m going to");
		m_LLReplys.add("Bring it on stupid human");
		m_LLMessages.add("kick your ");
		m_LLReplys.add("Ooo, look who's getting mad cuz they are losing to a computer.");
		m_LLMessages.add("you suck");
		m_LLReplys.add("Yo mama sucks punk!");
		m_LLMessages.add("cheater");
		m_LLReplys.add("I'm not cheating, you just suck");
		m_LLMessages.add("cheating");
		m_LLReplys.add("I'm not cheating, you just suck");
		m_LLMessages.add("screw you");
		m_LLReplys.add("Sorry, your mom already did");
		m_LLMessages.add("beotch");
		m_LLReplys.add("I ain't no beotch, Beotch!");
		m_LLMessages.add(" your carrier");
		m_LLReplys.add("Oooo, im scared now... NOT!");
		m_LLMessages.add(" your battleship");
		m_LLReplys.add("Oooo, im scared now... NOT!");
		m_LLMessages.add(" your destroyer");
		m_LLReplys.add("Oooo, im scared now... NOT!");
		m_LLMessages.add(" your submarine");
		m_LLReplys.add("Oooo, im scared now... NOT!");
		m_LLMessages.add(" your recon");
		m_LLReplys.add("Oooo, im scared now... NOT!");
		m_LLMessages.add("shut up");
		m_LLReplys.add("Make me");
		m_LLMessages.add("take that");
		m_LLReplys.add("Is that all you got tuff guy?");
		m_LLMessages.add("punk");
		m_LLReplys.add("Shut up");
		m_LLMessages.add("nerd");
		m_LLReplys.add("Ooo good one. that one almost hurt my feelings");
		m_LLMessages.add("cant spell");
		m_LLReplys.add("O you dont want me to turn on the spell checker");
		m_LLMessages.add("spelling");
		m_LLReplys.add("O you dont want me to turn on the spell checker");
		m_LLMessages.add("bring it");
		m_LLReplys.add("O it has already been Barotten!");
		m_LLMessages.add("let me win please");
		m_LLReplys.add("How much $ you willing to pay?");
		m_LLMessages.add("$");
		m_LLReplys.add("Hmmm, let me think about it... NO!");
		m_LLMessages.add("ha");
		m_LLReplys.add("Whatever");
		m_LLMessages.add("good game");
		m_LLReplys.add("Thank you. You'return not too bad,... for a human");
	}//end of AddPhrases()

	//=================================================================================
	//======================== Retrieve Reply =========================================
	//=================================================================================
	public String GetReply(String strMessage)
	{
		String s = "";
		String strReply = "none";
		int i = 0, r = 0;

		strMessage = strMessage.toLowerCase();

		for (i = 0; i < m_LLMessages.size(); i++) {
			s = (String) m_LLMessages.get(i);

			r = strMessage.indexOf(s);

			if (r != -1) {
				strReply = (String) m_LLReplys.get(i);
				return strReply;//---------> Found one!
			}//end of if
		}//end of for-loop

		return strReply;
	}//end of GetReply()

	//================================================================================
	//============================== main() ==========================================
	//================================================================================
	public static void main(String args[])
	{
		ComputerPlayer cpu = new ComputerPlayer();

		System.out.println("cpu name = " + cpu.m_strPlayerName);

		cpu.M_Ocean = new Ocean(11);
		cpu.SetShipsRandomlyOnOcean();

		String m = "";
		int s;
		int z = cpu.M_Ocean.m_iGridSize;//z = gridsize


		do {
			System.out.println("\n\n      your fleet                  ");
			System.out.println("--1-2-3-4-5-6-7-8-9-0-1-2-3-4-5-  ");

			for (int r = 0; r < z; r++) {
				int c = 0;

				for (c = 0; c < z; c++) {
					if (c == 0) {
						if (r == 9) {
							System.out.print("0-");
						}//end of if
						else {
							System.out.print(((r + 1) % 10) + "-");
						}//end of else
					}//end of if


					s = cpu.M_Ocean.M_GridArray[c][r].m_iShipType;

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
				System.out.println("-       ");
			}//end of for r

			System.out.println("\n\n\"exit\" to exit.\nenter message:");
			m = Input.InputString();
			System.out.println(  cpu.GetReply( m ) );
		} while (m.compareTo("exit") != 0);
	}//end of main(String args[])

	//================================================================================
	//=========================== main() END =========================================
	//================================================================================
}//end of class
