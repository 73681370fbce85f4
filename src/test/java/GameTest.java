/*
 * Drives the game's Swing windows the way a player does and checks what they show and what they
 * store. Every action runs on the Swing thread through Act, which also reads and closes any
 * message box the action opens. Get reaches private buttons and fields by name through reflection.
 * A game starts on its own thread running BattleshipScreen.main, and WaitModal follows that thread
 * into each dialog's DoModal wait. After each test, every window is disposed and the recorded exit
 * status is cleared, so no test sees another test's windows.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

//=======================================================================================
//	The game's windows, driven as a player drives them (run under Xvfb). The windows end
//	the program with System.exit: a security manager records the status in m_iExit instead.
//=======================================================================================
public class GameTest
{
	/**
	 * Status of the last System.exit call, or null. It is volatile because the exit is called on
	 * the Swing thread or the game thread while the test thread reads the value.
	 */
	static volatile Integer m_iExit = null;

	@BeforeClass
	public static void TrapExit()
	{
		// Every permission is granted except exit. Throwing from checkExit stops the exit, so the
		// test JVM keeps running after the status is recorded.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {}
			public void checkPermission(Permission p, Object context) {}
			public void checkExit(int status) {
				m_iExit = status;
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
	}

	@AfterClass
	public static void FreeExit()
	{
		System.setSecurityManager(null);
	}

	@After
	public void CloseWindows() throws Exception
	{
		// invokeAndWait makes the disposal finish before the next test starts, so Showing can't
		// find a window left over from this test.
		SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
		m_iExit = null;
	}

	//=================================================================================
	//======================== helpers ================================================
	//=================================================================================
	@SuppressWarnings("unchecked")
	static <T> T Get(Object o, String name)
	{
		try {
			// getDeclaredField looks only at the object's own class, so the named field must be
			// declared in that class, not inherited.
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			// The cast is unchecked; the type comes from the caller's variable, so a wrong type
			// fails only where the value is used.
			return (T) f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	static <T extends Window> T Showing(Class<T> c)
	{
		// Returns the first showing match in Window.getWindows order, or null when none is
		// showing.
		for (Window w : Window.getWindows())
			if (c.isInstance(w) && w.isShowing()) return c.cast(w);
		return null;
	}

	static int CountShowing(Class<?> c)
	{
		int n = 0;
		for (Window w : Window.getWindows())
			if (c.isInstance(w) && w.isShowing()) n++;
		return n;
	}

	// Runs a player's action on the Swing thread. A message box that it opens is read, closed
	// and its text returned; null when none opened.
	static String Act(Runnable action) throws Exception
	{
		CountDownLatch done = new CountDownLatch(1);
		// The latch is counted down in finally, so an action that throws still ends the wait
		// below.
		SwingUtilities.invokeLater(() -> { try { action.run(); } finally { done.countDown(); } });
		String message = null;
		long end = System.currentTimeMillis() + 10000;
		// A modal message box blocks the action, so while the action runs this loop polls every 20
		// ms for a showing JDialog.
		while (!done.await(20, TimeUnit.MILLISECONDS)) {
			// Fails after ten seconds instead of hanging the whole run.
			assertTrue("the action never ended", System.currentTimeMillis() < end);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					// The text is read from the option pane, which is the dialog's first content
					// component. When several boxes open, only the last one read is returned.
					message = "" + ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
					// Disposing the dialog ends its modal loop on the Swing thread, so the action
					// can go on and count down the latch.
					SwingUtilities.invokeLater(w::dispose);
				}
			}
		}
		return message;
	}

	static String Click(Object o, String button) throws Exception
	{
		Object b = Get(o, button);
		return Act(() -> ((javax.swing.AbstractButton) b).doClick());
	}

	static String MouseClick(Component c) throws Exception
	{
		// Sends a single click at (5, 5) with no modifiers, for labels and buttons that react to
		// mouse clicks rather than to actions.
		return Act(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
	}

	static String Text(Object o, String field)
	{
		Object f = Get(o, field);
		// Labels and text components both have getText but share no type that declares it, so each
		// kind is cast on its own.
		return f instanceof JLabel ? ((JLabel) f).getText() : ((javax.swing.text.JTextComponent) f).getText();
	}

	static String Icon(JButton b)
	{
		// The icon's description holds its image path; only the file name after the last slash is
		// compared.
		String s = ((ImageIcon) b.getIcon()).getDescription();
		return s.substring(s.lastIndexOf('/') + 1);
	}

	// Waits until the thread waits in DoModal of a showing window of class c, and returns it.
	static <T extends Window> T WaitModal(Thread t, Class<T> c) throws Exception
	{
		// Polls up to 500 times, 20 ms apart, which is about ten seconds.
		for (int n = 0; n < 500; n++) {
			StackTraceElement[] s = t.getStackTrace();
			int i = 0;
			while (i < s.length && s[i].getClassName().equals("java.lang.Object")) i++;
			// The thread counts as blocked in DoModal only when it is WAITING, at least one Object
			// frame sits on top, and the next frame is c's DoModal.
			if (t.getState() == Thread.State.WAITING && i > 0 && i < s.length
					&& s[i].getClassName().equals(c.getName()) && s[i].getMethodName().equals("DoModal"))
				return Showing(c);
			Thread.sleep(20);
		}
		throw new AssertionError(c.getName() + ".DoModal never waited");
	}

	/**
	 * Listed in the order StartGame's options come in: grid size, then carriers, battleships,
	 * destroyers, submarines and recons.
	 */
	static final String[] OPTION_FIELDS = {"jTextField1", "pCarrier", "pBattleship", "pDestroyer", "pSubmarine", "pRecon"};

	// Starts the game as a player does: Options (grid size, then the five counts) when given,
	// Start Game..., the name, Start Game. Returns the main window.
	static BattleshipScreen StartGame(String name, String... options) throws Exception
	{
		// main blocks in modal waits, so it runs on its own thread while this thread clicks
		// through the dialogs.
		Thread main = new Thread(() -> BattleshipScreen.main(new String[0]));
		main.start();
		StartDialog intro = WaitModal(main, StartDialog.class);
		if (options.length > 0) {
			Click(intro, "jMenuItem2");
			// Fills all six option fields in one action; Apply must then raise no message box.
			Act(() -> { for (int i = 0; i < 6; i++) ((JTextField) Get(intro.Opt, OPTION_FIELDS[i])).setText(options[i]); });
			assertNull(Click(intro.Opt, "jButton1"));
		}
		Click(intro, "jMenuItem1");
		GetNameDialog names = WaitModal(main, GetNameDialog.class);
		Act(() -> ((JTextField) Get(names, "jTextField1")).setText(name));
		Click(names, "jButton1");
		// main must have ended within ten seconds once the name is accepted; the main window is
		// then found among the showing windows.
		main.join(10000);
		assertFalse(main.isAlive());
		return Showing(BattleshipScreen.class);
	}

	static final String[] PICTURES = {"jLabel1CarrierPic", "jLabel1BattleshipPic", "jLabel1DestroyerPic", "jLabel1SubmarinePic", "jLabel1ReconPic"};

	// Places the whole fleet, one ship a row from the top left, horizontally.
	static void PlaceFleet(BattleshipScreen s) throws Exception
	{
		Fleet f = s.GameData.M_Player1.M_Fleet;
		// The maximum of each type, read from player 1's fleet, sets how many of that ship are
		// placed.
		int[] max = {f.m_iCarrierMax, f.m_iBattleshipMax, f.m_iDestroyerMax, f.m_iSubmarineMax, f.m_iReconMax};
		int row = 0;
		for (int t = 0; t < 5; t++) {
			MouseClick(Get(s, PICTURES[t]));
			// Each ship takes its own row, starting at column 0. The fleet needs no more ships
			// than the grid has rows, and each ship must fit from the left edge.
			for (int k = 0; k < max[t]; k++, row++)
				assertNull(Fire(s.JButtonArray1, row, 0));
		}
	}

	static String Fire(JButton[][] grid, int r, int c) throws Exception
	{
		return Act(() -> grid[r][c].doClick());
	}

	static int Shots(Player p)
	{
		// Every counted shot is either a hit or a miss, so the sum is the number of shots taken.
		return p.M_Stats.m_iHits + p.M_Stats.m_iMisses;
	}

	// Player 1 sinks the whole computer fleet, one shot on each of its squares.
	static void WinGame(BattleshipScreen s) throws Exception
	{
		PlaceFleet(s);
		// The Ready button answers with a "Fire away" box before any shot is fired.
		assertEquals("Fire away", Click(s, "jButtonReady"));
		int z = s.GameData.M_GameOptions.m_iGridSize;
		// Reads the computer's ocean directly and fires only at ship squares, so every shot hits
		// and the last one sinks the last ship.
		for (int r = 0; r < z; r++)
			for (int c = 0; c < z; c++)
				if (s.GameData.M_Player2.M_Ocean.GetGridShipPresent(r, c)) Fire(s.JButtonArray2, r, c);
	}

	//=================================================================================
	//======================== the intro window: jobs 1 and 14 =========================
	//=================================================================================
	@Test
	public void IntroWindowExitOrClosingEndsTheProgram() throws Exception
	{
		// The dialog shows itself when it is constructed.
		StartDialog intro = new StartDialog();
		assertEquals("-=BattleShip=-", intro.getTitle());
		assertTrue(intro.isShowing());
		// jMenuItem3 ends the program with status 0. m_iExit is reset before the window close, so
		// the second check can't pass on the first exit's status.
		Click(intro, "jMenuItem3");
		assertEquals(Integer.valueOf(0), m_iExit);
		m_iExit = null;
		Act(() -> intro.dispatchEvent(new WindowEvent(intro, WindowEvent.WINDOW_CLOSING)));
		assertEquals(Integer.valueOf(0), m_iExit);
	}

	@Test
	public void StartDialogMainEndsOnStartGame() throws Exception
	{
		// StartDialog.main waits modally until Start Game, and only then exits with status 0.
		Thread main = new Thread(() -> StartDialog.main(new String[0]));
		main.start();
		StartDialog intro = WaitModal(main, StartDialog.class);
		assertNull(m_iExit);
		Click(intro, "jMenuItem1");
		main.join(10000);
		assertEquals(Integer.valueOf(0), m_iExit);
	}

	//=================================================================================
	//======================== Options: job 2 ==========================================
	//=================================================================================
	@Test
	public void OptionsApplyStoresValuesAndRefusesMistakes() throws Exception
	{
		StartDialog intro = new StartDialog();
		OptionsDialog opt = intro.Opt;
		// jTextField1 is the grid size field.
		JTextField size = Get(opt, "jTextField1");
		JCheckBox hits = Get(opt, "jCheckBox1");
		Click(intro, "jMenuItem2");
		assertTrue(opt.isShowing());
		assertTrue(hits.isShowing());
		Act(() -> {
			size.setText("12");
			// setText fires no key listener, so a key release is sent by hand; the listener copies
			// the size into jTextField2.
			size.dispatchEvent(new KeyEvent(size, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_2, '2'));
			((JTextField) Get(opt, "pDestroyer")).setText("3");
			hits.setSelected(true);
		});
		assertEquals("12", Text(opt, "jTextField2"));
		// With valid values, Apply opens no box, hides the dialog, and stores the size, the
		// destroyer count and the direct-hits flag.
		assertNull(Click(opt, "jButton1"));
		assertFalse(opt.isShowing());
		assertEquals(12, opt.m_iGridSize);
		assertEquals(3, opt.m_iDestroyers);
		assertTrue(opt.m_bDirectHitsOn);

		// an edit never applied is dropped on reopening
		Act(() -> { ((JTextField) Get(opt, "pDestroyer")).setText("7"); hits.setSelected(false); });
		Click(intro, "jMenuItem2");
		// Reopening puts the stored values back into the fields and the check box.
		assertEquals("3", Text(opt, "pDestroyer"));
		assertEquals("12", Text(opt, "jTextField2"));
		assertTrue(hits.isSelected());

		Act(() -> size.setText("30"));
		// 30 is over the limit of 20. The box appears, the dialog stays open, and the stored size
		// stays at 12.
		assertEquals("the Ocean grid size cannot be > 20", Click(opt, "jButton1"));
		assertTrue(opt.isShowing());
		assertEquals(12, opt.m_iGridSize);
		Act(() -> { size.setText("10"); ((JTextField) Get(opt, "pCarrier")).setText("x"); });
		assertEquals("your number of Carriars ships is an invalid number", Click(opt, "jButton1"));
		assertTrue(opt.isShowing());
		// a refused Apply stores none of the values, though the others were valid
		Act(() -> { ((JTextField) Get(opt, "pCarrier")).setText("2"); ((JTextField) Get(opt, "pRecon")).setText("0"); hits.setSelected(false); });
		// Recons must be from 1 to 10, and the refusal keeps the last applied size, carriers,
		// recons and direct-hits flag.
		assertEquals("the number of Recons must be > 0 and < 11", Click(opt, "jButton1"));
		assertEquals(12, opt.m_iGridSize);
		assertEquals(1, opt.m_iCarriers);
		assertEquals(1, opt.m_iRecons);
		assertTrue(opt.m_bDirectHitsOn);
	}

	//=================================================================================
	//======================== name and main window: jobs 3 and 4 ======================
	//=================================================================================
	@Test
	public void TypedNameBecomesPlayerOnesName() throws Exception
	{
		BattleshipScreen s = StartGame("Ann");
		assertEquals("Ann", s.GameData.M_Player1.GetPlayerName());
		// Both labels of player 1's side carry the typed name.
		assertEquals("Ann's Ocean", Text(s, "jLabelPlayer1sOcean"));
		assertEquals("Ann's Fleet status", Text(s, "jLabelPlayer1sFleet"));
	}

	@Test
	public void MainWindowUsesTheOptionsAndHidesTheComputersFleet() throws Exception
	{
		// An 8 by 8 grid with two destroyers, so the computer's ocean must hold 5+4+3+3+3+2 = 20
		// ship squares.
		BattleshipScreen s = StartGame("Ann", "8", "1", "1", "2", "1", "1");
		ComputerPlayer cpu = s.GameData.M_Player2;
		assertTrue(s.isShowing());
		assertEquals(8, s.JButtonArray1.length);
		assertEquals(8, s.JButtonArray2[7].length);
		assertEquals(cpu.GetPlayerName() + "'s Ocean", Text(s, "jLabelPlayer2sOcean"));
		// The message area starts with the computer's greeting, after its name.
		assertEquals(cpu.GetPlayerName() + ": " + cpu.m_strGreeting, Text(s, "jTextAreaAllMessages"));
		assertEquals("2", Text(s, "jTextField2DestroyerCount"));
		int squares = 0;
		for (int r = 0; r < 8; r++)
			for (int c = 0; c < 8; c++) {
				if (cpu.M_Ocean.GetGridShipPresent(r, c)) squares++;
				// Every square of the computer's ocean shows plain water, so its ships stay
				// hidden.
				assertEquals("water1.jpg", Icon(s.JButtonArray2[r][c]));
			}
		assertEquals(5 + 4 + 3 + 3 + 3 + 2, squares);
	}

	//=================================================================================
	//======================== placing the fleet: job 5 ================================
	//=================================================================================
	@Test
	public void PlacingAndRemovingShips() throws Exception
	{
		BattleshipScreen s = StartGame("Ann", "10", "1", "1", "2", "1", "1");
		JButton[][] b = s.JButtonArray1;
		// Clicking one's own ocean with no ship selected gives a message and places nothing.
		assertEquals("you must select a ship.", Fire(b, 0, 0));

		JLabel carrier = Get(s, "jLabel1CarrierPic");
		MouseClick(carrier);
		// The selected ship picture gets a border.
		assertNotNull(carrier.getBorder());
		assertNull(Fire(s.JButtonArray2, 5, 5)); // the computer's ocean takes no ship
		assertEquals("1", Text(s, "jTextField1CarrierCount"));
		Click(s, "jButtonDirection");
		// The direction button now reads vertical; its text keeps a trailing space.
		assertEquals("vertical ", s.jButtonDirection.getText());
		// A 5-long carrier from row 6 would need rows 6 to 10 on a 10-row grid, so it is refused.
		assertEquals("the ship will not fit there", Fire(b, 6, 0));
		assertNull(Fire(b, 0, 0));
		// A vertical ship gets a top end, middle pictures and a bottom end, here down column 0
		// from row 0 to row 4.
		assertEquals("EndVertTop.jpg", Icon(b[0][0]));
		assertEquals("MiddleVert.jpg", Icon(b[3][0]));
		assertEquals("EndVertBot.jpg", Icon(b[4][0]));
		assertEquals("0", Text(s, "jTextField1CarrierCount"));
		// With no carrier left, clicking its picture gives a message.
		assertEquals("you dont have any more Carriers.", MouseClick(carrier));

		Click(s, "jButtonDirection");
		MouseClick(Get(s, "jLabel1DestroyerPic"));
		// A horizontal destroyer at (2, 0) would overlap the carrier in column 0.
		assertEquals("there already a ship there", Fire(b, 2, 0));
		assertNull(Fire(b, 0, 1));
		assertEquals("1", Text(s, "jTextField1DestroyerCount"));
		assertNull(Fire(b, 1, 1)); // the second destroyer is selected by itself
		assertEquals("0", Text(s, "jTextField1DestroyerCount"));
		assertEquals("EndHorzLeft.jpg", Icon(b[1][1]));
		assertEquals("EndHorzRight.jpg", Icon(b[1][3]));

		// shift-click takes the first destroyer off again
		Act(() -> s.actionPerformed(new ActionEvent(b[0][2], ActionEvent.ACTION_PERFORMED, "", ActionEvent.SHIFT_MASK)));
		assertFalse(s.GameData.M_Player1.M_Ocean.GetGridShipPresent(0, 1));
		assertEquals("water1.jpg", Icon(b[0][1]));
		assertEquals("water1.jpg", Icon(b[0][3]));
		assertEquals("1", Text(s, "jTextField1DestroyerCount"));

		MouseClick(Get(s, "jLabel1DestroyerPic"));
		assertNull(Fire(b, 0, 1));
		// Ready stays hidden while any ship is unplaced, and it shows once the recon, the last
		// ship, is placed.
		for (int t : new int[] {1, 3, 4}) { // battleship, submarine, recon
			MouseClick(Get(s, PICTURES[t]));
			assertFalse(s.jButtonReady.isVisible());
			assertNull(Fire(b, 5 + t, 0));
		}
		assertTrue(s.jButtonReady.isVisible());
	}

	//=================================================================================
	//======================== firing: job 6 ===========================================
	//=================================================================================
	@Test
	public void ShotsHitMissSinkAndRepeat() throws Exception
	{
		BattleshipScreen s = StartGame("Ann");
		PlaceFleet(s);
		assertEquals("Fire away", Click(s, "jButtonReady"));
		assertNull(Fire(s.JButtonArray1, 9, 9)); // a click on one's own ocean fires no shot
		assertEquals(0, Shots(s.GameData.M_Player1) + Shots(s.GameData.M_Player2));
		Ocean o2 = s.GameData.M_Player2.M_Ocean;
		int[][] recon = new int[2][];
		int[] water = null;
		// Finds the computer's two recon squares and one water square by reading its ocean
		// directly; recon[n++] expects exactly two recon squares.
		for (int r = 0, n = 0; r < 10; r++)
			for (int c = 0; c < 10; c++)
				if (o2.GetGridShipType(r, c) == 5) recon[n++] = new int[] {r, c};
				else if (!o2.GetGridShipPresent(r, c)) water = new int[] {r, c};

		assertNull(Fire(s.JButtonArray2, water[0], water[1]));
		assertEquals("Miss.jpg", Icon(s.JButtonArray2[water[0]][water[1]]));
		// Hitting one recon square leaves the recon count at 1; it drops only when the second
		// square is hit.
		assertNull(Fire(s.JButtonArray2, recon[0][0], recon[0][1]));
		assertEquals("Hit.jpg", Icon(s.JButtonArray2[recon[0][0]][recon[0][1]]));
		assertEquals("1", Text(s, "jTextField2ReconCount"));
		assertNull(Fire(s.JButtonArray2, recon[1][0], recon[1][1]));
		assertEquals("0", Text(s, "jTextField2ReconCount"));
		// A repeat shot gives a message and is not counted: hits stay at 2 and misses at 1.
		assertEquals("you already guessed there", Fire(s.JButtonArray2, recon[0][0], recon[0][1]));
		assertEquals(2, s.GameData.M_Player1.M_Stats.m_iHits);
		assertEquals(1, s.GameData.M_Player1.M_Stats.m_iMisses);

		// the computer answered each of the three shots, on player 1's ocean
		assertEquals(3, Shots(s.GameData.M_Player2));
		// Each of the computer's answers is drawn on player 1's ocean as Hit or Miss, depending on
		// whether a ship is there, and exactly three squares are drawn.
		int drawn = 0;
		for (int r = 0; r < 10; r++)
			for (int c = 0; c < 10; c++)
				if (s.GameData.M_Player1.M_Ocean.GetGridGuessed(r, c)) {
					drawn++;
					assertEquals(s.GameData.M_Player1.M_Ocean.GetGridShipPresent(r, c) ? "Hit.jpg" : "Miss.jpg", Icon(s.JButtonArray1[r][c]));
				}
		assertEquals(3, drawn);
	}

	//=================================================================================
	//======================== game over: job 7 ========================================
	//=================================================================================
	@Test
	public void WinningShotEndsTheGameUnanswered() throws Exception
	{
		BattleshipScreen s = StartGame("Ann");
		WinGame(s);
		// The last hit opens exactly one end dialog, and the computer makes no reply to it, so it
		// has taken 16 shots to the player's 17.
		assertEquals(1, CountShowing(EndGameDialog.class));
		EndGameDialog end = Showing(EndGameDialog.class);
		assertEquals("Ann Wins!!!", Text(end, "jLabel1Winner"));
		assertEquals("17", Text(end, "jTextField1Shots"));
		assertEquals("17", Text(end, "jTextField1Hits"));
		assertEquals("0", Text(end, "jTextField1Misses"));
		// 17 hits out of 17 shots is 100.0 percent.
		assertEquals("100.0", Text(end, "jTextField1Percent"));
		assertEquals("16", Text(end, "jTextField2Shots"));
		assertEquals(16, Shots(s.GameData.M_Player2));
	}

	@Test
	public void ClicksAfterGameOverChangeNothing() throws Exception
	{
		BattleshipScreen s = StartGame("Ann");
		WinGame(s);
		int r = 0, c = 0;
		while (s.GameData.M_Player2.M_Ocean.GetGridShipPresent(r, c)) r++;
		// After the game ends, a shot at water draws nothing, neither side's shot count changes,
		// and no second end dialog opens.
		assertNull(Fire(s.JButtonArray2, r, c));
		assertNull(Fire(s.JButtonArray1, 9, 9));
		assertEquals("water1.jpg", Icon(s.JButtonArray2[r][c]));
		assertEquals(17, Shots(s.GameData.M_Player1));
		assertEquals(16, Shots(s.GameData.M_Player2));
		assertEquals(1, CountShowing(EndGameDialog.class));
	}

	@Test
	public void ComputersShotsShowInPlayerOnesCountsAndCanWin() throws Exception
	{
		BattleshipScreen s = StartGame("Ann");
		PlaceFleet(s);
		Click(s, "jButtonReady");
		// every square of player 1's ocean was already fired at and hit, but one of the recon's
		Player p1 = s.GameData.M_Player1;
		boolean left = false;
		for (int r = 0; r < 10; r++)
			for (int c = 0; c < 10; c++) {
				if (!left && p1.M_Ocean.GetGridShipType(r, c) == 5) { left = true; continue; }
				// Squares are marked guessed and ships damaged directly, not through the screen,
				// so the computer's only unguessed square is the one recon square left.
				p1.M_Ocean.M_GridArray[r][c].m_bGuessed = true;
				if (p1.M_Ocean.GetGridShipPresent(r, c)) p1.DamageShip(p1.M_Ocean.GetGridShipID(r, c));
			}
		// The fleet is recounted after the direct damage.
		p1.M_Fleet.CountFleet();
		int r = 0;
		while (s.GameData.M_Player2.M_Ocean.GetGridShipPresent(r, 0)) r++;
		// Player 1's single shot, at water in column 0, lets the computer answer, sink the last
		// ship and win.
		Fire(s.JButtonArray2, r, 0);

		// All of player 1's fleet counts show 0 after the computer's win.
		for (String count : new String[] {"Carrier", "Battleship", "Destroyer", "Submarine", "Recon"})
			assertEquals("0", Text(s, "jTextField1" + count + "Count"));
		assertEquals(1, CountShowing(EndGameDialog.class));
		EndGameDialog end = Showing(EndGameDialog.class);
		assertEquals(s.GameData.M_Player2.GetPlayerName() + " Wins!!!", Text(end, "jLabel1Winner"));
		// Each side took only one shot through the screen, because the direct damage counted no
		// shots.
		assertEquals("1", Text(end, "jTextField1Shots"));
		assertEquals("1", Text(end, "jTextField2Shots"));
	}

	@Test
	public void EndGameDialogMainShowsDefaultsAndExitEnds() throws Exception
	{
		// With no game data, the dialog shows an empty winner name and 0.0 percent, and jButton1
		// exits with status 0.
		EndGameDialog.main(new String[0]);
		EndGameDialog end = Showing(EndGameDialog.class);
		assertEquals(" Wins!!!", Text(end, "jLabel1Winner"));
		assertEquals("0.0", Text(end, "jTextField2Percent"));
		Click(end, "jButton1");
		assertEquals(Integer.valueOf(0), m_iExit);
	}

	//=================================================================================
	//======================== chat: job 8 =============================================
	//=================================================================================
	@Test
	public void ChatPostsTheLineAndTheComputersAnswer() throws Exception
	{
		BattleshipScreen s = StartGame("Ann");
		String cpu = s.GameData.M_Player2.GetPlayerName();
		String greeting = Text(s, "jTextAreaAllMessages");
		JTextField field = Get(s, "jTextFieldMessage");
		Act(() -> field.setText("You suck"));
		MouseClick(Get(s, "jButtonSend"));
		// The newest message goes on top: the computer's answer, then the player's line, then the
		// greeting.
		assertEquals(cpu + ": Yo mama sucks punk!\nAnn: You suck\n" + greeting, Text(s, "jTextAreaAllMessages"));
		Act(() -> field.setText("nice weather"));
		MouseClick(Get(s, "jButtonSend"));
		// A line with no known phrase still gets a reply that starts with "Yo mama".
		assertTrue(Text(s, "jTextAreaAllMessages").startsWith("Ann: nice weather\n" + cpu + ": Yo mama"));
	}

	//=================================================================================
	//======================== the settings file: job 9 ================================
	//=================================================================================
	@Test
	public void SettingsFileSavedOnCloseLoadedOnNextStart() throws Exception
	{
		// mkdirs gives the path c:/BattSettings.dat a folder to be written into. Deleting the file
		// first makes the length check show that this close wrote it.
		new File("c:").mkdirs();
		new File("c:/BattSettings.dat").delete();
		BattleshipScreen s = StartGame("Ann");
		// Closing the main window writes the settings file and exits with status 0.
		Act(() -> s.dispatchEvent(new WindowEvent(s, WindowEvent.WINDOW_CLOSING)));
		assertEquals(Integer.valueOf(0), m_iExit);
		assertTrue(new File("c:/BattSettings.dat").length() > 0);
		// Disposes the first game's windows and clears m_iExit before the second start.
		CloseWindows();

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			StartGame("Bob");
		} finally {
			System.setOut(out);
		}
		// On the second start, the settings read back from the file print the stored game file
		// path.
		assertTrue(printed.toString().contains("game file = c:/BattleShipGame.txt"));
	}
}
