// Replacement for the outside SNMP agent toolkit, written on SNMP4J: forwarding a subtree.
package com.adventnet.snmp.snmp2.agent;

import java.io.IOException;
import java.net.InetAddress;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.adventnet.utils.agent.utils_2;

/**
 * Forwards the requests under a registered OID to another agent and returns its answers. The
 * forwarded request has the requester's SNMP version, and its community unless a community of
 * the proxy's own is set with the user-based community policy.
 */
public class SnmpProxy
{
    private String agentHost = "127.0.0.1";
    private int agentPort = 161;
    private OID registeredOid;
    private boolean userBasedCommunityPolicy;
    private String community;
    private long agentTimeOut = 1000;
    private Snmp session;

    public SnmpProxy()
    {
    }

    public void setAgentHost(String host)
    {
        agentHost = host;
    }

    public void setAgentPortNumber(int port)
    {
        agentPort = port;
    }

    /**
     * The subtree to forward, dotted; a leading '.' is allowed.
     */
    public void setRegisteredOid(String oid)
    {
        registeredOid = new OID(oid.startsWith(".") ? oid.substring(1) : oid);
    }

    /**
     * When true, requests are forwarded with the community set by setCommunity.
     */
    public void setUserBasedCommunityPolicy(boolean b)
    {
        userBasedCommunityPolicy = b;
    }

    public void setCommunity(String community)
    {
        this.community = community;
    }

    /**
     * Milliseconds to wait for the other agent.
     */
    public void setAgentTimeOut(long timeOut)
    {
        agentTimeOut = timeOut;
    }

    /**
     * Registers the subtree with the dispatcher.
     */
    public void addRegistrationListener(PduRequestHandler hdlr)
    {
        hdlr.register(this, registeredOid);
    }

    /**
     * Sends one varbind to the other agent as a GET, GETNEXT or SET and returns the answer. A
     * GETNEXT answer outside the subtree, an error or no answer is thrown as the failure it
     * stands for.
     */
    synchronized VariableBinding forward(int pduType, VariableBinding vb, VarBindRequestEvent evt)
        throws AgentSnmpException
    {
        PDU request = evt.getVersion() == SnmpConstants.version1 ? new PDUv1() : new PDU();
        request.setType(pduType);
        request.add(vb);
        CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>();
        target.setVersion(evt.getVersion());
        target.setCommunity(new OctetString(userBasedCommunityPolicy && community != null
                                            ? community : evt.getCommunity()));
        target.setTimeout(agentTimeOut);
        target.setRetries(0);
        ResponseEvent<UdpAddress> answer;
        try {
            target.setAddress(new UdpAddress(InetAddress.getByName(agentHost), agentPort));
            if (session == null) {
                session = SnmpAgent.newSession(new DefaultUdpTransportMapping());
                session.listen();
            }
            answer = session.send(request, target);
        } catch (IOException ex) {
            utils_2.debugPrintMedium("proxy to " + agentHost + "/" + agentPort + " failed: " + ex);
            throw new AgentSnmpException(ex.toString(), AgentSnmpException.GEN_ERR);
        }
        PDU response = answer == null ? null : answer.getResponse();
        if (response == null || response.size() < 1) {
            utils_2.debugPrintMedium("proxy to " + agentHost + "/" + agentPort + ": no answer");
            throw new AgentSnmpException("no answer from " + agentHost + "/" + agentPort, AgentSnmpException.GEN_ERR);
        }
        VariableBinding result = response.get(0);
        int status = response.getErrorStatus();
        if (pduType == PDU.GETNEXT && (status != PDU.noError || result.isException()
                                       || !result.getOid().startsWith(registeredOid)))
            AgentUtil.throwNoNextObject();
        if (status != PDU.noError)
            throw new AgentSnmpException(response.getErrorStatusText(), kindOf(status));
        if (Null.noSuchObject.equals(result.getVariable()))
            AgentUtil.throwNoSuchObject();
        if (result.isException())
            AgentUtil.throwNoSuchInstance();
        return result;
    }

    /**
     * The failure an error status of the other agent stands for.
     */
    private static int kindOf(int status)
    {
        switch (status) {
        case PDU.noSuchName:
        case PDU.noCreation:
            return AgentSnmpException.NO_SUCH_INSTANCE;
        case PDU.badValue:
        case PDU.wrongValue:
        case PDU.wrongType:
        case PDU.wrongLength:
        case PDU.wrongEncoding:
        case PDU.inconsistentValue:
            return AgentSnmpException.BAD_VALUE;
        case PDU.noAccess:
        case PDU.notWritable:
        case PDU.readOnly:
            return AgentSnmpException.NO_ACCESS;
        default:
            return AgentSnmpException.GEN_ERR;
        }
    }
}
