/*
 * Carries the column values of one row of the WLDF instrumentation runtime table for the SNMP
 * agent, one getter per column. String columns are cut on read to a fixed width (16 characters for
 * the index, 64 for type and name, 256 for object name and parent), and the cut value replaces the
 * field, so truncation happens at most once per value. The index alone can be set, after its SNMP
 * value passes a type, null and length check. Class, weaving-time and joinpoint counters are
 * returned untouched.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the WLDFInstrumentationRuntimeEntry class represents one entry of the
 * WLDFInstrumentationRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class WLDFInstrumentationRuntimeEntry extends BaseTableEntry {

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
    * String columns default to their own column names; the 31-character index default comes back
    * as WLDFInstrumentat after the 16-character cap.
    */
   protected String WLDFInstrumentationRuntimeIndex = "WLDFInstrumentationRuntimeIndex";
   protected String WLDFInstrumentationRuntimeObjectName = "WLDFInstrumentationRuntimeObjectName";
   protected String WLDFInstrumentationRuntimeType = "WLDFInstrumentationRuntimeType";
   protected String WLDFInstrumentationRuntimeName = "WLDFInstrumentationRuntimeName";
   protected String WLDFInstrumentationRuntimeParent = "WLDFInstrumentationRuntimeParent";
   /**
    * Each counter defaults to 1 until something assigns the protected field.
    */
   protected Integer WLDFInstrumentationRuntimeInspectedClassesCount = new Integer(1);
   protected Integer WLDFInstrumentationRuntimeModifiedClassesCount = new Integer(1);
   protected Integer WLDFInstrumentationRuntimeMinWeavingTime = new Integer(1);
   protected Integer WLDFInstrumentationRuntimeMaxWeavingTime = new Integer(1);
   protected Integer WLDFInstrumentationRuntimeTotalWeavingTime = new Integer(1);
   protected Integer WLDFInstrumentationRuntimeExecutionJoinpointCount = new Integer(1);
   protected Integer WLDFInstrumentationRuntimeCallJoinpointCount = new Integer(1);

   public String getWLDFInstrumentationRuntimeIndex() throws AgentSnmpException  {
      // A longer index is cut to its first 16 characters and the cut value overwrites the field,
      // so a later read finds nothing to trim.
      if(WLDFInstrumentationRuntimeIndex.length()>16) {
          WLDFInstrumentationRuntimeIndex = WLDFInstrumentationRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return WLDFInstrumentationRuntimeIndex;
   }

   public void setWLDFInstrumentationRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
      // A non-string SNMP value is a general error, checked before the value is cast to String.
      if ( !(snmpVar instanceof  SnmpString)) {
          AgentUtil.throwGenErr();
      }
      String newVal = (String) snmpVar.getVarObject();
      // A string variable with no payload counts as a bad value.
      if (newVal == null){
          AgentUtil.throwBadValue();
      }
      // Lengths from 1 to 16 pass; 0 or 17 and up are bad values, so an accepted index is never
      // shortened by the getter.
      if ((newVal.length() < 1) || (newVal.length() > 16)) {
          AgentUtil.throwBadValue();
      }
      WLDFInstrumentationRuntimeIndex = newVal;
   }

   public String getWLDFInstrumentationRuntimeObjectName() throws AgentSnmpException  {
      // The same read-time cut and write-back, at 256 characters for object name and parent.
      if(WLDFInstrumentationRuntimeObjectName.length()>256) {
          WLDFInstrumentationRuntimeObjectName = WLDFInstrumentationRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return WLDFInstrumentationRuntimeObjectName;
   }
   public String getWLDFInstrumentationRuntimeType() throws AgentSnmpException  {
      // Type and name are limited to 64 characters.
      if(WLDFInstrumentationRuntimeType.length()>64) {
          WLDFInstrumentationRuntimeType = WLDFInstrumentationRuntimeType.substring(0, 64 ); //truncate it!
      }
      return WLDFInstrumentationRuntimeType;
   }
   public String getWLDFInstrumentationRuntimeName() throws AgentSnmpException  {
      if(WLDFInstrumentationRuntimeName.length()>64) {
          WLDFInstrumentationRuntimeName = WLDFInstrumentationRuntimeName.substring(0, 64 ); //truncate it!
      }
      return WLDFInstrumentationRuntimeName;
   }
   public String getWLDFInstrumentationRuntimeParent() throws AgentSnmpException  {
      if(WLDFInstrumentationRuntimeParent.length()>256) {
          WLDFInstrumentationRuntimeParent = WLDFInstrumentationRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return WLDFInstrumentationRuntimeParent;
   }
   /**
    * The counter getters apply no cap and simply return the stored Integer.
    */
   public Integer getWLDFInstrumentationRuntimeInspectedClassesCount() throws AgentSnmpException  {
      return WLDFInstrumentationRuntimeInspectedClassesCount;
   }
   public Integer getWLDFInstrumentationRuntimeModifiedClassesCount() throws AgentSnmpException  {
      return WLDFInstrumentationRuntimeModifiedClassesCount;
   }
   public Integer getWLDFInstrumentationRuntimeMinWeavingTime() throws AgentSnmpException  {
      return WLDFInstrumentationRuntimeMinWeavingTime;
   }
   public Integer getWLDFInstrumentationRuntimeMaxWeavingTime() throws AgentSnmpException  {
      return WLDFInstrumentationRuntimeMaxWeavingTime;
   }
   public Integer getWLDFInstrumentationRuntimeTotalWeavingTime() throws AgentSnmpException  {
      return WLDFInstrumentationRuntimeTotalWeavingTime;
   }
   public Integer getWLDFInstrumentationRuntimeExecutionJoinpointCount() throws AgentSnmpException  {
      return WLDFInstrumentationRuntimeExecutionJoinpointCount;
   }
   public Integer getWLDFInstrumentationRuntimeCallJoinpointCount() throws AgentSnmpException  {
      return WLDFInstrumentationRuntimeCallJoinpointCount;
   }
}
