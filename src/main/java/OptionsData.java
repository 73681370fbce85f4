/*
 * Serializable record of a grid size, per-type ship maximums and a total ship count.
 */
import java.io.Serializable;

public class OptionsData implements Serializable
{

  public int    m_iGridSize = 10;

  public int    m_iCarrierMax = 1;
  public int    m_iBattleshipMax = 1;
  public int    m_iDestroyerMax = 1;
  public int    m_iSubmarineMax = 1;
  public int    m_iReconMax = 1;
  public int    m_iTotalShips = 5;

}
