/*
 * Holds the column values of one row of a server channel runtime table; the values are read
 * through getters, and only the index can be written, through a validating setter. String getters
 * clip their field to a fixed maximum length, store the clipped value back into the field and
 * return it. Integer getters return the field unchanged.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/* Entry Class which is populated for Tables. */

public class ServerChannelRuntimeEntry extends BaseTableEntry {

    /**
     * Each String field starts out as its own field name and each Integer field as 1, and these
     * are what the getters return until the fields are assigned.
     */
    protected String        serverChannelRuntimeIndex = "serverChannelRuntimeIndex";
    protected String        serverChannelRuntimeObjectName = "serverChannelRuntimeObjectName";
    protected String        serverChannelRuntimeType = "serverChannelRuntimeType";
    protected String        serverChannelRuntimeName = "serverChannelRuntimeName";
    protected String        serverChannelRuntimeParent = "serverChannelRuntimeParent";
    protected Integer        serverChannelRuntimeBytesReceivedCount = new java.lang.Integer(1);
    protected Integer        serverChannelRuntimeBytesSentCount = new java.lang.Integer(1);
    protected String        serverChannelRuntimeChannelName = "serverChannelRuntimeChannelName";
    protected Integer        serverChannelRuntimeConnectionsCount = new java.lang.Integer(1);
    protected Integer        serverChannelRuntimeAcceptCount = new java.lang.Integer(1);
    protected Integer        serverChannelRuntimeMessagesReceivedCount = new java.lang.Integer(1);
    protected Integer        serverChannelRuntimeMessagesSentCount = new java.lang.Integer(1);
    protected String        serverChannelRuntimePublicURL = "serverChannelRuntimePublicURL";

    // Reference to the agent this entry belongs to.
    private BEA_WEBLOGIC_MIB agentName;

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName = agentName;
    }

    /**
     * Caps the index at 16 characters, the same upper bound the setter enforces. A longer value is
     * cut to its first 16 characters and kept that way.
     */
    public String getServerChannelRuntimeIndex() throws AgentSnmpException {
        if(serverChannelRuntimeIndex.length() > 16)
            serverChannelRuntimeIndex = serverChannelRuntimeIndex.substring(0, 16);
        return serverChannelRuntimeIndex;
    }

    /**
     * Accepts only an SnmpString whose text is 1 to 16 characters long. Any other variable type
     * gives genErr; a null text, an empty string or 17 or more characters give badValue. The field
     * is assigned only after these checks.
     */
    public void setServerChannelRuntimeIndex(SnmpVar var) throws AgentSnmpException {
        if(!(var instanceof SnmpString))
            AgentUtil.throwGenErr();
        String temp = (String)var.getVarObject();
        if(temp == null)
            AgentUtil.throwBadValue();
        
        int tempLength = temp.length();
        if (!(tempLength >=1 && tempLength <=16)) {
            AgentUtil.throwBadValue();
        }

        this.serverChannelRuntimeIndex = temp;
    }

    /**
     * Limits across the string getters: object name and parent 256, type, name and channel name
     * 64, public URL 128. Truncation changes the stored field, so later reads see the shortened
     * value.
     */
    public String getServerChannelRuntimeObjectName() throws AgentSnmpException {
        if(serverChannelRuntimeObjectName.length() > 256)
            serverChannelRuntimeObjectName = serverChannelRuntimeObjectName.substring(0, 256);
        return serverChannelRuntimeObjectName;
    }


    public String getServerChannelRuntimeType() throws AgentSnmpException {
        if(serverChannelRuntimeType.length() > 64)
            serverChannelRuntimeType = serverChannelRuntimeType.substring(0, 64);
        return serverChannelRuntimeType;
    }


    public String getServerChannelRuntimeName() throws AgentSnmpException {
        if(serverChannelRuntimeName.length() > 64)
            serverChannelRuntimeName = serverChannelRuntimeName.substring(0, 64);
        return serverChannelRuntimeName;
    }


    public String getServerChannelRuntimeParent() throws AgentSnmpException {
        if(serverChannelRuntimeParent.length() > 256)
            serverChannelRuntimeParent = serverChannelRuntimeParent.substring(0, 256);
        return serverChannelRuntimeParent;
    }


    /**
     * The count columns are returned without clipping or range checks.
     */
    public Integer getServerChannelRuntimeBytesReceivedCount() throws AgentSnmpException {
        return serverChannelRuntimeBytesReceivedCount;
    }


    public Integer getServerChannelRuntimeBytesSentCount() throws AgentSnmpException {
        return serverChannelRuntimeBytesSentCount;
    }


    public String getServerChannelRuntimeChannelName() throws AgentSnmpException {
        if(serverChannelRuntimeChannelName.length() > 64)
            serverChannelRuntimeChannelName = serverChannelRuntimeChannelName.substring(0, 64);
        return serverChannelRuntimeChannelName;
    }


    public Integer getServerChannelRuntimeConnectionsCount() throws AgentSnmpException {
        return serverChannelRuntimeConnectionsCount;
    }


    public Integer getServerChannelRuntimeAcceptCount() throws AgentSnmpException {
        return serverChannelRuntimeAcceptCount;
    }


    public Integer getServerChannelRuntimeMessagesReceivedCount() throws AgentSnmpException {
        return serverChannelRuntimeMessagesReceivedCount;
    }


    public Integer getServerChannelRuntimeMessagesSentCount() throws AgentSnmpException {
        return serverChannelRuntimeMessagesSentCount;
    }


    /**
     * A URL longer than 128 characters is cut at character 128 and stored that way.
     */
    public String getServerChannelRuntimePublicURL() throws AgentSnmpException {
        if(serverChannelRuntimePublicURL.length() > 128)
            serverChannelRuntimePublicURL = serverChannelRuntimePublicURL.substring(0, 128);
        return serverChannelRuntimePublicURL;
    }

}
