/*
 * Asks for a player name in a borderless window centred on screen and hands the name to a waiting
 * thread. DoModal shows the window and waits on this object's monitor. The Start Game button
 * stores the text, sets the volatile ready flag, hides the window and calls notifyAll. ReturnName
 * then gives back the stored name, spinning until the flag is set.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class GetNameDialog extends JFrame {

	/**
	 * Volatile so that a thread spinning in ReturnName or waiting in DoModal sees the write made
	 * on the event thread.
	 */
	private volatile boolean NameReady = false;
	private String m_strPlayerName = "ADE";

	/** Creates new form GetNameDialog */
	public GetNameDialog() {
		initComponents();
		this.setVisible(false);
	}

	private void initComponents() {
		jTextField1 = new JTextField();
		jButton1 = new JButton();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		getContentPane().setLayout(null);

		// Together with the undecorated frame, the window can only be left through the button.
		// exitForm would only hide it and would not set the ready flag.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setUndecorated(true);
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				exitForm(evt);
			}
		}
		);

		jTextField1.setText("new player");
		jTextField1.setToolTipText("typr your name here");
		getContentPane().add(jTextField1);
		jTextField1.setBounds(140, 70, 130, 20);

		jButton1.setFont(new Font("Comic Sans MS", Font.BOLD, 12));
		jButton1.setText("Start Game");
		jButton1.setMargin(new Insets(0, 10, 0, 10));
		jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		}
		);
		getContentPane().add(jButton1);
		jButton1.setBounds(90, 130, 100, 30);

		jLabel1.setFont(new Font("Comic Sans MS", Font.BOLD, 12));
		jLabel1.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel1.setText("Enter Player Name:");
		getContentPane().add(jLabel1);
		jLabel1.setBounds(0, 70, 130, 20);

		jLabel2.setFont(new Font("Comic Sans MS", Font.PLAIN, 18));
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("BATTLESHIP");
		getContentPane().add(jLabel2);
		jLabel2.setBounds(80, 10, 130, 26);

		jLabel3.setIcon(new ImageIcon(getClass().getResource("/Pix/Optionswater.jpg")));
		getContentPane().add(jLabel3);
		jLabel3.setBounds(0, 0, 300, 210);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setBounds((screenSize.width-297)/2, (screenSize.height-203)/2, 297, 203);
	}

	/**
	 * The name is stored before the flag is set, so a thread that sees the flag also reads the
	 * entered text.
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {
		m_strPlayerName = jTextField1.getText();
		NameReady = true;
		this.setVisible(false);

		synchronized(this) {
			notifyAll();
		}
	}

	/** Exit the Application */
	final void exitForm(WindowEvent evt) {
		this.setVisible(false);
	}

	/**
	 * Must run off the event thread: the button handler runs there, so waiting on it would block
	 * the notify forever. An interrupt ends the wait early, even if no name has been entered yet.
	 */
	public void DoModal() {
		this.show();
		synchronized(this) {
			try {
				while (!NameReady) this.wait();
			}
			catch (InterruptedException e) {

			}
		}
		System.out.println("end wait GetNameDialog");
		this.hide(); // for good measure
	}

	public String ReturnName() {
		// Busy-waits, using a full CPU core until the button is pressed.
		while (!NameReady) { // a general wait
			;
		}
		return (m_strPlayerName);
	}

	public void Show() {
		this.setVisible(true);
	}

	private JButton jButton1;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JTextField jTextField1;

}
