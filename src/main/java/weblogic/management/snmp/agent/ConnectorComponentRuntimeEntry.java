/*
 * Holds the values of one connector component runtime table row and hands them to request handlers
 * through getters. String fields start out as their own names and Integer fields as 1. Every
 * string getter cuts its value to a column-specific maximum length of 16, 32, 64 or 256 characters
 * without changing the stored field. Only the index has a setter, and it checks type, null and
 * length, so any value it stores already fits the 16-character getter limit. setAgentRef records
 * the agent that the row belongs to.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class ConnectorComponentRuntimeEntry extends BaseTableEntry {
    /**
     * The default is the field's own name, 30 characters long, so until it is set the getter
     * returns only its first 16 characters, connectorCompone.
     */
    protected String connectorComponentRuntimeIndex = "connectorComponentRuntimeIndex";

    protected String connectorComponentRuntimeObjectName = "connectorComponentRuntimeObjectName";

    protected String connectorComponentRuntimeType = "connectorComponentRuntimeType";

    protected String connectorComponentRuntimeName = "connectorComponentRuntimeName";

    protected String connectorComponentRuntimeParent = "connectorComponentRuntimeParent";

    /**
     * Integer columns default to 1, and their getters return the field unchanged, with no range
     * applied.
     */
    protected Integer connectorComponentRuntimePoolCount = new Integer(1);

    protected Integer connectorComponentRuntimeInboundConnectionsCount = new Integer(
            1);

    protected String connectorComponentRuntimeEISResourceId = "connectorComponentRuntimeEISResourceId";

    protected String connectorComponentRuntimeVersionId = "connectorComponentRuntimeVersionId";

    protected String connectorComponentRuntimeActiveVersionId = "connectorComponentRuntimeActiveVersionId";

    protected Integer connectorComponentRuntimeVersioned = new Integer(1);

    protected Integer connectorComponentRuntimeActiveVersion = new Integer(1);

    protected String connectorComponentRuntimeJndiName = "connectorComponentRuntimeJndiName";

    protected String connectorComponentRuntimeState = "connectorComponentRuntimeState";

    protected Integer connectorComponentRuntimeSuspendedState = new Integer(1);

    protected String connectorComponentRuntimeDescription = "connectorComponentRuntimeDescription";

    protected String connectorComponentRuntimeEISType = "connectorComponentRuntimeEISType";

    protected String connectorComponentRuntimeSpecVersion = "connectorComponentRuntimeSpecVersion";

    protected String connectorComponentRuntimeVendorName = "connectorComponentRuntimeVendorName";

    protected String connectorComponentRuntimeVersion = "connectorComponentRuntimeVersion";

    /**
     * The agent this row belongs to; in this class it is written only through setAgentRef.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName = agentName;
    }

    /**
     * Returns at most 16 characters: a 30-character value yields its first 16, and the stored
     * field stays whole.
     */
    public String getConnectorComponentRuntimeIndex() throws AgentSnmpException {

        if (connectorComponentRuntimeIndex.length() > 16)
            return connectorComponentRuntimeIndex.substring(0, 16);
        return connectorComponentRuntimeIndex;
    }

    /**
     * Accepts only an SnmpString holding 1 to 16 characters: a wrong variable type is a general
     * error, and null or an out-of-range length is a bad value. Example: lengths 0 and 17 are both
     * refused, while a 16-character string is stored as is and later returned untruncated.
     */
    public void setConnectorComponentRuntimeIndex(SnmpVar var)
            throws AgentSnmpException {
        if (!(var instanceof SnmpString)) {
            AgentUtil.throwGenErr();
        }
        String temp = (String) var.getVarObject();
        if (temp == null) {
            AgentUtil.throwBadValue();
        }
        int len = temp.length();
        if (len < 1 || len > 16)
            AgentUtil.throwBadValue();
        this.connectorComponentRuntimeIndex = temp;
    }

    /**
     * The object name limit is 256 characters, the same as the parent column, while most other
     * string columns stop at 64.
     */
    public String getConnectorComponentRuntimeObjectName()
            throws AgentSnmpException {
        if (connectorComponentRuntimeObjectName.length() > 256)
            return connectorComponentRuntimeObjectName.substring(0, 256);
        return connectorComponentRuntimeObjectName;
    }

    public String getConnectorComponentRuntimeType() throws AgentSnmpException {
        if (connectorComponentRuntimeType.length() > 64)
            return connectorComponentRuntimeType.substring(0, 64);
        return connectorComponentRuntimeType;
    }

    public String getConnectorComponentRuntimeName() throws AgentSnmpException {
        if (connectorComponentRuntimeName.length() > 64)
            return connectorComponentRuntimeName.substring(0, 64);
        return connectorComponentRuntimeName;
    }

    public String getConnectorComponentRuntimeParent()
            throws AgentSnmpException {
        if (connectorComponentRuntimeParent.length() > 256)
            return connectorComponentRuntimeParent.substring(0, 256);
        return connectorComponentRuntimeParent;
    }

    /**
     * Count columns hand back the stored Integer untouched; only string columns are length-capped.
     */
    public Integer getConnectorComponentRuntimePoolCount()
            throws AgentSnmpException {
        return connectorComponentRuntimePoolCount;
    }

    public Integer getConnectorComponentRuntimeInboundConnectionsCount()
            throws AgentSnmpException {
        return connectorComponentRuntimeInboundConnectionsCount;
    }

    public String getConnectorComponentRuntimeEISResourceId()
            throws AgentSnmpException {
        if (connectorComponentRuntimeEISResourceId.length() > 64)
            return connectorComponentRuntimeEISResourceId.substring(0, 64);
        return connectorComponentRuntimeEISResourceId;
    }

    public String getConnectorComponentRuntimeVersionId()
            throws AgentSnmpException {
        if (connectorComponentRuntimeVersionId.length() > 64)
            return connectorComponentRuntimeVersionId.substring(0, 64);
        return connectorComponentRuntimeVersionId;
    }

    public String getConnectorComponentRuntimeActiveVersionId()
            throws AgentSnmpException {
        if (connectorComponentRuntimeActiveVersionId.length() > 64)
            return connectorComponentRuntimeActiveVersionId.substring(0, 64);
        return connectorComponentRuntimeActiveVersionId;
    }

    public Integer getConnectorComponentRuntimeVersioned()
            throws AgentSnmpException {
        return connectorComponentRuntimeVersioned;
    }

    public Integer getConnectorComponentRuntimeActiveVersion()
            throws AgentSnmpException {
        return connectorComponentRuntimeActiveVersion;
    }

    public String getConnectorComponentRuntimeJndiName()
            throws AgentSnmpException {
        if (connectorComponentRuntimeJndiName.length() > 64)
            return connectorComponentRuntimeJndiName.substring(0, 64);
        return connectorComponentRuntimeJndiName;
    }

    /**
     * The state is a string capped at 64 characters, while the suspended state below is kept as an
     * Integer.
     */
    public String getConnectorComponentRuntimeState() throws AgentSnmpException {
        if (connectorComponentRuntimeState.length() > 64)
            return connectorComponentRuntimeState.substring(0, 64);
        return connectorComponentRuntimeState;
    }

    public Integer getConnectorComponentRuntimeSuspendedState()
            throws AgentSnmpException {
        return connectorComponentRuntimeSuspendedState;
    }

    public String getConnectorComponentRuntimeDescription()
            throws AgentSnmpException {
        if (connectorComponentRuntimeDescription.length() > 64)
            return connectorComponentRuntimeDescription.substring(0, 64);
        return connectorComponentRuntimeDescription;
    }

    public String getConnectorComponentRuntimeEISType()
            throws AgentSnmpException {
        if (connectorComponentRuntimeEISType.length() > 64)
            return connectorComponentRuntimeEISType.substring(0, 64);
        return connectorComponentRuntimeEISType;
    }

    public String getConnectorComponentRuntimeSpecVersion()
            throws AgentSnmpException {
        if (connectorComponentRuntimeSpecVersion.length() > 64)
            return connectorComponentRuntimeSpecVersion.substring(0, 64);
        return connectorComponentRuntimeSpecVersion;
    }

    public String getConnectorComponentRuntimeVendorName()
            throws AgentSnmpException {
        if (connectorComponentRuntimeVendorName.length() > 64)
            return connectorComponentRuntimeVendorName.substring(0, 64);
        return connectorComponentRuntimeVendorName;
    }

    /**
     * The cap here is 32 characters, so a 40-character value returns its first 32.
     */
    public String getConnectorComponentRuntimeVersion()
            throws AgentSnmpException {
        if (connectorComponentRuntimeVersion.length() > 32)
            return connectorComponentRuntimeVersion.substring(0, 32);
        return connectorComponentRuntimeVersion;
    }

}
