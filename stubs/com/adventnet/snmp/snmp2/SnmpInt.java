// Replacement for the outside SNMP agent toolkit, written on SNMP4J: an INTEGER value.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Variable;

/**
 * SNMP INTEGER (Integer32).
 */
public class SnmpInt extends SnmpVar
{
    private final int value;

    public SnmpInt(int value)
    {
        this.value = value;
    }

    /**
     * Returns the value as an Integer.
     */
    public Object getVarObject()
    {
        return Integer.valueOf(value);
    }

    public Variable toVariable()
    {
        return new Integer32(value);
    }
}
