package weblogic.management.configuration;

/**
 * A receiver of the agent's traps.
 */
public interface SNMPTrapDestinationMBean {

    String getName();

    /**
     * Traps go over UDP to host and port, where 162 is SNMP's usual trap port.
     */
    String getHost();

    int getPort();

    /** @return the community the traps carry; null for "public" */
    String getCommunity();
}
