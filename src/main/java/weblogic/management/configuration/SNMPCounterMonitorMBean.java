package weblogic.management.configuration;

/**
 * A monitor notifying when the counter attribute reaches its threshold.
 */
public interface SNMPCounterMonitorMBean extends SNMPJMXMonitorMBean {

    int getThreshold();

    /**
     * As in CounterMonitor, the offset is added to the threshold each time it is reached.
     */
    int getOffset();

    int getModulus();
}
