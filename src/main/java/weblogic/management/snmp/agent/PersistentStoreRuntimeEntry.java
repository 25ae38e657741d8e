/*
 * Holds one row of persistent store runtime values, each starting as a placeholder: string fields
 * hold their own names and counts hold 1. The string getters cut the stored text to a fixed
 * maximum of 16, 64 or 256 characters and keep the shortened value. Only the index has a setter,
 * and it checks the incoming SNMP value before storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * PersistentStoreRuntimeEntry
 * - setters and getters with Exception handling
 * used by Request Handler
 *
 */

public class PersistentStoreRuntimeEntry extends BaseTableEntry {

	protected String persistentStoreRuntimeIndex = "persistentStoreRuntimeIndex";
	protected String persistentStoreRuntimeObjectName = "persistentStoreRuntimeObjectName";
	protected String persistentStoreRuntimeType = "persistentStoreRuntimeType";
	protected String persistentStoreRuntimeName = "persistentStoreRuntimeName";
	protected String persistentStoreRuntimeParent = "persistentStoreRuntimeParent";
	/**
	 * Counts start at 1 until the protected fields are overwritten.
	 */
	protected Integer persistentStoreRuntimeCreateCount = new Integer(1);
	protected Integer persistentStoreRuntimeReadCount = new Integer(1);
	protected Integer persistentStoreRuntimeUpdateCount = new Integer(1);
	protected Integer persistentStoreRuntimeDeleteCount = new Integer(1);
	protected Integer persistentStoreRuntimeObjectCount = new Integer(1);
	protected Integer persistentStoreRuntimePhysicalWriteCount = new Integer(1);

	private BEA_WEBLOGIC_MIB agentName;

	public void setAgentRef(BEA_WEBLOGIC_MIB agName) {
		agentName = agName;
	}
  	/**
  	 * Truncation writes back into the field, so a 20-character index is cut to its first 16
  	 * characters on this call and stays that way on every later call.
  	 */
  	public String getPersistentStoreRuntimeIndex ()  throws AgentSnmpException{
		if(persistentStoreRuntimeIndex.length() > 16)
		persistentStoreRuntimeIndex = persistentStoreRuntimeIndex.substring(0,16);
		return persistentStoreRuntimeIndex ;
   	}
   	/**
   	 * Only an SnmpString is accepted; any other type is a general error. Its text must be 1 to 16
   	 * characters, so an empty string or a 17-character one is a bad value and the old index is
   	 * kept.
   	 */
   	public void setPersistentStoreRuntimeIndex (SnmpVar value)  throws AgentSnmpException{
      		if ( !(value instanceof SnmpString)) {
                          AgentUtil.throwGenErr();
      		}
      		String tempStr = (String)value.getVarObject();
      		if ( tempStr == null )  {
    	                AgentUtil.throwBadValue();
      		} 
    		if ((tempStr.length() < 1) || (tempStr.length() > 16)) {
			AgentUtil.throwBadValue();
    		}
		persistentStoreRuntimeIndex = tempStr;
    	}

  	/**
  	 * Object names and parents are capped at 256 characters, while types and names are capped at
  	 * 64.
  	 */
  	public String getPersistentStoreRuntimeObjectName ()  throws AgentSnmpException{
		if(persistentStoreRuntimeObjectName.length() > 256)
		persistentStoreRuntimeObjectName = persistentStoreRuntimeObjectName.substring(0,256);
		return persistentStoreRuntimeObjectName ;
   	}

    	public String getPersistentStoreRuntimeType ()  throws AgentSnmpException{
		if(persistentStoreRuntimeType.length() > 64)
		persistentStoreRuntimeType = persistentStoreRuntimeType.substring(0,64);
		return persistentStoreRuntimeType ;
   	}

    	public String getPersistentStoreRuntimeName ()  throws AgentSnmpException{
		if(persistentStoreRuntimeName.length() > 64)
		persistentStoreRuntimeName = persistentStoreRuntimeName.substring(0,64);
		return persistentStoreRuntimeName ;
   	}

    	public String getPersistentStoreRuntimeParent ()  throws AgentSnmpException{
		if(persistentStoreRuntimeParent.length() > 256)
		persistentStoreRuntimeParent = persistentStoreRuntimeParent.substring(0,256);
		return persistentStoreRuntimeParent ;
   	}

    	/**
    	 * The count getters return the stored boxed value unchanged, with no range check; they
    	 * declare AgentSnmpException but throw nothing.
    	 */
    	public Integer getPersistentStoreRuntimeCreateCount ()  throws AgentSnmpException{
		return persistentStoreRuntimeCreateCount ;
   	}

    	public Integer getPersistentStoreRuntimeReadCount ()  throws AgentSnmpException{
		return persistentStoreRuntimeReadCount ;
   	}

    	public Integer getPersistentStoreRuntimeUpdateCount ()  throws AgentSnmpException{
		return persistentStoreRuntimeUpdateCount ;
   	}

    	public Integer getPersistentStoreRuntimeDeleteCount ()  throws AgentSnmpException{
		return persistentStoreRuntimeDeleteCount ;
   	}

    	public Integer getPersistentStoreRuntimeObjectCount ()  throws AgentSnmpException{
		return persistentStoreRuntimeObjectCount ;
   	}

    	public Integer getPersistentStoreRuntimePhysicalWriteCount ()  throws AgentSnmpException{
		return persistentStoreRuntimePhysicalWriteCount ;
   	}

}
