import java.io.Serializable;

/**
 * One cell of a board.
 */
public class GridSquare implements Serializable {

	public boolean m_bGuessed;    // is this square 'hit'
	public boolean m_bShipPresent; // is a ship in this space
	/**
	 * Matches Fleet's type*10+index IDs, and 0 means no ship.
	 */
	public int m_iShipID;          // 10s carrier, 20s battleship, 30s destroyer, 40s submarine, 50s recon
	public int m_iShipType;        
	public int m_iIconType;        // what icon to display

	public GridSquare() {
		super();
		m_bGuessed = false;
		m_bShipPresent = false;
		m_iShipID = 0;
		m_iShipType = 0;
		m_iIconType = 0; 
	}
}
