/*
 * Holds the column values of one JvmRuntime table row for SNMP reads: identity columns, two heap
 * figures, and Java and OS descriptions. Each string getter clips its field to the column limit
 * and stores the clipped text, so a long value shrinks on its first read and stays that way. The
 * index allows 16 characters, object name and parent 256, and every other string column 64. Only
 * the index has a setter, which checks the value instead of clipping it. The two heap figures are
 * Integers that start at 1 and are only read.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the JvmRuntimeEntry class represents one entry of the
 * JvmRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class JvmRuntimeEntry extends BaseTableEntry {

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
    * The starting text "jvmRuntimeIndex" is 15 characters, one under the limit, so it is returned
    * unclipped.
    */
   protected String jvmRuntimeIndex = "jvmRuntimeIndex";
   protected String jvmRuntimeObjectName = "jvmRuntimeObjectName";
   protected String jvmRuntimeType = "jvmRuntimeType";
   protected String jvmRuntimeName = "jvmRuntimeName";
   protected String jvmRuntimeParent = "jvmRuntimeParent";
   /**
    * Both heap figures start at 1; as Integers they can hold at most 2147483647, so any value
    * stored here must fit in a signed 32-bit int.
    */
   protected Integer jvmRuntimeHeapFreeCurrent = new Integer(1);
   protected Integer jvmRuntimeHeapSizeCurrent = new Integer(1);
   /**
    * The Java version, Java vendor, OS name and OS version columns are each limited to 64
    * characters by their getters.
    */
   protected String jvmRuntimeJavaVersion = "jvmRuntimeJavaVersion";
   protected String jvmRuntimeJavaVendor = "jvmRuntimeJavaVendor";
   protected String jvmRuntimeOSName = "jvmRuntimeOSName";
   protected String jvmRuntimeOSVersion = "jvmRuntimeOSVersion";

   /**
    * Trims to 16 characters and assigns the result back to the field, so repeated reads agree.
    */
   public String getJvmRuntimeIndex() throws AgentSnmpException  {
      if(jvmRuntimeIndex.length()>16) {
          jvmRuntimeIndex = jvmRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return jvmRuntimeIndex;
   }

   /**
    * Accepts only an SnmpString of 1 to 16 characters: another SNMP type is reported as genErr,
    * and null, empty or over-long text is reported as badValue. For example, "jvmRuntimeIndex" (15
    * characters) would be accepted, but the same text with two characters added would be refused.
    */
   public void setJvmRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
      if ( !(snmpVar instanceof  SnmpString)) {
          AgentUtil.throwGenErr();
      }
      String newVal = (String) snmpVar.getVarObject();
      if (newVal == null){
          AgentUtil.throwBadValue();
      }
      if ((newVal.length() < 1) || (newVal.length() > 16)) {
          AgentUtil.throwBadValue();
      }
      jvmRuntimeIndex = newVal;
   }

   /**
    * Object name and parent allow 256 characters and are clipped in place like the other string
    * columns.
    */
   public String getJvmRuntimeObjectName() throws AgentSnmpException  {
      if(jvmRuntimeObjectName.length()>256) {
          jvmRuntimeObjectName = jvmRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return jvmRuntimeObjectName;
   }
   public String getJvmRuntimeType() throws AgentSnmpException  {
      if(jvmRuntimeType.length()>64) {
          jvmRuntimeType = jvmRuntimeType.substring(0, 64 ); //truncate it!
      }
      return jvmRuntimeType;
   }
   public String getJvmRuntimeName() throws AgentSnmpException  {
      if(jvmRuntimeName.length()>64) {
          jvmRuntimeName = jvmRuntimeName.substring(0, 64 ); //truncate it!
      }
      return jvmRuntimeName;
   }
   public String getJvmRuntimeParent() throws AgentSnmpException  {
      if(jvmRuntimeParent.length()>256) {
          jvmRuntimeParent = jvmRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return jvmRuntimeParent;
   }
   /**
    * The heap getters return the stored Integer as is; nothing here rescales or checks it.
    */
   public Integer getJvmRuntimeHeapFreeCurrent() throws AgentSnmpException  {
      return jvmRuntimeHeapFreeCurrent;
   }
   public Integer getJvmRuntimeHeapSizeCurrent() throws AgentSnmpException  {
      return jvmRuntimeHeapSizeCurrent;
   }
   /**
    * Like the three getters below it, this one clips in place at 64 characters.
    */
   public String getJvmRuntimeJavaVersion() throws AgentSnmpException  {
      if(jvmRuntimeJavaVersion.length()>64) {
          jvmRuntimeJavaVersion = jvmRuntimeJavaVersion.substring(0, 64 ); //truncate it!
      }
      return jvmRuntimeJavaVersion;
   }
   public String getJvmRuntimeJavaVendor() throws AgentSnmpException  {
      if(jvmRuntimeJavaVendor.length()>64) {
          jvmRuntimeJavaVendor = jvmRuntimeJavaVendor.substring(0, 64 ); //truncate it!
      }
      return jvmRuntimeJavaVendor;
   }
   public String getJvmRuntimeOSName() throws AgentSnmpException  {
      if(jvmRuntimeOSName.length()>64) {
          jvmRuntimeOSName = jvmRuntimeOSName.substring(0, 64 ); //truncate it!
      }
      return jvmRuntimeOSName;
   }
   public String getJvmRuntimeOSVersion() throws AgentSnmpException  {
      if(jvmRuntimeOSVersion.length()>64) {
          jvmRuntimeOSVersion = jvmRuntimeOSVersion.substring(0, 64 ); //truncate it!
      }
      return jvmRuntimeOSVersion;
   }
}
