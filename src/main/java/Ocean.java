/*
 * Keeps one player's square grid of GridSquare cells and places, checks and clears ships on it.
 * Each ship type code maps to a length (codes 1 to 5 give 5, 4, 3, 3 and 2 cells), and a ship
 * covers that many cells running right from its start cell when HorV is 0 or down when HorV is 1.
 * PlaceShip writes cells without testing them, so CheckLocation should return 0 for the same
 * arguments first. RemoveShip clears cells only when it gets the same type, start cell and
 * direction that were used to place the ship.
 */
import java.io.Serializable;

public class Ocean implements Serializable
{
  public Ocean()
  {
    M_GridArray = new GridSquare[DEFAULTGRID][DEFAULTGRID];
    for (int row = 0; row < DEFAULTGRID; row++)
      for (int col = 0; col < DEFAULTGRID; col++)
        M_GridArray[row][col] = new GridSquare();
  }

  /**
   * Builds a GridSize by GridSize grid of fresh cells and sets the bound that CheckLocation tests
   * against; the default constructor instead relies on m_iGridSize starting at 10 to match its 10
   * by 10 array.
   */
  public Ocean(int GridSize)
  {
    M_GridArray = new GridSquare[GridSize][GridSize];
    for (int row = 0; row < GridSize; row++)
      for (int col = 0; col < GridSize; col++)
        M_GridArray[row][col] = new GridSquare();
    SetGridSize(GridSize);
  }

  public void SetGridSize(int GridSize) {
    m_iGridSize = GridSize;
  }

  public GridSquare[][] M_GridArray;
  /**
   * Upper bound used by CheckLocation for rows and columns; it has to stay at or below the array
   * dimension for that check to keep indexes inside the grid.
   */
  protected int m_iGridSize = 10;

  // Ship placement functions
  public int CheckLocation(int Type, int row, int col, int HorV)
  //returns 0 if the location is okay
  {
    int i;
    int Length = 0;
    switch (Type) {
      case 1: Length = 5; break;
      case 2: Length = 4; break;
      case 3: Length = 3; break;
      case 4: Length = 3; break;
      case 5: Length = 2; break;
      default: return -1;
    }
    // Each step tests the edge before reading the cell, so the far end is never indexed past the
    // bound. Example: a carrier of length 5 at column 6 on a 10 grid passes columns 6 to 9, then
    // 6+4=10 fails and -1 is returned.
    if (HorV == 0) { // Horizontal
      for (i = 0; i < Length; i++) {
        if (col+i >= m_iGridSize) return -1;
        if (M_GridArray[row][col + i].m_bShipPresent) return -1;
      }
    }
    else if (HorV == 1) { // Vertical
      for (i = 0; i < Length; i++) {
        if (row+i >= m_iGridSize) return -1;
        if (M_GridArray[row+i][col].m_bShipPresent) return -1;
      }
    }
    else return -1;
    // Reached only when the type and direction are known and every covered cell is inside the grid
    // and free.
    return 0;
  }

  public int PlaceShip(int ShipID, int Type, int row, int col, int HorV)
  //return 0 if okay
  {
    int i;
    int Length = 0;
    int IconType = 0;
    switch (Type) {
      case 1: Length = 5; break;
      case 2: Length = 4; break;
      case 3: Length = 3; break;
      case 4: Length = 3; break;
      case 5: Length = 2; break;
      default: return -1;
    }
    // Presence, ship ID and type are written to each covered cell, so a hit on any cell can be
    // traced back to the ship that owns it.
    if (HorV == 0) { // Horizontal
      for (i = 0; i < Length; i++) {
        M_GridArray[row][col + i].m_bShipPresent = true;
        M_GridArray[row][col + i].m_iShipID = ShipID;
        M_GridArray[row][col + i].m_iShipType = Type;
        // 1 = first piece, 3 = last piece, 2 = middle piece
        if (i==0) IconType=1;
        else if (i==Length-1) IconType=3;
        else IconType=2;
        // Example: a recon of length 2 gets icons 1 then 3, and a horizontal battleship gets 1, 2,
        // 2, 3.
        M_GridArray[row][col + i].m_iIconType = IconType;
      }
    }
    else if (HorV == 1) { // Vertical
      for (i = 0; i < Length; i++) {
        M_GridArray[row+i][col].m_bShipPresent = true;
        M_GridArray[row+i][col].m_iShipID = ShipID;
        M_GridArray[row+i][col].m_iShipType = Type;
        // A vertical battleship ends up with icons 11, 12, 12, 13.
        if (i==0) IconType=1;
        else if (i==Length-1) IconType=3;
        else IconType=2;
        // vertical icons are offset by 10
        M_GridArray[row+i][col].m_iIconType = 10 + IconType;
      }
    }
    else {
      System.out.println("HorV > 1. in PlaceShip()");
      return -1;
    }
    return 0;
  }
  public int RemoveShip(int Type, int row, int col, int HorV)
  {
    int i;
    int Length = 0;
    switch (Type) {
      case 1: Length = 5; break;
      case 2: Length = 4; break;
      case 3: Length = 3; break;
      case 4: Length = 3; break;
      case 5: Length = 2; break;
      default: return -1;
    }
    // Each covered cell is reset to the zero state that CheckLocation treats as free.
    if (HorV == 0) { // Horizontal
      for (i = 0; i < Length; i++) {
        M_GridArray[row][col + i].m_bShipPresent = false;
        M_GridArray[row][col + i].m_iShipID = 0;
        M_GridArray[row][col + i].m_iShipType = 0;
        M_GridArray[row][col + i].m_iIconType = 0;
      }
    }
    else if (HorV == 1) { // Vertical
      for (i = 0; i < Length; i++) {
        M_GridArray[row+i][col].m_bShipPresent = false;
        M_GridArray[row+i][col].m_iShipID = 0;
        M_GridArray[row+i][col].m_iShipType = 0;
        M_GridArray[row+i][col].m_iIconType = 0;
      }
    }
    else {
      System.out.println("HorV > 1. in RemoveShip()");
      return -1;
    }
    return 0;
  }

  /**
   * These getters read a single cell and do no range check, so row and column must lie inside the
   * grid.
   */
  public int GetGridShipType(int row, int col)
  { return M_GridArray[row][col].m_iShipType; }

  public int GetGridShipID(int row, int col)
  { return M_GridArray[row][col].m_iShipID; }

  public boolean GetGridShipPresent(int row, int col)
  { return M_GridArray[row][col].m_bShipPresent; }

  public boolean GetGridGuessed(int row, int col)
  { return M_GridArray[row][col].m_bGuessed; }

  //internal
  protected final int DEFAULTGRID = 10;
}
