// Replacement for the outside SNMP agent toolkit, written on SNMP4J: OID helpers and failures.
package com.adventnet.snmp.snmp2.agent;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;

/**
 * Static helpers for request handlers: building and cutting OIDs, decoding a row index, and
 * throwing the failures that PduRequestHandler maps to the wire. The version argument of the
 * throw methods is not needed: the dispatcher knows the request's version.
 */
public final class AgentUtil
{
    private AgentUtil()
    {
    }

    /**
     * Returns oid[start..] (the instance part of a cell OID).
     */
    public static int[] getInstance(int[] oid, int start)
    {
        int[] result = new int[Math.max(0, oid.length - start)];
        System.arraycopy(oid, start, result, 0, result.length);
        return result;
    }

    /**
     * Returns entryOid.column.instance.
     */
    public static int[] getColumnarOid(int[] entryOid, int column, int[] instance)
    {
        int[] result = new int[entryOid.length + 1 + instance.length];
        System.arraycopy(entryOid, 0, result, 0, entryOid.length);
        result[entryOid.length] = column;
        System.arraycopy(instance, 0, result, entryOid.length + 1, instance.length);
        return result;
    }

    /**
     * Returns groupOid.subId.0, the instance OID of a scalar.
     */
    public static SnmpOID getScalarSnmpOID(int[] groupOid, int subId)
    {
        return new SnmpOID(getColumnarOid(groupOid, subId, new int[] {0}));
    }

    /**
     * Decodes an instance by the syntaxes of its index columns (2 = INTEGER, 4 = OCTET STRING as
     * length then characters) and returns the first index value, or null when the instance does
     * not match the syntaxes exactly.
     */
    public static SnmpVar resolveIndex(int[] instance, byte[] syntaxes)
    {
        SnmpVar first = null;
        int pos = 0;
        for (int i = 0; i < syntaxes.length; i++) {
            SnmpVar var;
            if (syntaxes[i] == 2 && pos < instance.length) {
                var = new SnmpInt(instance[pos++]);
            } else if (syntaxes[i] == 4 && pos < instance.length
                       && instance[pos] >= 0 && pos + 1 + instance[pos] <= instance.length) {
                char[] chars = new char[instance[pos]];
                for (int j = 0; j < chars.length; j++) {
                    int c = instance[pos + 1 + j];
                    if (c < 0 || c > 255)
                        return null;
                    chars[j] = (char)c;
                }
                pos += 1 + chars.length;
                var = new SnmpString(new String(chars));
            } else {
                return null;
            }
            if (first == null)
                first = var;
        }
        return pos == instance.length ? first : null;
    }

    public static void throwNoSuchInstance(int version) throws AgentSnmpException
    {
        throwNoSuchInstance();
    }

    public static void throwNoSuchInstance() throws AgentSnmpException
    {
        throw new AgentSnmpException("no such instance", AgentSnmpException.NO_SUCH_INSTANCE);
    }

    public static void throwNoSuchObject() throws AgentSnmpException
    {
        throw new AgentSnmpException("no such object", AgentSnmpException.NO_SUCH_OBJECT);
    }

    /**
     * Tells a get-next that nothing follows in this handler's subtree.
     */
    public static void throwNoNextObject() throws AgentSnmpException
    {
        throw new AgentSnmpException("no next object", AgentSnmpException.NO_NEXT_OBJECT);
    }

    public static void throwNoAccess(int version) throws AgentSnmpException
    {
        throw new AgentSnmpException("no access", AgentSnmpException.NO_ACCESS);
    }

    public static void throwBadValue() throws AgentSnmpException
    {
        throwBadValue("bad value");
    }

    public static void throwBadValue(String message) throws AgentSnmpException
    {
        throw new AgentSnmpException(message, AgentSnmpException.BAD_VALUE);
    }

    public static void throwGenErr() throws AgentSnmpException
    {
        throw new AgentSnmpException("general error", AgentSnmpException.GEN_ERR);
    }
}
