/*
 * Serves trap variables by name. Every getter looks up a fixed key in one static table shared by
 * all instances and casts the value to String; the key equals the getter's own name without "get".
 * The class only reads the table, so whatever code fills it decides what each getter returns.
 * Hashtable locks each lookup, so a getter never sees a half-written entry, though two getters may
 * return values written by different traps.
 */
package weblogic.management.snmp.agent;

import java.util.Hashtable;

/**
 * The values of the trap variables (the varbinds of the last trap of each kind the agent sent),
 * as TrapVarsRequestHandler and AlsbTrapVarsRequestHandler serve them. A variable that has no
 * value gives null, which the handlers answer with no such instance.
 */
public class BEA_WEBLOGIC_MIBInstrument {

   /**
    * Variable name (e.g. "TrapServerName") to its value, shared by every instance.
    */
   static final Hashtable trapVars = new Hashtable();

   private BEA_WEBLOGIC_MIB agentName;

   public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
      this.agentName = agentName;
   }

   /**
    * Hashtable accepts no null values, so a variable without a value is an absent key, and get
    * then returns null. A stored value that is not a String makes the cast throw
    * ClassCastException.
    */
   public String getTrapTime() {
      return (String) trapVars.get("TrapTime");
   }

   public String getTrapServerName() {
      return (String) trapVars.get("TrapServerName");
   }

   public String getTrapMachineName() {
      return (String) trapVars.get("TrapMachineName");
   }

   /**
    * The key is a string literal, not derived from the method name. Renaming the getter keeps the
    * key, but changing the literal breaks the match with what was stored.
    */
   public String getTrapLogThreadId() {
      return (String) trapVars.get("TrapLogThreadId");
   }

   public String getTrapLogTransactionId() {
      return (String) trapVars.get("TrapLogTransactionId");
   }

   public String getTrapLogUserId() {
      return (String) trapVars.get("TrapLogUserId");
   }

   public String getTrapLogSubsystem() {
      return (String) trapVars.get("TrapLogSubsystem");
   }

   public String getTrapLogMsgId() {
      return (String) trapVars.get("TrapLogMsgId");
   }

   public String getTrapLogSeverity() {
      return (String) trapVars.get("TrapLogSeverity");
   }

   public String getTrapLogMessage() {
      return (String) trapVars.get("TrapLogMessage");
   }

   /**
    * Monitor type, threshold and value are all read as strings, so numeric thresholds reach the
    * request as text.
    */
   public String getTrapMonitorType() {
      return (String) trapVars.get("TrapMonitorType");
   }

   public String getTrapMonitorThreshold() {
      return (String) trapVars.get("TrapMonitorThreshold");
   }

   public String getTrapMonitorValue() {
      return (String) trapVars.get("TrapMonitorValue");
   }

   public String getTrapMBeanName() {
      return (String) trapVars.get("TrapMBeanName");
   }

   public String getTrapMBeanType() {
      return (String) trapVars.get("TrapMBeanType");
   }

   public String getTrapAttributeName() {
      return (String) trapVars.get("TrapAttributeName");
   }

   public String getTrapAttributeType() {
      return (String) trapVars.get("TrapAttributeType");
   }

   /**
    * Each key is read on its own, so old and new values pair up only as they were stored.
    */
   public String getTrapAttributeChangeType() {
      return (String) trapVars.get("TrapAttributeChangeType");
   }

   public String getTrapAttributeOldVal() {
      return (String) trapVars.get("TrapAttributeOldVal");
   }

   public String getTrapAttributeNewVal() {
      return (String) trapVars.get("TrapAttributeNewVal");
   }

   public String getTrapWatchName() {
      return (String) trapVars.get("TrapWatchName");
   }

   public String getTrapWatchRuleType() {
      return (String) trapVars.get("TrapWatchRuleType");
   }

   public String getTrapWatchRule() {
      return (String) trapVars.get("TrapWatchRule");
   }

   public String getTrapWatchSeverity() {
      return (String) trapVars.get("TrapWatchSeverity");
   }

   public String getTrapWatchData() {
      return (String) trapVars.get("TrapWatchData");
   }

   public String getTrapWatchAlarmType() {
      return (String) trapVars.get("TrapWatchAlarmType");
   }

   public String getTrapWatchAlarmResetPeriod() {
      return (String) trapVars.get("TrapWatchAlarmResetPeriod");
   }

   /**
    * The key "TrapWatchSNMPNotificationName" matches the getter name character for character,
    * including the upper-case SNMP.
    */
   public String getTrapWatchSNMPNotificationName() {
      return (String) trapVars.get("TrapWatchSNMPNotificationName");
   }

   /**
    * TrapDomainName is a separate key from TrapALSBAlertDomainName below; each getter reads only
    * its own key.
    */
   public String getTrapDomainName() {
      return (String) trapVars.get("TrapDomainName");
   }

   /**
    * The TrapALSBAlert keys, from here to the end of the class, live in the same table as the
    * rest, so one missing key gives null for that getter alone.
    */
   public String getTrapALSBAlertTrapType() {
      return (String) trapVars.get("TrapALSBAlertTrapType");
   }

   public String getTrapALSBAlertSeverity() {
      return (String) trapVars.get("TrapALSBAlertSeverity");
   }

   public String getTrapALSBAlertDomainName() {
      return (String) trapVars.get("TrapALSBAlertDomainName");
   }

   public String getTrapALSBAlertServerName() {
      return (String) trapVars.get("TrapALSBAlertServerName");
   }

   public String getTrapALSBAlertAlertId() {
      return (String) trapVars.get("TrapALSBAlertAlertId");
   }

   public String getTrapALSBAlertRuleId() {
      return (String) trapVars.get("TrapALSBAlertRuleId");
   }

   public String getTrapALSBAlertRuleName() {
      return (String) trapVars.get("TrapALSBAlertRuleName");
   }

   public String getTrapALSBAlertRuleCondition() {
      return (String) trapVars.get("TrapALSBAlertRuleCondition");
   }

   public String getTrapALSBAlertAlertTime() {
      return (String) trapVars.get("TrapALSBAlertAlertTime");
   }

   public String getTrapALSBAlertAnnotation() {
      return (String) trapVars.get("TrapALSBAlertAnnotation");
   }

   public String getTrapALSBAlertServiceName() {
      return (String) trapVars.get("TrapALSBAlertServiceName");
   }

   /**
    * Last of the keys; a new trap variable needs a getter here that reads the exact key under
    * which its value is stored.
    */
   public String getTrapALSBAlertServicePath() {
      return (String) trapVars.get("TrapALSBAlertServicePath");
   }

}
