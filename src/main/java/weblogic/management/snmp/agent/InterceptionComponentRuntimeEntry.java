/*
 * Holds the column values of one InterceptionComponentRuntime table row for SNMP reads. Each
 * string getter trims its field to the column's limit and saves the trimmed text, so a long value
 * is shortened the first time it is read and stays short. The index allows 16 characters, object
 * name and parent 256, and type, name and module id 64. setInterceptionComponentRuntimeIndex is
 * the only way to write a column, and it checks the value before storing it. The deployment state
 * is an Integer that starts at 1 and is only read.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the InterceptionComponentRuntimeEntry class represents one entry of the
 * InterceptionComponentRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class InterceptionComponentRuntimeEntry extends BaseTableEntry {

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
    * The 33-character starting text "interceptionComponentRuntimeIndex" is cut to
    * "interceptionComp" by the first index read.
    */
   protected String interceptionComponentRuntimeIndex = "interceptionComponentRuntimeIndex";
   protected String interceptionComponentRuntimeObjectName = "interceptionComponentRuntimeObjectName";
   protected String interceptionComponentRuntimeType = "interceptionComponentRuntimeType";
   protected String interceptionComponentRuntimeName = "interceptionComponentRuntimeName";
   protected String interceptionComponentRuntimeParent = "interceptionComponentRuntimeParent";
   /**
    * Module id is clipped to 64 characters; its 36-character starting text fits, so it is returned
    * whole.
    */
   protected String interceptionComponentRuntimeModuleId = "interceptionComponentRuntimeModuleId";
   /**
    * Deployment state is held as a number, starts at 1 and has no setter here.
    */
   protected Integer interceptionComponentRuntimeDeploymentState = new Integer(1);

   /**
    * Trims the index to 16 characters and writes it back, so the trimmed text replaces the longer
    * value for good.
    */
   public String getInterceptionComponentRuntimeIndex() throws AgentSnmpException  {
      if(interceptionComponentRuntimeIndex.length()>16) {
          interceptionComponentRuntimeIndex = interceptionComponentRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return interceptionComponentRuntimeIndex;
   }

   /**
    * Only an SnmpString is taken; any other SNMP type is reported as genErr. Null, empty or
    * over-16-character text is reported as badValue, so the setter rejects a value the getter
    * would otherwise have clipped.
    */
   public void setInterceptionComponentRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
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
      interceptionComponentRuntimeIndex = newVal;
   }

   /**
    * Object name and parent share the 256-character limit, which is larger than the 64 used for
    * the descriptive columns.
    */
   public String getInterceptionComponentRuntimeObjectName() throws AgentSnmpException  {
      if(interceptionComponentRuntimeObjectName.length()>256) {
          interceptionComponentRuntimeObjectName = interceptionComponentRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return interceptionComponentRuntimeObjectName;
   }
   public String getInterceptionComponentRuntimeType() throws AgentSnmpException  {
      if(interceptionComponentRuntimeType.length()>64) {
          interceptionComponentRuntimeType = interceptionComponentRuntimeType.substring(0, 64 ); //truncate it!
      }
      return interceptionComponentRuntimeType;
   }
   public String getInterceptionComponentRuntimeName() throws AgentSnmpException  {
      if(interceptionComponentRuntimeName.length()>64) {
          interceptionComponentRuntimeName = interceptionComponentRuntimeName.substring(0, 64 ); //truncate it!
      }
      return interceptionComponentRuntimeName;
   }
   public String getInterceptionComponentRuntimeParent() throws AgentSnmpException  {
      if(interceptionComponentRuntimeParent.length()>256) {
          interceptionComponentRuntimeParent = interceptionComponentRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return interceptionComponentRuntimeParent;
   }
   public String getInterceptionComponentRuntimeModuleId() throws AgentSnmpException  {
      if(interceptionComponentRuntimeModuleId.length()>64) {
          interceptionComponentRuntimeModuleId = interceptionComponentRuntimeModuleId.substring(0, 64 ); //truncate it!
      }
      return interceptionComponentRuntimeModuleId;
   }
   /**
    * Returned as stored, with no check that it lies in any range.
    */
   public Integer getInterceptionComponentRuntimeDeploymentState() throws AgentSnmpException  {
      return interceptionComponentRuntimeDeploymentState;
   }
}
