/*
 * Holds one row of the WAN replication runtime SNMP table, with five String columns, five Integer
 * columns and a String index. Each String field starts as its own field name and each Integer
 * field starts at 1. The request handler creates rows, sets their instance OID and reads the
 * values through the getters. Only the index has a setter, and that setter checks the type and
 * length of the incoming SNMP value.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class WanreplicationRuntimeEntry extends BaseTableEntry {
	// Variables.
	protected String wanreplicationRuntimeIndex = "wanreplicationRuntimeIndex";
	/**
	 * Every getter returns its field directly, so a column that is set to null makes the handler
	 * answer NoSuchInstance for that column.
	 */
	protected String wanreplicationRuntimeObjectName = "wanreplicationRuntimeObjectName";
	protected String wanreplicationRuntimeType = "wanreplicationRuntimeType";
	protected String wanreplicationRuntimeName = "wanreplicationRuntimeName";
	protected String wanreplicationRuntimeParent = "wanreplicationRuntimeParent";
	protected Integer wanreplicationRuntimeNumberOfSessionsFlushedToTheDatabase = new Integer(1);
	protected Integer wanreplicationRuntimeNumberOfSessionsRetrievedFromTheDatabase = new Integer(1);
	protected String wanreplicationRuntimeSecondaryServerName = "wanreplicationRuntimeSecondaryServerName";
	protected Integer wanreplicationRuntimePrimaryCount = new Integer(1);
	protected Integer wanreplicationRuntimeSecondaryCount = new Integer(1);
	protected Integer wanreplicationRuntimeRemoteClusterReachable = new Integer(1);

	/**
	 * Stored only by setAgentRef; the handler calls it when a SET creates a new row.
	 */
	private BEA_WEBLOGIC_MIB agentName;

	/**
	 * Sets the reference to the agent.
	 */

	public void setAgentRef(BEA_WEBLOGIC_MIB agent) {
		agentName = agent;
	}

	public WanreplicationRuntimeEntry() {
	}


	public String getWanreplicationRuntimeIndex() throws AgentSnmpException{
	   return wanreplicationRuntimeIndex;
	}

	/**
	 * Accepts only an SnmpString whose text is 1 to 16 characters long. For example, a
	 * 17-character value is refused with badValue, and any other SnmpVar type is refused with
	 * genErr.
	 */
	public void setWanreplicationRuntimeIndex(SnmpVar var) throws AgentSnmpException{
	   if(!(var instanceof SnmpString)) {
	         AgentUtil.throwGenErr();
	   }

	   // The cast depends on throwGenErr having already thrown for a value that is not a string.
	   String newVal=(String)var.getVarObject();
	   if(newVal==null)
	      AgentUtil.throwBadValue();
	   // Both bounds are inclusive, so a length of 0 is refused and a length of exactly 16 is
	   // accepted.
	   if(newVal.length() < 1||newVal.length() > 16)
	      AgentUtil.throwBadValue();
	   wanreplicationRuntimeIndex = newVal;
	}

	public String getWanreplicationRuntimeObjectName() throws AgentSnmpException{
	   return wanreplicationRuntimeObjectName;
	}

	public String getWanreplicationRuntimeType() throws AgentSnmpException{
	   return wanreplicationRuntimeType;
	}

	public String getWanreplicationRuntimeName() throws AgentSnmpException{
	   return wanreplicationRuntimeName;
	}

	public String getWanreplicationRuntimeParent() throws AgentSnmpException{
	   return wanreplicationRuntimeParent;
	}

	public Integer getWanreplicationRuntimeNumberOfSessionsFlushedToTheDatabase() throws AgentSnmpException{
	   return wanreplicationRuntimeNumberOfSessionsFlushedToTheDatabase;
	}

	public Integer getWanreplicationRuntimeNumberOfSessionsRetrievedFromTheDatabase() throws AgentSnmpException{
	   return wanreplicationRuntimeNumberOfSessionsRetrievedFromTheDatabase;
	}

	public String getWanreplicationRuntimeSecondaryServerName() throws AgentSnmpException{
	   return wanreplicationRuntimeSecondaryServerName;
	}

	public Integer getWanreplicationRuntimePrimaryCount() throws AgentSnmpException{
	   return wanreplicationRuntimePrimaryCount;
	}

	public Integer getWanreplicationRuntimeSecondaryCount() throws AgentSnmpException{
	   return wanreplicationRuntimeSecondaryCount;
	}

	public Integer getWanreplicationRuntimeRemoteClusterReachable() throws AgentSnmpException{
	   return wanreplicationRuntimeRemoteClusterReachable;
	}

}
