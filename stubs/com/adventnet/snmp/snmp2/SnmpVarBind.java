// Replacement for the outside SNMP agent toolkit, written on SNMP4J: a variable binding.
package com.adventnet.snmp.snmp2;

/**
 * One OID/value pair of a request or trap. Handlers rewrite both in place to form the reply.
 */
public class SnmpVarBind
{
    private SnmpOID objectID;
    private SnmpVar variable;

    public SnmpVarBind(SnmpOID objectID, SnmpVar variable)
    {
        this.objectID = objectID;
        this.variable = variable;
    }

    public SnmpOID getObjectID()
    {
        return objectID;
    }

    public void setObjectID(SnmpOID objectID)
    {
        this.objectID = objectID;
    }

    public void setObjectID(int[] objectID)
    {
        this.objectID = new SnmpOID(objectID);
    }

    public SnmpVar getVariable()
    {
        return variable;
    }

    public void setVariable(SnmpVar variable)
    {
        this.variable = variable;
    }
}
