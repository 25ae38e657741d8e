// Replacement for the outside SNMP agent toolkit, written on SNMP4J: an OCTET STRING value.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;

/**
 * SNMP OCTET STRING holding text.
 */
public class SnmpString extends SnmpVar
{
    private final String value;

    public SnmpString(String value)
    {
        this.value = value;
    }

    /**
     * Returns the value as a String.
     */
    public Object getVarObject()
    {
        return value;
    }

    public Variable toVariable()
    {
        return new OctetString(value);
    }
}
