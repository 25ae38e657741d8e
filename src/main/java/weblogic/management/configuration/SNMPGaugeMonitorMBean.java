package weblogic.management.configuration;

/**
 * A monitor notifying when the attribute rises to the high or falls to the low threshold.
 */
public interface SNMPGaugeMonitorMBean extends SNMPJMXMonitorMBean {

    int getThresholdHigh();

    /**
     * GaugeMonitor rejects a low threshold above the high one.
     */
    int getThresholdLow();
}
