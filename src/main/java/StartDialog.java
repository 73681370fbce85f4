/*
 * Splash window with a Game menu whose items start the game, open the options window or exit. main
 * builds the window and blocks in DoModal, which waits on this object's monitor until the Start
 * Game item sets GameStarted and calls notifyAll from the event thread. DoModal then hides the
 * window and returns, and main ends the process. The options window is built once in myInit and
 * reused, so its stored choices persist across openings.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

public class StartDialog extends JFrame
{
  private JPanel jPanel1;
  private JLabel jLabel1;
  private JLabel jLabel3;

  private JMenuBar jMenuBar1;
  private JMenu Game;
  private JMenuItem jMenuItem1;
  private JMenuItem jMenuItem2;
  private JMenuItem jMenuItem3;

  public OptionsDialog Opt;
  private boolean GameStarted = false; // set by Start Game, so DoModal cannot miss it

  ////////////////////////////////////  constructors  //////////////////////////////////////
  public StartDialog()  {
    super();
    initComponents();
    myInit();
  }

  public void myInit()  {
    // Runs after initComponents, so this position replaces the centered one set there.
    setLocation(150,20);
    this.setVisible(true);

    // A single options window is created here and shown again on every Options click.
    Opt = new OptionsDialog();
  }

  public void DoModal(){
    show();
    // The flag is tested in a loop under the same lock the menu handler takes, so a notify that
    // comes before the wait starts, or a spurious wakeup, cannot end the wait early. The catch
    // sits outside the loop, so an interrupt also ends the wait.
    synchronized (this) {
      try {    while (!GameStarted) wait();
      } catch (java.lang.InterruptedException e) {  }
    }
    System.out.println("end wait startdialog");
    this.hide();
  }

  private void initComponents()  {//GEN-BEGIN:initComponents
    jPanel1 = new JPanel();
    jLabel3 = new JLabel();
    jLabel1 = new JLabel();

    jMenuBar1 = new JMenuBar();
    Game = new JMenu();
    jMenuItem1 = new JMenuItem();
    jMenuItem2 = new JMenuItem();
    jMenuItem3 = new JMenuItem();

    getContentPane().setLayout(null);

    setTitle("-=BattleShip=-");
    setBackground(new Color(0, 0, 0));
    setCursor(new Cursor(Cursor.HAND_CURSOR));
    setMaximizedBounds(new Rectangle(500, 500, 0, 0));
    setResizable(false);
    addWindowListener( new WindowAdapter()
      {
        public void windowClosing(WindowEvent evt)
        { exitForm(evt); }
      });

    // Both the panel and the content pane use absolute positions: a 60-pixel black strip on top
    // with the image below it.
    jPanel1.setLayout(null);

    jPanel1.setBackground(new Color(0, 0, 0));
    jLabel3.setFont(new Font("Palatino Linotype", Font.BOLD, 18));
    jLabel3.setForeground(new Color(51, 51, 255));
    jLabel3.setText("Tidewater Studio Presents...");
    jPanel1.add(jLabel3);
    jLabel3.setBounds(163, 5, 174, 24);

    getContentPane().add(jPanel1);
    jPanel1.setBounds(0, 0, 500, 60);

    jLabel1.setIcon(new ImageIcon(getClass().getResource("/Pix/battleship1.jpg")));
    getContentPane().add(jLabel1);
    jLabel1.setBounds(0, 60, 500, 400);

    jMenuBar1.setBackground(new Color(0, 0, 0));
    jMenuBar1.setBorderPainted(false);

    Game.setText("Game");
    jMenuItem1.setText("Start Game...");
    jMenuItem1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      { jMenuItem1ActionPerformed(evt);   }
    });
    Game.add(jMenuItem1);

    jMenuItem2.setText("Options...");
    jMenuItem2.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      { jMenuItem2ActionPerformed(evt);   }
    });
    Game.add(jMenuItem2);

    jMenuItem3.setText("Exit");
    jMenuItem3.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      { jMenuItem3ActionPerformed(evt);   }
    });
    Game.add(jMenuItem3);

    jMenuBar1.add(Game);

    setJMenuBar(jMenuBar1);

    Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the window: on a 1280 by 1024 screen the left edge is (1280-500)/2 = 390 and the top
    // is (1024-483)/2 = 270.
    setBounds((screenSize.width - 500)/2, (screenSize.height - 483)/2,
        500, 483);
  }//GEN-END:initComponents

  /**
   * Exit ends the whole process at once, just as closing the window does.
   */
  private void jMenuItem3ActionPerformed(ActionEvent evt)
  {  System.exit(0);  }

  private void jMenuItem2ActionPerformed(ActionEvent evt)
  {  Opt.Visible(); }

  /**
   * Runs on the event thread, while main sits blocked in DoModal on this same monitor.
   */
  private void jMenuItem1ActionPerformed(ActionEvent evt)
  {
    //notify startdialog
    synchronized (this) {
      // The flag is set before notifyAll, so the woken loop in DoModal sees it as true and leaves.
      GameStarted = true;
      this.notifyAll();
    }
  }

  final void exitForm(WindowEvent evt)  {
    System.exit(0);
  }


  public void Hide()  {
    this.setVisible(false);
  }

  /**
   * Each step runs in order on the main thread: construction shows the window, DoModal blocks
   * until Start Game is chosen, and then the process exits.
   */
  public static void main(String[] args) {
    StartDialog sd = new StartDialog();
    System.out.println("domodal...");
    sd.DoModal();
    System.out.println("exit...");
    System.exit(0);
  }
}
