/*
 * Holds the column values of one EjbTimerRuntime table row for SNMP reads. String getters clip
 * their field to a fixed limit and keep the clipped text: 16 characters for the index, 256 for
 * object name and parent, and 64 for type and name. The index is the only column with a setter,
 * which checks the value instead of clipping it. The four timer counters are Integers that start
 * at 1 and are only read.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the EjbTimerRuntimeEntry class represents one entry of the
 * EjbTimerRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class EjbTimerRuntimeEntry extends BaseTableEntry {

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
    * The 20-character starting text "ejbTimerRuntimeIndex" becomes "ejbTimerRuntimeI" the first
    * time getEjbTimerRuntimeIndex runs.
    */
   protected String ejbTimerRuntimeIndex = "ejbTimerRuntimeIndex";
   protected String ejbTimerRuntimeObjectName = "ejbTimerRuntimeObjectName";
   protected String ejbTimerRuntimeType = "ejbTimerRuntimeType";
   protected String ejbTimerRuntimeName = "ejbTimerRuntimeName";
   protected String ejbTimerRuntimeParent = "ejbTimerRuntimeParent";
   /**
    * The beans-in-use, idle-beans, timeout-total and active-timer counters all begin at 1; no code
    * in this class updates them.
    */
   protected Integer ejbTimerRuntimeBeansInUseCount = new Integer(1);
   protected Integer ejbTimerRuntimeIdleBeansCount = new Integer(1);
   protected Integer ejbTimerRuntimeTimeoutTotalCount = new Integer(1);
   protected Integer ejbTimerRuntimeActiveTimerCount = new Integer(1);

   /**
    * Cuts anything past 16 characters and assigns the result back to the field, so the shortened
    * index is what every later read returns.
    */
   public String getEjbTimerRuntimeIndex() throws AgentSnmpException  {
      if(ejbTimerRuntimeIndex.length()>16) {
          ejbTimerRuntimeIndex = ejbTimerRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return ejbTimerRuntimeIndex;
   }

   /**
    * Requires an SnmpString holding 1 to 16 characters. A non-string type is reported as genErr,
    * and null, empty or over-long text is reported as badValue, so this setter never clips.
    */
   public void setEjbTimerRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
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
      ejbTimerRuntimeIndex = newVal;
   }

   /**
    * Object name is clipped to 256 characters in place, the same way the parent column is.
    */
   public String getEjbTimerRuntimeObjectName() throws AgentSnmpException  {
      if(ejbTimerRuntimeObjectName.length()>256) {
          ejbTimerRuntimeObjectName = ejbTimerRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return ejbTimerRuntimeObjectName;
   }
   public String getEjbTimerRuntimeType() throws AgentSnmpException  {
      if(ejbTimerRuntimeType.length()>64) {
          ejbTimerRuntimeType = ejbTimerRuntimeType.substring(0, 64 ); //truncate it!
      }
      return ejbTimerRuntimeType;
   }
   public String getEjbTimerRuntimeName() throws AgentSnmpException  {
      if(ejbTimerRuntimeName.length()>64) {
          ejbTimerRuntimeName = ejbTimerRuntimeName.substring(0, 64 ); //truncate it!
      }
      return ejbTimerRuntimeName;
   }
   public String getEjbTimerRuntimeParent() throws AgentSnmpException  {
      if(ejbTimerRuntimeParent.length()>256) {
          ejbTimerRuntimeParent = ejbTimerRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return ejbTimerRuntimeParent;
   }
   /**
    * Each counter getter returns the same Integer object on every call, with no range check.
    */
   public Integer getEjbTimerRuntimeBeansInUseCount() throws AgentSnmpException  {
      return ejbTimerRuntimeBeansInUseCount;
   }
   public Integer getEjbTimerRuntimeIdleBeansCount() throws AgentSnmpException  {
      return ejbTimerRuntimeIdleBeansCount;
   }
   public Integer getEjbTimerRuntimeTimeoutTotalCount() throws AgentSnmpException  {
      return ejbTimerRuntimeTimeoutTotalCount;
   }
   public Integer getEjbTimerRuntimeActiveTimerCount() throws AgentSnmpException  {
      return ejbTimerRuntimeActiveTimerCount;
   }
}
