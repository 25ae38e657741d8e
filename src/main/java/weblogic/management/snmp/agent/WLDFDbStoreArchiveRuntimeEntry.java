/*
 * Models one row of an SNMP table describing a diagnostic archive's runtime statistics, with
 * string columns for identity and Integer columns for counts and times. Each string getter caps
 * its result at a fixed length (16, 64 or 256 characters) before returning it, while the Integer
 * getters return the stored object unchanged. The index column is the only writable one; its
 * setter checks the incoming SnmpVar's type and length before replacing the field. setAgentRef
 * stores a BEA_WEBLOGIC_MIB reference in the entry's own field.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class WLDFDbStoreArchiveRuntimeEntry extends BaseTableEntry {

    /**
     * String columns start out holding their own names, so a getter called before any assignment
     * returns that name, trimmed to the column's cap.
     */
    protected String wLDFDbStoreArchiveRuntimeIndex = "wLDFDbStoreArchiveRuntimeIndex";
    protected String wLDFDbStoreArchiveRuntimeObjectName = "wLDFDbStoreArchiveRuntimeObjectName";
    protected String wLDFDbStoreArchiveRuntimeType = "wLDFDbStoreArchiveRuntimeType";
    protected String wLDFDbStoreArchiveRuntimeName = "wLDFDbStoreArchiveRuntimeName";
    protected String wLDFDbStoreArchiveRuntimeParent = "wLDFDbStoreArchiveRuntimeParent";
    /**
     * All eight counter and time columns start at 1, and no method here assigns them afterwards.
     */
    protected Integer wLDFDbStoreArchiveRuntimeRecordSeekCount = new Integer(1);
    protected Integer wLDFDbStoreArchiveRuntimeRecordSeekTime = new Integer(1);
    protected Integer wLDFDbStoreArchiveRuntimeRetrievedRecordCount = new Integer(1);
    protected Integer wLDFDbStoreArchiveRuntimeRecordRetrievalTime = new Integer(1);
    protected Integer wLDFDbStoreArchiveRuntimeInsertionCount = new Integer(1);
    protected Integer wLDFDbStoreArchiveRuntimeInsertionTime = new Integer(1);
    protected Integer wLDFDbStoreArchiveRuntimeDeletionCount = new Integer(1);
    protected Integer wLDFDbStoreArchiveRuntimeDeletionTime = new Integer(1);
    private BEA_WEBLOGIC_MIB agentName;
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName = agentName;
    }

    
    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeIndex 
     */

   
    public String getWLDFDbStoreArchiveRuntimeIndex() throws AgentSnmpException {
        // Values written through the setter are never longer than 16 characters, so this trim only
        // affects the initial default or a value put directly into the protected field. The
        // 30-character default comes back as its first 16 characters, "wLDFDbStoreArchi".
        if (wLDFDbStoreArchiveRuntimeIndex.length() > 16) {
            return wLDFDbStoreArchiveRuntimeIndex.substring(0, 16);
        }
        return this.wLDFDbStoreArchiveRuntimeIndex;
    }

    /**
     * Setter for MIB Variable : wLDFDbStoreArchiveRuntimeIndex 
     */

   
    public void setWLDFDbStoreArchiveRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
        // Only an SnmpString is accepted; any other SnmpVar subtype is reported as a general error
        // through AgentUtil before the cast below.
        if (!(snmpVar instanceof SnmpString)) AgentUtil.throwGenErr();
        String val = (String)snmpVar.getVarObject();
        if (val == null) AgentUtil.throwBadValue();
        // The accepted range is 1 to 16 characters inclusive, the same bound the getter trims to.
        // An empty string or a 17-character string is rejected as a bad value and leaves the
        // current index unchanged.
        if ((val.length() < 1) || (val.length() > 16))  AgentUtil.throwBadValue();
        this.wLDFDbStoreArchiveRuntimeIndex = val;
    }

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeObjectName 
     */

   
    public String getWLDFDbStoreArchiveRuntimeObjectName() throws AgentSnmpException {
        // The object name is capped at 256 characters, unlike the 16 allowed for the index. The
        // default name is far shorter, so it is returned whole.
        if (wLDFDbStoreArchiveRuntimeObjectName.length() > 256) {
            return wLDFDbStoreArchiveRuntimeObjectName.substring(0, 256);
        }
        return this.wLDFDbStoreArchiveRuntimeObjectName;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeType 
     */

   
    public String getWLDFDbStoreArchiveRuntimeType() throws AgentSnmpException {
        // The 64-character cap leaves the 29-character default unchanged; only a longer value
        // assigned to the field is cut.
        if (wLDFDbStoreArchiveRuntimeType.length() > 64) {
            return wLDFDbStoreArchiveRuntimeType.substring(0, 64);
        }
        return this.wLDFDbStoreArchiveRuntimeType;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeName 
     */

   
    public String getWLDFDbStoreArchiveRuntimeName() throws AgentSnmpException {
        if (wLDFDbStoreArchiveRuntimeName.length() > 64) {
            return wLDFDbStoreArchiveRuntimeName.substring(0, 64);
        }
        return this.wLDFDbStoreArchiveRuntimeName;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeParent 
     */

   
    public String getWLDFDbStoreArchiveRuntimeParent() throws AgentSnmpException {
        // The parent column shares the object name's 256-character cap.
        if (wLDFDbStoreArchiveRuntimeParent.length() > 256) {
            return wLDFDbStoreArchiveRuntimeParent.substring(0, 256);
        }
        return this.wLDFDbStoreArchiveRuntimeParent;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeRecordSeekCount 
     */

   
    public Integer getWLDFDbStoreArchiveRuntimeRecordSeekCount() throws AgentSnmpException {
        // The stored Integer itself is returned, so callers see whatever value the field holds at
        // the time of the call.
        return this.wLDFDbStoreArchiveRuntimeRecordSeekCount;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeRecordSeekTime 
     */

   
    public Integer getWLDFDbStoreArchiveRuntimeRecordSeekTime() throws AgentSnmpException {
        return this.wLDFDbStoreArchiveRuntimeRecordSeekTime;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeRetrievedRecordCount 
     */

   
    public Integer getWLDFDbStoreArchiveRuntimeRetrievedRecordCount() throws AgentSnmpException {
        return this.wLDFDbStoreArchiveRuntimeRetrievedRecordCount;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeRecordRetrievalTime 
     */

   
    public Integer getWLDFDbStoreArchiveRuntimeRecordRetrievalTime() throws AgentSnmpException {
        return this.wLDFDbStoreArchiveRuntimeRecordRetrievalTime;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeInsertionCount 
     */

   
    public Integer getWLDFDbStoreArchiveRuntimeInsertionCount() throws AgentSnmpException {
        return this.wLDFDbStoreArchiveRuntimeInsertionCount;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeInsertionTime 
     */

   
    public Integer getWLDFDbStoreArchiveRuntimeInsertionTime() throws AgentSnmpException {
        return this.wLDFDbStoreArchiveRuntimeInsertionTime;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeDeletionCount 
     */

   
    public Integer getWLDFDbStoreArchiveRuntimeDeletionCount() throws AgentSnmpException {
        return this.wLDFDbStoreArchiveRuntimeDeletionCount;
    }

  

    /**
     * Getter for MIB Variable : wLDFDbStoreArchiveRuntimeDeletionTime 
     */

   
    public Integer getWLDFDbStoreArchiveRuntimeDeletionTime() throws AgentSnmpException {
        // Like the other counters, this returns 1 unless the protected field has been reassigned.
        return this.wLDFDbStoreArchiveRuntimeDeletionTime;
    }

  

}
