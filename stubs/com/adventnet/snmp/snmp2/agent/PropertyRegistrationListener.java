// Replacement for the outside SNMP agent toolkit, written on SNMP4J: the agent seen by handlers.
package com.adventnet.snmp.snmp2.agent;

/**
 * What a request handler may ask of the agent that received the request. SnmpAgent implements it.
 */
public interface PropertyRegistrationListener
{
    /**
     * True when the agent runs as a sub-agent of the Windows SNMP service.
     */
    boolean getWindowsSubAgent();

    /**
     * Milliseconds since the agent started.
     */
    long getUpTime();
}
