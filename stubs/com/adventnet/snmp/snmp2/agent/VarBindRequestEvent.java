// Replacement for the outside SNMP agent toolkit, written on SNMP4J: one request as handlers see it.
package com.adventnet.snmp.snmp2.agent;

import java.util.EventObject;

/**
 * The request a varbind belongs to: its SNMP version (0 = v1, 1 = v2c), community, PDU tag and
 * the agent that received it.
 */
public class VarBindRequestEvent extends EventObject
{
    private final PropertyRegistrationListener listener;
    private final int version;
    private final String community;
    private final byte pduType;

    VarBindRequestEvent(Object source, PropertyRegistrationListener listener, int version,
                        String community, byte pduType)
    {
        super(source);
        this.listener = listener;
        this.version = version;
        this.community = community;
        this.pduType = pduType;
    }

    public int getVersion()
    {
        return version;
    }

    /**
     * The agent that received the request.
     */
    public PropertyRegistrationListener getPropertyRegistrationListener()
    {
        return listener;
    }

    /**
     * The community the request came with, e.g. "public" or "public@server".
     */
    public String getCommunity()
    {
        return community;
    }

    public byte getPduType()
    {
        return pduType;
    }
}
