/*
 * Holds one player's ships, grouped into five arrays by type 1 to 5, and tracks how many of each
 * type are still afloat. The constructors store a maximum for each type, build the arrays through
 * ReSizeFleet, then count the fleet. A ship's ID holds its type in the tens digit and its array
 * index in the ones digit, and GetShip decodes that to find the ship. A ship counts as afloat
 * while its damage is below its life. CountFleet recomputes the per-type counters from the ships,
 * while IncrementCount and DecrementCount shift them by one without looking at the ships.
 */
import java.io.Serializable;

public class Fleet implements Serializable {
  
  // these are the individual ships of the fleet
  public   Ship[] M_Carriers = null;
  public   Ship[] M_Battleships = null;
  public   Ship[] M_Destroyers = null;
  public   Ship[] M_Submarines = null;
  public   Ship[] M_Recons = null;
  
  // these are the counts of each type of ship
  public   int m_iCarrierMax = 1;
  public   int m_iBattleshipMax = 1;
  public   int m_iDestroyerMax = 1;
  public   int m_iSubmarineMax = 1;
  public   int m_iReconMax = 1;
  
  /**
   * Counts of ships still afloat per type. CountFleet overwrites them in both constructors, so
   * these initial 1s never survive construction.
   */
  public   int m_iCarrierCount = 1;
  public   int m_iBattleshipCount = 1;
  public   int m_iDestroyerCount = 1;
  public   int m_iSubmarineCount = 1;
  public   int m_iReconCount = 1;
  
  public   int m_iFleetTotal = 5;
  
  public Fleet() { // standard fleet constructor
    // default fleet is one ship of each type
    SetMaxCarriers(1);
    SetMaxBattleships(1);
    SetMaxDestroyers(1);
    SetMaxSubmarines(1);
    SetMaxRecons(1);
    // Arrays must be built before CountFleet, which indexes them up to each maximum.
    ReSizeFleet();
    m_iFleetTotal = CountFleet();
  }
  
  public Fleet(int x1, int x2, int x3, int x4, int x5) { // variable fleet constructor
    SetMaxCarriers(x1);
    SetMaxBattleships(x2);
    SetMaxDestroyers(x3);
    SetMaxSubmarines(x4);
    SetMaxRecons(x5);
    ReSizeFleet();    
    m_iFleetTotal = CountFleet();
  }
  
  /**
   * Only stores the maximum; the arrays keep their old size until ReSizeFleet runs.
   */
  public void SetMaxCarriers(int max) {
    m_iCarrierMax = max;
  }
  
  public void SetMaxBattleships(int max) {
    m_iBattleshipMax = max;
  }

  public void SetMaxDestroyers(int max) {
    m_iDestroyerMax = max;
  }
  
  public void SetMaxSubmarines(int max) {
    m_iSubmarineMax = max;
  }
  
  public void SetMaxRecons(int max) {
    m_iReconMax = max;
  }
  
  /**
   * Replaces every array, so all placement and damage on existing ships is lost. Ship n of type t
   * gets ID t*10+n, so the third destroyer is 32. GetShip can only decode these IDs while a type
   * has at most 10 ships. A negative maximum makes array creation throw
   * NegativeArraySizeException.
   */
  public void ReSizeFleet() { // remove all the old ships and create size variable
    int i = 0;                //  arrays for any size fleet
    
    M_Carriers = new Ship[m_iCarrierMax];
    for(i=0;i<m_iCarrierMax;i++) {
      M_Carriers[i] = new Ship(1);
      M_Carriers[i].m_iID = 10+i;
    }

    M_Battleships = new Ship[m_iBattleshipMax];
    for(i=0;i<m_iBattleshipMax;i++) {
      M_Battleships[i] = new Ship(2);
      M_Battleships[i].m_iID = 20+i;
    }
    
    M_Destroyers = new Ship[m_iDestroyerMax];
    for(i=0;i<m_iDestroyerMax;i++) {
      M_Destroyers[i] = new Ship(3);
      M_Destroyers[i].m_iID = 30+i;
    }
    
    M_Submarines = new Ship[m_iSubmarineMax];
    for(i=0;i<m_iSubmarineMax;i++) {
      M_Submarines[i] = new Ship(4);
      M_Submarines[i].m_iID = 40+i;
    }
    
    M_Recons = new Ship[m_iReconMax];
    for(i=0;i<m_iReconMax;i++) {
      M_Recons[i] = new Ship(5);
      M_Recons[i].m_iID = 50+i;
    }

  }
  
  /**
   * Unlike CountFleet, this changes no fields and does not skip null entries. A type outside 1 to
   * 5 returns 0.
   */
  public int CountShipType(int Type) {  // count the remaining ships of given type
    int i = 0;
    int count = 0;
    
    switch (Type) {
      case 1:
        for (i = 0; i < m_iCarrierMax; i++) {
          if (M_Carriers[i].m_iDamage < M_Carriers[i].m_iLife) {
            count++;
          }
        }
        break;
      case 2:
        for (i = 0; i < m_iBattleshipMax; i++) {
          if (M_Battleships[i].m_iDamage < M_Battleships[i].m_iLife) {
            count++;
          }
        }
        break;
      case 3:
        for (i = 0; i < m_iDestroyerMax; i++) {
          if (M_Destroyers[i].m_iDamage < M_Destroyers[i].m_iLife) {
            count++;
          }
        }
        break;
      case 4:
        for (i = 0; i < m_iSubmarineMax; i++) {
          if (M_Submarines[i].m_iDamage < M_Submarines[i].m_iLife) {
            count++;
          }
        }
        break;
      case 5:
        for (i = 0; i < m_iReconMax; i++) {
          if (M_Recons[i].m_iDamage < M_Recons[i].m_iLife) {
            count++;
          }
        }
        break;
    }
    
    return (count);
  }
  
