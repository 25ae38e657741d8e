/*
 * Holds one row of the security table: ten string columns returned through length-capping getters
 * and two integer columns returned as stored. Strings start as their own column names and integers
 * as 1. The index is the only column with a setter, which validates type, null and length before
 * storing. String getters overwrite an over-long field with its truncated form, so a cut is
 * permanent for later reads.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the SecurityEntry class represents one entry of the
 * Security sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class SecurityEntry extends BaseTableEntry {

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
    * The default securityIndex has 13 characters, under the 16 cap, so unlike the indexes of the
    * other entries it comes back unchanged; the longest default, securityAuditProviderClassName at
    * 30, is also under its 64 cap.
    */
   protected String securityIndex = "securityIndex";
   protected String securityObjectName = "securityObjectName";
   protected String securityType = "securityType";
   protected String securityName = "securityName";
   protected String securityParent = "securityParent";
   protected String securityAuditProviderClassName = "securityAuditProviderClassName";
   protected String securityConnectionFilter = "securityConnectionFilter";
   protected String securityConnectionFilterRules = "securityConnectionFilterRules";
   /**
    * The connection logger column is held as a String under the 64-character cap, not as an
    * Integer like the compatibility mode and guest columns, so its getter returns text.
    */
   protected String securityConnectionLoggerEnabled = "securityConnectionLoggerEnabled";
   protected String securitySystemUser = "securitySystemUser";
   /**
    * Both integer columns start at 1, have no setter here and are returned without any check on
    * their value.
    */
   protected Integer securityCompatibilityMode = new Integer(1);
   protected Integer securityGuestDisabled = new Integer(1);

   /**
    * The field is overwritten with its first 16 characters when longer; the 13-character default
    * never reaches that branch, so only a value assigned directly to the protected field can be
    * cut.
    */
   public String getSecurityIndex() throws AgentSnmpException  {
      if(securityIndex.length()>16) {
          securityIndex = securityIndex.substring(0, 16 ); //truncate it!
      }
      return securityIndex;
   }

   /**
    * A non-SnmpString value is refused with a general error before the String cast, then a null or
    * a length outside 1 to 16 is refused as a bad value. Only a value passing all checks replaces
    * the index, and its length already fits the getter's cap.
    */
   public void setSecurityIndex(SnmpVar snmpVar) throws AgentSnmpException {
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
      securityIndex = newVal;
   }

   public String getSecurityObjectName() throws AgentSnmpException  {
      if(securityObjectName.length()>256) {
          securityObjectName = securityObjectName.substring(0, 256 ); //truncate it!
      }
      return securityObjectName;
   }
   public String getSecurityType() throws AgentSnmpException  {
      if(securityType.length()>64) {
          securityType = securityType.substring(0, 64 ); //truncate it!
      }
      return securityType;
   }
   public String getSecurityName() throws AgentSnmpException  {
      if(securityName.length()>64) {
          securityName = securityName.substring(0, 64 ); //truncate it!
      }
      return securityName;
   }
   public String getSecurityParent() throws AgentSnmpException  {
      if(securityParent.length()>256) {
          securityParent = securityParent.substring(0, 256 ); //truncate it!
      }
      return securityParent;
   }
   /**
    * The remaining string columns share the 64-character cap, so a 100-character filter rule
    * string keeps its first 64 characters after one read.
    */
   public String getSecurityAuditProviderClassName() throws AgentSnmpException  {
      if(securityAuditProviderClassName.length()>64) {
          securityAuditProviderClassName = securityAuditProviderClassName.substring(0, 64 ); //truncate it!
      }
      return securityAuditProviderClassName;
   }
   public String getSecurityConnectionFilter() throws AgentSnmpException  {
      if(securityConnectionFilter.length()>64) {
          securityConnectionFilter = securityConnectionFilter.substring(0, 64 ); //truncate it!
      }
      return securityConnectionFilter;
   }
   public String getSecurityConnectionFilterRules() throws AgentSnmpException  {
      if(securityConnectionFilterRules.length()>64) {
          securityConnectionFilterRules = securityConnectionFilterRules.substring(0, 64 ); //truncate it!
      }
      return securityConnectionFilterRules;
   }
   public String getSecurityConnectionLoggerEnabled() throws AgentSnmpException  {
      if(securityConnectionLoggerEnabled.length()>64) {
          securityConnectionLoggerEnabled = securityConnectionLoggerEnabled.substring(0, 64 ); //truncate it!
      }
      return securityConnectionLoggerEnabled;
   }
   public String getSecuritySystemUser() throws AgentSnmpException  {
      if(securitySystemUser.length()>64) {
          securitySystemUser = securitySystemUser.substring(0, 64 ); //truncate it!
      }
      return securitySystemUser;
   }
   public Integer getSecurityCompatibilityMode() throws AgentSnmpException  {
      return securityCompatibilityMode;
   }
   /**
    * Like the compatibility mode getter, this returns the stored Integer reference itself and has
    * no path that throws the declared AgentSnmpException.
    */
   public Integer getSecurityGuestDisabled() throws AgentSnmpException  {
      return securityGuestDisabled;
   }
}
