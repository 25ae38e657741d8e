/*
 * Holds one row of an SNMP table of JDBC data source runtime values, kept as protected fields with
 * fixed initial values. Each String getter caps its text at a per-column length of 16, 32, 64 or
 * 256 characters by truncating rather than failing. Each Integer getter returns its stored object
 * unchanged. Only the index column has a setter; it checks an SnmpString against the same 1 to 16
 * character bound as its getter before storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JdbcDataSourceRuntimeEntry extends BaseTableEntry {
    /**
     * Each String column starts out holding its own field name and each Integer column starts at
     * 1, so a read before any update returns these values.
     */
    protected String jdbcDataSourceRuntimeIndex = "jdbcDataSourceRuntimeIndex";
    protected String jdbcDataSourceRuntimeObjectName = "jdbcDataSourceRuntimeObjectName";
    protected String jdbcDataSourceRuntimeType = "jdbcDataSourceRuntimeType";
    protected String jdbcDataSourceRuntimeName = "jdbcDataSourceRuntimeName";
    protected String jdbcDataSourceRuntimeParent = "jdbcDataSourceRuntimeParent";
    /**
     * Integer columns have no length or range checks; the getters hand back the same Integer
     * object on every call.
     */
    protected Integer jdbcDataSourceRuntimeLeakedConnectionCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeEnabled = new Integer(1);
    protected String jdbcDataSourceRuntimeState = "jdbcDataSourceRuntimeState";
    protected Integer jdbcDataSourceRuntimeFailuresToReconnectCount = new Integer(1);
    protected String jdbcDataSourceRuntimeConnectionDelayTime = "jdbcDataSourceRuntimeConnectionDelayTime";
    protected Integer jdbcDataSourceRuntimePrepStmtCacheAccessCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimePrepStmtCacheAddCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimePrepStmtCacheDeleteCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimePrepStmtCacheCurrentSize = new Integer(1);
    protected Integer jdbcDataSourceRuntimePrepStmtCacheHitCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimePrepStmtCacheMissCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeActiveConnectionsCurrentCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeWaitingForConnectionCurrentCount = new Integer(1);
    protected String jdbcDataSourceRuntimeVersionJDBCDriver = "jdbcDataSourceRuntimeVersionJDBCDriver";
    protected Integer jdbcDataSourceRuntimeActiveConnectionsHighCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeActiveConnectionsAverageCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeReserveRequestCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeFailedReserveRequestCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeWaitingForConnectionHighCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeWaitingForConnectionTotal = new Integer(1);
    protected Integer jdbcDataSourceRuntimeWaitingForConnectionSuccessTotal = new Integer(1);
    protected Integer jdbcDataSourceRuntimeWaitingForConnectionFailureTotal = new Integer(1);
    protected Integer jdbcDataSourceRuntimeWaitSecondsHighCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeConnectionsTotalCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeCurrCapacity = new Integer(1);
    protected Integer jdbcDataSourceRuntimeCurrCapacityHighCount = new Integer(1);
    protected Integer jdbcDataSourceRuntimeNumAvailable = new Integer(1);
    protected Integer jdbcDataSourceRuntimeHighestNumAvailable = new Integer(1);
    protected Integer jdbcDataSourceRuntimeNumUnavailable = new Integer(1);
    protected Integer jdbcDataSourceRuntimeHighestNumUnavailable = new Integer(1);
    /**
     * Set by setAgentRef; none of the getters in this class read it.
     */
    private BEA_WEBLOGIC_MIB agentName;                                  //WL Agent Reference
    /**
     * Overwrites any earlier reference on each call; a null argument is stored as given.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName ) {
        this.agentName = agentName;
    }

    public JdbcDataSourceRuntimeEntry() {
    }



    /**
     * Truncates to 16 characters, the same upper bound the setter enforces. The initial value
     * "jdbcDataSourceRuntimeIndex" is 26 characters, so until the setter runs this returns
     * "jdbcDataSourceRu".
     */
    public String getJdbcDataSourceRuntimeIndex() throws AgentSnmpException {
        if (jdbcDataSourceRuntimeIndex.length() > 16)
            return jdbcDataSourceRuntimeIndex.substring(0, 16);
        return jdbcDataSourceRuntimeIndex;
    }

     /**
      * Relies on each AgentUtil call throwing an AgentSnmpException, since no return statement
      * follows them. The type check comes first so a non-string SNMP value gets a generic error
      * instead of reaching the String cast.
      */
     public void setJdbcDataSourceRuntimeIndex(SnmpVar value) throws AgentSnmpException{
        if (!(value instanceof SnmpString)) {
            AgentUtil.throwGenErr();
        }
        String varObject = (String) value.getVarObject();
        // Must come before the length test, which would otherwise throw a NullPointerException on
        // a null string.
        if (varObject == null) {
            AgentUtil.throwBadValue();
        }
        // Accepts lengths 1 through 16 inclusive. An empty string or a 17-character string is
        // rejected; a 16-character string is stored and later read back whole.
        if (varObject.length() < 1 || varObject.length() > 16) {
            AgentUtil.throwBadValue();
        }
        // The only column field in this class whose value can change after construction; a
        // rejected value leaves the previous index in place.
        jdbcDataSourceRuntimeIndex = varObject;

    }

    /**
     * Caps at 256 characters. The 31-character initial value is returned whole.
     */
    public String getJdbcDataSourceRuntimeObjectName() throws AgentSnmpException {
        if (jdbcDataSourceRuntimeObjectName.length() > 256)
            return jdbcDataSourceRuntimeObjectName.substring(0, 256);
        return jdbcDataSourceRuntimeObjectName;
    }

    /**
     * Caps at 64 characters; values up to that length pass through unchanged.
     */
    public String getJdbcDataSourceRuntimeType() throws AgentSnmpException {
        if (jdbcDataSourceRuntimeType.length() > 64)
            return jdbcDataSourceRuntimeType.substring(0, 64);
        return jdbcDataSourceRuntimeType;
    }

    public String getJdbcDataSourceRuntimeName() throws AgentSnmpException {
        if (jdbcDataSourceRuntimeName.length() > 64)
            return jdbcDataSourceRuntimeName.substring(0, 64);
        return jdbcDataSourceRuntimeName;
    }

    /**
     * Same 256-character cap as the object name column.
     */
    public String getJdbcDataSourceRuntimeParent() throws AgentSnmpException {
        if (jdbcDataSourceRuntimeParent.length() > 256)
            return jdbcDataSourceRuntimeParent.substring(0, 256);
        return jdbcDataSourceRuntimeParent;
    }

    public Integer getJdbcDataSourceRuntimeLeakedConnectionCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeLeakedConnectionCount;
    }

    public Integer getJdbcDataSourceRuntimeEnabled() throws AgentSnmpException {

        return jdbcDataSourceRuntimeEnabled;
    }

    /**
     * Caps at 64 characters, like the type and name columns.
     */
    public String getJdbcDataSourceRuntimeState() throws AgentSnmpException {
        if (jdbcDataSourceRuntimeState.length() > 64)
            return jdbcDataSourceRuntimeState.substring(0, 64);
        return jdbcDataSourceRuntimeState;
    }

    public Integer getJdbcDataSourceRuntimeFailuresToReconnectCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeFailuresToReconnectCount;
    }

    /**
     * The only column capped at 32 characters. The 40-character initial value
     * "jdbcDataSourceRuntimeConnectionDelayTime" is truncated on read to
     * "jdbcDataSourceRuntimeConnectionD".
     */
    public String getJdbcDataSourceRuntimeConnectionDelayTime() throws AgentSnmpException {
        if (jdbcDataSourceRuntimeConnectionDelayTime.length() > 32)
            return jdbcDataSourceRuntimeConnectionDelayTime.substring(0, 32);
        return jdbcDataSourceRuntimeConnectionDelayTime;
    }

    public Integer getJdbcDataSourceRuntimePrepStmtCacheAccessCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimePrepStmtCacheAccessCount;
    }

    public Integer getJdbcDataSourceRuntimePrepStmtCacheAddCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimePrepStmtCacheAddCount;
    }

    public Integer getJdbcDataSourceRuntimePrepStmtCacheDeleteCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimePrepStmtCacheDeleteCount;
    }

    public Integer getJdbcDataSourceRuntimePrepStmtCacheCurrentSize() throws AgentSnmpException {

        return jdbcDataSourceRuntimePrepStmtCacheCurrentSize;
    }

    public Integer getJdbcDataSourceRuntimePrepStmtCacheHitCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimePrepStmtCacheHitCount;
    }

    public Integer getJdbcDataSourceRuntimePrepStmtCacheMissCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimePrepStmtCacheMissCount;
    }

    public Integer getJdbcDataSourceRuntimeActiveConnectionsCurrentCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeActiveConnectionsCurrentCount;
    }

    public Integer getJdbcDataSourceRuntimeWaitingForConnectionCurrentCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeWaitingForConnectionCurrentCount;
    }

    /**
     * Caps at 64 characters. The 38-character initial value comes back whole.
     */
    public String getJdbcDataSourceRuntimeVersionJDBCDriver() throws AgentSnmpException {
        if (jdbcDataSourceRuntimeVersionJDBCDriver.length() > 64)
            return jdbcDataSourceRuntimeVersionJDBCDriver.substring(0, 64);
        return jdbcDataSourceRuntimeVersionJDBCDriver;
    }

    public Integer getJdbcDataSourceRuntimeActiveConnectionsHighCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeActiveConnectionsHighCount;
    }

    /**
     * Declared as an Integer like the other counts, so the stored value is a whole number with no
     * fractional part.
     */
    public Integer getJdbcDataSourceRuntimeActiveConnectionsAverageCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeActiveConnectionsAverageCount;
    }

    public Integer getJdbcDataSourceRuntimeReserveRequestCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeReserveRequestCount;
    }

    public Integer getJdbcDataSourceRuntimeFailedReserveRequestCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeFailedReserveRequestCount;
    }

    public Integer getJdbcDataSourceRuntimeWaitingForConnectionHighCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeWaitingForConnectionHighCount;
    }

    public Integer getJdbcDataSourceRuntimeWaitingForConnectionTotal() throws AgentSnmpException {

        return jdbcDataSourceRuntimeWaitingForConnectionTotal;
    }

    public Integer getJdbcDataSourceRuntimeWaitingForConnectionSuccessTotal() throws AgentSnmpException {

        return jdbcDataSourceRuntimeWaitingForConnectionSuccessTotal;
    }

    public Integer getJdbcDataSourceRuntimeWaitingForConnectionFailureTotal() throws AgentSnmpException {

        return jdbcDataSourceRuntimeWaitingForConnectionFailureTotal;
    }

    public Integer getJdbcDataSourceRuntimeWaitSecondsHighCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeWaitSecondsHighCount;
    }

    public Integer getJdbcDataSourceRuntimeConnectionsTotalCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeConnectionsTotalCount;
    }

    /**
     * Like every Integer getter here, this returns the field's current object with no conversion,
     * so any later change to the field shows up on the next read.
     */
    public Integer getJdbcDataSourceRuntimeCurrCapacity() throws AgentSnmpException {

        return jdbcDataSourceRuntimeCurrCapacity;
    }

    public Integer getJdbcDataSourceRuntimeCurrCapacityHighCount() throws AgentSnmpException {

        return jdbcDataSourceRuntimeCurrCapacityHighCount;
    }

    public Integer getJdbcDataSourceRuntimeNumAvailable() throws AgentSnmpException {

        return jdbcDataSourceRuntimeNumAvailable;
    }

    public Integer getJdbcDataSourceRuntimeHighestNumAvailable() throws AgentSnmpException {

        return jdbcDataSourceRuntimeHighestNumAvailable;
    }

    public Integer getJdbcDataSourceRuntimeNumUnavailable() throws AgentSnmpException {

        return jdbcDataSourceRuntimeNumUnavailable;
    }

    /**
     * Last column of the row. It follows the same pattern as the other Integer getters: it
     * declares AgentSnmpException but returns the field directly and never throws.
     */
    public Integer getJdbcDataSourceRuntimeHighestNumUnavailable() throws AgentSnmpException {

        return jdbcDataSourceRuntimeHighestNumUnavailable;
    }
}
