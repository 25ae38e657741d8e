/*
 * Holds one row of the SAF agent runtime table: five string columns whose getters cap their
 * length, and twenty integer columns returned exactly as stored. Every field starts with a
 * placeholder, strings as their own column names and integers as 1, so a fresh entry can answer
 * every column. The index is the only column with a setter, which checks type, null and length
 * before storing. String getters shorten an over-long field in place rather than a copy, so a cut
 * made on one read persists for all later reads.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the SAFAgentRuntimeEntry class represents one entry of the
 * SAFAgentRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class SAFAgentRuntimeEntry extends BaseTableEntry {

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
    * Of these string defaults only the 20-character index is longer than its cap, so the other
    * getters return their defaults unchanged.
    */
   protected String safAgentRuntimeIndex = "safAgentRuntimeIndex";
   protected String safAgentRuntimeObjectName = "safAgentRuntimeObjectName";
   protected String safAgentRuntimeType = "safAgentRuntimeType";
   protected String safAgentRuntimeName = "safAgentRuntimeName";
   protected String safAgentRuntimeParent = "safAgentRuntimeParent";
   /**
    * No method in this class changes these counters after construction, so they keep their initial
    * value unless a subclass or code in the same package assigns the protected fields.
    */
   protected Integer safAgentRuntimeRemoteEndpointsCurrentCount = new Integer(1);
   protected Integer safAgentRuntimeRemoteEndpointsHighCount = new Integer(1);
   protected Integer safAgentRuntimeRemoteEndpointsTotalCount = new Integer(1);
   protected Integer safAgentRuntimePausedForIncoming = new Integer(1);
   protected Integer safAgentRuntimePausedForForwarding = new Integer(1);
   protected Integer safAgentRuntimePausedForResuming = new Integer(1);
   protected Integer safAgentRuntimeConversationsCurrentCount = new Integer(1);
   protected Integer safAgentRuntimeConversationsHighCount = new Integer(1);
   protected Integer safAgentRuntimeConversationsTotalCount = new Integer(1);
   protected Integer safAgentRuntimeMessagesCurrentCount = new Integer(1);
   protected Integer safAgentRuntimeMessagesPendingCount = new Integer(1);
   protected Integer safAgentRuntimeMessagesHighCount = new Integer(1);
   protected Integer safAgentRuntimeMessagesReceivedCount = new Integer(1);
   protected Integer safAgentRuntimeMessagesThresholdTime = new Integer(1);
   protected Integer safAgentRuntimeBytesPendingCount = new Integer(1);
   protected Integer safAgentRuntimeBytesCurrentCount = new Integer(1);
   protected Integer safAgentRuntimeBytesHighCount = new Integer(1);
   protected Integer safAgentRuntimeBytesReceivedCount = new Integer(1);
   protected Integer safAgentRuntimeBytesThresholdTime = new Integer(1);
   protected Integer safAgentRuntimeFailedMessagesTotal = new Integer(1);

   /**
    * Overwrites the field with its first 16 characters when it is longer, so the cut is permanent.
    * The default safAgentRuntimeIndex has 20 characters and becomes safAgentRuntimeI on the first
    * read.
    */
   public String getSafAgentRuntimeIndex() throws AgentSnmpException  {
      if(safAgentRuntimeIndex.length()>16) {
          safAgentRuntimeIndex = safAgentRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return safAgentRuntimeIndex;
   }

   /**
    * Validates in order: a value that is not an SnmpString is refused with a general error before
    * the String cast, then a null or a length outside 1 to 16 is refused as a bad value. Only a
    * value passing all three checks replaces the index.
    */
   public void setSafAgentRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
      if ( !(snmpVar instanceof  SnmpString)) {
          AgentUtil.throwGenErr();
      }
      String newVal = (String) snmpVar.getVarObject();
      if (newVal == null){
          AgentUtil.throwBadValue();
      }
      // Lengths 0 and 17 fail while 1 and 16 pass; the upper bound equals the getter's cap, so an
      // index stored here is never shortened later.
      if ((newVal.length() < 1) || (newVal.length() > 16)) {
          AgentUtil.throwBadValue();
      }
      safAgentRuntimeIndex = newVal;
   }

   /**
    * Object name and parent are capped at 256 characters, type and name at 64, and each cut
    * replaces the field.
    */
   public String getSafAgentRuntimeObjectName() throws AgentSnmpException  {
      if(safAgentRuntimeObjectName.length()>256) {
          safAgentRuntimeObjectName = safAgentRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return safAgentRuntimeObjectName;
   }
   public String getSafAgentRuntimeType() throws AgentSnmpException  {
      if(safAgentRuntimeType.length()>64) {
          safAgentRuntimeType = safAgentRuntimeType.substring(0, 64 ); //truncate it!
      }
      return safAgentRuntimeType;
   }
   public String getSafAgentRuntimeName() throws AgentSnmpException  {
      if(safAgentRuntimeName.length()>64) {
          safAgentRuntimeName = safAgentRuntimeName.substring(0, 64 ); //truncate it!
      }
      return safAgentRuntimeName;
   }
   public String getSafAgentRuntimeParent() throws AgentSnmpException  {
      if(safAgentRuntimeParent.length()>256) {
          safAgentRuntimeParent = safAgentRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return safAgentRuntimeParent;
   }
   /**
    * Counter getters return the stored Integer reference with no range check or truncation, and
    * none of them has a path that throws the declared AgentSnmpException.
    */
   public Integer getSafAgentRuntimeRemoteEndpointsCurrentCount() throws AgentSnmpException  {
      return safAgentRuntimeRemoteEndpointsCurrentCount;
   }
   public Integer getSafAgentRuntimeRemoteEndpointsHighCount() throws AgentSnmpException  {
      return safAgentRuntimeRemoteEndpointsHighCount;
   }
   public Integer getSafAgentRuntimeRemoteEndpointsTotalCount() throws AgentSnmpException  {
      return safAgentRuntimeRemoteEndpointsTotalCount;
   }
   /**
    * The paused columns use the same Integer type and default as the counters, and nothing here
    * limits them to particular values.
    */
   public Integer getSafAgentRuntimePausedForIncoming() throws AgentSnmpException  {
      return safAgentRuntimePausedForIncoming;
   }
   public Integer getSafAgentRuntimePausedForForwarding() throws AgentSnmpException  {
      return safAgentRuntimePausedForForwarding;
   }
   public Integer getSafAgentRuntimePausedForResuming() throws AgentSnmpException  {
      return safAgentRuntimePausedForResuming;
   }
   public Integer getSafAgentRuntimeConversationsCurrentCount() throws AgentSnmpException  {
      return safAgentRuntimeConversationsCurrentCount;
   }
   public Integer getSafAgentRuntimeConversationsHighCount() throws AgentSnmpException  {
      return safAgentRuntimeConversationsHighCount;
   }
   public Integer getSafAgentRuntimeConversationsTotalCount() throws AgentSnmpException  {
      return safAgentRuntimeConversationsTotalCount;
   }
   public Integer getSafAgentRuntimeMessagesCurrentCount() throws AgentSnmpException  {
      return safAgentRuntimeMessagesCurrentCount;
   }
   public Integer getSafAgentRuntimeMessagesPendingCount() throws AgentSnmpException  {
      return safAgentRuntimeMessagesPendingCount;
   }
   public Integer getSafAgentRuntimeMessagesHighCount() throws AgentSnmpException  {
      return safAgentRuntimeMessagesHighCount;
   }
   public Integer getSafAgentRuntimeMessagesReceivedCount() throws AgentSnmpException  {
      return safAgentRuntimeMessagesReceivedCount;
   }
   /**
    * Threshold times are held and returned as Integer like the counts, with no unit conversion
    * applied in this class.
    */
   public Integer getSafAgentRuntimeMessagesThresholdTime() throws AgentSnmpException  {
      return safAgentRuntimeMessagesThresholdTime;
   }
   public Integer getSafAgentRuntimeBytesPendingCount() throws AgentSnmpException  {
      return safAgentRuntimeBytesPendingCount;
   }
   public Integer getSafAgentRuntimeBytesCurrentCount() throws AgentSnmpException  {
      return safAgentRuntimeBytesCurrentCount;
   }
   public Integer getSafAgentRuntimeBytesHighCount() throws AgentSnmpException  {
      return safAgentRuntimeBytesHighCount;
   }
   public Integer getSafAgentRuntimeBytesReceivedCount() throws AgentSnmpException  {
      return safAgentRuntimeBytesReceivedCount;
   }
   public Integer getSafAgentRuntimeBytesThresholdTime() throws AgentSnmpException  {
      return safAgentRuntimeBytesThresholdTime;
   }
   public Integer getSafAgentRuntimeFailedMessagesTotal() throws AgentSnmpException  {
      return safAgentRuntimeFailedMessagesTotal;
   }
}
