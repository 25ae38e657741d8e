/*
 * Holds one row of an SNMP table for watch-notification runtime data, as protected fields that the
 * getters return. The five String columns start out as their own column names, and every Integer
 * counter starts at 1. Each string getter cuts its field to a fixed maximum length and saves the
 * shortened value, so later reads see the same text. Only the index column can be written, through
 * setWLDFWatchNotificationRuntimeIndex, which accepts an SnmpString of 1 to 16 characters, the
 * same limit its getter enforces. setAgentRef keeps a reference to the BEA_WEBLOGIC_MIB agent in
 * this entry.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class WLDFWatchNotificationRuntimeEntry extends BaseTableEntry{

    /**
     * Each String column defaults to its own name, and the getters below truncate against fixed
     * limits, so the length of each default matters; for example, the 33-character index default
     * is read back as the 16-character "wLDFWatchNotific".
     */
    protected String wLDFWatchNotificationRuntimeIndex = "wLDFWatchNotificationRuntimeIndex";
    protected String wLDFWatchNotificationRuntimeObjectName = "wLDFWatchNotificationRuntimeObjectName";
    protected String wLDFWatchNotificationRuntimeType = "wLDFWatchNotificationRuntimeType";
    protected String wLDFWatchNotificationRuntimeName = "wLDFWatchNotificationRuntimeName";
    protected String wLDFWatchNotificationRuntimeParent = "wLDFWatchNotificationRuntimeParent";
    /**
     * The counter, average-time and alarm-count columns all start at 1, and their getters return
     * them unchanged with no length or range checks.
     */
    protected Integer wLDFWatchNotificationRuntimeTotalHarvesterEvaluationCycles = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalHarvesterWatchEvaluations = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalHarvesterWatchesTriggered = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeAverageHarvesterEvaluationTime = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalLogEvaluationCycles = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalLogWatchEvaluations = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalLogWatchesTriggered = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeAverageLogEvaluationTime = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalEventDataEvaluationCycles = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalEventDataWatchEvaluations = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalEventDataWatchesTriggered = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeAverageEventDataEvaluationTime = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeCurrentActiveAlarmsCount = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeMaximumActiveAlarmsCount = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalActiveManualResetAlarms = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalActiveAutomaticResetAlarms = new Integer(1);
    protected Integer wLDFWatchNotificationRuntimeTotalNotificationsPerformed = new Integer(1);

    // ref to the agent
    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Stores the given agent in the private agentName field, replacing any earlier reference; a
     * null argument is stored as is.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB mib) {
        this.agentName=mib;
    }
    
    /**
     * The truncation writes back into the field, so the first read permanently shortens an
     * over-long value. After a successful set the value is already at most 16 characters and
     * passes through untouched; a value of exactly 16 is also kept, since the test is strictly
     * greater than 16.
     */
    public String getWLDFWatchNotificationRuntimeIndex() throws
        AgentSnmpException {
        if(this.wLDFWatchNotificationRuntimeIndex.length()>16)
             this.wLDFWatchNotificationRuntimeIndex = this.wLDFWatchNotificationRuntimeIndex.substring(0,16);
        return wLDFWatchNotificationRuntimeIndex;
    }

    /**
     * The checks run in a fixed order. A value that is not an SnmpString is reported through
     * AgentUtil.throwGenErr. A null string, or one outside 1 to 16 characters, is reported through
     * AgentUtil.throwBadValue before the field is assigned. For example, an empty string or a
     * 17-character string is rejected.
     */
    public void setWLDFWatchNotificationRuntimeIndex(SnmpVar value) throws
        AgentSnmpException {

        if (!(value instanceof SnmpString)) {
            AgentUtil.throwGenErr();
        }
        // The cast expects the SnmpString's value object to be a String; any other type would
        // raise ClassCastException at this point.
        String newValue = (String) value.getVarObject();
        if (newValue == null) AgentUtil.throwBadValue();
        if (newValue.length() < 1 || newValue.length() > 16 )
            AgentUtil.throwBadValue();
        this.wLDFWatchNotificationRuntimeIndex = newValue;
    }

     /**
      * ObjectName is capped at 256 characters, the same limit as Parent, while Type and Name use
      * 64. A 300-character value is cut to its first 256 characters and stored that way.
      */
     public String getWLDFWatchNotificationRuntimeObjectName() throws
        AgentSnmpException {
        if(this.wLDFWatchNotificationRuntimeObjectName.length()>256)
             this.wLDFWatchNotificationRuntimeObjectName = this.wLDFWatchNotificationRuntimeObjectName.substring(0,256);
        return wLDFWatchNotificationRuntimeObjectName;
    }

    /**
     * The 32-character default is under the 64-character limit, so it is returned unchanged.
     */
    public String getWLDFWatchNotificationRuntimeType() throws
        AgentSnmpException {
        if(this.wLDFWatchNotificationRuntimeType.length()>64)
             this.wLDFWatchNotificationRuntimeType = this.wLDFWatchNotificationRuntimeType.substring(0,64);
        return wLDFWatchNotificationRuntimeType;
    }

    public String getWLDFWatchNotificationRuntimeName() throws
        AgentSnmpException {
        if(this.wLDFWatchNotificationRuntimeName.length()>64)
             this.wLDFWatchNotificationRuntimeName = this.wLDFWatchNotificationRuntimeName.substring(0,64);
        return wLDFWatchNotificationRuntimeName;
    }

     public String getWLDFWatchNotificationRuntimeParent() throws
        AgentSnmpException {
        if(this.wLDFWatchNotificationRuntimeParent.length()>256)
             this.wLDFWatchNotificationRuntimeParent = this.wLDFWatchNotificationRuntimeParent.substring(0,256);
        return wLDFWatchNotificationRuntimeParent;
    }
    
    /**
     * Each Integer getter returns the field's object directly, with no copy, null check or range
     * check; the harvester, log and event-data groups all follow this pattern.
     */
    public Integer getWLDFWatchNotificationRuntimeTotalHarvesterEvaluationCycles() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalHarvesterEvaluationCycles;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalHarvesterWatchEvaluations() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalHarvesterWatchEvaluations;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalHarvesterWatchesTriggered() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalHarvesterWatchesTriggered;
    }
    
    public Integer getWLDFWatchNotificationRuntimeAverageHarvesterEvaluationTime() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeAverageHarvesterEvaluationTime;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalLogEvaluationCycles() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalLogEvaluationCycles;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalLogWatchEvaluations() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalLogWatchEvaluations;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalLogWatchesTriggered() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalLogWatchesTriggered;
    }
    
    public Integer getWLDFWatchNotificationRuntimeAverageLogEvaluationTime() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeAverageLogEvaluationTime;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalEventDataEvaluationCycles() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalEventDataEvaluationCycles;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalEventDataWatchEvaluations() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalEventDataWatchEvaluations;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalEventDataWatchesTriggered() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalEventDataWatchesTriggered;
    }
    
    public Integer getWLDFWatchNotificationRuntimeAverageEventDataEvaluationTime() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeAverageEventDataEvaluationTime;
    }
    
    /**
     * The alarm-count and notification getters behave the same way and return whatever the
     * protected fields currently hold, which is 1 unless something else assigns them.
     */
    public Integer getWLDFWatchNotificationRuntimeCurrentActiveAlarmsCount() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeCurrentActiveAlarmsCount;
    }
    
    public Integer getWLDFWatchNotificationRuntimeMaximumActiveAlarmsCount() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeMaximumActiveAlarmsCount;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalActiveManualResetAlarms() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalActiveManualResetAlarms;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalActiveAutomaticResetAlarms() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalActiveAutomaticResetAlarms;
    }
    
    public Integer getWLDFWatchNotificationRuntimeTotalNotificationsPerformed() throws
        AgentSnmpException {
        return wLDFWatchNotificationRuntimeTotalNotificationsPerformed;
    }
}
