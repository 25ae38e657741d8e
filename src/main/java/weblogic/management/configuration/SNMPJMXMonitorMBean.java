package weblogic.management.configuration;

/**
 * A JMX monitor the agent puts on the MBeans of a type; its notifications become traps.
 */
public interface SNMPJMXMonitorMBean extends SNMPTrapSourceMBean {

    /** @return the Type key of the monitored MBeans */
    String getMonitoredMBeanType();

    /** @return a part of the monitored MBeans' name; null for every MBean of the type */
    String getMonitoredMBeanName();

    /**
     * The attribute is read at every polling interval and must be a number for counter and gauge
     * monitors, or a string otherwise.
     */
    String getMonitoredAttributeName();

    /** @return seconds between two observations */
    int getPollingInterval();
}
