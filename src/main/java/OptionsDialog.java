/*
 * Undecorated Swing window where the player sets a grid size, a count for each ship type and a
 * direct hits switch. Visible fills the fields from the stored values and shows the window. Apply,
 * handled in actionPerformed, parses and range checks every field, and only when all of them pass
 * copies them into the stored fields and hides the window. Those stored fields are the result
 * other code reads after the window closes. Typing in the size field copies its text into a
 * read-only second field, so the grid is shown as N by N.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class OptionsDialog extends JFrame implements ActionListener, KeyListener
{
  /**
   * Components must exist before MyInit attaches listeners to them, so this call order is
   * required.
   */
  public OptionsDialog()
  {
    super();
    initComponents();
    MyInit();
  }

  public void MyInit()
  {
    jButton1.addActionListener(this);
    jTextField1.addKeyListener(this);
  }

  /**
   * Last applied values; they seed the fields each time Visible runs and change only on a valid
   * Apply.
   */
  public int    m_iGridSize = 10;
  protected int m_iCarriers = 1;
  protected int m_iBattleships = 1;
  protected int m_iSubmarines = 1;
  protected int m_iRecons = 1;
  protected int m_iDestroyers = 1;

  /**
   * Taken from the check box on Apply, with no validation needed.
   */
  public boolean m_bDirectHitsOn = false;

  // Variables declaration
  private JLabel jLabel7;
  private JLabel jLabel12;
  private JLabel jLabel11;
  private JLabel jLabel10;
  private JLabel jLabel9;
  private JLabel jLabel8;
  private JTextField pRecon;
  private JTextField pSubmarine;
  private JTextField pDestroyer;
  private JTextField pBattleship;
  private JTextField pCarrier;
  private JCheckBox jCheckBox1;
  private JLabel jLabel4;
  private JTextField jTextField2;
  private JLabel jLabel3;
  private JLabel jLabel2;
  private JLabel jLabel1;
  private JButton jButton1;
  private JTextField jTextField1;
  // End of variables declaration

  private void initComponents()
  {//GEN-BEGIN:initComponents

    jCheckBox1 = new JCheckBox();
    jButton1 = new JButton();
    jLabel1 = new JLabel();
    jLabel2 = new JLabel();
    jLabel3 = new JLabel();
    jTextField1 = new JTextField();
    jTextField2 = new JTextField();
    jLabel4 = new JLabel();
    jLabel8 = new JLabel();
    jLabel9 = new JLabel();
    jLabel10 = new JLabel();
    jLabel11 = new JLabel();
    jLabel12 = new JLabel();
    pCarrier = new JTextField();
    pBattleship = new JTextField();
    pDestroyer = new JTextField();
    pSubmarine = new JTextField();
    pRecon = new JTextField();
    jLabel7 = new JLabel();

    jCheckBox1.setFont(new Font("Comic Sans MS", Font.BOLD, 12));
    jCheckBox1.setText("Direct hits allowed:   ");
    jCheckBox1.setToolTipText("enables/disables this option");
    jCheckBox1.setHorizontalAlignment(SwingConstants.CENTER);
    jCheckBox1.setHorizontalTextPosition(SwingConstants.LEFT);
    jCheckBox1.setOpaque(false);

    // With no layout manager, each component sits at the pixel bounds given to it inside the 305
    // by 361 window.
    getContentPane().setLayout(null);

    setTitle("Options");
    setResizable(false);
    // There is no title bar, so the window is closed through Apply or a window closing event, and
    // both of these hide it rather than dispose it.
    setUndecorated(true);
    addWindowListener( new WindowAdapter()
    {
      public void windowClosing(WindowEvent evt)
      { exitForm(evt); }
    });

    jButton1.setText("Apply");
    jButton1.setToolTipText("save settings here");
    getContentPane().add(jButton1);
    jButton1.setBounds(100, 300, 110, 30);

    jLabel1.setFont(new Font("Comic Sans MS", Font.PLAIN, 18));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setText("OPTIONS");
    getContentPane().add(jLabel1);
    jLabel1.setBounds(90, 10, 120, 30);

    jLabel2.setFont(new Font("Comic Sans MS", Font.BOLD, 12));
    jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel2.setText("Ocean Grid Size:");
    getContentPane().add(jLabel2);
    jLabel2.setBounds(10, 50, 110, 18);

    jLabel3.setFont(new Font("Comic Sans MS", Font.PLAIN, 14));
    jLabel3.setText("X\t");
    getContentPane().add(jLabel3);
    jLabel3.setBounds(170, 50, 10, 20);

    jTextField1.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField1.setText("10");
    getContentPane().add(jTextField1);
    jTextField1.setBounds(130, 50, 30, 20);

    // Read-only echo of the size field; keyReleased copies the first field into it.
    jTextField2.setEditable(false);
    jTextField2.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField2.setText("10");
    getContentPane().add(jTextField2);
    jTextField2.setBounds(190, 50, 30, 20);

    jLabel4.setFont(new Font("Comic Sans MS", Font.BOLD, 12));
    jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel4.setText("Fleet size:");
    getContentPane().add(jLabel4);
    jLabel4.setBounds(30, 90, 90, 20);

    jLabel8.setFont(new Font("Comic Sans MS", Font.PLAIN, 12));
    jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel8.setText("Carriers");
    getContentPane().add(jLabel8);
    jLabel8.setBounds(70, 110, 80, 18);

    jLabel9.setFont(new Font("Comic Sans MS", Font.PLAIN, 12));
    jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel9.setText("Battleships");
    getContentPane().add(jLabel9);
    jLabel9.setBounds(70, 130, 80, 18);

    jLabel10.setFont(new Font("Comic Sans MS", Font.PLAIN, 12));
    jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel10.setText("Destroyers");
    getContentPane().add(jLabel10);
    jLabel10.setBounds(70, 150, 80, 18);

    jLabel11.setFont(new Font("Comic Sans MS", Font.PLAIN, 12));
    jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel11.setText("Submarines");
    getContentPane().add(jLabel11);
    jLabel11.setBounds(70, 170, 80, 18);

    jLabel12.setFont(new Font("Comic Sans MS", Font.PLAIN, 12));
    jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel12.setText("Recons");
    getContentPane().add(jLabel12);
    jLabel12.setBounds(70, 190, 80, 18);

    pCarrier.setText("1");
    pCarrier.setAutoscrolls(false);
    getContentPane().add(pCarrier);
    pCarrier.setBounds(160, 110, 30, 20);

    pBattleship.setText("1");
    getContentPane().add(pBattleship);
    pBattleship.setBounds(160, 130, 30, 20);

    pDestroyer.setText("1");
    getContentPane().add(pDestroyer);
    pDestroyer.setBounds(160, 150, 30, 20);

    pSubmarine.setText("1");
    getContentPane().add(pSubmarine);
    pSubmarine.setBounds(160, 170, 30, 20);

    pRecon.setText("1");
    getContentPane().add(pRecon);
    pRecon.setBounds(160, 190, 30, 20);

    getContentPane().add(jCheckBox1);
    jCheckBox1.setBounds(40, 240, 220, 24);

    // The background label is added last, and Swing paints lower-index children on top, so this
    // image lies beneath every control added before it.
    jLabel7.setIcon(new ImageIcon(getClass().getResource("/Pix/Optionswater.jpg")));
    getContentPane().add(jLabel7);
    jLabel7.setBounds(0, 0, 640, 360);

    Dimension screenSize =
        Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the window: on a 1280 by 1024 screen the left edge is (1280-305)/2 = 487 and the top
    // is (1024-361)/2 = 331.
    setBounds((screenSize.width - 305)/2, (screenSize.height - 361)/2,
        305, 361);
  }//GEN-END:initComponents

  final void exitForm(WindowEvent evt)
  {
    // Only hides the window; the object and its stored values remain for the next Visible call.
    setVisible(false);
  }

  public void Visible()
  {
    // Refilling from the stored values drops any edits that were not applied the last time the
    // window was shown.
    jTextField1.setText("" + m_iGridSize);
    jTextField2.setText("" + m_iGridSize);

    pCarrier.setText("" + m_iCarriers);
    pBattleship.setText("" + m_iBattleships);
    pDestroyer.setText("" + m_iDestroyers);
    pSubmarine.setText("" + m_iSubmarines);
    pRecon.setText("" + m_iRecons);
    jCheckBox1.setSelected(m_bDirectHitsOn);
    setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Apply is the only button registered with this listener, but the source check keeps other
    // events out.
    if (e.getSource() == jButton1) {
      // s holds the name of the field being parsed, so the error message can say which count
      // failed.
      String s = "";
      int iGridSize, iCarriers, iBattleships, iDestroyers, iSubmarines, iRecons;
      try {
        iGridSize = Integer.parseInt(jTextField1.getText());
      } catch (NumberFormatException n) {
        JOptionPane.showMessageDialog(null, "the Ocean grid size is an invalid number","Invalid size",JOptionPane.ERROR_MESSAGE);
        return;
      }
      // Accepted sizes run from 5 to 20 inclusive; any failure shows a message and returns with
      // nothing stored and the window still open.
      if (iGridSize > 20) {
        JOptionPane.showMessageDialog(null, "the Ocean grid size cannot be > 20","Invalid size",JOptionPane.PLAIN_MESSAGE);
        return;
      }
      else if (iGridSize < 5) {
        JOptionPane.showMessageDialog(null, "the Ocean Grid Size cannot be < 5","Invalid size",JOptionPane.PLAIN_MESSAGE);
        return;
      }
      try {
        // Each assignment to s comes before its parse, so when a parse throws, s still names that
        // field; for example, text "x" in the destroyer box gives a message about Destroyers.
        s = "Carriars";      iCarriers = Integer.parseInt(pCarrier.getText());
        s = "Battleships";    iBattleships = Integer.parseInt(pBattleship.getText());
        s = "Destroyers";   iDestroyers = Integer.parseInt(pDestroyer.getText());
        s = "Submarines";   iSubmarines = Integer.parseInt(pSubmarine.getText());
        s = "Recons";       iRecons = Integer.parseInt(pRecon.getText());
      } catch (NumberFormatException n) {
        JOptionPane.showMessageDialog(null, "your number of " + s + " ships is an invalid number","Invalid number",JOptionPane.ERROR_MESSAGE);
        return;
      }
      // Counts are checked in order, and only the first one outside 1 to 10 is reported.
      if (iCarriers < 1 || iCarriers > 10) {
        JOptionPane.showMessageDialog(null, "the number of Carriers must be > 0 and < 11","Invalid size",JOptionPane.PLAIN_MESSAGE);
        return;
      }
      else if (iBattleships < 1 || iBattleships > 10) {
        JOptionPane.showMessageDialog(null, "the number of Battleships must be > 0 and < 11","Invalid size",JOptionPane.PLAIN_MESSAGE);
        return;
      }
      else if (iDestroyers < 1 || iDestroyers > 10) {
        JOptionPane.showMessageDialog(null, "the number of Destroyers must be > 0 and < 11","Invalid size",JOptionPane.PLAIN_MESSAGE);
        return;
      }
      else if (iSubmarines < 1 || iSubmarines > 10) {
        JOptionPane.showMessageDialog(null, "the number of Submarines must be > 0 and < 11","Invalid size",JOptionPane.PLAIN_MESSAGE);
        return;
      }
      else if (iRecons < 1 || iRecons > 10) {
        JOptionPane.showMessageDialog(null, "the number of Recons must be > 0 and < 11","Invalid size",JOptionPane.PLAIN_MESSAGE);
        return;
      }
      // Reached only when every value has passed, so the values are stored and the window
      // hides only on a valid Apply.
      m_iGridSize = iGridSize;
      m_iCarriers = iCarriers;
      m_iBattleships = iBattleships;
      m_iDestroyers = iDestroyers;
      m_iSubmarines = iSubmarines;
      m_iRecons = iRecons;
      m_bDirectHitsOn = jCheckBox1.isSelected();
      setVisible(false);
    }
  }

  /**
   * Runs after every key release, so the echo matches the size text even when that text is not a
   * number; Apply rejects such text later.
   */
  public void keyReleased(KeyEvent e)
  {
    if (e.getSource() == jTextField1) {
      jTextField2.setText(jTextField1.getText());
    }
  }

  /**
   * Required by KeyListener; only key releases are used.
   */
  public void keyPressed(KeyEvent e) {   }
  public void keyTyped(KeyEvent e) {   }
}
