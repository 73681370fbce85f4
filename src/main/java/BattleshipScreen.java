/*
 * Builds and runs the Swing window for a two-grid ship game in which player 1 places a fleet and
 * then fires at player 2, who is played by the computer when not human. main shows the start and
 * name dialogs, copies their choices into the BattleshipData model, builds both button grids,
 * places player 2's ships at random and shows the frame. Every click goes to actionPerformed or
 * mouseClicked, and both branch on GameData.m_iGameState: 0 while player 1 picks ship pictures and
 * clicks their own grid to place or shift-click remove ships, 1 after Ready while player 1 fires
 * at player 2's grid and the computer answers, and 99 once EndGame has shown the results. The
 * selected ship, direction, row and column live in fields that carry over from one click to the
 * next. On window close the game-file path is serialized to a settings file, and LoadLastPath
 * reads it back at startup.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

// The class that does almost all of the GUI work.

public class BattleshipScreen
extends JFrame
implements ActionListener, MouseListener
{

	/**
	 * The model that every handler reads and changes: options, both players with their oceans,
	 * fleets and stats, the game state and the turn counters. initComponents2 creates it, and main
	 * fills it from the dialogs' results.
	 */
	public BattleshipData GameData = null;
	/**
	 * The start dialog supplies the grid size and the per-type ship maxima through its Opt field,
	 * and the name dialog supplies player 1's name. Each EndGame call builds a new EndDialog.
	 */
	public StartDialog IntroDialog = null;
	public GetNameDialog NameDialog = null;
	public EndGameDialog EndDialog = null;

	// .dat file to save the path of the gamedata file
	private final static String DEFAULTSETTINGPATH = "c:/BattSettings.dat";

	// this is the path to the text file for saving
	// the games data
	private final static String DEFAULTFILEPATH = 	"c:/BattleShipGame.txt";
	/**
	 * Destination of SaveLastPath. SaveLastPath puts the default back if this has become null.
	 */
	private static String  m_strSettingPath = DEFAULTSETTINGPATH;
	/**
	 * main replaces this with LoadLastPath's result, which is null when no settings could be read.
	 * SaveLastPath then falls back to the default before writing.
	 */
	private static String  m_strGameDataPath = DEFAULTFILEPATH;

	/**
	 * Player 1's and player 2's square buttons, indexed [row][col] and sized by
	 * ReSizeButtonArrays. Every redraw and click search assumes that call has already run.
	 */
	public JButton[][] JButtonArray1 = null;
	public JButton[][] JButtonArray2 = null;
	public JButton jButtonReady = null;
	public JButton jButtonDirection = null;
	/**
	 * One stack of not-yet-placed ship IDs per type, row 0 for carriers through row 4 for recons,
	 * which is m_iShipType minus one. The top of a row is at index count-1. With ten slots, a row
	 * holds at most ten IDs.
	 */
	public int[][] m_iIDArray = null;

	/**
	 * Results of the most recent grid lookups in actionPerformed, kept as fields so a click's
	 * values stay available to later steps.
	 */
	public boolean m_bShipPresent = false;
	public boolean m_bSquareGuessed = false;
	/**
	 * Row and column of the last grid button matched. A click that matches no button leaves the
	 * previous click's values in place.
	 */
	public int m_iRow = 0;
	public int m_iCol = 0;
	/**
	 * Toggled by jButtonDirection and passed to CheckLocation and PlaceShip.
	 */
	public int m_iHorV = 0; // 0 = horizontal, 1 = vertical
	/**
	 * Type of the selected ship as mouseClicked sets it: 1 carrier, 2 battleship, 3 destroyer, 4
	 * submarine, 5 recon, and 0 for none. While firing, it also holds the type of the ship just
	 * hit.
	 */
	public int m_iShipType = 0;
	/**
	 * ID of the selected ship, taken from m_iIDArray. 0 means no ship is selected, and placement
	 * refuses to go ahead in that case.
	 */
	public int m_iShipID = 0;
	/**
	 * Result of CheckLocation. Only 0 lets a ship be placed.
	 */
	private int m_iCheck = 0;
	public int m_iCounter = 0;
	/**
	 * The last text sent from the message field. The same text is passed to player 2's GetReply.
	 */
	public String m_strMessage = "";


	/**
	 * initComponents creates the widgets that initComponents2 attaches listeners to, so the two
	 * calls must stay in this order or the listener registration would hit null fields.
	 */
	public BattleshipScreen(){
		initComponents();
		initComponents2();
	}
	
	
	/**
	 * Creates the dialogs and a new model and registers this frame as mouse listener on all ten
	 * ship pictures. It also adds the Direction and Ready buttons, whose clicks return to
	 * actionPerformed.
	 */
	public void initComponents2(){
		IntroDialog = new StartDialog();
		NameDialog = new GetNameDialog();
		GameData = new BattleshipData();
		
		// 5 ship types by up to 10 ships each. ReSizeFleetCountArrays fills it once the fleet
		// maxima are known.
		m_iIDArray = new int[5][10]; // inititalize fleet id array

		jLabel1CarrierPic.addMouseListener(this); 
		jLabel1BattleshipPic.addMouseListener(this);
		jLabel1DestroyerPic.addMouseListener(this);
		jLabel1SubmarinePic.addMouseListener(this);
		jLabel1ReconPic.addMouseListener(this);

		jLabel2CarrierPic.addMouseListener(this);
   		jLabel2BattleshipPic.addMouseListener(this);
		jLabel2DestroyerPic.addMouseListener(this);
		jLabel2SubmarinePic.addMouseListener(this);
		jLabel2ReconPic.addMouseListener(this);

		// Absolute bounds take effect because initComponents gives the content pane a null layout.
		jButtonDirection = new JButton();
		jButtonDirection.setMargin(new Insets(0, 0, 0, 0));
		jButtonDirection.setText("Horizontal ");
		jButtonDirection.addActionListener(this);
		jButtonDirection.setBounds(60, 630, 80, 22);
		jButtonDirection.setVisible(true); // shows button
		getContentPane().add(jButtonDirection);

		jButtonReady = new JButton();
		jButtonReady.setText("Ready");
		jButtonReady.addActionListener(this);
		jButtonReady.setBounds(140, 630, 80, 26);
		// Stays hidden until every ship of player 1 is placed. actionPerformed shows it when
		// UpdateCounts(1) reaches 0 and hides it again after a removal.
		jButtonReady.setVisible(false);  // make it invisable
		getContentPane().add(jButtonReady);
	}

	/**
	 * Builds two z-by-z grids of 20-pixel buttons from the option grid size, and writes the player
	 * names into the ocean and fleet labels. main must therefore set the grid size and player 1's
	 * name before calling it. Each button reports to actionPerformed, which finds which one was
	 * clicked by searching these arrays.
	 */
	public void ReSizeButtonArrays(){
		int z = GameData.M_GameOptions.m_iGridSize;  // shorten typing
		JButtonArray1 = new JButton[z][z];
		JButtonArray2 = new JButton[z][z];

		// do player 1's ocean grid
		jLabelPlayer1sOcean.setText(GameData.M_Player1.m_strPlayerName + "\'s Ocean");
		// Centres the 200-pixel label over the grid. With z = 10 the grid spans x 225 to 425, and
		// the label starts at 325 - 100 = 225.
		jLabelPlayer1sOcean.setLocation(325 -(z*10), 20);
		jLabelPlayer1sFleet.setText(GameData.M_Player1.m_strPlayerName + "\'s Fleet status");  // for player 1's counts

		for (int a = 0; a < z; a++){
			for(int b = 0; b < z; b++){
				JButtonArray1[a][b] = new JButton();
				JButtonArray1[a][b].addActionListener(this);
				JButtonArray1[a][b].setBorder(new LineBorder(new Color(0, 0, 0)));
				JButtonArray1[a][b].setIcon(new ImageIcon(getClass().getResource("/Pix/water1.jpg")));
				// The grid's right edge is fixed at x 425 and it grows leftward with z. With z =
				// 10, column 0 starts at 225 and column 9 at 405. Rows start at y 40, 20 pixels
				// apart.
				JButtonArray1[a][b].setBounds((425 - z*20) + ( b* 20) , ((a * 20) + 40), 20, 20);
				getContentPane().add(JButtonArray1[a][b]);
			}
		}
		
		
		
		// do player 2's ocean grid
		jLabelPlayer2sOcean.setText(GameData.M_Player2.m_strPlayerName + "\'s Ocean");
		// With z = 10 the label starts at 375 + 100 = 475, so it lines up with player 2's
		// 200-pixel-wide grid.
		jLabelPlayer2sOcean.setLocation(375 + (z*10), 20);
		jLabelPlayer2sFleet.setText(GameData.M_Player2.m_strPlayerName + "\'s Fleet status"); // for player 2's counts 

		for (int x = 0; x < z; x++){
			for(int y = 0; y < z; y++){
				JButtonArray2[x][y] = new JButton();
				JButtonArray2[x][y].addActionListener(this);
				JButtonArray2[x][y].setBorder(new LineBorder(new Color(0, 0, 0)));
				JButtonArray2[x][y].setIcon(new ImageIcon(getClass().getResource("/Pix/water1.jpg")));
				// The left edge is fixed at 475, leaving a 50-pixel gap after player 1's grid, and
				// the grid grows rightward with z.
				JButtonArray2[x][y].setBounds( ( y* 20) +475 , (x * 20)+ 40, 20, 20);
				getContentPane().add(JButtonArray2[x][y]);
			}
		}
	}
	
	
	/**
	 * Rebuilds player 1's stacks of unplaced ship IDs. Type row t (0 to 4) gets the IDs (t+1)*10 +
	 * i for each i below that type's maximum. For example, with 3 destroyers row 2 holds 30, 31
	 * and 32, so the tens digit names the type while i stays below 10. It reads player 1's maxima,
	 * so the fleet's SetMax calls must come first.
	 */
	public void ReSizeFleetCountArrays(){
		// initialize ship id array
		for (int i = 0; i < 5; i++){
			for (int z = 0; z < 10; z++){
				m_iIDArray[i][z] = 0;
			}
		}
		
		int z = 0;
		int i = 0;

		
		for (int t = 0; t < 5; t++){  // cause there are five different types of ships
			switch (t){  // how many ships of each type.
			case 0:
				z = GameData.M_Player1.M_Fleet.m_iCarrierMax;
				break;
			case 1:
				z = GameData.M_Player1.M_Fleet.m_iBattleshipMax;
				break;
			case 2:
				z = GameData.M_Player1.M_Fleet.m_iDestroyerMax;
				break;
			case 3:
				z = GameData.M_Player1.M_Fleet.m_iSubmarineMax;
				break;
			case 4:
				z = GameData.M_Player1.M_Fleet.m_iReconMax;
				break;
			default:
				z = 0;
				break;
			}
			// With 2 carriers, t = 0 writes 10 and 11. mouseClicked later takes index count-1, so
			// ID 11 is selected first.
			for (i = 0; i < z; i++){
				m_iIDArray[t][i] = (( t + 1 ) * 10) + i;
			}
		}
	}
	
	/**
	 * Redraws row r of player 1's grid from the model's icon codes. It is used after a horizontal
	 * ship is placed or removed. The codes map to images: 0 water, 1 to 3 horizontal left end,
	 * middle and right end, 8 hit, 9 miss, 11 to 13 vertical top, middle and bottom. Any other
	 * code shows water.
	 */
	public void UpdateOceanRow(int r){
		// update only one row on the ocean grid
		int Icon = 0;
		
		for (int c = 0; c < GameData.M_GameOptions.m_iGridSize; c++){
			Icon = GameData.M_Player1.M_Ocean.M_GridArray[r][c].m_iIconType;
			switch (Icon){
			case 0:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/water1.jpg")));
				break;
			case 1:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndHorzLeft.jpg")));
				break;
			case 2:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/MiddleHorz.jpg")));
				break;
			case 3:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndHorzRight.jpg")));
				break;
			case 8:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Hit.jpg")));
				break;
			case 9:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Miss.jpg")));
				break;
			case 11:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndVertTop.jpg")));
				break;
			case 12:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/MiddleVert.jpg")));
				break;
			case 13:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndVertBot.jpg")));
				break;
			default:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/water1.jpg")));
				break;
			}
		}
	}

	/**
	 * Column counterpart of UpdateOceanRow, used for vertical ships. It applies the same
	 * code-to-image mapping down column c of player 1's grid.
	 */
	public void UpdateOceanCol(int c){
		// updates only one col of the ocean grid.
		int Icon = 0;
		for (int r = 0; r < GameData.M_GameOptions.m_iGridSize; r++){
			Icon = GameData.M_Player1.M_Ocean.M_GridArray[r][c].m_iIconType;
			switch (Icon){
			case 0:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/water1.jpg")));
				break;
			case 1:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndHorzLeft.jpg")));
				break;
			case 2:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/MiddleHorz.jpg")));
				break;
			case 3:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndHorzRight.jpg")));
				break;
			case 8:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Hit.jpg")));
				break;
			case 9:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Miss.jpg")));
				break;
			case 11:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndVertTop.jpg")));
				break;
			case 12:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/MiddleVert.jpg")));
				break;
			case 13:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndVertBot.jpg")));
				break;
			default:
				JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/water1.jpg")));
				break;
			}
		}
	}

	/**
	 * Draws one fired-upon square as a hit or a miss, judged from whether the target ocean has a
	 * ship there rather than from its icon code. player 1 means player 1 fired, so player 2's grid
	 * changes. Any other value updates player 1's grid.
	 */
	public void UpdateOceanSquare(int player, int r, int c){
		// update only one square on the ocean grid
		if (player == 1){  // is it player 1's turn
			boolean b = GameData.M_Player2.M_Ocean.GetGridShipPresent(r, c);
			if (b){ // if there was a ship there
				JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Hit.jpg")));
			} else {
				JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Miss.jpg")));
			}
		} else {  // player 2's turn, update player 1's ocean
				boolean b = GameData.M_Player1.M_Ocean.GetGridShipPresent(r, c);
				if (b){ // if there was a ship there
					JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Hit.jpg")));
				} else {
					JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Miss.jpg")));
				}
			}
	}
	
	/**
	 * Redraws every square of one player's grid from that player's icon codes, using the same
	 * mapping as UpdateOceanRow. player 1 selects player 1's ocean and buttons, and any other
	 * value selects player 2's.
	 */
	public void UpdateOcean(int player){
		// updates then entire array, not just one square

		int Icon = 0;
		if (player == 1){  // is it player 1's turn
			for (int r = 0; r < GameData.M_GameOptions.m_iGridSize; r++){
				for (int c = 0; c < GameData.M_GameOptions.m_iGridSize; c++){
					Icon = GameData.M_Player1.M_Ocean.M_GridArray[r][c].m_iIconType;
					switch (Icon){
					case 0:
						JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/water1.jpg")));
						break;
					case 1:
						JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndHorzLeft.jpg")));
						break;
					case 2:
						JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/MiddleHorz.jpg")));
						break;
					case 3:
						JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndHorzRight.jpg")));
						break;
						case 8:
						JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Hit.jpg")));
						break;
					case 9:
						JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Miss.jpg")));
						break;
					case 11:
						JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndVertTop.jpg")));
						break;
					case 12:
						JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/MiddleVert.jpg")));
						break;
					case 13:
						JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndVertBot.jpg")));
						break;
					default:
						JButtonArray1[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/water1.jpg")));
						break;
					}
				}
			}
		} else {
			for (int r = 0; r < GameData.M_GameOptions.m_iGridSize; r++){
				for (int c = 0; c < GameData.M_GameOptions.m_iGridSize; c++){
					Icon = GameData.M_Player2.M_Ocean.M_GridArray[r][c].m_iIconType;
					switch (Icon){
					case 0:
						JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/water1.jpg")));
						break;
					case 1:
						JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndHorzLeft.jpg")));
						break;
					case 2:
						JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/MiddleHorz.jpg")));
						break;
					case 3:
						JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndHorzRight.jpg")));
						break;
					case 8:
						JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Hit.jpg")));
						break;
					case 9:
						JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/Miss.jpg")));
						break;
					case 11:
						JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndVertTop.jpg")));
						break;
					case 12:
						JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/MiddleVert.jpg")));
						break;
					case 13:
						JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/EndVertBot.jpg")));
						break;
					default:
						JButtonArray2[r][c].setIcon(new ImageIcon(getClass().getResource("/Pix/water1.jpg")));
						break;
					}
				}
			}
		}
	}

	/**
	 * Copies the five per-type counts of one player into that player's count fields and returns
	 * their sum. During placement the counts are ships still to place, so a return of 0 means
	 * player 1 has placed everything. After Ready they are reset to the maxima and count ships
	 * still afloat. Any player value other than 1 is treated as player 2.
	 */
	public int UpdateCounts(int player){

		if (player == 1){
			jTextField1CarrierCount.setText(GameData.M_Player1.M_Fleet.m_iCarrierCount + "");
			jTextField1BattleshipCount.setText(GameData.M_Player1.M_Fleet.m_iBattleshipCount + "");
			jTextField1DestroyerCount.setText(GameData.M_Player1.M_Fleet.m_iDestroyerCount + "");
			jTextField1SubmarineCount.setText(GameData.M_Player1.M_Fleet.m_iSubmarineCount + "");
			jTextField1ReconCount.setText(GameData.M_Player1.M_Fleet.m_iReconCount + "");
			return GameData.M_Player1.M_Fleet.m_iCarrierCount +
					GameData.M_Player1.M_Fleet.m_iBattleshipCount +
					GameData.M_Player1.M_Fleet.m_iDestroyerCount +
					GameData.M_Player1.M_Fleet.m_iSubmarineCount +
					GameData.M_Player1.M_Fleet.m_iReconCount;
		} else {
			jTextField2CarrierCount.setText(GameData.M_Player2.M_Fleet.m_iCarrierCount + "");
			jTextField2BattleshipCount.setText(GameData.M_Player2.M_Fleet.m_iBattleshipCount + "");
			jTextField2DestroyerCount.setText(GameData.M_Player2.M_Fleet.m_iDestroyerCount + "");
			jTextField2SubmarineCount.setText(GameData.M_Player2.M_Fleet.m_iSubmarineCount + "");
			jTextField2ReconCount.setText(GameData.M_Player2.M_Fleet.m_iReconCount + "");
			return GameData.M_Player2.M_Fleet.m_iCarrierCount +
					GameData.M_Player2.M_Fleet.m_iBattleshipCount +
					GameData.M_Player2.M_Fleet.m_iDestroyerCount +
					GameData.M_Player2.M_Fleet.m_iSubmarineCount +
					GameData.M_Player2.M_Fleet.m_iReconCount;
		}
	}

	/**
	 * Only player 1's pictures are ever given the red selection border, so only they are cleared.
	 */
	public void ClearSelectedShip(){
		// this is to unselect all ships
		jLabel1CarrierPic.setBorder(null);
		jLabel1BattleshipPic.setBorder(null);
		jLabel1DestroyerPic.setBorder(null);
		jLabel1SubmarinePic.setBorder(null);
		jLabel1ReconPic.setBorder(null);
	}

	/**
	 * Creates every fixed widget and places it with absolute bounds: two count panels, each with
	 * five ship pictures, five count fields and a water background, the message log, the ocean and
	 * fleet labels, the message field and the Send button. Finally it centres the fixed-size frame
	 * on the screen.
	 */
	private void initComponents(){
		jPanel1ShipCounts = new JPanel();
		jTextField1CarrierCount = new JTextField();
		jTextField1BattleshipCount = new JTextField();
		jTextField1DestroyerCount = new JTextField();
		jTextField1SubmarineCount = new JTextField();
		jTextField1ReconCount = new JTextField();
		jLabel1CarrierPic = new JLabel();
		jLabel1BattleshipPic = new JLabel();
		jLabel1DestroyerPic = new JLabel();
		jLabel1SubmarinePic = new JLabel();
		jLabel1ReconPic = new JLabel();
		jLabel1WaterPic = new JLabel();
		jPanel2ShipCounts = new JPanel();
		jLabel2CarrierPic = new JLabel();
		jLabel2BattleshipPic = new JLabel();
		jLabel2DestroyerPic = new JLabel();
		jLabel2SubmarinePic = new JLabel();
		jLabel2ReconPic = new JLabel();
		jTextField2CarrierCount = new JTextField();
		jTextField2BattleshipCount = new JTextField();
		jTextField2DestroyerCount = new JTextField();
		jTextField2SubmarineCount = new JTextField();
		jTextField2ReconCount = new JTextField();
		jLabel2WaterPic = new JLabel();
		jScrollPane1 = new JScrollPane();
		jTextAreaAllMessages = new JTextArea();
		jLabelPlayer1sOcean = new JLabel();
		jLabelPlayer2sOcean = new JLabel();
		jLabelPlayer1sFleet = new JLabel();
		jLabelPlayer2sFleet = new JLabel();
		jLabelMessage = new JLabel();
		jTextFieldMessage = new JTextField();
		jButtonSend = new JButton();

		// With a null layout, each widget appears only where its setBounds call puts it, so
		// positions and sizes must be kept consistent by hand.
		getContentPane().setLayout(null);

		// Closing the window also runs the windowClosing listener below, which calls exitForm to
		// save the path and end the process.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Search & Destroy");
		setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setResizable(false);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				exitForm(evt);
			}
		});

		// Null layout again, so the pictures and counts sit at their own bounds inside the
		// 180-by-160 panel.
		jPanel1ShipCounts.setLayout(null);

		jPanel1ShipCounts.setBorder(new LineBorder(new Color(0, 0, 0)));
		// Player 1's count fields are read-only and only change through UpdateCounts.
		jTextField1CarrierCount.setEditable(false);
		jTextField1CarrierCount.setFont(new Font("Dialog", Font.BOLD, 12));
		jTextField1CarrierCount.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField1CarrierCount.setText("1");
		jTextField1CarrierCount.setToolTipText("number of Carriers left");
		jTextField1CarrierCount.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextField1CarrierCount.setOpaque(false);
		jPanel1ShipCounts.add(jTextField1CarrierCount);
		jTextField1CarrierCount.setBounds(130, 10, 30, 18);

		jTextField1BattleshipCount.setEditable(false);
		jTextField1BattleshipCount.setFont(new Font("Dialog", Font.BOLD, 12));
		jTextField1BattleshipCount.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField1BattleshipCount.setText("1");
		jTextField1BattleshipCount.setToolTipText("number of Battleships left");
		jTextField1BattleshipCount.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextField1BattleshipCount.setOpaque(false);
		jPanel1ShipCounts.add(jTextField1BattleshipCount);
		jTextField1BattleshipCount.setBounds(130, 40, 30, 18);

		jTextField1DestroyerCount.setEditable(false);
		jTextField1DestroyerCount.setFont(new Font("Dialog", Font.BOLD, 12));
		jTextField1DestroyerCount.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField1DestroyerCount.setText("1");
		jTextField1DestroyerCount.setToolTipText("number of Destroyers left");
		jTextField1DestroyerCount.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextField1DestroyerCount.setOpaque(false);
		jPanel1ShipCounts.add(jTextField1DestroyerCount);
		jTextField1DestroyerCount.setBounds(130, 70, 30, 18);

		jTextField1SubmarineCount.setEditable(false);
		jTextField1SubmarineCount.setFont(new Font("Dialog", Font.BOLD, 12));
		jTextField1SubmarineCount.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField1SubmarineCount.setText("1");
		jTextField1SubmarineCount.setToolTipText("number of Submarines left");
		jTextField1SubmarineCount.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextField1SubmarineCount.setOpaque(false);
		jPanel1ShipCounts.add(jTextField1SubmarineCount);
		jTextField1SubmarineCount.setBounds(130, 100, 30, 18);

		jTextField1ReconCount.setEditable(false);
		jTextField1ReconCount.setFont(new Font("Dialog", Font.BOLD, 12));
		jTextField1ReconCount.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField1ReconCount.setText("1");
		jTextField1ReconCount.setToolTipText("number of Recons left");
		jTextField1ReconCount.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextField1ReconCount.setOpaque(false);
		jPanel1ShipCounts.add(jTextField1ReconCount);
		jTextField1ReconCount.setBounds(130, 130, 30, 18);

		jLabel1CarrierPic.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1CarrierPic.setIcon(new ImageIcon(getClass().getResource("/Pix/Ship5.jpg")));
		jLabel1CarrierPic.setToolTipText("Carrier");
		jPanel1ShipCounts.add(jLabel1CarrierPic);
		jLabel1CarrierPic.setBounds(10, 10, 110, 20);

		jLabel1BattleshipPic.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1BattleshipPic.setIcon(new ImageIcon(getClass().getResource("/Pix/Ship4.jpg")));
		jLabel1BattleshipPic.setToolTipText("Battleship");
		jPanel1ShipCounts.add(jLabel1BattleshipPic);
		jLabel1BattleshipPic.setBounds(10, 40, 110, 20);

		jLabel1DestroyerPic.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1DestroyerPic.setIcon(new ImageIcon(getClass().getResource("/Pix/Ship3.jpg")));
		jLabel1DestroyerPic.setToolTipText("Destroyer");
		jPanel1ShipCounts.add(jLabel1DestroyerPic);
		jLabel1DestroyerPic.setBounds(10, 70, 110, 20);

		jLabel1SubmarinePic.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1SubmarinePic.setIcon(new ImageIcon(getClass().getResource("/Pix/Ship3.jpg")));
		jLabel1SubmarinePic.setToolTipText("Submarine");
		jPanel1ShipCounts.add(jLabel1SubmarinePic);
		jLabel1SubmarinePic.setBounds(10, 100, 110, 20);

		jLabel1ReconPic.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1ReconPic.setIcon(new ImageIcon(getClass().getResource("/Pix/Ship2.jpg")));
		jLabel1ReconPic.setToolTipText("Recon ship");
		jPanel1ShipCounts.add(jLabel1ReconPic);
		jLabel1ReconPic.setBounds(10, 130, 110, 20);

		// Added after the pictures and counts, so Swing paints it beneath them as the panel
		// background. A container paints its earlier-added children on top.
		jLabel1WaterPic.setIcon(new ImageIcon(getClass().getResource("/Pix/Optionswater.jpg")));
		jPanel1ShipCounts.add(jLabel1WaterPic);
		jLabel1WaterPic.setBounds(0, 0, 180, 160);

		getContentPane().add(jPanel1ShipCounts);
		jPanel1ShipCounts.setBounds(40, 460, 180, 160);

		jPanel2ShipCounts.setLayout(null);

		jLabel2CarrierPic.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2CarrierPic.setIcon(new ImageIcon(getClass().getResource("/Pix/Ship5.jpg")));
		jLabel2CarrierPic.setToolTipText("Carrier");
		jPanel2ShipCounts.add(jLabel2CarrierPic);
		jLabel2CarrierPic.setBounds(10, 10, 110, 20);

		jLabel2BattleshipPic.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2BattleshipPic.setIcon(new ImageIcon(getClass().getResource("/Pix/Ship4.jpg")));
		jLabel2BattleshipPic.setToolTipText("Battleship");
		jPanel2ShipCounts.add(jLabel2BattleshipPic);
		jLabel2BattleshipPic.setBounds(10, 40, 110, 20);

		jLabel2DestroyerPic.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2DestroyerPic.setIcon(new ImageIcon(getClass().getResource("/Pix/Ship3.jpg")));
		jLabel2DestroyerPic.setToolTipText("Destroyer");
		jPanel2ShipCounts.add(jLabel2DestroyerPic);
		jLabel2DestroyerPic.setBounds(10, 70, 110, 20);

		jLabel2SubmarinePic.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2SubmarinePic.setIcon(new ImageIcon(getClass().getResource("/Pix/Ship3.jpg")));
		jLabel2SubmarinePic.setToolTipText("Submarine");
		jPanel2ShipCounts.add(jLabel2SubmarinePic);
		jLabel2SubmarinePic.setBounds(10, 100, 110, 20);

		jLabel2ReconPic.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2ReconPic.setIcon(new ImageIcon(getClass().getResource("/Pix/Ship2.jpg")));
		jLabel2ReconPic.setToolTipText("Recon ship");
		jPanel2ShipCounts.add(jLabel2ReconPic);
		jLabel2ReconPic.setBounds(10, 130, 110, 20);

		jTextField2CarrierCount.setFont(new Font("Dialog", Font.BOLD, 12));
		jTextField2CarrierCount.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2CarrierCount.setText("1");
		jTextField2CarrierCount.setToolTipText("number of Carriers left");
		jTextField2CarrierCount.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextField2CarrierCount.setOpaque(false);
		jPanel2ShipCounts.add(jTextField2CarrierCount);
		jTextField2CarrierCount.setBounds(130, 10, 30, 18);

		jTextField2BattleshipCount.setFont(new Font("Dialog", Font.BOLD, 12));
		jTextField2BattleshipCount.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2BattleshipCount.setText("1");
		jTextField2BattleshipCount.setToolTipText("number of Battleships left");
		jTextField2BattleshipCount.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextField2BattleshipCount.setOpaque(false);
		jPanel2ShipCounts.add(jTextField2BattleshipCount);
		jTextField2BattleshipCount.setBounds(130, 40, 30, 18);

		jTextField2DestroyerCount.setFont(new Font("Dialog", Font.BOLD, 12));
		jTextField2DestroyerCount.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2DestroyerCount.setText("1");
		jTextField2DestroyerCount.setToolTipText("number of Destroyers left");
		jTextField2DestroyerCount.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextField2DestroyerCount.setOpaque(false);
		jPanel2ShipCounts.add(jTextField2DestroyerCount);
		jTextField2DestroyerCount.setBounds(130, 70, 30, 18);

		jTextField2SubmarineCount.setFont(new Font("Dialog", Font.BOLD, 12));
		jTextField2SubmarineCount.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2SubmarineCount.setText("1");
		jTextField2SubmarineCount.setToolTipText("number of Submarines left");
		jTextField2SubmarineCount.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextField2SubmarineCount.setOpaque(false);
		jPanel2ShipCounts.add(jTextField2SubmarineCount);
		jTextField2SubmarineCount.setBounds(130, 100, 30, 18);

		jTextField2ReconCount.setFont(new Font("Dialog", Font.BOLD, 12));
		jTextField2ReconCount.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2ReconCount.setText("1");
		jTextField2ReconCount.setToolTipText("number of Recons left");
		jTextField2ReconCount.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextField2ReconCount.setOpaque(false);
		jPanel2ShipCounts.add(jTextField2ReconCount);
		jTextField2ReconCount.setBounds(130, 130, 30, 18);

		jLabel2WaterPic.setIcon(new ImageIcon(getClass().getResource("/Pix/Optionswater.jpg")));
		jPanel2ShipCounts.add(jLabel2WaterPic);
		// Shifted 30 pixels left and 220 wide inside the 180-wide panel, so the panel clips its
		// sides.
		jLabel2WaterPic.setBounds(-30, 0, 220, 160);

		getContentPane().add(jPanel2ShipCounts);
		jPanel2ShipCounts.setBounds(660, 460, 180, 160);

		// Read-only log. The send methods prepend each new line, so the newest message is at the
		// top.
		jTextAreaAllMessages.setEditable(false);
		jTextAreaAllMessages.setBorder(new LineBorder(new Color(0, 0, 0)));
		jScrollPane1.setViewportView(jTextAreaAllMessages);
		getContentPane().add(jScrollPane1);
		jScrollPane1.setBounds(240, 460, 400, 160);

		jLabelPlayer1sOcean.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelPlayer1sOcean.setText("Player 1\'s Ocean");
		getContentPane().add(jLabelPlayer1sOcean);
		jLabelPlayer1sOcean.setBounds(210, 0, 200, 20);

		jLabelPlayer2sOcean.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelPlayer2sOcean.setText("Player 2\'s Ocean");
		getContentPane().add(jLabelPlayer2sOcean);
		jLabelPlayer2sOcean.setBounds(480, 0, 200, 20);

		jLabelPlayer1sFleet.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelPlayer1sFleet.setText("Player 1\'s Fleet");
		jLabelPlayer1sFleet.setToolTipText("your fleet\'s status");
		getContentPane().add(jLabelPlayer1sFleet);
		jLabelPlayer1sFleet.setBounds(20, 440, 220, 20);

		jLabelPlayer2sFleet.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelPlayer2sFleet.setText("Player 2\'s Fleet");
		jLabelPlayer2sFleet.setToolTipText("your enemy\'s fleet status");
		getContentPane().add(jLabelPlayer2sFleet);
		jLabelPlayer2sFleet.setBounds(640, 440, 220, 20);

		jLabelMessage.setText("Message:");
		getContentPane().add(jLabelMessage);
		jLabelMessage.setBounds(240, 630, 60, 20);

		// Pressing Enter or releasing a key in this field reaches handlers that do nothing. Only
		// the Send button sends the text.
		jTextFieldMessage.setText("Enter Message Here");
		jTextFieldMessage.setBorder(new LineBorder(new Color(0, 0, 0)));
		jTextFieldMessage.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jTextFieldMessageActionPerformed(evt);
			}
		});

		jTextFieldMessage.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				jTextFieldMessageKeyReleased(evt);
			}
		});

		getContentPane().add(jTextFieldMessage);
		jTextFieldMessage.setBounds(300, 630, 260, 20);

		jButtonSend.setText("Send");
		// Listens for mouse clicks rather than actions, so only a mouse click on Send sends the
		// message.
		jButtonSend.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				jButtonSendMouseClicked(evt);
			}
		});

		getContentPane().add(jButtonSend);
		jButtonSend.setBounds(570, 630, 70, 30);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the 885-by-727 frame. For example, a 1280-wide screen gives x = (1280 - 885) / 2
		// = 197.
		setBounds((screenSize.width-885)/2, (screenSize.height-727)/2, 885, 727);
	}

	/**
	 * Widgets created in initComponents and used later by initComponents2, ReSizeButtonArrays,
	 * UpdateCounts and the message methods.
	 */
	private JPanel jPanel1ShipCounts;
	private JLabel jLabel1CarrierPic;
	private JLabel jLabel1BattleshipPic;
	private JLabel jLabel1DestroyerPic;
	private JLabel jLabel1SubmarinePic;
	private JLabel jLabel1ReconPic;
	private JPanel jPanel2ShipCounts;
	private JLabel jLabel2CarrierPic;
	private JLabel jLabel2BattleshipPic;
	private JLabel jLabel2DestroyerPic;
	private JLabel jLabel2SubmarinePic;
	private JLabel jLabel2ReconPic;
	private JTextField jTextField1CarrierCount;
	private JTextField jTextField1BattleshipCount;
	private JTextField jTextField1DestroyerCount;
	private JTextField jTextField1SubmarineCount;
	private JTextField jTextField1ReconCount;
	private JTextField jTextField2CarrierCount;
	private JTextField jTextField2BattleshipCount;
	private JTextField jTextField2DestroyerCount;
	private JTextField jTextField2SubmarineCount;
	private JTextField jTextField2ReconCount;
	private JTextArea jTextAreaAllMessages;
	private JLabel jLabel1WaterPic;
	private JButton jButtonSend;
	private JTextField jTextFieldMessage;
	private JLabel jLabelMessage;
	private JLabel jLabelPlayer1sOcean;
	private JLabel jLabelPlayer2sOcean;
	private JLabel jLabelPlayer1sFleet;
	private JLabel jLabelPlayer2sFleet;
	private JLabel jLabel2WaterPic;
	private JScrollPane jScrollPane1;

	private void jTestButton1ActionPerformed(ActionEvent evt){

	}

	/**
	 * Prepends "name: text" for player 1 to the log, then asks player 2 for a reply to the same
	 * text. A reply of exactly "none" means no answer is posted. An empty log gets the line on its
	 * own, so no stray newline is left at the end.
	 */
	final void jButtonSendMouseClicked(MouseEvent evt){
		String reply = "";
		String previous = jTextAreaAllMessages.getText();
		m_strMessage = jTextFieldMessage.getText();
		if (previous.length() == 0){
			jTextAreaAllMessages.setText(GameData.M_Player1.m_strPlayerName +
					": " + m_strMessage);
		} else {
			jTextAreaAllMessages.setText(GameData.M_Player1.m_strPlayerName +
					": " + m_strMessage+
					"\n" + previous);
		}
		// GetReply's result is compared with compareTo, so it must not be null.
		reply = GameData.M_Player2.GetReply(m_strMessage);
		if (reply.compareTo("none") != 0){
			SendComputerMessage(reply);
		}
	}

	/**
	 * Uses the same prepend rule as the Send handler, labelled with player 2's name. main also
	 * uses it to post the computer's greeting.
	 */
	public void SendComputerMessage(String s){
		String previous = jTextAreaAllMessages.getText();
		if (previous.length() == 0){
			jTextAreaAllMessages.setText(GameData.M_Player2.m_strPlayerName +
					": " + s);
		} else {
			jTextAreaAllMessages.setText(GameData.M_Player2.m_strPlayerName +
					": " + s +
					"\n" + previous);
		}
	}

	final void jTextFieldMessageKeyReleased(KeyEvent evt){
	}

	private void jTextFieldMessageActionPerformed(ActionEvent evt){
	}

	/**
	 * Saves the game path and then ends the JVM, so the whole process stops rather than only this
	 * frame being disposed.
	 */
	final void exitForm(WindowEvent evt){
		SaveLastPath();
		System.exit(0);
	}

	/**
	 * Handles ship selection, and only in state 0. A click on one of player 1's five pictures
	 * selects the top unplaced ship of that type: the type code goes into m_iShipType, the ID into
	 * m_iShipID, and the picture gets a red border. A type with nothing left shows a message
	 * instead. Clicks on player 2's pictures match no branch and change nothing.
	 */
	public void mouseClicked(java.awt.event.MouseEvent e){
		if ( GameData.m_iGameState == 0){ // if game is still being positioned

			int x = 0; // temp var stores how many ships of each type is left

			if ( e.getSource() == jLabel1CarrierPic){  // carrier
				x = GameData.M_Player1.M_Fleet.m_iCarrierCount; // some shortened code
				// This check also guards the index below, since a count of 0 would read slot -1.
				if ( x == 0) { // no more ships of this type
					JOptionPane.showMessageDialog(null, "you dont have any more Carriers.",
							"Place ship", JOptionPane.PLAIN_MESSAGE);
					return;
				}else{ // still carriers left
					m_iShipType = 1; // carrier
					// The count x doubles as the stack height, so x - 1 is the top unplaced ID.
					// For example, 2 carriers left gives m_iIDArray[0][1], which is 11 in a
					// freshly built array.
					m_iShipID = m_iIDArray[0][ x - 1 ]; // ship ID of selected ship
					ClearSelectedShip(); // unselect all other ships
					jLabel1CarrierPic.setBorder(new LineBorder(new Color(255, 0, 0)) ); // show user which ship was selected
				}

			} else if ( e.getSource() == jLabel1BattleshipPic){  // clicked on battleship
				x = GameData.M_Player1.M_Fleet.m_iBattleshipCount; // some shortened code
				if ( x == 0) { // no more ships of this type
					JOptionPane.showMessageDialog(null, "you dont have any more Battleships.",
							"Place ship", JOptionPane.PLAIN_MESSAGE);
					return;
				}else{ // still ships left
					m_iShipType = 2; // battleship
					m_iShipID = m_iIDArray[1][ x - 1 ]; // ship ID of selected ship
					ClearSelectedShip(); // unselect all other ships
					jLabel1BattleshipPic.setBorder(new LineBorder(new Color(255, 0, 0)) ); // show user which ship was selected
				}

			} else if ( e.getSource() == jLabel1DestroyerPic){  // clicked on destroyer
				x = GameData.M_Player1.M_Fleet.m_iDestroyerCount; // some shortened code
				if ( x == 0) { // no more ships of this type
					JOptionPane.showMessageDialog(null, "you dont have any more Destoyers.",
							"Place ship", JOptionPane.PLAIN_MESSAGE);
					return;
				}else{ // still ships left
					m_iShipType = 3; // destroyer
					m_iShipID = m_iIDArray[2][ x - 1 ]; // ship ID of selected ship
					ClearSelectedShip(); // unselect all other ships
					jLabel1DestroyerPic.setBorder(new LineBorder(new Color(255, 0, 0)) ); // show user which ship was selected
				}

			} else if ( e.getSource() == jLabel1SubmarinePic){  // clicked on submarine
				x = GameData.M_Player1.M_Fleet.m_iSubmarineCount; // some shortened code
				if ( x == 0) { // no more ships of this type
					JOptionPane.showMessageDialog(null, "you dont have any more Submarines.",
							"Place ship", JOptionPane.PLAIN_MESSAGE);
					return;
				}else{ // still ships left
					m_iShipType = 4; // submarine
					m_iShipID = m_iIDArray[3][ x - 1 ]; // ship ID of selected ship
					ClearSelectedShip(); // unselect all other ships
					jLabel1SubmarinePic.setBorder(new LineBorder(new Color(255, 0, 0)) ); // show user which ship was selected
				}

			} else if ( e.getSource() == jLabel1ReconPic){  // clicked on recon
				x = GameData.M_Player1.M_Fleet.m_iReconCount; // some shortened code
				if ( x == 0) { // no more ships of this type
					JOptionPane.showMessageDialog(null, "you dont have any more Recons.",
							"Place ship", JOptionPane.PLAIN_MESSAGE);
					return;
				}else{ // still ships left
					m_iShipType = 5; // recon
					m_iShipID = m_iIDArray[4][ x - 1 ]; // ship ID of selected ship
					ClearSelectedShip(); // unselect all other ships
					jLabel1ReconPic.setBorder(new LineBorder(new Color(255, 0, 0)) ); // show user which ship was selected
				}
			}
		}
	}

	/**
	 * Required by MouseListener. Only clicks are used.
	 */
	public void mouseEntered(java.awt.event.MouseEvent e){}
	public void mouseExited(java.awt.event.MouseEvent e){}

	public void mousePressed(java.awt.event.MouseEvent e){}
	public void mouseReleased(java.awt.event.MouseEvent e){}


	/**
	 * Routes every Direction, Ready and grid click. State 99 ignores all input. State 0 handles
	 * the direction toggle, Ready and placement or shift-click removal on player 1's grid. Any
	 * other state treats clicks on player 2's grid as shots, each followed by the computer's
	 * reply.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e){
		// 0 means ships are still being placed, 1 after Ready is play, and 99 after EndGame ends it.
		if (GameData.m_iGameState == 99) return;
		if (GameData.m_iGameState == 0){ // if the game is just beging
			if(e.getSource() == jButtonDirection){ // changed diretion
				// A value other than 0 or 1 would leave the direction and the caption unchanged.
				if (m_iHorV == 0){  // horizontal
					m_iHorV = 1;
					jButtonDirection.setText("vertical ");
				} else if (m_iHorV == 1){  // vertical
					m_iHorV = 0;
					jButtonDirection.setText("horizontal ");
				}
				return; // nothing else to do.

			} else if ( e.getSource() == jButtonReady){
				// From here on, grid clicks go to the firing branch instead of placement.
				GameData.m_iGameState = 1;
				System.out.println("game Variable = 1");
				JOptionPane.showMessageDialog(null, "Fire away",
						"Begin Game", JOptionPane.PLAIN_MESSAGE);
				jButtonDirection.setVisible(false);
				jButtonReady.setVisible(false);
				
				// Placement ran the counts down to 0. Resetting both fleets to their maxima turns
				// the counts into ships afloat, which hits then reduce.
				GameData.M_Player1.M_Fleet.m_iCarrierCount = GameData.M_Player1.M_Fleet.m_iCarrierMax;
				GameData.M_Player1.M_Fleet.m_iBattleshipCount = GameData.M_Player1.M_Fleet.m_iBattleshipMax;
				GameData.M_Player1.M_Fleet.m_iDestroyerCount = GameData.M_Player1.M_Fleet.m_iDestroyerMax;
				GameData.M_Player1.M_Fleet.m_iSubmarineCount = GameData.M_Player1.M_Fleet.m_iSubmarineMax;
				GameData.M_Player1.M_Fleet.m_iReconCount = GameData.M_Player1.M_Fleet.m_iReconMax;

				GameData.M_Player2.M_Fleet.m_iCarrierCount = GameData.M_Player2.M_Fleet.m_iCarrierMax;
				GameData.M_Player2.M_Fleet.m_iBattleshipCount = GameData.M_Player2.M_Fleet.m_iBattleshipMax;
				GameData.M_Player2.M_Fleet.m_iDestroyerCount = GameData.M_Player2.M_Fleet.m_iDestroyerMax;
				GameData.M_Player2.M_Fleet.m_iSubmarineCount = GameData.M_Player2.M_Fleet.m_iSubmarineMax;
				GameData.M_Player2.M_Fleet.m_iReconCount = GameData.M_Player2.M_Fleet.m_iReconMax;
				
				UpdateCounts(1);
				UpdateCounts(2);
				return;

			}

			// Linear search for the clicked button. Setting r and c to 99 ends both loops once it
			// is found, which works while the grid size stays at or below 99.
			for (int r = 0; r < GameData.M_GameOptions.m_iGridSize; r++){
				for (int c= 0; c < GameData.M_GameOptions.m_iGridSize; c++){
					if (e.getSource() == JButtonArray1[r][c]){
						m_iRow = r;
						m_iCol = c;
						r = 99; // break out of loops
						c = 99;
					}
				}
			}
			// If nothing matched, m_iRow and m_iCol still hold an earlier square. Comparing the
			// source with that button rejects clicks, such as ones on player 2's grid, that belong
			// to no square of player 1's ocean.
			if (e.getSource() != JButtonArray1[m_iRow][m_iCol]) return; // not a square of player 1's ocean
			System.out.println(" r= " + m_iRow + "  c= " + m_iCol + " ");

			// check to see if there is a ship in that position
			m_bShipPresent = GameData.M_Player1.M_Ocean.GetGridShipPresent(m_iRow, m_iCol);
			// A shift-held click means removal. It is checked before placement, so shift-clicking
			// water only shows the "no ship" message.
			if ((e.getModifiers()& ActionEvent.SHIFT_MASK)==ActionEvent.SHIFT_MASK){ // shift-click removes a ship
				if(m_bShipPresent){  // if there is a ship there, remove it
					int i = 0;
					// The ship's stored origin and direction are used rather than the clicked
					// square, so the whole ship is cleared wherever on it the click landed.
					m_iShipID = GameData.M_Player1.M_Ocean.GetGridShipID(m_iRow, m_iCol);
					Ship tempShip = GameData.M_Player1.M_Fleet.GetShip(m_iShipID);
					// get row and col for removal
					int r = tempShip.m_iRow;
					int c = tempShip.m_iCol;
					int h = tempShip.m_iHorV;
					int t = tempShip.m_iType;
					// i is the current count of that type still to place, which is also the first
					// free slot above the top of the ID stack.
					switch (t){  // how many ships of each type.
					case 1:
						i = GameData.M_Player1.M_Fleet.m_iCarrierCount;
						break;
					case 2:
						i = GameData.M_Player1.M_Fleet.m_iBattleshipCount;
						break;
					case 3:
						i = GameData.M_Player1.M_Fleet.m_iDestroyerCount;
						break;
					case 4:
						i = GameData.M_Player1.M_Fleet.m_iSubmarineCount;
						break;
					case 5:
						i = GameData.M_Player1.M_Fleet.m_iReconCount;
						break;
					default:
						System.out.println("unknown ship type in actionPerformed() ");
						break;
					}
					// Pushes the ID back onto its stack. For example, with destroyers 32 and 31
					// placed and a count of 1, removing 31 writes it at index 1. After
					// IncrementCount the count of 2 makes it the top again.
					m_iIDArray[t-1][i] = m_iShipID; // store the un-placed ship in fleet
					GameData.M_Player1.M_Ocean.RemoveShip(t, r, c, h); // removes from ocean, only
					GameData.M_Player1.M_Fleet.IncrementCount(t);
					// reset for future selection
					m_iShipID = 0;
					m_iShipType = 0;
					ClearSelectedShip();
					// redraw the row or col the ship was removed from
					if (h == 0){
						UpdateOceanRow(m_iRow);
					} else {
						UpdateOceanCol(m_iCol);
					}
					// show pic of the ship's count that was removed
					if (UpdateCounts(1) > 0){ //if there is more to place
						jButtonReady.setVisible(false);  // no
					}
				} else {
					System.out.println("no ship is there.");
					JOptionPane.showMessageDialog(null, "there is no ship to remove there",
							"Remove ship", JOptionPane.PLAIN_MESSAGE);
				}
				return;
			}

			// A click on empty water places the selected ship there, with the clicked square as
			// its origin in the current direction.
			if ( ! m_bShipPresent){
				if (m_iShipID == 0){
					System.out.println("no ship selected.");
					JOptionPane.showMessageDialog(null, "you must select a ship.",
							"Place ship", JOptionPane.PLAIN_MESSAGE);
					return;
				}
				// check to see if the selected ship will fit there
				m_iCheck = GameData.M_Player1.M_Ocean.CheckLocation(m_iShipType, m_iRow, m_iCol, m_iHorV);
				if (m_iCheck == 0){  // it will fit
					int shipCount = 0;
					System.out.println("ShipID= " + m_iShipID + " r= " + m_iRow + " c= " + m_iCol + " horv= " + m_iHorV);
					// The ocean cells, the ship's stored position and the remaining count are
					// updated together. Shift-click removal later depends on that stored position.
					GameData.M_Player1.M_Ocean.PlaceShip(m_iShipID, m_iShipType, m_iRow, m_iCol, m_iHorV);
					GameData.M_Player1.M_Fleet.SetShipPosition(m_iShipID, m_iRow, m_iCol, m_iHorV);
					// DecrementCount returns the number left. For example, placing destroyer 32
					// out of three leaves 2, so the next selection is m_iIDArray[2][1], ID 31, and
					// the player can keep clicking without reselecting.
					shipCount = GameData.M_Player1.M_Fleet.DecrementCount(m_iShipType);
					System.out.println("count = " + shipCount);
					if (shipCount <= 0){ // out of ships of this type
						m_iShipType = 0;
						m_iShipID = 0;
						ClearSelectedShip();
					} else {  // select next ship on top of the ship piece holder.
						m_iShipID = m_iIDArray[m_iShipType-1][shipCount-1];
					}
					if (m_iHorV == 0){
						UpdateOceanRow(m_iRow);
					} else {
						UpdateOceanCol(m_iCol);
					}
					// Ready appears only when all five counts have reached 0.
					if (UpdateCounts(1) == 0){ // no more to place
						jButtonReady.setVisible(true);
					}

				} else { // will NOT fit
					JOptionPane.showMessageDialog(null, "the ship will not fit there",
							"Place ship", JOptionPane.PLAIN_MESSAGE);
				}
				return;
			} else{
				System.out.println("a ship is already there.");
				JOptionPane.showMessageDialog(null, "there already a ship there",
						"Place ship", JOptionPane.PLAIN_MESSAGE);
				return;
			}

		} else {  // main game loop
			// Same search as in placement, this time over player 2's grid. Only squares of the
			// opponent's ocean count as shots.
			for (int r = 0; r < GameData.M_GameOptions.m_iGridSize; r++){
				for (int c= 0; c < GameData.M_GameOptions.m_iGridSize; c++){
					if (e.getSource() == JButtonArray2[r][c]){
						m_iRow = r;
						m_iCol = c;
						r = 99; // break out of loops
						c = 99;
					}
				}
			}
			// Rejects clicks, such as ones on player 1's grid, that matched no square of player
			// 2's ocean.
			if (e.getSource() != JButtonArray2[m_iRow][m_iCol]) return; // not a square of player 2's ocean
			System.out.println(" r= " + m_iRow + "  c= " + m_iCol + " ");

			// get the square that the player picked on and see if there was already a shot there
			m_bSquareGuessed = GameData.M_Player2.M_Ocean.GetGridGuessed(m_iRow, m_iCol);
			if ( m_bSquareGuessed){
				JOptionPane.showMessageDialog(null, "you already guessed there",
						"Player 1", JOptionPane.PLAIN_MESSAGE);
				return;  // dont do anything else and exit
			}
			// player 1's turn, has fired a shot within legal boundaries
			    // ok to fire here.
			
				m_bShipPresent  = GameData.M_Player2.M_Ocean.GetGridShipPresent(m_iRow, m_iCol);
				if (m_bShipPresent){  // hit a ship

					m_iShipID = GameData.M_Player2.M_Ocean.GetGridShipID(m_iRow, m_iCol);
					m_iShipType = GameData.M_Player2.M_Ocean.GetGridShipType(m_iRow, m_iCol);
					// damage ship's hull
					System.out.println("hit ship= " + m_iShipID);
					// DamageShip returns 0 when the ship is sunk, and only then does the type
					// count drop, so the count fields show ships afloat rather than hits taken.
					if ( GameData.M_Player2.DamageShip(m_iShipID) == 0){ // was ship totily destroyed
						GameData.M_Player2.M_Fleet.DecrementCount(m_iShipType);
					}
					GameData.M_Player1.HitEnemy(); // update player's stats for hit
					// Code 8 or 9 is stored in the model. The button itself is drawn by
					// UpdateOceanSquare, which looks at ship presence.
					GameData.M_Player2.M_Ocean.M_GridArray[m_iRow][m_iCol].m_iIconType = 8;  // hit!!

				} else { // missed
					GameData.M_Player1.MissedEnemy();
					GameData.M_Player2.M_Ocean.M_GridArray[m_iRow][m_iCol].m_iIconType = 9; // missed
				}
			
			// Marked as guessed for both hits and misses, so any later click on it is refused.
			GameData.M_Player2.M_Ocean.M_GridArray[m_iRow][m_iCol].m_bGuessed = true;
			UpdateOceanSquare( 1, m_iRow, m_iCol);  // player 1's turn
			UpdateCounts(2); // update fleet counts for player 2
			// CountFleet reaches 0 once every ship of player 2 is sunk. Returning here means the
			// computer does not take a reply shot.
			if ( GameData.M_Player2.M_Fleet.CountFleet() == 0){  // no ships left.
				EndGame(1);
				return;
			}
			// Against a computer opponent, its return shot happens inside EndPlayerTurn.
			EndPlayerTurn(1);

		} // else game is being played

	}  // actionPerformed()


	/**
	 * Sets state 99 first, so actionPerformed ignores every later click. It then fills a new
	 * EndGameDialog with both players' names, shots, hits, misses and hit percentages plus the
	 * winner's name, and shows it. Shots are hits plus misses, so 12 hits and 30 misses give 42
	 * shots.
	 */
	public void EndGame(int player){
		String winner = "";
		GameData.m_iGameState = 99;
		if (player == 1){
			winner = GameData.M_Player1.GetPlayerName();
		} else {
			winner = GameData.M_Player2.GetPlayerName();
		}

		EndDialog = new EndGameDialog();
		
		// get player 1's stats to display at end of game
		GameData.M_Player1.M_Stats.CalcPercent();
		EndDialog.m_strPlayer1Name = GameData.M_Player1.m_strPlayerName;
		EndDialog.m_i1Shots = GameData.M_Player1.M_Stats.m_iHits + GameData.M_Player1.M_Stats.m_iMisses;
		EndDialog.m_i1Hits = GameData.M_Player1.M_Stats.m_iHits;
		EndDialog.m_i1Misses = GameData.M_Player1.M_Stats.m_iMisses;
		EndDialog.m_d1Percent = GameData.M_Player1.M_Stats.m_dHitPercent;

		// get player 2's stats to display at end of game
		GameData.M_Player2.M_Stats.CalcPercent();
		EndDialog.m_strPlayer2Name = GameData.M_Player2.m_strPlayerName;
		EndDialog.m_i2Shots = GameData.M_Player2.M_Stats.m_iHits + GameData.M_Player2.M_Stats.m_iMisses;
		EndDialog.m_i2Hits  = GameData.M_Player2.M_Stats.m_iHits;
		EndDialog.m_i2Misses = GameData.M_Player2.M_Stats.m_iMisses;
		EndDialog.m_d2Percent = GameData.M_Player2.M_Stats.m_dHitPercent;
		
		EndDialog.m_strWinner = winner;
		// All dialog fields are assigned before initComponents2 and show are called.
		EndDialog.initComponents2();
		EndDialog.show();

		// dialog box to display the stats of both players and the winner.
		
	}

	/**
	 * When player 1 ends a turn and player 2 is not human, the computer fires once at a random
	 * unguessed square of player 1's ocean. It applies the same hit, sink and stats rules as
	 * player 1's shot and calls EndGame(2) if player 1's fleet is gone. In every case the turn
	 * counter then advances: 1 becomes 2, and 2 wraps back to 1 with the round number increased.
	 * It always returns 0.
	 */
	public int EndPlayerTurn(int player){
		if ((player == 1) && (! GameData.M_Player2.m_bHuman)){
			// computer's turn to fire at player
			boolean b = false;
			int z = GameData.M_GameOptions.m_iGridSize; // just shorten typing
			int x = 0; // random number
			int y = 0; // random number
			int status = 0;
			// Keeps drawing a random row and column until it finds a square not yet guessed. The
			// loop can only stop while at least one such square remains.
			do {
				x = BattleshipData.Rand(z); // get a random value within range for selected row
				y = BattleshipData.Rand(z); // get a random value within range for selected col
				b = GameData.M_Player1.M_Ocean.GetGridGuessed(x, y); // was the square selected already guessed?
				if (! b) {
					 status = 1;
				}
			} while ( status == 0); // loop until the computer gets a valid row and col to fire at

			b = GameData.M_Player1.M_Ocean.GetGridShipPresent(x, y); // was there a ship there
			if (b){  // hit a ship!!
				m_iShipID = GameData.M_Player1.M_Ocean.GetGridShipID(x, y); // get ID of the ship that was hit
				m_iShipType = GameData.M_Player1.M_Ocean.GetGridShipType(x, y);
				// damage ship's hull
				System.out.println("hit ship= " + m_iShipID);
				// As for player 1's shot, only a sinking lowers the type count.
				if ( GameData.M_Player1.DamageShip(m_iShipID) == 0){ // was ship totily destroyed
					GameData.M_Player1.M_Fleet.DecrementCount(m_iShipType);
				}
				GameData.M_Player2.HitEnemy(); // update player's stats for hit
				GameData.M_Player1.M_Ocean.M_GridArray[x][y].m_iIconType = 8;  // hit!!

			} else { // missed
				GameData.M_Player1.M_Ocean.M_GridArray[x][y].m_bGuessed = true;
				GameData.M_Player2.MissedEnemy();
				GameData.M_Player1.M_Ocean.M_GridArray[x][y].m_iIconType = 9; // missed
			}
			// Player 2 fired, so UpdateOceanSquare redraws the square on player 1's grid.
			UpdateOceanSquare(2, x, y); // update square on screen
			UpdateCounts(1); // update fleet counts for player 1
			// Set for hits as well as misses, so the random search never picks this square again.
			GameData.M_Player1.M_Ocean.M_GridArray[x][y].m_bGuessed = true;
			if ( GameData.M_Player1.M_Fleet.CountFleet() == 0){  // no ships left.
				EndGame(2);
			}

		}
		// The counter still advances after EndGame(2). For example, a value of 2 becomes 3, which
		// wraps to 1 and starts the next round.
		GameData.m_iPlayersTurn++;
		if (GameData.m_iPlayersTurn > 2){
			GameData.m_iPlayersTurn = 1;
			GameData.m_iRoundNumber++;
		}
		return 0;
	}

	/**
	 * Serializes the game-data path as one Java object into the settings file, so LoadLastPath can
	 * read it back with readObject. Null paths are reset to their defaults first. Returns 0 on
	 * success, or -1 after printing the message of any I/O error.
	 */
	public static int SaveLastPath(){
		if (m_strGameDataPath == null){
			m_strGameDataPath = DEFAULTFILEPATH;
		}
		if (m_strSettingPath == null){
			m_strSettingPath = DEFAULTSETTINGPATH;
		}

		System.out.print("**** Saving settings");
		try{ // to write the path to the text file
			// where the game file is located to a .dat file
			System.out.println("\nsetting path = " + m_strSettingPath);
			System.out.println("file is      = " + m_strGameDataPath);

			FileOutputStream FOS = new FileOutputStream(m_strSettingPath);
			ObjectOutputStream OOS = new ObjectOutputStream(FOS);
			OOS.writeObject(m_strGameDataPath);
			System.out.print(".");
			FOS.close();
		}catch (IOException e){
			System.out.println("I/O Error: " + e.getMessage());
			return -1; // return error code
		}
		System.out.println("done");
		return 0;
	}

	/**
	 * Opens DEFAULTSETTINGPATH in append mode, which creates the file if it is missing without
	 * touching existing contents, and records it in BattleshipData.m_strSettingPath only if that
	 * succeeds. It then deserializes one object from the file named there and returns it cast to
	 * String. It returns null on any I/O error, including a new empty file, where
	 * ObjectInputStream finds no stream header.
	 */
	public static String LoadLastPath(){
		Object O = null;
		String Buffer = DEFAULTSETTINGPATH;
		FileOutputStream FOS = null;
		try{ // make sure the settings file can be opened
			FOS = new FileOutputStream(Buffer, true);
			if (FOS != null){
				BattleshipData.m_strSettingPath = Buffer;
				FOS.close();
			}
		}catch(IOException e){
			System.out.println("\nIOException while checking for setting path: " + Buffer);
		}

		FileInputStream FIS = null;
		try{ // to read the path of the game file fromt the .dat file
			// Reads from the path held in BattleshipData, not from this class's m_strSettingPath.
			FIS = new FileInputStream(BattleshipData.m_strSettingPath);
			ObjectInputStream OIS = new ObjectInputStream(FIS);
			System.out.println("\n***** loading settings *****");
			System.out.println("           from " + BattleshipData.m_strSettingPath);
			try{
				O = OIS.readObject();
			} catch(ClassNotFoundException e){
				System.out.println("***** filepath not found in setting file! ");
			}
			// O stays null after a ClassNotFoundException, so in that case the method returns
			// null.
			Buffer = (String)O;
			FIS.close();
		}catch(IOException e){  // no settings file
			System.out.println("***** Settings file not found! ");
			Buffer = null;
			try { if (FIS != null) FIS.close(); } catch (IOException x) { } // close what a failed read left open
		}
		return Buffer;
	}

	/**
	 * The order matters. Dialog results go into the options. Player 1's name and both oceans are
	 * set before ReSizeButtonArrays reads them. The fleet maxima are set before ReSizeFleet and
	 * before ReSizeFleetCountArrays builds the ID stacks. The counts are displayed before the
	 * frame is shown.
	 */
	public static void main(String[] args){
		// main sets up the dialogs and getting the game data and displaying it in the GUI screen.

		BattleshipScreen MainScreen = new BattleshipScreen();
		// The frame stays hidden while the dialogs run and is shown only once grids and fleets are
		// ready.
		MainScreen.hide();
		
		// load past game location
		m_strGameDataPath = LoadLastPath();
		System.out.print("game file = " + m_strGameDataPath);
		
		// do GUI dialog stuff
		MainScreen.IntroDialog.DoModal();
		MainScreen.NameDialog.DoModal();

		MainScreen.GameData.m_iGameState = 0; // 0 means players are still placing their ships
		MainScreen.GameData.M_GameOptions.m_iGridSize = MainScreen.IntroDialog.Opt.m_iGridSize;
		MainScreen.GameData.M_GameOptions.m_iCarrierMax = MainScreen.IntroDialog.Opt.m_iCarriers;
		MainScreen.GameData.M_GameOptions.m_iBattleshipMax = MainScreen.IntroDialog.Opt.m_iBattleships;
		MainScreen.GameData.M_GameOptions.m_iDestroyerMax = MainScreen.IntroDialog.Opt.m_iDestroyers;
		MainScreen.GameData.M_GameOptions.m_iSubmarineMax = MainScreen.IntroDialog.Opt.m_iSubmarines;
		MainScreen.GameData.M_GameOptions.m_iReconMax = MainScreen.IntroDialog.Opt.m_iRecons;

		// Set before ReSizeButtonArrays, which writes the name into player 1's ocean and fleet
		// labels.
		MainScreen.GameData.M_Player1.SetPlayerName(MainScreen.NameDialog.ReturnName());
		// Both oceans are built at the chosen grid size, matching the button arrays, because every
		// redraw indexes the model and the buttons with the same row and column.
		MainScreen.GameData.M_Player1.M_Ocean = new Ocean(MainScreen.IntroDialog.Opt.m_iGridSize);
        MainScreen.GameData.M_Player2.M_Ocean = new Ocean(MainScreen.IntroDialog.Opt.m_iGridSize);
        MainScreen.ReSizeButtonArrays();

        // initialize Player 1's fleet
        MainScreen.GameData.M_Player1.M_Fleet.SetMaxCarriers( MainScreen.GameData.M_GameOptions.m_iCarrierMax);
        MainScreen.GameData.M_Player1.M_Fleet.SetMaxBattleships( MainScreen.GameData.M_GameOptions.m_iBattleshipMax);
        MainScreen.GameData.M_Player1.M_Fleet.SetMaxDestroyers( MainScreen.GameData.M_GameOptions.m_iDestroyerMax);
        MainScreen.GameData.M_Player1.M_Fleet.SetMaxSubmarines( MainScreen.GameData.M_GameOptions.m_iSubmarineMax);
        MainScreen.GameData.M_Player1.M_Fleet.SetMaxRecons(MainScreen.GameData.M_GameOptions.m_iReconMax);
        // Runs after all five maxima are set.
        MainScreen.GameData.M_Player1.M_Fleet.ReSizeFleet();
        MainScreen.GameData.M_Player1.M_Fleet.CountFleet();

        // initialize Player 2's fleet
        MainScreen.GameData.M_Player2.M_Fleet.SetMaxCarriers( MainScreen.GameData.M_GameOptions.m_iCarrierMax);
        MainScreen.GameData.M_Player2.M_Fleet.SetMaxBattleships( MainScreen.GameData.M_GameOptions.m_iBattleshipMax);
        MainScreen.GameData.M_Player2.M_Fleet.SetMaxDestroyers( MainScreen.GameData.M_GameOptions.m_iDestroyerMax);
        MainScreen.GameData.M_Player2.M_Fleet.SetMaxSubmarines( MainScreen.GameData.M_GameOptions.m_iSubmarineMax);
        MainScreen.GameData.M_Player2.M_Fleet.SetMaxRecons(MainScreen.GameData.M_GameOptions.m_iReconMax);
        MainScreen.GameData.M_Player2.M_Fleet.ReSizeFleet();
        MainScreen.GameData.M_Player2.M_Fleet.CountFleet();

        // Player 2's ships are placed by the model. Player 1 places theirs by hand through the
        // grid, using the ID stacks built next.
        MainScreen.GameData.M_Player2.SetShipsRandomlyOnOcean();
        MainScreen.ReSizeFleetCountArrays(); // update id array after random ship placement

        // Shows the initial counts, which for player 1 are the ships still to place.
        MainScreen.UpdateCounts(1); // initialize player 1's fleet count display
        MainScreen.UpdateCounts(2); // initialize player 2's fleet count display
        MainScreen.show();
        // Only a computer opponent posts a greeting, through the same log path as its chat
        // replies.
        if (! MainScreen.GameData.M_Player2.m_bHuman){ // computer greeting
        	MainScreen.SendComputerMessage(MainScreen.GameData.M_Player2.m_strGreeting);
        }

	}  // main()

}
