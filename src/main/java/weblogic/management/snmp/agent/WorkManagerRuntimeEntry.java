/*
 * Holds one row of the work-manager runtime table for the SNMP agent, as a BaseTableEntry
 * subclass. Each string column is read through a getter that cuts it to a fixed maximum length,
 * and the index column alone can be written from an SNMP value after type and length checks.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class   WorkManagerRuntimeEntry extends BaseTableEntry
{
    /**
     * Each string column starts out holding its own column name, and the two request counters
     * start at 1, until other values are assigned.
     */
    protected String 	 workManagerRuntimeIndex		         = "workManagerRuntimeIndex";
    protected String 	 workManagerRuntimeObjectName	         = "workManagerRuntimeObjectName";
    protected String 	 workManagerRuntimeType			 = "workManagerRuntimeType";
    protected String 	 workManagerRuntimeName			 = "workManagerRuntimeName";
    protected String 	 workManagerRuntimeParent		         = "workManagerRuntimeParent";
    protected String 	 workManagerRuntimeApplicationName	 = "workManagerRuntimeApplicationName";
    protected String 	 workManagerRuntimeModuleName		 = "workManagerRuntimeModuleName";
    protected Integer 	 workManagerRuntimePendingRequests	 = new Integer( 1 );
    protected Integer 	 workManagerRuntimeCompletedRequests	 = new Integer( 1 );

    private BEA_WEBLOGIC_MIB agentName ;
    /**
     * Keeps a reference to the owning MIB agent on this entry.
     */
    public void setAgentRef( BEA_WEBLOGIC_MIB agentName )
    {
	this.agentName = agentName ;
    }

    /**
     * Values longer than 16 characters are cut, so a 20-character index returns only its first 16
     * characters; the setter below allows the same 16-character limit.
     */
    public String getWorkManagerRuntimeIndex() throws AgentSnmpException {
        if (workManagerRuntimeIndex.length() > 16)
           return workManagerRuntimeIndex.substring(0, 16);
        return workManagerRuntimeIndex ;
    }
    /**
     * Rejects the value through AgentUtil when it is not an SnmpString (general error), when it
     * holds null, or when its length is outside 1 to 16 (bad value); the field is only assigned
     * after all three checks pass.
     */
    public void setWorkManagerRuntimeIndex( SnmpVar workManagerRuntimeIndex ) throws AgentSnmpException
    {
        String strWorkManagerRuntimeIndex = null;
        if (!(workManagerRuntimeIndex instanceof SnmpString))
          AgentUtil.throwGenErr();

        strWorkManagerRuntimeIndex =
          (String)workManagerRuntimeIndex.getVarObject();
        if (strWorkManagerRuntimeIndex == null)
          AgentUtil.throwBadValue();
        if (((strWorkManagerRuntimeIndex.length() < 1) ||
           (strWorkManagerRuntimeIndex.length() > 16))
        )
          AgentUtil.throwBadValue();

        this.workManagerRuntimeIndex = strWorkManagerRuntimeIndex ;
    }

    /**
     * Object name and parent are capped at 256 characters, type and name at 64, and application
     * and module names at 128.
     */
    public String getWorkManagerRuntimeObjectName() throws AgentSnmpException {
        if (workManagerRuntimeObjectName.length() > 256)
           return workManagerRuntimeObjectName.substring(0, 256);
        return workManagerRuntimeObjectName ;
    }

    public String getWorkManagerRuntimeType() throws AgentSnmpException {
        if (workManagerRuntimeType.length() > 64)
           return workManagerRuntimeType.substring(0, 64);
        return workManagerRuntimeType ;
    }

    public String getWorkManagerRuntimeName() throws AgentSnmpException {
        if (workManagerRuntimeName.length() > 64)
           return workManagerRuntimeName.substring(0, 64);
        return workManagerRuntimeName ;
    }

    public String getWorkManagerRuntimeParent() throws AgentSnmpException {
        if (workManagerRuntimeParent.length() > 256)
           return workManagerRuntimeParent.substring(0, 256);
        return workManagerRuntimeParent ;
    }

    public String getWorkManagerRuntimeApplicationName() throws AgentSnmpException {
        if (workManagerRuntimeApplicationName.length() > 128)
           return workManagerRuntimeApplicationName.substring(0, 128);
        return workManagerRuntimeApplicationName ;
    }

    public String getWorkManagerRuntimeModuleName() throws AgentSnmpException {
        if (workManagerRuntimeModuleName.length() > 128)
           return workManagerRuntimeModuleName.substring(0, 128);
        return workManagerRuntimeModuleName ;
    }

    /**
     * The counters are returned without any range check or truncation.
     */
    public Integer getWorkManagerRuntimePendingRequests() throws AgentSnmpException {
        return workManagerRuntimePendingRequests ;
    }

    public Integer getWorkManagerRuntimeCompletedRequests() throws AgentSnmpException {
        return workManagerRuntimeCompletedRequests ;
    }
}
