/*
 * Receives notifications from two kinds of source. Monitors created by
 * TrapMonitorHandler.createMonitor send MonitorNotifications, which this class turns into SNMP
 * traps. The MBean server delegate sends registration notifications, already narrowed by
 * TrapMonitorMBeanFilter, which lead back into createMonitor for the new MBean. Each instance
 * keeps the server, connection, registration manager and configuration bean it was built with.
 * monitorName is set only for monitor listeners and is null for delegate listeners.
 */
package weblogic.management.snmp.agent;

import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.management.MBeanServerConnection;
import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.monitor.MonitorNotification;

import weblogic.management.configuration.SNMPJMXMonitorMBean;
import weblogic.management.provider.RegistrationManager;
import weblogic.management.snmp.SNMPLogger;

/** 
 * TrapMonitorListener is a NotificationListener for Monitor MBeans.
 * MonitorNotifications are sent as SNMP traps; MBeanServerNotifications
 * for newly registered MBeans cause a monitor to be created for them.
 */

public final class TrapMonitorListener implements NotificationListener
{
    	private WlsSnmpAgent wlAgent = null;
    	private String serverName = null;
        /**
         * The connection that holds both the monitor and the observed MBean; it is passed to
         * createMonitor for newly registered MBeans.
         */
        private MBeanServerConnection mbsc = null;
        private RegistrationManager rmgr = null;
        private SNMPJMXMonitorMBean monitorMBean = null;
    	/**
    	 * Used only to unregister the monitor after an error notification.
    	 */
    	private ObjectName monitorName = null;
       
    	/**
    	 * Get a reference to the WlsSnmpAgent.    	 
    	 * 
    	 * @param wlAgent - snmp subagent
         * @param serverName - server name
         * @param mbsc - mbean server connection of modified instance
         * @param rmgr - registration manager for monitor
         * @param monitorMBean - jmxmonitor mbean defining profile
         * @param monitorName - name of created monitor bean
    	 */
    	TrapMonitorListener(WlsSnmpAgent wlAgent, 
    	        String serverName, 
    	        MBeanServerConnection mbsc, 
                RegistrationManager rmgr, 
                SNMPJMXMonitorMBean monitorMBean, 
                ObjectName monitorName)
    	{ 
    	    this.wlAgent = wlAgent;
           	this.serverName = serverName;  
		    this.mbsc = mbsc;
		    this.rmgr = rmgr;
	        this.monitorMBean = monitorMBean;
            this.monitorName = monitorName;
    	}
    
    	/**
    	 * Implements NotificationListener interface.
    	 * 
    	 * @param notification - Monitor or MBeanServer Notification
    	 * @param handback - handback
         *  
    	 */
    	public void handleNotification(Notification notification, Object handback)
    	{        
    	    // Dispatches by notification class; any other kind of notification is ignored.
    	    if (notification instanceof MonitorNotification)
    	    {
    	        handleMonitorNotification(notification, handback);
    	    }        
    	    else if (notification instanceof MBeanServerNotification )
    	    {
                handleMBeanNotification(notification, handback);
    	    }
    	}
    	
    	private void handleMonitorNotification(Notification notification, Object handback)
        {
            MonitorNotification monitorNotification = ( MonitorNotification )notification;
            Vector varbinds = null;
            ObjectName mbeanName = null;
            
            try {
                varbinds = new Vector(10);
                mbeanName = null;
                
                String notifType = monitorNotification.getType();
                // These JMX error types mean the observed attribute or MBean can no longer be
                // read. The monitor is unregistered and no trap is sent.
                if (notifType.equals("jmx.monitor.error.attribute") ||
                    notifType.equals("jmx.monitor.error.mbean") 
                   )
                {
                    rmgr.unregisterCustomBean(monitorName);
                    return;
                }

                // The trap timestamp uses the default locale's date and time format.
                DateFormat df = DateFormat.getDateTimeInstance();
                String timestamp = df.format(new Date(monitorNotification.getTimeStamp()));
    
                mbeanName = monitorNotification.getObservedObject();        
                WlsSnmpAgent.log(128, 
                    "TrapMonitorListener.handleNotification sending trap for server " + this.serverName
                    + " for Type " + mbeanName.getKeyProperty("Type")
                    + " for Name "  + mbeanName.getKeyProperty("Name") );
                
                // Each value goes under its own numeric key. A missing trigger or derived gauge is
                // sent as the string null, so every trap carries the same set of varbinds.
                TrapUtil.addVarBind(varbinds, 5, timestamp);
                TrapUtil.addVarBind(varbinds, 10, this.serverName);        
                TrapUtil.addVarBind(varbinds, 55, monitorNotification.getType());
                if (null != monitorNotification.getTrigger())
                TrapUtil.addVarBind(varbinds, 60, monitorNotification.getTrigger().toString());
                else
                TrapUtil.addVarBind(varbinds, 60, "null");
                if (null != monitorNotification.getDerivedGauge())
                TrapUtil.addVarBind(varbinds, 65, monitorNotification.getDerivedGauge().toString());
                else
                TrapUtil.addVarBind(varbinds, 65, "null");    
                TrapUtil.addVarBind(varbinds, 75, mbeanName.getKeyProperty("Type"));
                TrapUtil.addVarBind(varbinds, 70, mbeanName.getKeyProperty("Name"));
                TrapUtil.addVarBind(varbinds, 80, monitorNotification.getObservedAttribute());
                        
                // All collected varbinds go out together in a single trap through the agent.
                TrapUtil.sendTrap(wlAgent, varbinds, 75);
            }
            catch (Exception e) {
                SNMPLogger.logMonitorNotificationError(
                        serverName, mbeanName.getKeyProperty("Type"), mbeanName.getKeyProperty("Name"), e);
                e.printStackTrace();
            }            
        }
        
    	private void handleMBeanNotification(Notification notification, Object handback)
        {
            try 
            {
                MBeanServerNotification mbeanServerNotification = (MBeanServerNotification) notification; 
                // Unlike the substring match used for existing MBeans, a configured name here must
                // equal the new MBean's Name key exactly.
                String monitoredName = monitorMBean.getMonitoredMBeanName();
                
                // If the SNMPJMXMonitorMBean specifies a Name, only the MBean
                // with that Name qualifies
                if (monitoredName == null || 
                   (monitoredName != null && monitoredName.equals(
                    mbeanServerNotification.getMBeanName().getKeyProperty("Name"))))
                {           
                    WlsSnmpAgent.log(128, 
                    "TrapMonitorListener.handleNotification for new MBean for server " + this.serverName
                    + " for Type " + monitorMBean.getMonitoredMBeanType()
                    + " for Name "  + monitorMBean.getMonitoredMBeanName() );
        
                    // The monitor is created through the agent's handler on this listener's
                    // connection and registration manager, so the new monitor gets its own
                    // TrapMonitorListener.
                    wlAgent.getTrapMonitorHandler().createMonitor(mbsc, rmgr, serverName, 
                            monitorMBean, mbeanServerNotification.getMBeanName());
                }
            } 
            catch (Exception e) 
            {
                // Failures are only logged, and the delegate listener stays installed for later
                // registrations.
                SNMPLogger.logMonitorInstanceNotificationError(
                        monitorMBean.getMonitoredMBeanType(), e);
            }
        }    
}
