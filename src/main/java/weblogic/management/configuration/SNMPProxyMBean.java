package weblogic.management.configuration;

/**
 * Another SNMP agent on this machine that answers the requests under an OID root.
 */
public interface SNMPProxyMBean {

    /**
     * The name labels the proxy, while the port and OID root choose where requests go.
     */
    String getName();

    /** @return the other agent's UDP port */
    int getPort();

    /** @return the subtree forwarded to the other agent, dotted with a leading '.' */
    String getOidRoot();

    /** @return the community the requests are forwarded with; "na" for the requester's */
    String getCommunity();

    /** @return milliseconds to wait for the other agent; -1 for the default */
    long getTimeout();
}
