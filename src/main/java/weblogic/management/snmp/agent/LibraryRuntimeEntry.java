/*
 * Holds one row of the library runtime table as nine column values. Each string column has a
 * getter that caps it at a fixed length before it is sent as an SNMP value. The fields start as
 * their own column names, and the referenced count starts at 1. Only the index column has a
 * setter, which checks the incoming SNMP value; the agent reference set through setAgentRef is
 * kept with the row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class LibraryRuntimeEntry extends BaseTableEntry
{
    private BEA_WEBLOGIC_MIB agentName;

  public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
  {
  this.agentName = agentName;
  }

  /**
   * Every string field is read through a getter that truncates but never stores the shortened
   * value.
   */
  protected String libraryRuntimeIndex = "libraryRuntimeIndex";

  protected String libraryRuntimeObjectName = "libraryRuntimeObjectName";

  protected String libraryRuntimeType = "libraryRuntimeType";

  protected String libraryRuntimeName = "libraryRuntimeName";

  protected String libraryRuntimeParent = "libraryRuntimeParent";

  protected String libraryRuntimeLibraryName = "libraryRuntimeLibraryName";

  protected String libraryRuntimeSpecificationVersion = "libraryRuntimeSpecificationVersion";

  protected String libraryRuntimeImplementationVersion = "libraryRuntimeImplementationVersion";

  /**
   * Referenced count; it starts at 1 and has a getter but no setter in this class.
   */
  protected Integer libraryRuntimeReferenced = new Integer(1);

  /**
   * Returns at most 16 characters: a 20-character index comes back as its first 16, and shorter
   * values come back unchanged.
   */
  public String getLibraryRuntimeIndex()
    throws AgentSnmpException
  {
    String retValue = libraryRuntimeIndex;
    if (libraryRuntimeIndex.length() > 16)
    {
         retValue = libraryRuntimeIndex.substring(0,16);
    }
    return retValue;

  }

  /**
   * Accepts only an SnmpString of 1 to 16 characters. A null payload or a length of 0 or 17 gives
   * bad value, any other SNMP type gives a general error, and the field is assigned after these
   * checks.
   */
  public void setLibraryRuntimeIndex( SnmpVar value)
    throws AgentSnmpException
  {
        String val = null;
        if (value instanceof SnmpString)
        {
          val = (String) value.getVarObject();
          if (val == null)
          {
            AgentUtil.throwBadValue();
          }
    if (val.length()<1 || val.length()>16)
    {
      AgentUtil.throwBadValue();
    }
        }
        else
        {
         AgentUtil.throwGenErr();
        }
    libraryRuntimeIndex = val;
  }



  /**
   * Capped at 256 characters, using the same truncate-on-read pattern as the index.
   */
  public String getLibraryRuntimeObjectName()
    throws AgentSnmpException
  {
    String retValue = libraryRuntimeObjectName;
    if (libraryRuntimeObjectName.length() > 256)
    {
         retValue = libraryRuntimeObjectName.substring(0,256);
    }
    return retValue;

  }



  /**
   * Capped at 64 characters.
   */
  public String getLibraryRuntimeType()
    throws AgentSnmpException
  {
    String retValue = libraryRuntimeType;
    if (libraryRuntimeType.length() > 64)
    {
         retValue = libraryRuntimeType.substring(0,64);
    }
    return retValue;

  }



  /**
   * Capped at 64 characters.
   */
  public String getLibraryRuntimeName()
    throws AgentSnmpException
  {
    String retValue = libraryRuntimeName;
    if (libraryRuntimeName.length() > 64)
    {
         retValue = libraryRuntimeName.substring(0,64);
    }
    return retValue;

  }



  /**
   * Capped at 256 characters, the same limit as the object name.
   */
  public String getLibraryRuntimeParent()
    throws AgentSnmpException
  {
    String retValue = libraryRuntimeParent;
    if (libraryRuntimeParent.length() > 256)
    {
         retValue = libraryRuntimeParent.substring(0,256);
    }
    return retValue;

  }



  /**
   * Capped at 64 characters.
   */
  public String getLibraryRuntimeLibraryName()
    throws AgentSnmpException
  {
    String retValue = libraryRuntimeLibraryName;
    if (libraryRuntimeLibraryName.length() > 64)
    {
         retValue = libraryRuntimeLibraryName.substring(0,64);
    }
    return retValue;

  }



  /**
   * Capped at 64 characters.
   */
  public String getLibraryRuntimeSpecificationVersion()
    throws AgentSnmpException
  {
    String retValue = libraryRuntimeSpecificationVersion;
    if (libraryRuntimeSpecificationVersion.length() > 64)
    {
         retValue = libraryRuntimeSpecificationVersion.substring(0,64);
    }
    return retValue;

  }



  /**
   * Capped at 64 characters.
   */
  public String getLibraryRuntimeImplementationVersion()
    throws AgentSnmpException
  {
    String retValue = libraryRuntimeImplementationVersion;
    if (libraryRuntimeImplementationVersion.length() > 64)
    {
         retValue = libraryRuntimeImplementationVersion.substring(0,64);
    }
    return retValue;

  }



  /**
   * Returned as stored, with no range check.
   */
  public Integer getLibraryRuntimeReferenced()
    throws AgentSnmpException
  {
    return libraryRuntimeReferenced;
  }


  
}
