package weblogic.management.snmp.agent;

import java.util.Vector;

import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * The monitors the agent created and the listeners it put on them, by monitor and server.
 */
final class SNMPTrapListenersDBase {

   /**
    * Shared by all callers and never cleared here. Vector synchronizes each add.
    */
   private static final Vector entries = new Vector();

   private SNMPTrapListenersDBase() {
   }

   /**
    * Records a monitor and its listener.
    *
    * @param monitorName the name of the SNMP monitor setting
    * @param serverName the server the monitored MBean belongs to
    * @param monitor the object name of the JMX monitor
    * @param listener the listener turning its notifications into traps
    */
   static void addEntry(String monitorName, String serverName, ObjectName monitor, NotificationListener listener) {
      // Stored as Object[4] in order monitorName, serverName, monitor, listener. Duplicates are
      // kept.
      entries.addElement(new Object[] { monitorName, serverName, monitor, listener });
   }
}
