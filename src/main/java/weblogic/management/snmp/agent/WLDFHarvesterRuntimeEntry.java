/*
 * Holds the column values of one row of the WLDF harvester runtime table for the SNMP agent and
 * hands them out through one getter per column. String columns are capped when read (16 characters
 * for the index, 64 for type and name, 256 for object name and parent), and the shortened value is
 * written back into the field, so every later read returns the same cut string. Only the index has
 * a setter, and it checks an incoming SNMP value before storing it. Counter columns are returned
 * exactly as stored.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the WLDFHarvesterRuntimeEntry class represents one entry of the
 * WLDFHarvesterRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class WLDFHarvesterRuntimeEntry extends BaseTableEntry {

   /**
    * A reference back to the BEA_WEBLOGIC_MIB this
    * entry is a part of.
    */
   private BEA_WEBLOGIC_MIB agentName;

   /**
    * Sets the reference to the agent this entry belongs to.
    * @param agentName the root of the SNMP agent implementation
    */
   public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
      this.agentName = agentName;
   }

   /**
    * Each string column starts out holding its own column name, so a row nobody fills in reports
    * those names; this 25-character index default reads back as WLDFHarvesterRun once the
    * 16-character cap is applied.
    */
   protected String WLDFHarvesterRuntimeIndex = "WLDFHarvesterRuntimeIndex";
   protected String WLDFHarvesterRuntimeObjectName = "WLDFHarvesterRuntimeObjectName";
   protected String WLDFHarvesterRuntimeType = "WLDFHarvesterRuntimeType";
   protected String WLDFHarvesterRuntimeName = "WLDFHarvesterRuntimeName";
   protected String WLDFHarvesterRuntimeParent = "WLDFHarvesterRuntimeParent";
   /**
    * Every counter column starts at 1 and stays there unless other code assigns the protected
    * field; no getter range-checks it.
    */
   protected Integer WLDFHarvesterRuntimeSamplePeriod = new Integer(1);
   protected Integer WLDFHarvesterRuntimeTotalSamplingCycles = new Integer(1);
   protected Integer WLDFHarvesterRuntimeMinimumSamplingTime = new Integer(1);
   protected Integer WLDFHarvesterRuntimeMaximumSamplingTime = new Integer(1);
   protected Integer WLDFHarvesterRuntimeTotalSamplingTime = new Integer(1);
   protected Integer WLDFHarvesterRuntimeAverageSamplingTime = new Integer(1);
   protected Integer WLDFHarvesterRuntimeCurrentDataSampleCount = new Integer(1);
   protected Integer WLDFHarvesterRuntimeCurrentSnapshotStartTime = new Integer(1);
   protected Integer WLDFHarvesterRuntimeCurrentSnapshotElapsedTime = new Integer(1);

   public String getWLDFHarvesterRuntimeIndex() throws AgentSnmpException  {
      // Over 16 characters, the first 16 are kept and stored back; for example, a 17-character
      // index loses its last character on the first read and stays that way.
      if(WLDFHarvesterRuntimeIndex.length()>16) {
          WLDFHarvesterRuntimeIndex = WLDFHarvesterRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return WLDFHarvesterRuntimeIndex;
   }

   public void setWLDFHarvesterRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
      // Any SNMP type other than a string is reported as a general error, and this check comes
      // before the cast below reads the value as a String.
      if ( !(snmpVar instanceof  SnmpString)) {
          AgentUtil.throwGenErr();
      }
      String newVal = (String) snmpVar.getVarObject();
      // A null payload is a bad value rather than a general error.
      if (newVal == null){
          AgentUtil.throwBadValue();
      }
      // Accepts 1 to 16 characters: an empty string and a 17-character string are both bad values,
      // and anything stored here passes the index getter's cap without being cut.
      if ((newVal.length() < 1) || (newVal.length() > 16)) {
          AgentUtil.throwBadValue();
      }
      WLDFHarvesterRuntimeIndex = newVal;
   }

   public String getWLDFHarvesterRuntimeObjectName() throws AgentSnmpException  {
      // Object name and parent are capped at 256 characters, with the same read-time cut and
      // write-back as the index.
      if(WLDFHarvesterRuntimeObjectName.length()>256) {
          WLDFHarvesterRuntimeObjectName = WLDFHarvesterRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return WLDFHarvesterRuntimeObjectName;
   }
   public String getWLDFHarvesterRuntimeType() throws AgentSnmpException  {
      // Type and name share the tighter 64-character cap.
      if(WLDFHarvesterRuntimeType.length()>64) {
          WLDFHarvesterRuntimeType = WLDFHarvesterRuntimeType.substring(0, 64 ); //truncate it!
      }
      return WLDFHarvesterRuntimeType;
   }
   public String getWLDFHarvesterRuntimeName() throws AgentSnmpException  {
      if(WLDFHarvesterRuntimeName.length()>64) {
          WLDFHarvesterRuntimeName = WLDFHarvesterRuntimeName.substring(0, 64 ); //truncate it!
      }
      return WLDFHarvesterRuntimeName;
   }
   public String getWLDFHarvesterRuntimeParent() throws AgentSnmpException  {
      if(WLDFHarvesterRuntimeParent.length()>256) {
          WLDFHarvesterRuntimeParent = WLDFHarvesterRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return WLDFHarvesterRuntimeParent;
   }
   /**
    * Counters are handed back as the stored Integer objects, with no conversion or cap.
    */
   public Integer getWLDFHarvesterRuntimeSamplePeriod() throws AgentSnmpException  {
      return WLDFHarvesterRuntimeSamplePeriod;
   }
   public Integer getWLDFHarvesterRuntimeTotalSamplingCycles() throws AgentSnmpException  {
      return WLDFHarvesterRuntimeTotalSamplingCycles;
   }
   public Integer getWLDFHarvesterRuntimeMinimumSamplingTime() throws AgentSnmpException  {
      return WLDFHarvesterRuntimeMinimumSamplingTime;
   }
   public Integer getWLDFHarvesterRuntimeMaximumSamplingTime() throws AgentSnmpException  {
      return WLDFHarvesterRuntimeMaximumSamplingTime;
   }
   public Integer getWLDFHarvesterRuntimeTotalSamplingTime() throws AgentSnmpException  {
      return WLDFHarvesterRuntimeTotalSamplingTime;
   }
   public Integer getWLDFHarvesterRuntimeAverageSamplingTime() throws AgentSnmpException  {
      return WLDFHarvesterRuntimeAverageSamplingTime;
   }
   public Integer getWLDFHarvesterRuntimeCurrentDataSampleCount() throws AgentSnmpException  {
      return WLDFHarvesterRuntimeCurrentDataSampleCount;
   }
   public Integer getWLDFHarvesterRuntimeCurrentSnapshotStartTime() throws AgentSnmpException  {
      return WLDFHarvesterRuntimeCurrentSnapshotStartTime;
   }
   public Integer getWLDFHarvesterRuntimeCurrentSnapshotElapsedTime() throws AgentSnmpException  {
      return WLDFHarvesterRuntimeCurrentSnapshotElapsedTime;
   }
}
