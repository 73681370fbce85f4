/*
 * Groups one player's statistics, fleet, a default 10 by 10 ocean, a name and a human flag.
 */
import java.io.Serializable;

public class Player implements Serializable
{
  public Player() {
    M_Stats = new Stats();
    M_Fleet = new Fleet();
    m_strPlayerName = "new Player";
    m_bHuman = true;
  }

  //changes
  public void MissedEnemy() { M_Stats.m_iMisses++; //add one
                            // After each miss or hit, the hit percent is recomputed from the
                            // updated counters.
                            M_Stats.m_dHitPercent = M_Stats.CalcPercent(); }//redo the hit percent
  public void HitEnemy() {    M_Stats.m_iHits++;   //add one
                              M_Stats.m_dHitPercent = M_Stats.CalcPercent();} //redo the hit percent

  /**
   * Adds one damage to the ship with this ID and returns life minus damage; for example, a recon
   * with life 2 returns 1 after its first hit and 0 after its second.
   */
  public int DamageShip(int ShipID){
    Ship tempShip = M_Fleet.GetShip(ShipID);
    tempShip.m_iDamage += 1;
    return (tempShip.m_iLife - tempShip.m_iDamage);
  }

  public void SetPlayerName(String S) {  m_strPlayerName = S; }
  public String GetPlayerName() {    return m_strPlayerName; }
  public boolean IsHumanPlayer() {   return m_bHuman; }

  //internal
  public Stats M_Stats;
  public Fleet M_Fleet;
  public Ocean M_Ocean = new Ocean();
  protected String m_strPlayerName;
  protected boolean m_bHuman;
}
