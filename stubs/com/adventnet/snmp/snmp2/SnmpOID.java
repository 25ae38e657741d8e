// Replacement for the outside SNMP agent toolkit, written on SNMP4J: an OBJECT IDENTIFIER value.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;

/**
 * SNMP OBJECT IDENTIFIER. Handlers read it as an int[] through toValue().
 */
public class SnmpOID extends SnmpVar
{
    private final int[] value;

    public SnmpOID(int[] value)
    {
        this.value = value.clone();
    }

    /**
     * Returns a copy of the sub-identifiers as an int[].
     */
    public Object toValue()
    {
        return value.clone();
    }

    public Object getVarObject()
    {
        return toValue();
    }

    public Variable toVariable()
    {
        return new OID(value);
    }

    public String toString()
    {
        return new OID(value).toDottedString();
    }
}
