/*
 * Holds the column values of one JmsComponentRuntime table row for SNMP reads. String getters clip
 * their field to the column's limit and keep the clipped text, so after the first read of a long
 * value the entry holds only the shortened form. The limits are 16 characters for the index, 256
 * for object name and parent, and 64 for type, name and module id. Only the index can be written,
 * and its setter checks the value first. The deployment state is an Integer that starts at 1.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the JmsComponentRuntimeEntry class represents one entry of the
 * JmsComponentRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class JmsComponentRuntimeEntry extends BaseTableEntry {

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
    * The 24-character starting text "jmsComponentRuntimeIndex" becomes "jmsComponentRunt" on the
    * first index read.
    */
   protected String jmsComponentRuntimeIndex = "jmsComponentRuntimeIndex";
   protected String jmsComponentRuntimeObjectName = "jmsComponentRuntimeObjectName";
   protected String jmsComponentRuntimeType = "jmsComponentRuntimeType";
   protected String jmsComponentRuntimeName = "jmsComponentRuntimeName";
   protected String jmsComponentRuntimeParent = "jmsComponentRuntimeParent";
   protected String jmsComponentRuntimeModuleId = "jmsComponentRuntimeModuleId";
   /**
    * Begins at 1; nothing in this class assigns it again.
    */
   protected Integer jmsComponentRuntimeDeploymentState = new Integer(1);

   /**
    * Clipping writes back into the field, so once it has run, no later read can recover the
    * characters past the 16th.
    */
   public String getJmsComponentRuntimeIndex() throws AgentSnmpException  {
      if(jmsComponentRuntimeIndex.length()>16) {
          jmsComponentRuntimeIndex = jmsComponentRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return jmsComponentRuntimeIndex;
   }

   /**
    * Takes only an SnmpString; a wrong type is reported as genErr. Null, empty or longer-than-16
    * text is reported as badValue, so a 16-character value is the longest accepted.
    */
   public void setJmsComponentRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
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
      jmsComponentRuntimeIndex = newVal;
   }

   /**
    * Clipped in place to 256 characters; the 29-character starting text is returned whole.
    */
   public String getJmsComponentRuntimeObjectName() throws AgentSnmpException  {
      if(jmsComponentRuntimeObjectName.length()>256) {
          jmsComponentRuntimeObjectName = jmsComponentRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return jmsComponentRuntimeObjectName;
   }
   public String getJmsComponentRuntimeType() throws AgentSnmpException  {
      if(jmsComponentRuntimeType.length()>64) {
          jmsComponentRuntimeType = jmsComponentRuntimeType.substring(0, 64 ); //truncate it!
      }
      return jmsComponentRuntimeType;
   }
   public String getJmsComponentRuntimeName() throws AgentSnmpException  {
      if(jmsComponentRuntimeName.length()>64) {
          jmsComponentRuntimeName = jmsComponentRuntimeName.substring(0, 64 ); //truncate it!
      }
      return jmsComponentRuntimeName;
   }
   public String getJmsComponentRuntimeParent() throws AgentSnmpException  {
      if(jmsComponentRuntimeParent.length()>256) {
          jmsComponentRuntimeParent = jmsComponentRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return jmsComponentRuntimeParent;
   }
   /**
    * Module id is held to 64 characters, like type and name.
    */
   public String getJmsComponentRuntimeModuleId() throws AgentSnmpException  {
      if(jmsComponentRuntimeModuleId.length()>64) {
          jmsComponentRuntimeModuleId = jmsComponentRuntimeModuleId.substring(0, 64 ); //truncate it!
      }
      return jmsComponentRuntimeModuleId;
   }
   public Integer getJmsComponentRuntimeDeploymentState() throws AgentSnmpException  {
      return jmsComponentRuntimeDeploymentState;
   }
}
