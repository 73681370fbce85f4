/*
 * Checks BattleshipData from outside: a game saved to a temporary file is read back field by
 * field, the last path goes through a save and load, and grid output is captured and counted. The
 * static m_strFilePath is set before SaveGame, so SaveGame writes to the temporary file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

//=======================================================================================
//	BattleshipData's public calls: saved games, the last path, the printed grid
//=======================================================================================
public class BattleshipDataTest
{
	/**
	 * Swaps System.out for a buffer while the action runs and puts it back in finally, so a
	 * failing call still leaves the console in place; RulesTest also uses it.
	 */
	static String Printed(Runnable r)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			r.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void SavedGameLoadsBackTheOptionsAndBothPlayers() throws Exception
	{
		File f = File.createTempFile("game", ".txt");
		f.deleteOnExit();
		BattleshipData d = new BattleshipData();
		BattleshipData.m_strFilePath = f.getPath();
		d.M_Player1.SetPlayerName("Ann");
		d.M_GameOptions.m_iGridSize = 12;
		assertEquals(0, d.SaveGame());

		assertEquals(12, BattleshipData.LoadOptions(f.getPath()).m_iGridSize);
		assertEquals("Ann", BattleshipData.LoadPlayer(f.getPath(), 1).GetPlayerName());
		Player p2 = BattleshipData.LoadPlayer(f.getPath(), 2);
		// Player 2 comes back from the file as a ComputerPlayer, not as a plain Player, and keeps
		// the computer's name.
		assertTrue(p2 instanceof ComputerPlayer);
		assertEquals(d.M_Player2.GetPlayerName(), p2.GetPlayerName());
	}

	@Test
	public void LastPathIsKept()
	{
		BattleshipData.LoadLastPath();
		assertEquals(0, BattleshipData.SaveLastPath("saved/game.txt"));
		assertEquals("saved/game.txt", BattleshipData.LoadLastPath());
	}

	@Test
	public void PrintGridAndGetShipNumberShowPlayerOnesShips()
	{
		BattleshipData d = new BattleshipData();
		d.M_Player1.M_Ocean.PlaceShip(30, 3, 2, 4, 0); // a destroyer in row 2, columns 4 to 6
		// Column 6 is the destroyer's last square and gives its type number, 3, while column 8
		// lies past the ship's end and gives 0.
		assertEquals(3, d.GetShipNumber(3, 6));
		assertEquals(0, d.GetShipNumber(3, 8));
		String grid = Printed(() -> d.PrintGrid(1));
		assertEquals(12, grid.split("\n").length);
		// Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
		// number of "3 " cells: one for each destroyer square.
		assertEquals(3, grid.split("3 ", -1).length - 1);
	}

	@Test
	public void MainPrintsBothNames()
	{
		String printed = Printed(() -> BattleshipData.main(new String[0]));
		// The second name is checked only as two words, because it is the computer's name and is
		// not fixed.
		assertTrue(printed, printed.matches("name1 = new Player\r?\nname2 = \\w+ \\w+\r?\n"));
	}
}
