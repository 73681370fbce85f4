/*
 * Holds one ship's type, life, damage and placement; the typed constructor maps codes 1 to 5 to a
 * name and a life equal to the number of cells Ocean gives that type.
 */
import java.io.Serializable;

public class Ship implements Serializable
{
  // Constructors
  public Ship(int Type)
  {
    m_iType = Type;
    m_iDamage = 0;
    m_iPos = 0;
    m_iRow = 0;
    m_iCol = 0;
    m_iHorV = 0;
    switch (Type) {
      case 1: m_strType = "Carrier";    m_iLife = 5; break;
      case 2: m_strType = "Battleship"; m_iLife = 4; break;
      case 3: m_strType = "Destroyer";  m_iLife = 3; break;
      case 4: m_strType = "Submarine";  m_iLife = 3; break;
      case 5: m_strType = "Recon";      m_iLife = 2; break;
        // Unknown codes get life 0 and the same placeholder name that the no-argument constructor
        // sets.
        default: m_iLife = 0; m_strType = "new ship"; break;
    }
  }

  public Ship()
  {
    m_iType = 0;
    m_iLife = 0;
    m_iDamage = 0;
    m_iPos = 0;
    m_iRow = 0;
    m_iCol = 0;
    m_iHorV = 0;
    m_strType = "new ship";
  }

  // Variables
  public int m_iID = 0;
  public int m_iType; // 1-carrier, 2-battleship, 3-destroyer, 4-submarine, 5-recon
  public int m_iDamage;
  /**
   * Life is compared with m_iDamage to find the hits a ship has left.
   */
  public int m_iLife;
  public int m_iPos;
  public int m_iRow;
  public int m_iCol;
  public int m_iHorV; //0 = horizontal, 1= vertical

  public String m_strType;
}
