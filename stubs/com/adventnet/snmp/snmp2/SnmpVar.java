// Replacement for the outside SNMP agent toolkit, written on SNMP4J: an SNMP value.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;

/**
 * An SNMP value as the request handlers see it. Each kind converts to and from the SNMP4J value
 * that goes on the wire.
 */
public abstract class SnmpVar
{
    /**
     * The value as a Java object: an Integer for SnmpInt, a String for SnmpString.
     */
    public abstract Object getVarObject();

    /**
     * The SNMP4J value sent on the wire.
     */
    public abstract Variable toVariable();

    /**
     * Wraps a received SNMP4J value. A kind with no class here (counters, gauges, addresses...)
     * is neither SnmpInt nor SnmpString, so handlers refuse it as a wrong value.
     */
    public static SnmpVar fromVariable(final Variable v)
    {
        if (v instanceof Integer32)
            return new SnmpInt(((Integer32)v).getValue());
        if (v instanceof OctetString)
            return new SnmpString(new String(((OctetString)v).getValue()));
        if (v instanceof OID)
            return new SnmpOID(((OID)v).getValue());
        return new SnmpVar() {
            public Object getVarObject() { return v.toString(); }
            public Variable toVariable() { return v; }
        };
    }

    public String toString()
    {
        return String.valueOf(getVarObject());
    }
}
