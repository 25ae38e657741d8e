// Replacement for the outside SNMP agent toolkit, written on SNMP4J: base of the request handlers.
package com.adventnet.snmp.snmp2.agent;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.utils.agent.utils_2;

/**
 * A handler serving the OIDs getOidRep().subid for each sub-id of getSubidList(). The process
 * methods receive the requested varbind, rewrite its OID and value for the reply, or throw an
 * AgentSnmpException (through AgentUtil). A handler that does not override one answers it with
 * no such object (get, set) or no next object (get-next).
 */
public abstract class SimpleRequestHandler
{
    /**
     * The group or entry OID the sub-ids are under.
     */
    public abstract int[] getOidRep();

    protected abstract int[] getSubidList();

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent evt)
        throws AgentSnmpException
    {
        AgentUtil.throwNoSuchObject();
    }

    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent evt)
        throws AgentSnmpException
    {
        AgentUtil.throwNoSuchObject();
    }

    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent evt)
        throws AgentSnmpException
    {
        AgentUtil.throwNoNextObject();
    }

    /**
     * Registers one node per sub-id with the dispatcher.
     */
    public void addRegistrationListener(PduRequestHandler hdlr)
    {
        hdlr.register(this, getOidRep(), getSubidList());
    }

    /**
     * Describes a request reaching this handler (PDU tag, sub-id, OID) for fireChangeEvent.
     */
    protected VarBindRequestEvent createChangeEvent(byte pduTag, int subId, SnmpVarBind varBind, int[] oid)
    {
        return new VarBindRequestEvent(getClass().getName() + " subid " + subId + " oid "
                                       + utils_2.intArrayToString(oid), null, -1, null, pduTag);
    }

    /**
     * No listener can be added to a handler here, so the event is only traced.
     */
    protected void fireChangeEvent(VarBindRequestEvent evt)
    {
        utils_2.debugPrintLow("request 0x" + Integer.toHexString(evt.getPduType() & 0xff) + " to "
                              + evt.getSource());
    }
}
