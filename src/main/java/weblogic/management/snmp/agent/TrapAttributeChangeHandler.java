/*
 * Subscribes to attribute-change notifications on the MBeans of one server at a time and turns
 * each notification into an enterprise trap of type 80. init must run before registerToOneServer:
 * the settings start as an empty array, so registering earlier subscribes to nothing. For each
 * setting, MBeans are picked by type through ServerMap and narrowed by the setting's MBean name if
 * it gives one. A Listener that remembers the server name is then added to each MBean, with the
 * MBean's ObjectName as handback, from which the listener reads the Name and Type keys for the
 * trap.
 */
package weblogic.management.snmp.agent;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.management.AttributeChangeNotification;
import javax.management.AttributeChangeNotificationFilter;
import javax.management.MBeanServerConnection;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.management.configuration.SNMPAttributeChangeMBean;
import weblogic.management.configuration.SNMPConstants;
import weblogic.management.snmp.SNMPLogger;

/**
 * TrapAttributeChangeHandler listens to the attribute changes of the agent's settings on the
 * MBeans of a server and sends each change as an attribute-change trap (80).
 */
public final class TrapAttributeChangeHandler
{
    private WlsSnmpAgent wlAgent = null;

    /**
     * Empty until init runs; init replaces the whole array with the agent's current settings.
     */
    private SNMPAttributeChangeMBean[] attributeChanges = new SNMPAttributeChangeMBean[0];

    /**
     * @param wlAgent - snmp subagent
     */
    public TrapAttributeChangeHandler(WlsSnmpAgent wlAgent)
    {
        this.wlAgent = wlAgent;
    }

    /**
     * Reads the attribute changes of the agent's settings.
     */
    public void init()
    {
        attributeChanges = wlAgent.getSNMPAgentMBean().getSNMPAttributeChanges();
    }

    /**
     * Listens to the attributes of the server's MBeans that the attribute changes applied to the
     * server name; attributes of configuration MBeans are heard on the admin server.
     *
     * @param serverName - User Server Name
     */
    public void registerToOneServer(String serverName)
    {
        for (int i = 0; i < attributeChanges.length; i++) {
            SNMPAttributeChangeMBean bean = attributeChanges[i];
            String type = bean.getAttributeMBeanType();
            boolean runtimeType = SNMPConstants.isValidRuntimeMBeanType(type);
            // Configuration-type settings are skipped unless serverName is the admin server, so
            // configuration MBeans get listeners only when the admin server is registered. Any
            // setting whose enabled servers do not include serverName is skipped.
            if ((!runtimeType && !serverName.equals(ServerMap.adminServerName)) || !TrapUtil.mbeanAppliedToServer(serverName, bean))
                continue;
            MBeanServerConnection mbs = runtimeType ? ServerMap.domainRuntimeMBeanServer : ServerMap.adminRuntimeMBeanServer;
            // Runtime types are looked up in the domain runtime MBean server, limited to MBeans
            // whose Location key is serverName. Configuration types are looked up in the admin
            // MBean server with any location.
            Set names = runtimeType ? ServerMap.getMBeansByType(mbs, type, serverName) : ServerMap.getMBeansByType(mbs, type);
            // One filter per setting passes only notifications for that setting's attribute, and
            // it is shared by every listener this setting adds.
            AttributeChangeNotificationFilter filter = new AttributeChangeNotificationFilter();
            filter.enableAttribute(bean.getAttributeName());
            for (Iterator it = names.iterator(); it.hasNext();) {
                ObjectName name = (ObjectName) it.next();
                // A null MBean name means every MBean of the type; otherwise only the MBean whose
                // Name key matches exactly.
                if (bean.getAttributeMBeanName() != null && !bean.getAttributeMBeanName().equals(name.getKeyProperty("Name")))
                    continue;
                try {
                    // The ObjectName goes in as handback so the listener can tell which MBean
                    // changed.
                    mbs.addNotificationListener(name, new Listener(serverName), filter, name);
                    WlsSnmpAgent.log(128, "Attribute change traps registered for " + name + " " + bean.getAttributeName());
                } catch (Exception e) {
                    SNMPLogger.logAttributeChangeListenerError(type, serverName, e);
                }
            }
        }
    }

    /**
     * Sends the attribute changes of the MBeans of one server.
     */
    private final class Listener implements NotificationListener
    {
        private final String serverName;

        Listener(String serverName)
        {
            this.serverName = serverName;
        }

        public void handleNotification(Notification notification, Object handback)
        {
            // The cast holds because the AttributeChangeNotificationFilter passes only
            // AttributeChangeNotification instances.
            AttributeChangeNotification change = (AttributeChangeNotification) notification;
            ObjectName source = (ObjectName) handback;
            // The numbers are trap-variable numbers; TrapUtil maps n to the variable at index
            // n/5-1, e.g. 70 to TrapMBeanName, 80 to TrapAttributeName, 95 to TrapAttributeOldVal.
            Vector varbinds = new Vector(9);
            TrapUtil.addVarBind(varbinds, 5, DateFormat.getDateTimeInstance().format(new Date(change.getTimeStamp())));
            TrapUtil.addVarBind(varbinds, 10, serverName);
            TrapUtil.addVarBind(varbinds, 70, source.getKeyProperty("Name"));
            TrapUtil.addVarBind(varbinds, 75, source.getKeyProperty("Type"));
            TrapUtil.addVarBind(varbinds, 80, change.getAttributeName());
            TrapUtil.addVarBind(varbinds, 85, change.getAttributeType());
            // String.valueOf turns a null old or new value into the text "null".
            TrapUtil.addVarBind(varbinds, 95, String.valueOf(change.getOldValue()));
            TrapUtil.addVarBind(varbinds, 100, String.valueOf(change.getNewValue()));
            // Here 80 is the trap type, a separate code from the 80 used above as a varbind
            // number.
            TrapUtil.sendTrap(wlAgent, varbinds, 80);
        }
    }
}
