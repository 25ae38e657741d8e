/*
 * Holds one row of an SNMP table for a minimum-threads constraint runtime. The row has a string
 * index, four string columns and seven integer counters, and each one has its own getter. Only the
 * index can be written over SNMP. Its setter checks the value's type, nullness and length before
 * storing it. The row extends BaseTableEntry and can be given the agent through setAgentRef.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class MinThreadsConstraintRuntimeEntry extends BaseTableEntry {
    //Indexes
    protected String minThreadsConstraintRuntimeIndex = "minThreadsConstraintRuntimeIndex";
    //Columnar objects
    protected String minThreadsConstraintRuntimeObjectName = "minThreadsConstraintRuntimeObjectName";
    /**
     * Each string column starts out holding its own column name, and the getters return these
     * fields as stored.
     */
    protected String minThreadsConstraintRuntimeType = "minThreadsConstraintRuntimeType";
    protected String minThreadsConstraintRuntimeName = "minThreadsConstraintRuntimeName";
    protected String minThreadsConstraintRuntimeParent = "minThreadsConstraintRuntimeParent";
    /**
     * Each integer counter starts at 1 and, in the code shown, is only read through its getter.
     */
    protected Integer minThreadsConstraintRuntimeCompletedRequests = new Integer(1);
    protected Integer minThreadsConstraintRuntimePendingRequests = new Integer(1);
    protected Integer minThreadsConstraintRuntimeExecutingRequests = new Integer(1);
    protected Integer minThreadsConstraintRuntimeOutOfOrderExecutionCount = new Integer(1);
    protected Integer minThreadsConstraintRuntimeMustRunCount = new Integer(1);
    protected Integer minThreadsConstraintRuntimeMaxWaitTime = new Integer(1);
    protected Integer minThreadsConstraintRuntimeCurrentWaitTime = new Integer(1);

    private BEA_WEBLOGIC_MIB agentName;

    public void setAgentRef(BEA_WEBLOGIC_MIB agent) {
        agentName = agent;
    }

    public String getMinThreadsConstraintRuntimeIndex() throws AgentSnmpException {
        int maxlen = 16;
        String idxval = minThreadsConstraintRuntimeIndex;
        if (idxval.length() > maxlen) {
            idxval = idxval.substring(0, maxlen);
        }
        return minThreadsConstraintRuntimeIndex;
    }
    /**
     * Accepts only an SnmpString whose text is 1 to 16 characters long. Any other value is
     * rejected through AgentUtil, and an AgentSnmpException reaches the caller.
     */
    public void setMinThreadsConstraintRuntimeIndex(SnmpVar value) throws AgentSnmpException {
        int maxlen = 16;
        int minlen = 1;
        // A value of any other SNMP type is reported as a general error, not a bad value, so the
        // caller sees a different error status for a wrong type.
        if (!(value instanceof SnmpString) ) {
            AgentUtil.throwGenErr();
        }
        String varval = (String)value.getVarObject();
        // An SnmpString carrying no text object is reported as a bad value before its length is
        // read.
        if ( varval == null ) {
            AgentUtil.throwBadValue();
        }
        // For example, an empty string (length 0) or a 17-character name fails here, while a
        // 16-character name is stored exactly as given, since this setter never trims.
        if ((varval.length()<minlen) || (varval.length() > maxlen)) {
            AgentUtil.throwBadValue();
        }
        // The field changes only after every check has passed, so a rejected set leaves the
        // previous index in place.
        minThreadsConstraintRuntimeIndex = varval;
    }


    public String getMinThreadsConstraintRuntimeObjectName() throws AgentSnmpException {
        int maxlen = 256;
        String idxval = minThreadsConstraintRuntimeObjectName;
        if (idxval.length() > maxlen) {
            idxval = idxval.substring(0, maxlen);
        }
        return minThreadsConstraintRuntimeObjectName;
    }

    public String getMinThreadsConstraintRuntimeType() throws AgentSnmpException {
        int maxlen = 64;
        String idxval = minThreadsConstraintRuntimeType;
        if (idxval.length() > maxlen) {
            idxval = idxval.substring(0, maxlen);
        }
        return minThreadsConstraintRuntimeType;
    }

    public String getMinThreadsConstraintRuntimeName() throws AgentSnmpException {
        int maxlen = 64;
        String idxval = minThreadsConstraintRuntimeName;
        if (idxval.length() > maxlen) {
            idxval = idxval.substring(0, maxlen);
        }
        return minThreadsConstraintRuntimeName;
    }

    public String getMinThreadsConstraintRuntimeParent() throws AgentSnmpException {
        int maxlen = 256;
        String idxval = minThreadsConstraintRuntimeParent;
        if (idxval.length() > maxlen) {
            idxval = idxval.substring(0, maxlen);
        }
        return minThreadsConstraintRuntimeParent;
    }

    /**
     * The integer getters hand back the stored Integer objects directly, with no range check or
     * conversion.
     */
    public Integer getMinThreadsConstraintRuntimeCompletedRequests() throws AgentSnmpException {
        return minThreadsConstraintRuntimeCompletedRequests;
    }

    public Integer getMinThreadsConstraintRuntimePendingRequests() throws AgentSnmpException {
        return minThreadsConstraintRuntimePendingRequests;
    }

    public Integer getMinThreadsConstraintRuntimeExecutingRequests() throws AgentSnmpException {
        return minThreadsConstraintRuntimeExecutingRequests;
    }

    public Integer getMinThreadsConstraintRuntimeOutOfOrderExecutionCount() throws AgentSnmpException {
        return minThreadsConstraintRuntimeOutOfOrderExecutionCount;
    }

    public Integer getMinThreadsConstraintRuntimeMustRunCount() throws AgentSnmpException {
        return minThreadsConstraintRuntimeMustRunCount;
    }

    public Integer getMinThreadsConstraintRuntimeMaxWaitTime() throws AgentSnmpException {
        return minThreadsConstraintRuntimeMaxWaitTime;
    }

    public Integer getMinThreadsConstraintRuntimeCurrentWaitTime() throws AgentSnmpException {
        return minThreadsConstraintRuntimeCurrentWaitTime;
    }

}
