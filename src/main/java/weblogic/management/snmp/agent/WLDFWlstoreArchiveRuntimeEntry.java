/*
 * Represents one row of an SNMP table of archive runtime statistics, with String identity columns
 * and Integer count and timing columns held in protected fields. Each string getter truncates its
 * field to a fixed limit and stores the result, so the text a manager reads stays stable after the
 * first call. The index is the only writable column: its setter takes an SnmpString of 1 to 16
 * characters, which matches the getter's limit, and reports anything else through AgentUtil. The
 * agent passed to setAgentRef is kept privately in this entry.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class WLDFWlstoreArchiveRuntimeEntry extends BaseTableEntry{

    /**
     * Each String default is the column's own name; the 30-character index default comes back as
     * "wLDFWlstoreArchi" once its getter cuts it to 16 characters.
     */
    protected String wLDFWlstoreArchiveRuntimeIndex = "wLDFWlstoreArchiveRuntimeIndex";
    protected String wLDFWlstoreArchiveRuntimeObjectName = "wLDFWlstoreArchiveRuntimeObjectName";
    protected String wLDFWlstoreArchiveRuntimeType = "wLDFWlstoreArchiveRuntimeType";
    protected String wLDFWlstoreArchiveRuntimeName = "wLDFWlstoreArchiveRuntimeName";
    protected String wLDFWlstoreArchiveRuntimeParent = "wLDFWlstoreArchiveRuntimeParent";
    /**
     * The seek, retrieval, insertion and deletion counts and times, plus the index page count, all
     * start at 1 and are exposed only through getters.
     */
    protected Integer wLDFWlstoreArchiveRuntimeRecordSeekCount = new Integer(1);
    protected Integer wLDFWlstoreArchiveRuntimeRecordSeekTime = new Integer(1);
    protected Integer wLDFWlstoreArchiveRuntimeRetrievedRecordCount = new Integer(1);
    protected Integer wLDFWlstoreArchiveRuntimeRecordRetrievalTime = new Integer(1);
    protected Integer wLDFWlstoreArchiveRuntimeIndexPageCount = new Integer(1);
    protected Integer wLDFWlstoreArchiveRuntimeInsertionCount = new Integer(1);
    protected Integer wLDFWlstoreArchiveRuntimeInsertionTime = new Integer(1);
    protected Integer wLDFWlstoreArchiveRuntimeDeletionCount = new Integer(1);
    protected Integer wLDFWlstoreArchiveRuntimeDeletionTime = new Integer(1);

    // ref to the agent
    private BEA_WEBLOGIC_MIB agentName;

    public void setAgentRef(BEA_WEBLOGIC_MIB mib) {
        this.agentName=mib;
    }
    
    /**
     * Cutting and saving happen in one step, so repeated reads of an over-long index return the
     * same 16 characters without cutting again.
     */
    public String getWLDFWlstoreArchiveRuntimeIndex() throws
        AgentSnmpException {
        if(this.wLDFWlstoreArchiveRuntimeIndex.length()>16)
             this.wLDFWlstoreArchiveRuntimeIndex = this.wLDFWlstoreArchiveRuntimeIndex.substring(0,16);
        return wLDFWlstoreArchiveRuntimeIndex;
    }

    /**
     * The type is checked first, then null, then length. A non-SnmpString value goes to
     * AgentUtil.throwGenErr, while a null value or a length outside 1 to 16 goes to
     * AgentUtil.throwBadValue before the field is touched.
     */
    public void setWLDFWlstoreArchiveRuntimeIndex(SnmpVar value) throws
        AgentSnmpException {

        if (!(value instanceof SnmpString)) {
            AgentUtil.throwGenErr();
        }
        String newValue = (String) value.getVarObject();
        if (newValue == null) AgentUtil.throwBadValue();
        if (newValue.length() < 1 || newValue.length() > 16 )
            AgentUtil.throwBadValue();
        this.wLDFWlstoreArchiveRuntimeIndex = newValue;
    }

     /**
      * ObjectName and Parent allow 256 characters, and Type and Name allow 64. All four defaults
      * are shorter than their limits, so only values assigned later could be cut.
      */
     public String getWLDFWlstoreArchiveRuntimeObjectName() throws
        AgentSnmpException {
        if(this.wLDFWlstoreArchiveRuntimeObjectName.length()>256)
             this.wLDFWlstoreArchiveRuntimeObjectName = this.wLDFWlstoreArchiveRuntimeObjectName.substring(0,256);
        return wLDFWlstoreArchiveRuntimeObjectName;
    }

    public String getWLDFWlstoreArchiveRuntimeType() throws
        AgentSnmpException {
        if(this.wLDFWlstoreArchiveRuntimeType.length()>64)
             this.wLDFWlstoreArchiveRuntimeType = this.wLDFWlstoreArchiveRuntimeType.substring(0,64);
        return wLDFWlstoreArchiveRuntimeType;
    }

    public String getWLDFWlstoreArchiveRuntimeName() throws
        AgentSnmpException {
        if(this.wLDFWlstoreArchiveRuntimeName.length()>64)
             this.wLDFWlstoreArchiveRuntimeName = this.wLDFWlstoreArchiveRuntimeName.substring(0,64);
        return wLDFWlstoreArchiveRuntimeName;
    }

     public String getWLDFWlstoreArchiveRuntimeParent() throws
        AgentSnmpException {
        if(this.wLDFWlstoreArchiveRuntimeParent.length()>256)
             this.wLDFWlstoreArchiveRuntimeParent = this.wLDFWlstoreArchiveRuntimeParent.substring(0,256);
        return wLDFWlstoreArchiveRuntimeParent;
    }
    
    /**
     * The count and time getters return the stored Integer object directly, with no range check or
     * null check.
     */
    public Integer getWLDFWlstoreArchiveRuntimeRecordSeekCount() throws
        AgentSnmpException {
        return wLDFWlstoreArchiveRuntimeRecordSeekCount;
    }
    
    public Integer getWLDFWlstoreArchiveRuntimeRecordSeekTime() throws
        AgentSnmpException {
        return wLDFWlstoreArchiveRuntimeRecordSeekTime;
    }
    
    public Integer getWLDFWlstoreArchiveRuntimeRetrievedRecordCount() throws
        AgentSnmpException {
        return wLDFWlstoreArchiveRuntimeRetrievedRecordCount;
    }
    
    public Integer getWLDFWlstoreArchiveRuntimeRecordRetrievalTime() throws
        AgentSnmpException {
        return wLDFWlstoreArchiveRuntimeRecordRetrievalTime;
    }
    
    public Integer getWLDFWlstoreArchiveRuntimeIndexPageCount() throws
        AgentSnmpException {
        return wLDFWlstoreArchiveRuntimeIndexPageCount;
    }
    
    public Integer getWLDFWlstoreArchiveRuntimeInsertionCount() throws
        AgentSnmpException {
        return wLDFWlstoreArchiveRuntimeInsertionCount;
    }
    
    public Integer getWLDFWlstoreArchiveRuntimeInsertionTime() throws
        AgentSnmpException {
        return wLDFWlstoreArchiveRuntimeInsertionTime;
    }
    
    public Integer getWLDFWlstoreArchiveRuntimeDeletionCount() throws
        AgentSnmpException {
        return wLDFWlstoreArchiveRuntimeDeletionCount;
    }
    
    public Integer getWLDFWlstoreArchiveRuntimeDeletionTime() throws
        AgentSnmpException {
        return wLDFWlstoreArchiveRuntimeDeletionTime;
    }
}
