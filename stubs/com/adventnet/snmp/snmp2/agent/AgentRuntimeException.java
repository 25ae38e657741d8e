// Replacement for the outside SNMP agent toolkit, written on SNMP4J: an agent setup failure.
package com.adventnet.snmp.snmp2.agent;

/**
 * Thrown when the agent's settings cannot be applied (bad port, version or debug level).
 */
public class AgentRuntimeException extends RuntimeException
{
    public AgentRuntimeException(String message)
    {
        super(message);
    }
}
