/*
 * Keeps win, loss, hit and miss counts and works out a hit percentage that is cut, not rounded, to
 * two decimals; main runs it on sample counts.
 */
import java.io.Serializable;

public class Stats implements Serializable
  {
  public  int   m_iWins;
  public  int   m_iLosses;
  public  int   m_iHits;
  public  int   m_iMisses;
  /**
   * The class never sets this itself; callers store CalcPercent's result here.
   */
  public  double  m_dHitPercent;

  public  Stats()
    {
    m_iWins       = 0;
    m_iLosses     = 0;
    m_iHits       = 0;
    m_iMisses     = 0;
    m_dHitPercent = 0.0;
    }

  public  double  CalcPercent()
    {
    int iDot;
    double dRtn;
    String sTemp;
    char  cDot = '.';

    dRtn = 0.0;
    sTemp = "";
    iDot = 0;
    // With no hits the result is 0.0 even when there are misses, so the division never has a zero
    // denominator.
    if (m_iHits == 0) 
      return 0.0;
    if (m_iMisses == 0 && m_iHits > 0)
      dRtn = 100;
    else if (m_iMisses > 0 && m_iHits > 0)
      {
      dRtn = (double)m_iHits / (m_iHits + m_iMisses);
      dRtn *= 100;
      // truncate the text form to at most two decimal places
      sTemp  = dRtn + "";
      iDot   = sTemp.indexOf(cDot);
      // For 26 hits and 17 misses, "60.4651..." has its dot at index 2 and becomes "60.46".
      if (sTemp.length() > iDot + 3)
        sTemp = sTemp.substring(0,iDot + 3);
      else
        sTemp = dRtn + "";
      dRtn = Double.parseDouble(sTemp);
      }
    return dRtn;
    }

  public static void main(String[] args)
    {
    Stats S = new Stats();
    S.m_iHits   = 26;
    S.m_iMisses = 17;
    S.m_dHitPercent = S.CalcPercent();
    System.out.println(S.m_dHitPercent);
    }
  }
