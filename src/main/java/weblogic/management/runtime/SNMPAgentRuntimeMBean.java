package weblogic.management.runtime;

import weblogic.management.WebLogicMBean;

/**
 * The state of the server's SNMP agent.
 */
public interface SNMPAgentRuntimeMBean extends WebLogicMBean {

    /** @return whether the agent has started and serves requests */
    boolean isRunning();

    /** @return the UDP port the agent listens on */
    int getSNMPAgentPort();

    /** @return the SNMP version of its traps, 1 or 2 */
    int getSNMPTrapVersion();

    /** @return milliseconds since the agent was created */
    long getUpTime();
}
