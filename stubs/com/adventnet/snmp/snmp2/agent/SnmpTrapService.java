// Replacement for the outside SNMP agent toolkit, written on SNMP4J: sending traps.
package com.adventnet.snmp.snmp2.agent;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.utils.agent.utils_2;

/**
 * Sends traps to its destinations from a socket of its own (a free local port), in the SNMP
 * version of the agent raising them: an SNMPv1 Trap-PDU for v1; for v2c an SNMPv2-Trap with
 * sysUpTime.0 and snmpTrapOID.0 (snmpTraps.(generic+1) for a generic trap, enterprise.0.specific
 * for an enterprise-specific one) before the trap's varbinds.
 */
public class SnmpTrapService
{
    /** host, port, community of each destination */
    private final List<Object[]> destinations = new CopyOnWriteArrayList<Object[]>();
    private volatile PduRequestHandler hdlr;
    private Snmp session;

    public SnmpTrapService()
    {
    }

    /**
     * Joins the dispatcher of the agent whose traps this service sends.
     */
    public void addRegistrationListener(PduRequestHandler hdlr)
    {
        this.hdlr = hdlr;
    }

    public void addTrapDestination(String host, int port, String community)
    {
        destinations.add(new Object[] { host, Integer.valueOf(port), community });
    }

    public void clearTrapDestinations()
    {
        destinations.clear();
    }

    /**
     * The agent raising the trap: its source when that is an agent, else the one the joined
     * dispatcher belongs to.
     */
    private SnmpAgent agentOf(TrapRequestEvent event)
    {
        if (event.getSource() instanceof SnmpAgent)
            return (SnmpAgent)event.getSource();
        PduRequestHandler h = hdlr;
        return h == null ? null : h.getAgent();
    }

    /**
     * Sends the trap to every destination. Returns false when a send failed.
     */
    public synchronized boolean sendTrap(TrapRequestEvent event)
    {
        SnmpAgent agent = agentOf(event);
        int version = agent == null ? SnmpConstants.version1 : agent.getSnmpVersion();
        PDU pdu;
        if (version == SnmpConstants.version1) {
            PDUv1 v1 = new PDUv1();
            v1.setType(PDU.V1TRAP);
            v1.setEnterprise(event.getEnterprise());
            v1.setGenericTrap(event.getGenericType());
            v1.setSpecificTrap(event.getGenericType() == PDUv1.ENTERPRISE_SPECIFIC ? event.getSpecificType() : 0);
            v1.setTimestamp(event.getTimeTicks());
            try {
                v1.setAgentAddress(new IpAddress(InetAddress.getLocalHost()));
            } catch (IOException ex) {
                utils_2.debugPrintMedium("trap agent address unknown: " + ex);
            }
            pdu = v1;
        } else {
            pdu = new PDU();
            pdu.setType(PDU.TRAP);
            pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(event.getTimeTicks())));
            OID trapOid;
            if (event.getGenericType() == PDUv1.ENTERPRISE_SPECIFIC) {
                trapOid = new OID(event.getEnterprise());
                trapOid.append(0);
                trapOid.append(event.getSpecificType());
            } else {
                trapOid = new OID(SnmpConstants.snmpTraps);
                trapOid.append(event.getGenericType() + 1);
            }
            pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, trapOid));
        }
        if (event.getVarBinds() != null) {
            for (Object o : event.getVarBinds())
                pdu.add(PduRequestHandler.binding((SnmpVarBind)o));
        }
        boolean sent = true;
        for (Object[] destination : destinations) {
            CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>();
            target.setVersion(version);
            target.setCommunity(new OctetString((String)destination[2]));
            try {
                target.setAddress(new UdpAddress(InetAddress.getByName((String)destination[0]),
                                                 ((Integer)destination[1]).intValue()));
                if (session == null) {
                    session = SnmpAgent.newSession(new DefaultUdpTransportMapping());
                }
                session.send(pdu, target);
                utils_2.debugPrintLow("trap sent to " + target.getAddress());
            } catch (IOException ex) {
                utils_2.debugPrintMedium("trap to " + destination[0] + "/" + destination[1] + " not sent: " + ex);
                sent = false;
            }
        }
        return sent;
    }
}
