package weblogic.management.configuration;

/**
 * A source of traps of the agent, applied to the servers it names.
 */
public interface SNMPTrapSourceMBean {

    /**
     * The name tells sources apart, and the enabled servers limit where the source applies.
     */
    String getName();

    /** @return the servers whose MBeans or log raise the traps */
    ServerMBean[] getEnabledServers();
}
