package weblogic.management.configuration;

/**
 * The messages of a server's log that become traps.
 */
public interface SNMPLogFilterMBean extends SNMPTrapSourceMBean {

    /** @return the lowest severity sent, e.g. "WARNING" */
    String getSeverityLevel();

    /** @return the subsystems whose messages are sent; none for every subsystem */
    String[] getSubsystemNames();
}
