package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the MachineEntry class represents one entry of the
 * Machine sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class MachineEntry extends BaseTableEntry {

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
      // Stored as given; null is not rejected here.
      this.agentName = agentName;
   }

   protected String machineIndex = "machineIndex";
   protected String machineObjectName = "machineObjectName";
   protected String machineType = "machineType";
   protected String machineName = "machineName";
   protected String machineParent = "machineParent";
   protected String machineAddresses = "machineAddresses";

   /**
    * Reading trims the field itself to 16 characters, so the cut is kept for every later read. The
    * setter already caps new values at 16, so only the starting value or a direct write to this
    * protected field can be cut.
    */
   public String getMachineIndex() throws AgentSnmpException  {
      if(machineIndex.length()>16) {
          machineIndex = machineIndex.substring(0, 16 ); //truncate it!
      }
      return machineIndex;
   }

   /**
    * Only an SnmpString of 1 to 16 characters is stored. A wrong type is reported as genErr; null
    * or out-of-range lengths as badValue. The field is assigned only after every check.
    */
   public void setMachineIndex(SnmpVar snmpVar) throws AgentSnmpException {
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
      machineIndex = newVal;
   }

   /**
    * Object name and parent are capped at 256 characters, other text columns at 64. A
    * 300-character value comes back as its first 256.
    */
   public String getMachineObjectName() throws AgentSnmpException  {
      if(machineObjectName.length()>256) {
          machineObjectName = machineObjectName.substring(0, 256 ); //truncate it!
      }
      return machineObjectName;
   }
   public String getMachineType() throws AgentSnmpException  {
      if(machineType.length()>64) {
          machineType = machineType.substring(0, 64 ); //truncate it!
      }
      return machineType;
   }
   public String getMachineName() throws AgentSnmpException  {
      if(machineName.length()>64) {
          machineName = machineName.substring(0, 64 ); //truncate it!
      }
      return machineName;
   }
   public String getMachineParent() throws AgentSnmpException  {
      if(machineParent.length()>256) {
          machineParent = machineParent.substring(0, 256 ); //truncate it!
      }
      return machineParent;
   }
   public String getMachineAddresses() throws AgentSnmpException  {
      if(machineAddresses.length()>64) {
          machineAddresses = machineAddresses.substring(0, 64 ); //truncate it!
      }
      return machineAddresses;
   }
}
