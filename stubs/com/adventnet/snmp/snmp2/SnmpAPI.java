// Replacement for the outside SNMP agent toolkit, written on SNMP4J: protocol constants.
package com.adventnet.snmp.snmp2;

import org.snmp4j.PDU;

/**
 * PDU tags of the requests, as bytes (0xA0, 0xA1, 0xA3).
 */
public final class SnmpAPI
{
    public static final byte GET_REQ_MSG = (byte)PDU.GET;
    public static final byte GETNEXT_REQ_MSG = (byte)PDU.GETNEXT;
    public static final byte SET_REQ_MSG = (byte)PDU.SET;

    private SnmpAPI()
    {
    }
}
