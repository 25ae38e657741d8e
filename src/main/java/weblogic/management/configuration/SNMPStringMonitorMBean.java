package weblogic.management.configuration;

/**
 * A monitor notifying when the string attribute comes to match or to differ from a string.
 */
public interface SNMPStringMonitorMBean extends SNMPJMXMonitorMBean {

    String getStringToCompare();

    /**
     * Both flags may be set to notify on either change.
     */
    boolean isNotifyDiffer();

    boolean isNotifyMatch();
}
