/*
 * Feeds ComputerPlayer.main one chat line and "exit" on a replaced System.in, then reads the fleet
 * back out of the first grid it prints. It also places random fleets many times on the smallest
 * and largest oceans and checks that each ship lies whole, and it checks GetReply's phrase
 * matching. The original streams are put back in finally, so the other tests see the real console.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

//=======================================================================================
//	The computer player: its console main, its random fleet and its replies
//=======================================================================================
public class ComputerPlayerTest
{
	@Test(timeout = 10000)
	public void MainPrintsNameAndFleetThenRepliesUntilExit()
	{
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// One known phrase is followed by exit, which ends main's reply loop; the timeout fails
		// the test if the loop never ends.
		System.setIn(new ByteArrayInputStream("you suck\nexit\n".getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			ComputerPlayer.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String[] lines = printed.toString().split("\r?\n");
		assertTrue(lines[0].matches("cpu name = \\S.*"));
		// the first printing of the 11 by 11 grid holds the five ships, by type
		int[] cells = new int[6];
		int rows = 0;
		for (String line : lines) {
			// A grid row is a digit, a dash, eleven cells of '.' or ship type 1 to 5, and a dash.
			// Only the first eleven such rows are counted, so later printings of the grid are
			// ignored.
			if (rows < 11 && line.matches("\\d-([.1-5] ){11}-\\s*")) {
				rows++;
				for (char ch : line.substring(2).toCharArray())
					if (ch >= '1' && ch <= '5') cells[ch - '0']++;
			}
		}
		assertEquals(11, rows);
		// Index is the ship type, and one ship of each type gives 5, 4, 3, 3 and 2 squares.
		assertEquals("[0, 5, 4, 3, 3, 2]", java.util.Arrays.toString(cells));
		assertTrue(printed.toString().contains("enter message:\nYo mama sucks punk!\n"));
	}

	@Test(timeout = 20000)
	public void RandomFleetLiesWholeOnTheSmallestAndLargestGrid()
	{
		for (int n = 0; n < 50; n++) {
			// Even runs use a 5 by 5 ocean with the default fleet; odd runs use a 20 by 20 ocean
			// with ten of each type, 50 ships.
			int size = (n % 2 == 0) ? 5 : 20;
			ComputerPlayer cpu = new ComputerPlayer();
			cpu.M_Ocean = new Ocean(size);
			if (size == 20) {
				cpu.M_Fleet = new Fleet(10, 10, 10, 10, 10);
			}
			int ships = cpu.M_Fleet.m_iFleetTotal;
			// The return value is the number of ships placed, and it must equal the fleet total.
			assertEquals(ships, cpu.SetShipsRandomlyOnOcean());
			// each ship's ID stands on as many squares as its length: none lost to an overlap
			int[] squares = new int[60];
			for (int r = 0; r < size; r++)
				for (int c = 0; c < size; c++)
					if (cpu.M_Ocean.GetGridShipPresent(r, c)) {
						int id = cpu.M_Ocean.GetGridShipID(r, c);
						// Each square's type must agree with the tens digit of its ID.
						assertEquals(id / 10, cpu.M_Ocean.GetGridShipType(r, c));
						squares[id]++;
					}
			for (int id = 10; id < 60; id++)
				assertEquals(id % 10 < ships / 5 ? new Ship(id / 10).m_iLife : 0, squares[id]);
		}
	}

	@Test
	public void GetReplyFindsKnownPhrasesInAnyCase()
	{
		ComputerPlayer cpu = new ComputerPlayer();
		// Matching ignores case and finds the phrase inside a longer line; a line with no known
		// phrase gets "none".
		assertEquals("Yo mama sucks punk!", cpu.GetReply("well YOU SUCK at this"));
		assertEquals("I'm not cheating, you just suck", cpu.GetReply("Cheater"));
		assertEquals("none", cpu.GetReply("nice weather"));
	}
}
