/*
 * Holds one row of the non-XA resource runtime table as plain string fields, each preset to its
 * own column name, and returns them through getters that cap their length first. Only the index
 * has a setter, which validates an incoming SNMP string before storing it. Getters shorten an
 * over-long field in place, so the first read changes what every later read sees.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the NonXAResourceRuntimeEntry class represents one entry of the
 * NonXAResourceRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class NonXAResourceRuntimeEntry extends BaseTableEntry {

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

   protected String NonXAResourceRuntimeIndex = "NonXAResourceRuntimeIndex";
   protected String NonXAResourceRuntimeObjectName = "NonXAResourceRuntimeObjectName";
   protected String NonXAResourceRuntimeType = "NonXAResourceRuntimeType";
   protected String NonXAResourceRuntimeName = "NonXAResourceRuntimeName";
   protected String NonXAResourceRuntimeParent = "NonXAResourceRuntimeParent";
   protected String NonXAResourceRuntimeNonXAResourceName = "NonXAResourceRuntimeNonXAResourceName";

   /**
    * Truncates the field itself, not a copy, to 16 characters. The 25-character default becomes
    * NonXAResourceRun on the first call, while values stored by the setter are already 1 to 16
    * characters long and pass unchanged.
    */
   public String getNonXAResourceRuntimeIndex() throws AgentSnmpException  {
      if(NonXAResourceRuntimeIndex.length()>16) {
          NonXAResourceRuntimeIndex = NonXAResourceRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return NonXAResourceRuntimeIndex;
   }

   /**
    * Rejects a value that is not an SnmpString through AgentUtil before the cast to String, then
    * rejects a null or a length outside 1 to 16 as a bad value. The field is assigned only after
    * every check passes, so a failed set keeps the old index.
    */
   public void setNonXAResourceRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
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
      NonXAResourceRuntimeIndex = newVal;
   }

   /**
    * Object name and parent allow 256 characters, four times the 64 allowed for type, name and the
    * resource name column.
    */
   public String getNonXAResourceRuntimeObjectName() throws AgentSnmpException  {
      if(NonXAResourceRuntimeObjectName.length()>256) {
          NonXAResourceRuntimeObjectName = NonXAResourceRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return NonXAResourceRuntimeObjectName;
   }
   public String getNonXAResourceRuntimeType() throws AgentSnmpException  {
      if(NonXAResourceRuntimeType.length()>64) {
          NonXAResourceRuntimeType = NonXAResourceRuntimeType.substring(0, 64 ); //truncate it!
      }
      return NonXAResourceRuntimeType;
   }
   public String getNonXAResourceRuntimeName() throws AgentSnmpException  {
      if(NonXAResourceRuntimeName.length()>64) {
          NonXAResourceRuntimeName = NonXAResourceRuntimeName.substring(0, 64 ); //truncate it!
      }
      return NonXAResourceRuntimeName;
   }
   public String getNonXAResourceRuntimeParent() throws AgentSnmpException  {
      if(NonXAResourceRuntimeParent.length()>256) {
          NonXAResourceRuntimeParent = NonXAResourceRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return NonXAResourceRuntimeParent;
   }
   public String getNonXAResourceRuntimeNonXAResourceName() throws AgentSnmpException  {
      if(NonXAResourceRuntimeNonXAResourceName.length()>64) {
          NonXAResourceRuntimeNonXAResourceName = NonXAResourceRuntimeNonXAResourceName.substring(0, 64 ); //truncate it!
      }
      return NonXAResourceRuntimeNonXAResourceName;
   }
}
