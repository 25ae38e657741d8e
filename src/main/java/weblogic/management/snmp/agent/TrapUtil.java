package weblogic.management.snmp.agent;

import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.SnmpTrapService;
import com.adventnet.snmp.snmp2.agent.TrapRequestEvent;

import weblogic.management.configuration.SNMPTrapSourceMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * Helpers for the traps the agent sends: each goes to the agent's trap destinations, from the
 * enterprise 1.3.6.1.4.1.140.625, with the trap variables (TrapVarsRequestHandler) as varbinds.
 */
public final class TrapUtil {

   private static final String ENTERPRISE = ".1.3.6.1.4.1.140.625";

   /**
    * The names of the trap variables 5, 10, ... 145 in BEA_WEBLOGIC_MIBInstrument.
    */
   private static final String[] TRAP_VARS = { "TrapTime", "TrapServerName", "TrapMachineName", "TrapLogThreadId",
         "TrapLogTransactionId", "TrapLogUserId", "TrapLogSubsystem", "TrapLogMsgId", "TrapLogSeverity", "TrapLogMessage",
         "TrapMonitorType", "TrapMonitorThreshold", "TrapMonitorValue", "TrapMBeanName", "TrapMBeanType", "TrapAttributeName",
         "TrapAttributeType", "TrapAttributeChangeType", "TrapAttributeOldVal", "TrapAttributeNewVal", "TrapWatchName",
         "TrapWatchRuleType", "TrapWatchRule", "TrapWatchSeverity", "TrapWatchData", "TrapWatchAlarmType",
         "TrapWatchAlarmResetPeriod", "TrapWatchSNMPNotificationName", "TrapDomainName" };

   private TrapUtil() {
   }

   /**
    * Converts an up time in milliseconds to the TimeTicks of RFC 1213 (hundredths of a second).
    */
   public static long convertTimeToRFC1213(long millis) {
      // e.g. 1500 ms gives 150 ticks; any remainder below 10 ms is dropped.
      return millis / 10;
   }

   /**
    * Adds the trap variable (e.g. 10, the server's name) with its value to the varbinds; the
    * variable keeps the value for the requests on it.
    */
   public static void addVarBind(Vector varbinds, int trapVar, String value) {
      int[] group = TrapVarsRequestHandler.getTrapVarsOidRep();
      // Two more places: the trap variable, then 0, which the new array already holds. e.g. the
      // server name is the group followed by 10.0.
      int[] oid = new int[group.length + 2];
      System.arraycopy(group, 0, oid, 0, group.length);
      oid[group.length] = trapVar;
      // A null value is sent as "null".
      varbinds.addElement(new SnmpVarBind(new SnmpOID(oid), new SnmpString(String.valueOf(value))));
      // trapVar must be a multiple of 5 from 5 to 145: 5 gives TrapTime, 10 TrapServerName, 145
      // TrapDomainName.
      BEA_WEBLOGIC_MIBInstrument.trapVars.put(TRAP_VARS[trapVar / 5 - 1], String.valueOf(value));
   }

   /**
    * Sends a generic trap (0 coldStart ... 5 egpNeighborLoss) without varbinds.
    */
   public static void sendGenericTrap(WlsSnmpAgent agent, int genericType) {
      // No varbinds; the generic type set next decides the trap.
      TrapRequestEvent event = new TrapRequestEvent(agent, new Vector(), 1, ENTERPRISE, 0);
      event.setGenericType(genericType);
      send(agent, event);
   }

   /**
    * Sends the trap (e.g. 65 server start, 70 server shutdown) of a server: the time and the
    * server's name.
    */
   public static void sendTrap(WlsSnmpAgent agent, String serverName, int trapType) {
      Vector varbinds = new Vector(2);
      addVarBind(varbinds, 5, DateFormat.getDateTimeInstance().format(new Date()));
      addVarBind(varbinds, 10, serverName);
      sendTrap(agent, varbinds, trapType);
   }

   /**
    * Sends the enterprise-specific trap with the varbinds.
    */
   public static void sendTrap(WlsSnmpAgent agent, Vector varbinds, int trapType) {
      send(agent, new TrapRequestEvent(agent, varbinds, 1, ENTERPRISE, trapType));
   }

   private static void send(WlsSnmpAgent agent, TrapRequestEvent event) {
      // Destinations are cleared and refilled on the shared trap service before each send. The
      // lock keeps one send's list from being changed by another. They are read anew for every
      // trap, so changes apply to the next one.
      synchronized (TrapUtil.class) {
         SnmpTrapService service = agent.getTrapService();
         service.clearTrapDestinations();
         for (Enumeration e = agent.getTrapDestinationsEnabled().elements(); e.hasMoreElements();) {
            TrapDestination destination = (TrapDestination) e.nextElement();
            service.addTrapDestination(destination.getHost(), destination.getPort(), destination.getCommunity());
         }
         // The agent's up time, in milliseconds, becomes TimeTicks.
         event.setTimeTicks(convertTimeToRFC1213(agent.getUpTime()));
         service.sendTrap(event);
      }
   }

   /**
    * @return whether the monitor, log filter or attribute change names the server
    */
   public static boolean mbeanAppliedToServer(String serverName, SNMPTrapSourceMBean bean) {
      // Names must match exactly. A bean with no enabled servers applies to none.
      ServerMBean[] servers = bean.getEnabledServers();
      for (int i = 0; i < servers.length; i++) {
         if (serverName.equals(servers[i].getName()))
            return true;
      }
      return false;
   }
}
