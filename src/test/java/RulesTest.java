/*
 * Checks the rules directly, with no window: placement checks, icons and removal on Ocean, ship
 * IDs, damage and counts on Fleet and Player, and the hit percentage on Stats. CheckLocation takes
 * (type, row, column, direction) and PlaceShip takes (id, type, row, column, direction). Direction
 * 0 lays a ship along a row and direction 1 lays it down a column.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

//=======================================================================================
//	The rules the game rests on: Ocean, Fleet, Player and Stats
//=======================================================================================
public class RulesTest
{
	@Test
	public void CheckLocationRefusesTheEdgeOverlapAndUnknownValues()
	{
		Ocean o = new Ocean(10);
		assertEquals(0, o.CheckLocation(1, 9, 5, 0));  // a carrier fits on columns 5 to 9
		// A carrier from column 6 would run to column 10, off the 10-square grid.
		assertEquals(-1, o.CheckLocation(1, 9, 6, 0));
		assertEquals(0, o.CheckLocation(5, 8, 9, 1));  // a recon fits on rows 8 and 9
		assertEquals(-1, o.CheckLocation(5, 9, 9, 1));
		o.PlaceShip(20, 2, 4, 4, 1);                    // a battleship down column 4, rows 4 to 7
		// A destroyer on row 7, columns 2 to 4, crosses the battleship at (7, 4), and a recon down
		// column 4 from row 3 meets it at (4, 4). On row 8 the destroyer passes below the
		// battleship.
		assertEquals(-1, o.CheckLocation(3, 7, 2, 0));
		assertEquals(-1, o.CheckLocation(5, 3, 4, 1));
		assertEquals(0, o.CheckLocation(3, 8, 2, 0));
		// Types 6 and 0 and direction 2 are each refused with -1.
		assertEquals(-1, o.CheckLocation(6, 0, 0, 0));
		assertEquals(-1, o.CheckLocation(0, 0, 0, 0));
		assertEquals(-1, o.CheckLocation(5, 0, 0, 2));
	}

	@Test
	public void PlaceAndRemoveShipSetIconsAndClearOnlyThatShip()
	{
		Ocean o = new Ocean(10);
		o.PlaceShip(50, 5, 0, 0, 0);
		assertEquals(1, o.M_GridArray[0][0].m_iIconType);
		assertEquals(3, o.M_GridArray[0][1].m_iIconType);
		o.PlaceShip(11, 1, 2, 3, 1);
		int[] icons = {11, 12, 12, 12, 13};
		for (int i = 0; i < 5; i++) {
			// A vertical carrier takes icon 11 on its top square, 12 on each middle square and 13
			// on its end, and every square also gets the ship's ID and type.
			assertEquals(icons[i], o.M_GridArray[2 + i][3].m_iIconType);
			assertEquals(11, o.GetGridShipID(2 + i, 3));
			assertEquals(1, o.GetGridShipType(2 + i, 3));
		}
		// The guessed mark survives RemoveShip, which clears only the ship, ID, type and icon; the
		// recon in row 0 keeps its ID.
		o.M_GridArray[4][3].m_bGuessed = true;
		o.RemoveShip(1, 2, 3, 1);
		for (int i = 0; i < 5; i++) {
			GridSquare g = o.M_GridArray[2 + i][3];
			assertFalse(g.m_bShipPresent);
			assertEquals(0, g.m_iShipID + g.m_iShipType + g.m_iIconType);
		}
		assertTrue(o.GetGridGuessed(4, 3));
		assertEquals(50, o.GetGridShipID(0, 1));
		// PlaceShip also refuses direction 2 with -1.
		assertEquals(-1, o.PlaceShip(12, 1, 0, 0, 2));
	}

	@Test
	public void FleetIdsFindTheirShipsAndDamageSinksThem()
	{
		Fleet f = new Fleet(2, 1, 3, 1, 1);
		// The ID is the type times ten plus the index, so the third destroyer is 32 and the second
		// carrier is 11; GetShip returns null for an unknown ID such as 60.
		assertEquals(32, f.M_Destroyers[2].m_iID);
		assertSame(f.M_Destroyers[2], f.GetShip(32));
		assertSame(f.M_Carriers[1], f.GetShip(11));
		assertNull(f.GetShip(60));
		// 2+1+3+1+1 = 8 ships.
		assertEquals(8, f.CountFleet());

		Player p = new Player();
		p.M_Fleet = f;
		// DamageShip returns the life left. A carrier starts at 5, so two hits leave 4 and then 3;
		// a destroyer starts at 3 and sinks to 0 on its third hit.
		assertEquals(4, p.DamageShip(10));
		assertEquals(3, p.DamageShip(10));
		assertEquals(2, p.DamageShip(31));
		p.DamageShip(31);
		assertEquals(0, p.DamageShip(31));
		// Only the sunk destroyer leaves the counts: 7 ships and 2 destroyers, while the damaged
		// carrier still counts.
		assertEquals(7, f.CountFleet());
		assertEquals(2, f.m_iDestroyerCount);
		assertEquals(2, f.m_iCarrierCount);
		assertEquals(2, f.CountShipType(3));
	}

	@Test
	public void CalcPercentWithoutHitsOrMissesAndCutToTwoPlaces()
	{
		Stats s = new Stats();
		s.m_iMisses = 4;
		// Misses alone give 0.0, and hits with no misses give 100.0.
		assertEquals(0.0, s.CalcPercent(), 0);
		s.m_iHits = 3;
		s.m_iMisses = 0;
		assertEquals(100.0, s.CalcPercent(), 0);

		// 26 hits and 17 misses are 60.4651...: cut, not rounded
		assertEquals("60.46", BattleshipDataTest.Printed(() -> Stats.main(new String[0])).trim());
	}
}
