// Replacement for the outside SNMP agent toolkit, written on SNMP4J: the request dispatcher.
package com.adventnet.snmp.snmp2.agent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.utils.agent.utils_2;

/**
 * Routes the varbinds of GET, GETNEXT, GETBULK and SET requests to the request handler or proxy
 * registered for their OID, and maps the handlers' failures to the v1 or v2c answer.
 * <p>
 * GET and SET go to the registration with the longest OID that is a prefix of the requested
 * OID. GETNEXT asks that registration first, then every later one in OID order, each with its
 * own OID, until one returns a value after the requested OID.
 */
public class PduRequestHandler
{
    /** Registered OIDs: an AgentNode or an SnmpProxy each. */
    private final ConcurrentSkipListMap<OID, Object> registry = new ConcurrentSkipListMap<OID, Object>();
    private volatile SnmpAgent agent;

    public PduRequestHandler()
    {
    }

    void setAgent(SnmpAgent agent)
    {
        this.agent = agent;
    }

    SnmpAgent getAgent()
    {
        return agent;
    }

    void register(SimpleRequestHandler handler, int[] oidRep, int[] subIds)
    {
        List<AgentNode> siblings = new ArrayList<AgentNode>();
        for (int subId : subIds) {
            OID oid = new OID(oidRep);
            oid.append(subId);
            siblings.add(new AgentNode(oid, subId, handler, siblings));
        }
        Collections.sort(siblings, (a, b) -> a.getOID().compareTo(b.getOID()));
        for (AgentNode node : siblings)
            registry.put(node.getOID(), node);
    }

    void register(SnmpProxy proxy, OID root)
    {
        registry.put(root, proxy);
    }

    /**
     * The registration whose OID is the longest prefix of oid, or null.
     */
    private Object lookup(OID oid)
    {
        for (int n = oid.size(); n > 0; n--) {
            Object target = registry.get(new OID(oid.getValue(), 0, n));
            if (target != null)
                return target;
        }
        return null;
    }

    /**
     * Answers a request PDU. Returns the response PDU.
     */
    PDU process(PDU request, VarBindRequestEvent evt, int maxSize)
    {
        PDU response = response(request);
        List<? extends VariableBinding> in = request.getVariableBindings();
        boolean v1 = evt.getVersion() == SnmpConstants.version1;
        int i = 0;
        try {
            switch (request.getType()) {
            case PDU.GET:
                for (i = 0; i < in.size(); i++)
                    response.add(get(in.get(i), evt, v1));
                break;
            case PDU.GETNEXT:
                for (i = 0; i < in.size(); i++)
                    response.add(next(in.get(i).getOid(), evt, v1));
                break;
            case PDU.GETBULK:
                bulk(request, response, evt, maxSize);
                break;
            case PDU.SET:
                for (i = 0; i < in.size(); i++)
                    set(in.get(i), evt);
                response.addAll(in);
                break;
            default:
                return null;
            }
        } catch (AgentSnmpException ex) {
            utils_2.debugPrintMedium("request failed at varbind " + (i + 1) + ": " + ex.getMessage());
            return error(request, status(ex.getKind(), request.getType(), v1), i);
        } catch (RuntimeException ex) {
            if (utils_2.getDebugLevel() >= 2)
                ex.printStackTrace();
            return error(request, PDU.genErr, i);
        }
        return response;
    }

    private static PDU response(PDU request)
    {
        PDU response = request instanceof PDUv1 ? new PDUv1() : new PDU();
        response.setType(PDU.RESPONSE);
        response.setRequestID(request.getRequestID());
        return response;
    }

    /**
     * The request's varbinds with an error status and the 1-based index of the failed varbind.
     */
    private static PDU error(PDU request, int status, int i)
    {
        PDU response = response(request);
        response.addAll(request.getVariableBindings());
        response.setErrorStatus(status);
        response.setErrorIndex(i + 1);
        return response;
    }

    /**
     * The error status for a failure that cannot be told in the varbind itself.
     */
    private static int status(int kind, int pduType, boolean v1)
    {
        if (kind == AgentSnmpException.GEN_ERR || (!v1 && pduType != PDU.SET))
            return PDU.genErr;
        if (kind == AgentSnmpException.BAD_VALUE)
            return v1 ? PDU.badValue : PDU.wrongValue;
        if (v1)
            return PDU.noSuchName;
        return kind == AgentSnmpException.NO_ACCESS ? PDU.noAccess : PDU.noCreation;
    }

    private static SnmpVarBind varBind(OID oid, SnmpVar value)
    {
        return new SnmpVarBind(new SnmpOID(oid.getValue()), value);
    }

    static VariableBinding binding(SnmpVarBind vb)
    {
        return new VariableBinding(new OID((int[])vb.getObjectID().toValue()), vb.getVariable().toVariable());
    }

