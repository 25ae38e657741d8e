package weblogic.management.snmp.agent;

import java.io.Serializable;

import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.ObjectName;

import weblogic.management.configuration.SNMPJMXMonitorMBean;

/**
* TrapMonitorMBeanFilter implements isNotificationEnabled() which passes
* registration notifications for MBeans of the monitored type and, if a
* location is set, of that location.
*/

class TrapMonitorMBeanFilter implements NotificationFilter, Serializable {

    /**
     * Making ObjectInputStream.readObject() happy.
     */
    private static final long serialVersionUID = -7147513014470881519L; 
    private String usrFilterName = null;
    private String type = null;
    private String location = null;
	
	/** 
	 * TrapMonitorMBeanFilter Constructor
     * 
     * @param bean
     *      reference to input configuration set by the user.
     * @param  serverName
     *      reference to the server name which is going to
     *      listen for the notification.
     */
	public TrapMonitorMBeanFilter(SNMPJMXMonitorMBean bean, String serverName) {        
        this.usrFilterName = bean.getName();
		this.type = bean.getMonitoredMBeanType();
        this.location = serverName;
	}

    public String getFilterName() {
        return this.usrFilterName;
    }

	public boolean isNotificationEnabled(Notification n) {
		  boolean enabled = false;
		  // The cast assumes only delegate notifications reach this filter. Any other Notification
		  // type would throw a ClassCastException.
		  MBeanServerNotification mbsn = (MBeanServerNotification)n;
		  // The type is compared with equals, so registration types built as a new
		  // string at run time also pass this test.
		  if ("JMX.mbean.registered".equals(mbsn.getType())) {
			ObjectName name = mbsn.getMBeanName();
			String mbType = name.getKeyProperty("Type");
            String mbLocation = name.getKeyProperty("Location");
			  if ((mbType != null) && (type.equals(mbType))) {
			      // A null location accepts any MBean of the type, even one without a Location
			      // key.
			      if (location == null || location.equals(mbLocation)) {
                      enabled = true;
                  } else {
                      enabled = false;
                  }
			  } else {
				enabled = false;
			  }
		  }
		  return enabled;
	}

}
