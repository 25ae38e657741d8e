// Replacement for the outside SNMP agent toolkit, written on SNMP4J: a registered OID.
package com.adventnet.snmp.snmp2.agent;

import java.util.List;

import org.snmp4j.smi.OID;

/**
 * One OID a request handler registered: its group or entry OID plus one sub-id (a scalar or a
 * column). PduRequestHandler hands it to the handler with each request.
 */
public class AgentNode
{
    private final OID oid;
    private final int subId;
    private final SimpleRequestHandler handler;
    /** The nodes of the same handler, in OID order (this one included). */
    private final List<AgentNode> siblings;

    AgentNode(OID oid, int subId, SimpleRequestHandler handler, List<AgentNode> siblings)
    {
        this.oid = oid;
        this.subId = subId;
        this.handler = handler;
        this.siblings = siblings;
    }

    public int getSubId()
    {
        return subId;
    }

    OID getOID()
    {
        return oid;
    }

    SimpleRequestHandler getHandler()
    {
        return handler;
    }

    /**
     * The first node of the same handler whose OID is at or after the given one, or null.
     */
    public AgentNode getNearestLeafCell(int[] oid)
    {
        OID from = new OID(oid);
        for (AgentNode node : siblings) {
            if (node.oid.compareTo(from) >= 0)
                return node;
        }
        return null;
    }
}
