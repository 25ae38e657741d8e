package weblogic.management.configuration;

/**
 * The settings of the domain's SNMP agent (keys {@code domain.SNMPAgent.*} of the domain's
 * settings file).
 */
public interface SNMPAgentMBean {

    /** @return whether the server starts the agent */
    boolean isEnabled();

    /** @return the UDP port the agent listens on */
    int getSNMPPort();

    /** @return seconds between two refreshes of the MIB data */
    int getMibDataRefreshInterval();

    /** @return the number of refreshes between two checks of the servers' states */
    int getServerStatusCheckIntervalFactor();

    /** @return the community; {@code <community>@<server>} chooses a server */
    String getCommunityPrefix();

    /** @return the MIB modules of the user, or "na" for none */
    String getUserDefinedMib();

    /** @return 0 no debug output ... 3 verbose */
    int getDebugLevel();

    /** @return whether the cold-start and server start/shutdown traps are sent */
    boolean isSendAutomaticTrapsEnabled();

    /** @return 1 for SNMPv1 traps, 2 for SNMPv2c traps */
    int getSNMPTrapVersion();

    SNMPTrapDestinationMBean[] getSNMPTrapDestinations();

    /**
     * Requests under a proxy's OID root go to that other agent instead of being answered here.
     */
    SNMPProxyMBean[] getSNMPProxies();

    /**
     * Monitors, log filters and attribute changes are trap sources, each applied only to the
     * servers its getEnabledServers names.
     */
    SNMPCounterMonitorMBean[] getSNMPCounterMonitors();

    SNMPGaugeMonitorMBean[] getSNMPGaugeMonitors();

    SNMPStringMonitorMBean[] getSNMPStringMonitors();

    SNMPLogFilterMBean[] getSNMPLogFilters();

    SNMPAttributeChangeMBean[] getSNMPAttributeChanges();
}
