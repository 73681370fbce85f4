/*
 * Shows a fixed-size end-of-game window with the winner and, for each of two players, shots fired,
 * hits, misses and percent in read-only text fields. The constructor builds every widget at
 * absolute positions in initComponents, then copies the public result fields into the widgets
 * through initComponents2. During construction those fields still hold their defaults, so a caller
 * must assign them and call initComponents2 again before the window shows real figures. The EXIT
 * button and closing the window both end the whole program through System.exit(0).
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class EndGameDialog extends JFrame {

	/**
	 * Public result fields that callers fill in; only initComponents2 reads them, so changing one
	 * has no visible effect until that method runs again.
	 */
	public String m_strWinner = "";
	public String m_strPlayer1Name = "";
	public String m_strPlayer2Name = "";

	public int m_i1Shots = 0;
	public int m_i1Hits = 0;	
	public int m_i1Misses = 0;
	/**
	 * Shown exactly as Java prints a double, so 62.5 appears as "62.5" and the default 0 appears
	 * as "0.0".
	 */
	public double m_d1Percent = 0;

	public int m_i2Shots = 0;
	public int m_i2Hits = 0;	
	public int m_i2Misses = 0;
	public double m_d2Percent = 0;

	/** Creates new form EndGameDialog */
	public EndGameDialog() {
		// The widgets must exist before initComponents2 writes into them, so this order cannot be
		// swapped.
		initComponents();
		// At this point the winner label reads " Wins!!!" and every statistic field reads "0" or
		// "0.0", because the fields are still at their defaults.
		this.initComponents2();
	}

	/**
	 * Overwrites the placeholder texts set in initComponents with the current field values. String
	 * concatenation turns numbers into text, so hits of 7 become "7". A null winner name becomes
	 * the text "null Wins!!!".
	 */
	public void initComponents2() {
		jLabel1Winner.setText(m_strWinner + " Wins!!!");
		jLabel4Player1.setText(m_strPlayer1Name + "");
		jLabel5Player2.setText(m_strPlayer2Name + "");

		jTextField1Shots.setText("" + m_i1Shots);
		jTextField1Hits.setText("" + m_i1Hits);
		jTextField1Misses.setText("" + m_i1Misses);
		jTextField1Percent.setText("" + m_d1Percent);

		jTextField2Shots.setText("" + m_i2Shots);
		jTextField2Hits.setText("" + m_i2Hits);
		jTextField2Misses.setText("" + m_i2Misses);
		jTextField2Percent.setText("" + m_d2Percent);

	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		jLabel1Winner = new JLabel();
		jLabel2Icon = new JLabel();
		jLabel4Player1 = new JLabel();
		jLabel5Player2 = new JLabel();
		jLabel6 = new JLabel();
		jLabel7 = new JLabel();
		jLabel8 = new JLabel();
		jLabel9 = new JLabel();
		jTextField1Shots = new JTextField();
		jTextField1Hits = new JTextField();
		jTextField1Misses = new JTextField();
		jTextField1Percent = new JTextField();
		jTextField2Shots = new JTextField();
		jTextField2Hits = new JTextField();
		jTextField2Misses = new JTextField();
		jTextField2Percent = new JTextField();
		jButton1 = new JButton();

		// A null layout means that each widget appears only where its setBounds call places it.
		// Moving or adding a widget needs new coordinates inside the 400 by 418 window.
		getContentPane().setLayout(null);

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setTitle("Game Over");
		setResizable(false);
		// The closing handler calls exitForm, which ends the program. This happens even though the
		// default close operation would only dispose the frame.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				exitForm(evt);
			}
		}
		);

		jLabel1Winner.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		jLabel1Winner.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1Winner.setText("player X wins");
		getContentPane().add(jLabel1Winner);
		jLabel1Winner.setBounds(70, 20, 260, 20);

		jLabel2Icon.setHorizontalAlignment(SwingConstants.CENTER);
		// The image is loaded from the classpath resource folder Pix, so the frame is built only
		// if that file is bundled with the classes.
		jLabel2Icon.setIcon(new ImageIcon(getClass().getResource("/Pix/SHIPFIRE.JPG")));
		getContentPane().add(jLabel2Icon);
		jLabel2Icon.setBounds(60, 40, 280, 200);

		jLabel4Player1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4Player1.setText("Player 1:");
		getContentPane().add(jLabel4Player1);
		jLabel4Player1.setBounds(40, 240, 160, 20);

		jLabel5Player2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5Player2.setText("Player 2:");
		getContentPane().add(jLabel5Player2);
		jLabel5Player2.setBounds(200, 240, 160, 20);

		jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel6.setText("Shots fired");
		getContentPane().add(jLabel6);
		// The row captions sit in the middle column at x 160 to 240. Player 1's fields are at x 90
		// and player 2's fields at x 250 on the same rows, so each row lines up its caption with
		// both values.
		jLabel6.setBounds(160, 260, 80, 20);

		jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel7.setText("Hits");
		getContentPane().add(jLabel7);
		jLabel7.setBounds(160, 280, 80, 20);

		jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel8.setText("Misses");
		getContentPane().add(jLabel8);
		jLabel8.setBounds(160, 300, 80, 20);

		jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel9.setText("Percent");
		getContentPane().add(jLabel9);
		jLabel9.setBounds(160, 320, 80, 20);

		// Fields are read-only so the statistics can be shown but not edited. Their initial "0" is
		// replaced by initComponents2.
		jTextField1Shots.setEditable(false);
		jTextField1Shots.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField1Shots.setText("0");
		getContentPane().add(jTextField1Shots);
		jTextField1Shots.setBounds(90, 260, 60, 20);

		jTextField1Hits.setEditable(false);
		jTextField1Hits.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField1Hits.setText("0");
		getContentPane().add(jTextField1Hits);
		jTextField1Hits.setBounds(90, 280, 60, 20);

		jTextField1Misses.setEditable(false);
		jTextField1Misses.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField1Misses.setText("0");
		getContentPane().add(jTextField1Misses);
		jTextField1Misses.setBounds(90, 300, 60, 20);

		jTextField1Percent.setEditable(false);
		jTextField1Percent.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField1Percent.setText("0");
		getContentPane().add(jTextField1Percent);
		jTextField1Percent.setBounds(90, 320, 60, 20);

		jTextField2Shots.setEditable(false);
		jTextField2Shots.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2Shots.setText("0");
		getContentPane().add(jTextField2Shots);
		jTextField2Shots.setBounds(250, 260, 60, 20);

		jTextField2Hits.setEditable(false);
		jTextField2Hits.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2Hits.setText("0");
		getContentPane().add(jTextField2Hits);
		jTextField2Hits.setBounds(250, 280, 60, 20);

		jTextField2Misses.setEditable(false);
		jTextField2Misses.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2Misses.setText("0");
		getContentPane().add(jTextField2Misses);
		jTextField2Misses.setBounds(250, 300, 60, 20);

		jTextField2Percent.setEditable(false);
		jTextField2Percent.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2Percent.setText("0");
		getContentPane().add(jTextField2Percent);
		jTextField2Percent.setBounds(250, 320, 60, 20);

		jButton1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		jButton1.setText("EXIT");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		}
		);
		getContentPane().add(jButton1);
		jButton1.setBounds(150, 350, 100, 40);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the 400 by 418 window on screen. For a 1280 by 1024 screen the corner lands at
		// ((1280-400)/2, (1024-418)/2) = (440, 303).
		setBounds((screenSize.width-400)/2, (screenSize.height-418)/2, 400, 418);
	}

	/**
	 * Ends the JVM rather than only closing this window, so any other open frames close too.
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {
		System.exit(0);
	}

	/** Exit the Application */
	final void exitForm(WindowEvent evt) {
		System.exit(0);
	}

	/**
	 * Standalone launch for viewing the layout. No result fields are set here, so it shows only
	 * the default values.
	 */
	public static void main(String args[]) {

		EndGameDialog endgamedialog= new EndGameDialog();
		endgamedialog.show();

	}

	private JButton jButton1;
	private JLabel jLabel1Winner;
	private JLabel jLabel2Icon;
	private JLabel jLabel4Player1;
	private JLabel jLabel5Player2;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JTextField jTextField1Hits;
	private JTextField jTextField1Misses;
	private JTextField jTextField1Percent;
	private JTextField jTextField1Shots;
	private JTextField jTextField2Hits;
	private JTextField jTextField2Misses;
	private JTextField jTextField2Percent;
	private JTextField jTextField2Shots;

}