  /**
   * Changes only the counter, not any ship. It returns the new value, so with one carrier left,
   * DecrementCount(1) gives 0. An unknown type changes nothing and returns 0.
   */
  public int DecrementCount(int type) {
    int x = 0;
    
    switch (type) {
      case 1:
        m_iCarrierCount--;
        x = m_iCarrierCount;
        break;
      case 2:
        m_iBattleshipCount--;
        x = m_iBattleshipCount;
        break;
      case 3:
        m_iDestroyerCount--;
        x = m_iDestroyerCount;
        break;
      case 4:
        m_iSubmarineCount--;
        x = m_iSubmarineCount;
        break;
      case 5:
        m_iReconCount--;
        x = m_iReconCount;
        break;
    }
    
    return (x);
  }

  /**
   * Mirror of DecrementCount: it raises the counter by one and returns the new value, or returns 0
   * for an unknown type.
   */
  public int IncrementCount(int type) {
    int x = 0;
    
    switch (type) {
      case 1:
        m_iCarrierCount++;
        x = m_iCarrierCount;
        break;
      case 2:
        m_iBattleshipCount++;
        x = m_iBattleshipCount;
        break;
      case 3:
        m_iDestroyerCount++;
        x = m_iDestroyerCount;
        break;
      case 4:
        m_iSubmarineCount++;
        x = m_iSubmarineCount;
        break;
      case 5:
        m_iReconCount++;
        x = m_iReconCount;
        break;
    }
    
    return (x);
  }

  /**
   * Resets all six counters, then rebuilds them from the arrays, so a ship with damage 2 and life
   * 3 is counted and one with damage 3 is not. The result is also stored in m_iFleetTotal.
   */
  public int CountFleet() {  // count the remaining ships of all types
    int i = 0;
    
    m_iFleetTotal = 0;
    m_iCarrierCount = 0;
    m_iBattleshipCount = 0;
    m_iDestroyerCount = 0;
    m_iSubmarineCount = 0;
    m_iReconCount = 0;
    
    for (i = 0; i < m_iCarrierMax; i++) {
      if ((M_Carriers[i]) != null) {
        if ( M_Carriers[i].m_iDamage < M_Carriers[i].m_iLife) {
          m_iCarrierCount++;
          m_iFleetTotal++;
        }
      }
    }
    
    for (i = 0; i < m_iBattleshipMax; i++) {
      if (M_Battleships[i] != null) {
        if ( M_Battleships[i].m_iDamage < M_Battleships[i].m_iLife) {
          m_iBattleshipCount++;
          m_iFleetTotal++;
        }
      }
    }
    
    for (i = 0; i < m_iDestroyerMax; i++) {
      if (M_Destroyers[i] != null) {
        if ( M_Destroyers[i].m_iDamage < M_Destroyers[i].m_iLife) {
          m_iDestroyerCount++;
          m_iFleetTotal++;
        }
      }
    }

    for (i = 0; i < m_iSubmarineMax; i++) {
      if (M_Submarines[i] != null) {
        if ( M_Submarines[i].m_iDamage < M_Submarines[i].m_iLife) {
          m_iSubmarineCount++;
          m_iFleetTotal++;
        }
      }
    }

    for (i = 0; i < m_iReconMax; i++) {
      if (M_Recons[i] != null) {
        if ( M_Recons[i].m_iDamage < M_Recons[i].m_iLife) {
          m_iReconCount++;
          m_iFleetTotal++;
        }
      }
    }

    return(m_iFleetTotal);
  }

  public Ship GetShip(int ShipID) {
    // tens digit is the ship type, ones digit the index within that type
    int type = ShipID/10;
    int index = ShipID%10;

    switch (type) {
      case 1:
        return (M_Carriers[index]);
      case 2:
        return (M_Battleships[index]);
      case 3:
        return (M_Destroyers[index]);
      case 4:
        return (M_Submarines[index]);
      case 5:
        return (M_Recons[index]);
    }
    return(null);
  }

  public int SetShipPosition(int ShipID, int row, int col, int HorV) {
    // An ID that GetShip maps to null makes the field writes below throw NullPointerException.
    Ship s = GetShip(ShipID);    // find the right ship
    
    // now we have an actual ship: set its position through the reference
    s.m_iCol = col;
    s.m_iRow = row;
    // Packs the cell into one number as row*100+col, so row 3 column 7 becomes 307. Columns must
    // stay below 100 for this to be unambiguous.
    s.m_iPos = row * 100+col;
    s.m_iHorV = HorV;
    
    // The result is 0 whenever the method returns normally; failures surface only as exceptions.
    return(0);
  }
  
}