    private VariableBinding get(VariableBinding in, VarBindRequestEvent evt, boolean v1)
        throws AgentSnmpException
    {
        Object target = lookup(in.getOid());
        try {
            if (target instanceof SnmpProxy)
                return ((SnmpProxy)target).forward(PDU.GET, in, evt);
            if (target == null)
                AgentUtil.throwNoSuchObject();
            AgentNode node = (AgentNode)target;
            SnmpVarBind vb = varBind(in.getOid(), null);
            synchronized (node.getHandler()) {
                node.getHandler().processGetRequest(vb, node, evt);
            }
            if (vb.getVariable() == null)
                AgentUtil.throwNoSuchInstance();
            return binding(vb);
        } catch (AgentSnmpException ex) {
            // v2c tells a missing object or instance in the varbind, not in the error status
            if (v1 || ex.getKind() == AgentSnmpException.BAD_VALUE || ex.getKind() == AgentSnmpException.GEN_ERR)
                throw ex;
            return new VariableBinding(in.getOid(), ex.getKind() == AgentSnmpException.NO_SUCH_OBJECT
                                       ? Null.noSuchObject : Null.noSuchInstance);
        }
    }

    private void set(VariableBinding in, VarBindRequestEvent evt) throws AgentSnmpException
    {
        Object target = lookup(in.getOid());
        if (target instanceof SnmpProxy) {
            ((SnmpProxy)target).forward(PDU.SET, in, evt);
            return;
        }
        if (target == null)
            AgentUtil.throwNoSuchObject();
        AgentNode node = (AgentNode)target;
        SnmpVarBind vb = varBind(in.getOid(), SnmpVar.fromVariable(in.getVariable()));
        synchronized (node.getHandler()) {
            node.getHandler().processSetRequest(vb, node, evt);
        }
    }

    /**
     * The next instance after oid; endOfMibView (v2c) when there is none, noSuchName (v1).
     */
    private VariableBinding next(OID oid, VarBindRequestEvent evt, boolean v1) throws AgentSnmpException
    {
        Object cover = lookup(oid);
        VariableBinding result = cover == null ? null : tryNext(cover, oid, oid, evt);
        for (Map.Entry<OID, Object> e = registry.higherEntry(oid); result == null && e != null;
             e = registry.higherEntry(e.getKey())) {
            if (e.getValue() != cover)
                result = tryNext(e.getValue(), e.getKey(), oid, evt);
        }
        if (result != null)
            return result;
        if (v1)
            AgentUtil.throwNoNextObject();
        return new VariableBinding(oid, Null.endOfMibView);
    }

    /**
     * Asks one registration for the instance after ask; null when it has none after oid.
     */
    private VariableBinding tryNext(Object target, OID ask, OID oid, VarBindRequestEvent evt)
    {
        VariableBinding result;
        try {
            if (target instanceof SnmpProxy) {
                result = ((SnmpProxy)target).forward(PDU.GETNEXT, new VariableBinding(ask), evt);
            } else {
                AgentNode node = (AgentNode)target;
                SnmpVarBind vb = varBind(ask, null);
                synchronized (node.getHandler()) {
                    node.getHandler().processGetNextRequest(vb, node, evt);
                }
                // a handler that returns without a value has nothing to give
                if (vb.getVariable() == null)
                    return null;
                result = binding(vb);
            }
        } catch (AgentSnmpException ex) {
            return null;
        }
        return result.getOid().compareTo(oid) > 0 ? result : null;
    }

    /**
     * GETBULK: one next for each non-repeater, then rounds of next for the others until
     * max-repetitions rounds, all ended, or the response would be too big.
     */
    private void bulk(PDU request, PDU response, VarBindRequestEvent evt, int maxSize)
        throws AgentSnmpException
    {
        List<? extends VariableBinding> in = request.getVariableBindings();
        int nonRepeaters = Math.min(Math.max(request.getNonRepeaters(), 0), in.size());
        for (int i = 0; i < nonRepeaters; i++)
            response.add(next(in.get(i).getOid(), evt, false));
        List<VariableBinding> last = new ArrayList<VariableBinding>(in.subList(nonRepeaters, in.size()));
        for (int r = 0; r < request.getMaxRepetitions() && !last.isEmpty(); r++) {
            boolean ended = true;
            int before = response.size();
            for (int j = 0; j < last.size(); j++) {
                VariableBinding vb = last.get(j);
                if (!Null.endOfMibView.equals(vb.getVariable()))
                    vb = next(vb.getOid(), evt, false);
                ended &= Null.endOfMibView.equals(vb.getVariable());
                last.set(j, vb);
                response.add(vb);
            }
            if (maxSize > 0 && response.getBERLength() + evt.getCommunity().length() + 32 > maxSize) {
                while (response.size() > Math.max(before, 1))
                    response.trim();
                break;
            }
            if (ended)
                break;
        }
    }
}
