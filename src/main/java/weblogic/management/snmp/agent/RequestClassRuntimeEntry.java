/*
 * Holds the column values of one row of a request-class runtime table and hands them to a table
 * handler through getters. String fields start as text equal to their own field name, and counters
 * start at 1. The string getters cut an over-long value to its column's maximum and store the
 * shortened value back. Only the index has a setter, and it checks type and length before storing.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the RequestClassRuntimeEntry class represents one entry of the
 * RequestClassRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class RequestClassRuntimeEntry extends BaseTableEntry {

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
    * Until something else sets them, each string column returns its own field name; for example,
    * getRequestClassRuntimeName returns requestClassRuntimeName.
    */
   protected String requestClassRuntimeIndex = "requestClassRuntimeIndex";
   protected String requestClassRuntimeObjectName = "requestClassRuntimeObjectName";
   protected String requestClassRuntimeType = "requestClassRuntimeType";
   protected String requestClassRuntimeName = "requestClassRuntimeName";
   protected String requestClassRuntimeParent = "requestClassRuntimeParent";
   protected Integer requestClassRuntimeCompletedCount = new Integer(1);
   protected Integer requestClassRuntimeTotalThreadUse = new Integer(1);
   protected Integer requestClassRuntimePendingRequestCount = new Integer(1);
   protected Integer requestClassRuntimeVirtualTimeIncrement = new Integer(1);
   protected String requestClassRuntimeRequestClassType = "requestClassRuntimeRequestClassType";

   public String getRequestClassRuntimeIndex() throws AgentSnmpException  {
      // Truncation writes back into the field, so a 20-character index is cut to its first 16
      // characters on the first get and stays that way.
      if(requestClassRuntimeIndex.length()>16) {
          requestClassRuntimeIndex = requestClassRuntimeIndex.substring(0, 16 ); //truncate it!
		}
      return requestClassRuntimeIndex;
   }

   public void setRequestClassRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
      // reject values that are not strings
      if ( !(snmpVar instanceof  SnmpString)) {
          AgentUtil.throwGenErr();
      }
      String newVal = (String) snmpVar.getVarObject();
      if (newVal == null){
          AgentUtil.throwBadValue();
        }
        // Accepts lengths 1 to 16, so an empty string or one of 17 characters is rejected; 16
        // matches the cut made by the getter.
        if ((newVal.length() < 1) || (newVal.length() > 16)) {
            AgentUtil.throwBadValue();
        }
        requestClassRuntimeIndex = newVal;
   }

   public String getRequestClassRuntimeObjectName() throws AgentSnmpException  {
      // Object name and parent allow 256 characters; type, name and request class type allow 64.
      if(requestClassRuntimeObjectName.length()>256) {
          requestClassRuntimeObjectName = requestClassRuntimeObjectName.substring(0, 256 ); //truncate it!
		}
      return requestClassRuntimeObjectName;
   }
   public String getRequestClassRuntimeType() throws AgentSnmpException  {
      if(requestClassRuntimeType.length()>64) {
          requestClassRuntimeType = requestClassRuntimeType.substring(0, 64 ); //truncate it!
		}
      return requestClassRuntimeType;
   }
   public String getRequestClassRuntimeName() throws AgentSnmpException  {
      if(requestClassRuntimeName.length()>64) {
          requestClassRuntimeName = requestClassRuntimeName.substring(0, 64 ); //truncate it!
		}
      return requestClassRuntimeName;
   }
   public String getRequestClassRuntimeParent() throws AgentSnmpException  {
      if(requestClassRuntimeParent.length()>256) {
          requestClassRuntimeParent = requestClassRuntimeParent.substring(0, 256 ); //truncate it!
		}
      return requestClassRuntimeParent;
   }
   /**
    * The four counters are returned as stored, with no range check.
    */
   public Integer getRequestClassRuntimeCompletedCount() throws AgentSnmpException  {
      return requestClassRuntimeCompletedCount;
   }
   public Integer getRequestClassRuntimeTotalThreadUse() throws AgentSnmpException  {
      return requestClassRuntimeTotalThreadUse;
   }
   public Integer getRequestClassRuntimePendingRequestCount() throws AgentSnmpException  {
      return requestClassRuntimePendingRequestCount;
   }
   public Integer getRequestClassRuntimeVirtualTimeIncrement() throws AgentSnmpException  {
      return requestClassRuntimeVirtualTimeIncrement;
   }
   public String getRequestClassRuntimeRequestClassType() throws AgentSnmpException  {
      if(requestClassRuntimeRequestClassType.length()>64) {
          requestClassRuntimeRequestClassType = requestClassRuntimeRequestClassType.substring(0, 64 ); //truncate it!
		}
      return requestClassRuntimeRequestClassType;
   }
}
