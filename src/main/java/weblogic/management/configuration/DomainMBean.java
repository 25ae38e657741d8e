package weblogic.management.configuration;

/**
 * The configuration of the domain, read from the domain's settings file (keys {@code domain.*}).
 */
public interface DomainMBean {

    String getName();

    String getAdminServerName();

    ServerMBean[] getServers();

    /**
     * There is one agent configuration for the whole domain, not one per server.
     */
    SNMPAgentMBean getSNMPAgent();
}
