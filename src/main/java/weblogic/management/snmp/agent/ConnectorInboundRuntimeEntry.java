/*
 * Holds the column values of one ConnectorInboundRuntime table row for SNMP reads, with the Index
 * column as the only writable one. String getters clip their field to the column limit and store
 * the clipped text, so the first read of a long value changes what the entry holds from then on.
 * The limit is 16 characters for the index, 256 for object name and parent, and 64 for the rest.
 * The index setter checks type, null and length before replacing the stored index.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the ConnectorInboundRuntimeEntry class represents one entry of the
 * ConnectorInboundRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class ConnectorInboundRuntimeEntry extends BaseTableEntry {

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
    * Starts as the 28-character text "connectorInboundRuntimeIndex", so the first
    * getConnectorInboundRuntimeIndex call cuts it to "connectorInbound" and stores that shorter
    * text in this field.
    */
   protected String connectorInboundRuntimeIndex = "connectorInboundRuntimeIndex";
   protected String connectorInboundRuntimeObjectName = "connectorInboundRuntimeObjectName";
   protected String connectorInboundRuntimeType = "connectorInboundRuntimeType";
   protected String connectorInboundRuntimeName = "connectorInboundRuntimeName";
   protected String connectorInboundRuntimeParent = "connectorInboundRuntimeParent";
   /**
    * The message listener type, activation spec class and state columns share the 64-character
    * limit enforced by their getters.
    */
   protected String connectorInboundRuntimeMsgListenerType = "connectorInboundRuntimeMsgListenerType";
   protected String connectorInboundRuntimeActivationSpecClass = "connectorInboundRuntimeActivationSpecClass";
   protected String connectorInboundRuntimeState = "connectorInboundRuntimeState";

   /**
    * Trims to 16 characters and writes the result back, so calling this getter twice always gives
    * the same text as the first call.
    */
   public String getConnectorInboundRuntimeIndex() throws AgentSnmpException  {
      if(connectorInboundRuntimeIndex.length()>16) {
          connectorInboundRuntimeIndex = connectorInboundRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return connectorInboundRuntimeIndex;
   }

   /**
    * Only an SnmpString passes the first check; any other SNMP type is reported as genErr. A null
    * value, an empty string or one over 16 characters is reported as badValue, so a 20-character
    * index is refused instead of being clipped.
    */
   public void setConnectorInboundRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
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
      // The new value is stored as given; once the checks above have accepted it, it needs no
      // later clipping by the getter.
      connectorInboundRuntimeIndex = newVal;
   }

   /**
    * With a 256-character limit, the 33-character starting text
    * "connectorInboundRuntimeObjectName" is returned whole.
    */
   public String getConnectorInboundRuntimeObjectName() throws AgentSnmpException  {
      if(connectorInboundRuntimeObjectName.length()>256) {
          connectorInboundRuntimeObjectName = connectorInboundRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return connectorInboundRuntimeObjectName;
   }
   public String getConnectorInboundRuntimeType() throws AgentSnmpException  {
      if(connectorInboundRuntimeType.length()>64) {
          connectorInboundRuntimeType = connectorInboundRuntimeType.substring(0, 64 ); //truncate it!
      }
      return connectorInboundRuntimeType;
   }
   public String getConnectorInboundRuntimeName() throws AgentSnmpException  {
      if(connectorInboundRuntimeName.length()>64) {
          connectorInboundRuntimeName = connectorInboundRuntimeName.substring(0, 64 ); //truncate it!
      }
      return connectorInboundRuntimeName;
   }
   public String getConnectorInboundRuntimeParent() throws AgentSnmpException  {
      if(connectorInboundRuntimeParent.length()>256) {
          connectorInboundRuntimeParent = connectorInboundRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return connectorInboundRuntimeParent;
   }
   public String getConnectorInboundRuntimeMsgListenerType() throws AgentSnmpException  {
      if(connectorInboundRuntimeMsgListenerType.length()>64) {
          connectorInboundRuntimeMsgListenerType = connectorInboundRuntimeMsgListenerType.substring(0, 64 ); //truncate it!
      }
      return connectorInboundRuntimeMsgListenerType;
   }
   /**
    * The starting text "connectorInboundRuntimeActivationSpecClass" is 42 characters, well under
    * 64, so it is returned whole.
    */
   public String getConnectorInboundRuntimeActivationSpecClass() throws AgentSnmpException  {
      if(connectorInboundRuntimeActivationSpecClass.length()>64) {
          connectorInboundRuntimeActivationSpecClass = connectorInboundRuntimeActivationSpecClass.substring(0, 64 ); //truncate it!
      }
      return connectorInboundRuntimeActivationSpecClass;
   }
   /**
    * State is kept as text, not as a number, and is clipped to 64 characters like the other
    * descriptive columns.
    */
   public String getConnectorInboundRuntimeState() throws AgentSnmpException  {
      if(connectorInboundRuntimeState.length()>64) {
          connectorInboundRuntimeState = connectorInboundRuntimeState.substring(0, 64 ); //truncate it!
      }
      return connectorInboundRuntimeState;
   }
}
