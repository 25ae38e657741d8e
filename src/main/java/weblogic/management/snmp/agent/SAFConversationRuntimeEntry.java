/*
 * Holds one row of the SAF conversation runtime table with eight string columns and no numeric
 * ones, each returned through a getter that caps its length. Fields start as their own column
 * names. Only the index has a setter, which validates before storing, and every getter shortens an
 * over-long field in place, so later reads see the cut value.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the SAFConversationRuntimeEntry class represents one entry of the
 * SAFConversationRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class SAFConversationRuntimeEntry extends BaseTableEntry {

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
    * Of these defaults only the 27-character index exceeds its cap; the others, the longest being
    * the 38-character conversation name, are under 64 or 256.
    */
   protected String safConversationRuntimeIndex = "safConversationRuntimeIndex";
   protected String safConversationRuntimeObjectName = "safConversationRuntimeObjectName";
   protected String safConversationRuntimeType = "safConversationRuntimeType";
   protected String safConversationRuntimeName = "safConversationRuntimeName";
   protected String safConversationRuntimeParent = "safConversationRuntimeParent";
   protected String safConversationRuntimeConversationName = "safConversationRuntimeConversationName";
   protected String safConversationRuntimeDestinationURL = "safConversationRuntimeDestinationURL";
   protected String safConversationRuntimeQOS = "safConversationRuntimeQOS";

   /**
    * The 27-character default index is replaced on first read by its first 16 characters,
    * safConversationR, and that shorter value is what every later read returns.
    */
   public String getSafConversationRuntimeIndex() throws AgentSnmpException  {
      if(safConversationRuntimeIndex.length()>16) {
          safConversationRuntimeIndex = safConversationRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return safConversationRuntimeIndex;
   }

   /**
    * Refuses a non-SnmpString with a general error before casting, then a null or a length outside
    * 1 to 16 as a bad value. The field changes only after all checks pass, and because the
    * accepted range ends at the getter's cap, a stored index is never truncated afterwards.
    */
   public void setSafConversationRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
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
      safConversationRuntimeIndex = newVal;
   }

   public String getSafConversationRuntimeObjectName() throws AgentSnmpException  {
      if(safConversationRuntimeObjectName.length()>256) {
          safConversationRuntimeObjectName = safConversationRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return safConversationRuntimeObjectName;
   }
   public String getSafConversationRuntimeType() throws AgentSnmpException  {
      if(safConversationRuntimeType.length()>64) {
          safConversationRuntimeType = safConversationRuntimeType.substring(0, 64 ); //truncate it!
      }
      return safConversationRuntimeType;
   }
   public String getSafConversationRuntimeName() throws AgentSnmpException  {
      if(safConversationRuntimeName.length()>64) {
          safConversationRuntimeName = safConversationRuntimeName.substring(0, 64 ); //truncate it!
      }
      return safConversationRuntimeName;
   }
   public String getSafConversationRuntimeParent() throws AgentSnmpException  {
      if(safConversationRuntimeParent.length()>256) {
          safConversationRuntimeParent = safConversationRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return safConversationRuntimeParent;
   }
   /**
    * Conversation name, destination URL and QOS share the 64-character cap used for type and name,
    * while object name and parent get 256.
    */
   public String getSafConversationRuntimeConversationName() throws AgentSnmpException  {
      if(safConversationRuntimeConversationName.length()>64) {
          safConversationRuntimeConversationName = safConversationRuntimeConversationName.substring(0, 64 ); //truncate it!
      }
      return safConversationRuntimeConversationName;
   }
   public String getSafConversationRuntimeDestinationURL() throws AgentSnmpException  {
      if(safConversationRuntimeDestinationURL.length()>64) {
          safConversationRuntimeDestinationURL = safConversationRuntimeDestinationURL.substring(0, 64 ); //truncate it!
      }
      return safConversationRuntimeDestinationURL;
   }
   /**
    * The length test runs on every call, but after a first cut the field is already short enough
    * and passes straight through.
    */
   public String getSafConversationRuntimeQOS() throws AgentSnmpException  {
      if(safConversationRuntimeQOS.length()>64) {
          safConversationRuntimeQOS = safConversationRuntimeQOS.substring(0, 64 ); //truncate it!
      }
      return safConversationRuntimeQOS;
   }
}
