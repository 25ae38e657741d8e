/*
 * Holds one row of the SAF remote endpoint runtime table: seven string columns returned through
 * length-capping getters and twenty-one integer columns returned as stored. Strings start as their
 * own column names and integers as 1, so a fresh entry answers every column with placeholder data.
 * The index alone has a setter, which checks type, null and a length of 1 to 16 before storing.
 * String getters overwrite an over-long field with its truncated form, so the change is visible to
 * every later read and to subclasses.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the SAFRemoteEndpointRuntimeEntry class represents one entry of the
 * SAFRemoteEndpointRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class SAFRemoteEndpointRuntimeEntry extends BaseTableEntry {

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
    * Only the 29-character index default is longer than its cap; the object name at 34 characters
    * and the endpoint type at 36 fit within theirs.
    */
   protected String safRemoteEndpointRuntimeIndex = "safRemoteEndpointRuntimeIndex";
   protected String safRemoteEndpointRuntimeObjectName = "safRemoteEndpointRuntimeObjectName";
   protected String safRemoteEndpointRuntimeType = "safRemoteEndpointRuntimeType";
   protected String safRemoteEndpointRuntimeName = "safRemoteEndpointRuntimeName";
   protected String safRemoteEndpointRuntimeParent = "safRemoteEndpointRuntimeParent";
   protected String safRemoteEndpointRuntimeURL = "safRemoteEndpointRuntimeURL";
   protected String safRemoteEndpointRuntimeEndpointType = "safRemoteEndpointRuntimeEndpointType";
   /**
    * The paused columns are Integer values like the counters below them, and nothing in this class
    * restricts them to particular numbers.
    */
   protected Integer safRemoteEndpointRuntimePausedForIncoming = new Integer(1);
   protected Integer safRemoteEndpointRuntimePausedForForwarding = new Integer(1);
   protected Integer safRemoteEndpointRuntimePausedForResuming = new Integer(1);
   /**
    * Downtime and uptime high marks and totals are held as Integer with no unit conversion, and
    * like every counter here they have no setter.
    */
   protected Integer safRemoteEndpointRuntimeDowntimeHigh = new Integer(1);
   protected Integer safRemoteEndpointRuntimeDowntimeTotal = new Integer(1);
   protected Integer safRemoteEndpointRuntimeUptimeHigh = new Integer(1);
   protected Integer safRemoteEndpointRuntimeUptimeTotal = new Integer(1);
   protected Integer safRemoteEndpointRuntimeConversationsCurrentCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeConversationsHighCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeConversationsTotalCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeMessagesCurrentCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeMessagesPendingCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeMessagesHighCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeMessagesReceivedCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeMessagesThresholdTime = new Integer(1);
   protected Integer safRemoteEndpointRuntimeBytesPendingCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeBytesCurrentCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeBytesHighCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeBytesReceivedCount = new Integer(1);
   protected Integer safRemoteEndpointRuntimeBytesThresholdTime = new Integer(1);
   protected Integer safRemoteEndpointRuntimeFailedMessagesTotal = new Integer(1);

   /**
    * When the index is over 16 characters the field is replaced by its first 16, so the default
    * safRemoteEndpointRuntimeIndex becomes safRemoteEndpoin on the first read and stays that way.
    */
   public String getSafRemoteEndpointRuntimeIndex() throws AgentSnmpException  {
      if(safRemoteEndpointRuntimeIndex.length()>16) {
          safRemoteEndpointRuntimeIndex = safRemoteEndpointRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return safRemoteEndpointRuntimeIndex;
   }

   /**
    * The checks run in order: a non-SnmpString value gets a general error before the String cast
    * can fail, then a null value and then a bad length get a bad value error. The index is
    * assigned only after all three pass, so a rejected set leaves the previous value.
    */
   public void setSafRemoteEndpointRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
      if ( !(snmpVar instanceof  SnmpString)) {
          AgentUtil.throwGenErr();
      }
      String newVal = (String) snmpVar.getVarObject();
      if (newVal == null){
          AgentUtil.throwBadValue();
      }
      // Empty strings and strings of 17 or more characters fail, which matches the getter's
      // 16-character cap, so an index accepted here is returned in full.
      if ((newVal.length() < 1) || (newVal.length() > 16)) {
          AgentUtil.throwBadValue();
      }
      safRemoteEndpointRuntimeIndex = newVal;
   }

   /**
    * Object name and parent keep up to 256 characters; a longer value keeps its first 256 and
    * loses the rest on the first read.
    */
   public String getSafRemoteEndpointRuntimeObjectName() throws AgentSnmpException  {
      if(safRemoteEndpointRuntimeObjectName.length()>256) {
          safRemoteEndpointRuntimeObjectName = safRemoteEndpointRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return safRemoteEndpointRuntimeObjectName;
   }
   public String getSafRemoteEndpointRuntimeType() throws AgentSnmpException  {
      if(safRemoteEndpointRuntimeType.length()>64) {
          safRemoteEndpointRuntimeType = safRemoteEndpointRuntimeType.substring(0, 64 ); //truncate it!
      }
      return safRemoteEndpointRuntimeType;
   }
   public String getSafRemoteEndpointRuntimeName() throws AgentSnmpException  {
      if(safRemoteEndpointRuntimeName.length()>64) {
          safRemoteEndpointRuntimeName = safRemoteEndpointRuntimeName.substring(0, 64 ); //truncate it!
      }
      return safRemoteEndpointRuntimeName;
   }
   public String getSafRemoteEndpointRuntimeParent() throws AgentSnmpException  {
      if(safRemoteEndpointRuntimeParent.length()>256) {
          safRemoteEndpointRuntimeParent = safRemoteEndpointRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return safRemoteEndpointRuntimeParent;
   }
   /**
    * The URL shares the 64-character cap of the other short columns, so a 70-character URL is
    * stored back as its first 64 characters after one read.
    */
   public String getSafRemoteEndpointRuntimeURL() throws AgentSnmpException  {
      if(safRemoteEndpointRuntimeURL.length()>64) {
          safRemoteEndpointRuntimeURL = safRemoteEndpointRuntimeURL.substring(0, 64 ); //truncate it!
      }
      return safRemoteEndpointRuntimeURL;
   }
   public String getSafRemoteEndpointRuntimeEndpointType() throws AgentSnmpException  {
      if(safRemoteEndpointRuntimeEndpointType.length()>64) {
          safRemoteEndpointRuntimeEndpointType = safRemoteEndpointRuntimeEndpointType.substring(0, 64 ); //truncate it!
      }
      return safRemoteEndpointRuntimeEndpointType;
   }
   /**
    * Integer getters return the stored reference directly with no range check, so any value
    * assigned to the protected field, including a negative one, is returned unchanged.
    */
   public Integer getSafRemoteEndpointRuntimePausedForIncoming() throws AgentSnmpException  {
      return safRemoteEndpointRuntimePausedForIncoming;
   }
   public Integer getSafRemoteEndpointRuntimePausedForForwarding() throws AgentSnmpException  {
      return safRemoteEndpointRuntimePausedForForwarding;
   }
   public Integer getSafRemoteEndpointRuntimePausedForResuming() throws AgentSnmpException  {
      return safRemoteEndpointRuntimePausedForResuming;
   }
   public Integer getSafRemoteEndpointRuntimeDowntimeHigh() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeDowntimeHigh;
   }
   public Integer getSafRemoteEndpointRuntimeDowntimeTotal() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeDowntimeTotal;
   }
   public Integer getSafRemoteEndpointRuntimeUptimeHigh() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeUptimeHigh;
   }
   public Integer getSafRemoteEndpointRuntimeUptimeTotal() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeUptimeTotal;
   }
   public Integer getSafRemoteEndpointRuntimeConversationsCurrentCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeConversationsCurrentCount;
   }
   public Integer getSafRemoteEndpointRuntimeConversationsHighCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeConversationsHighCount;
   }
   public Integer getSafRemoteEndpointRuntimeConversationsTotalCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeConversationsTotalCount;
   }
   public Integer getSafRemoteEndpointRuntimeMessagesCurrentCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeMessagesCurrentCount;
   }
   public Integer getSafRemoteEndpointRuntimeMessagesPendingCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeMessagesPendingCount;
   }
   public Integer getSafRemoteEndpointRuntimeMessagesHighCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeMessagesHighCount;
   }
   public Integer getSafRemoteEndpointRuntimeMessagesReceivedCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeMessagesReceivedCount;
   }
   /**
    * Threshold times are returned as Integer like the counts, with no unit conversion in this
    * class.
    */
   public Integer getSafRemoteEndpointRuntimeMessagesThresholdTime() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeMessagesThresholdTime;
   }
   public Integer getSafRemoteEndpointRuntimeBytesPendingCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeBytesPendingCount;
   }
   public Integer getSafRemoteEndpointRuntimeBytesCurrentCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeBytesCurrentCount;
   }
   public Integer getSafRemoteEndpointRuntimeBytesHighCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeBytesHighCount;
   }
   public Integer getSafRemoteEndpointRuntimeBytesReceivedCount() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeBytesReceivedCount;
   }
   public Integer getSafRemoteEndpointRuntimeBytesThresholdTime() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeBytesThresholdTime;
   }
   /**
    * The failed message total follows the same pattern as every counter: starts at 1, has no
    * setter here and comes back exactly as stored.
    */
   public Integer getSafRemoteEndpointRuntimeFailedMessagesTotal() throws AgentSnmpException  {
      return safRemoteEndpointRuntimeFailedMessagesTotal;
   }
}
