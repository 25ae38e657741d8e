// Replacement for the outside SNMP agent toolkit, written on SNMP4J: the agent engine.
package com.adventnet.snmp.snmp2.agent;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.TooManyListenersException;
import java.util.concurrent.CountDownLatch;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.adventnet.utils.agent.utils_2;

/**
 * The SNMP agent engine: listens on a UDP port for SNMPv1 and SNMPv2c requests, accepts
 * GET/GETNEXT/GETBULK with a read community and SET with a write community (a request with any
 * other community is dropped without answer), and hands the request to its PduRequestHandler.
 * The SNMP version (0 = v1, 1 = v2c) is the one its traps are sent with. The listening address
 * is the system property snmp.agent.address (default all interfaces). While it listens, a
 * non-daemon thread keeps the process alive.
 */
public class SnmpAgent implements PropertyRegistrationListener, CommandResponder
{
    private final long startTime = System.currentTimeMillis();
    private int port = 161;
    private int snmpVersion = 0;
    private volatile String[] readCommunities = { "public" };
    private volatile String[] writeCommunities = { "public" };
    private volatile PduRequestHandler pduHandler;
    private Snmp session;
    private CountDownLatch running;

    public SnmpAgent()
    {
    }

    /**
     * Sets the UDP port the next restartSnmpAgent() listens on.
     *
     * @exception AgentRuntimeException if the port is out of range or already taken
     */
    public void setPort(int port)
    {
        if (port < 0 || port > 65535)
            throw new AgentRuntimeException("bad SNMP port " + port);
        if (port != this.port || session == null) {
            try {
                new DatagramSocket(port, bindAddress()).close();
            } catch (IOException ex) {
                throw new AgentRuntimeException("SNMP port " + port + " cannot be opened: " + ex.getMessage());
            }
        }
        this.port = port;
    }

    public int getPort()
    {
        return port;
    }

    /**
     * 0 for SNMPv1, 1 for SNMPv2c.
     *
     * @exception AgentRuntimeException for any other value
     */
    public void setSnmpVersion(int version)
    {
        if (version != 0 && version != 1)
            throw new AgentRuntimeException("unsupported SNMP version " + version);
        snmpVersion = version;
    }

    public int getSnmpVersion()
    {
        return snmpVersion;
    }

    public void setDebugLevel(int level)
    {
        utils_2.setDebugLevel(level);
    }

    public void setReadCommunities(String[] communities)
    {
        readCommunities = communities.clone();
    }

    public void setWriteCommunities(String[] communities)
    {
        writeCommunities = communities.clone();
    }

    /**
     * Attaches the dispatcher that answers the requests.
     *
     * @exception TooManyListenersException if another dispatcher is already attached
     */
    public synchronized void addSnmpPduRequestListener(PduRequestHandler hdlr) throws TooManyListenersException
    {
        if (pduHandler != null && pduHandler != hdlr)
            throw new TooManyListenersException();
        hdlr.setAgent(this);
        pduHandler = hdlr;
    }

    private static InetAddress bindAddress() throws IOException
    {
        return InetAddress.getByName(System.getProperty("snmp.agent.address", "0.0.0.0"));
    }

    /**
     * An SNMPv1/v2c session on the transport (also the client sessions of traps and proxies).
     */
    static Snmp newSession(DefaultUdpTransportMapping transport)
    {
        MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
        dispatcher.addMessageProcessingModel(new MPv1());
        dispatcher.addMessageProcessingModel(new MPv2c());
        return new Snmp(dispatcher, transport);
    }

    /**
     * Closes the listening socket, if open, and opens it again on the current port.
     */
    public synchronized void restartSnmpAgent() throws IOException
    {
        stopSnmpAgent();
        session = newSession(new DefaultUdpTransportMapping(new UdpAddress(bindAddress(), port)));
        session.addCommandResponder(this);
        session.listen();
        final CountDownLatch latch = new CountDownLatch(1);
        Thread keeper = new Thread(() -> {
            try {
                latch.await();
            } catch (InterruptedException ex) {
            }
        }, "SNMP agent on port " + port);
        keeper.start();
        running = latch;
        utils_2.debugPrintMedium("SNMP agent listening on UDP port " + port);
    }

    /**
     * Closes the listening socket.
     */
    public synchronized void stopSnmpAgent()
    {
        if (session != null) {
            try {
                session.close();
            } catch (IOException ex) {
                utils_2.debugPrintMedium("closing the SNMP session: " + ex);
            }
            session = null;
            running.countDown();
        }
    }

    public long getUpTime()
    {
        return System.currentTimeMillis() - startTime;
    }

    public boolean getWindowsSubAgent()
    {
        return false;
    }

    /**
     * Answers one request received on the agent's port.
     */
    public <A extends Address> void processPdu(CommandResponderEvent<A> event)
    {
        PDU pdu = event.getPDU();
        if (pdu == null)
            return;
        int type = pdu.getType();
        if (type != PDU.GET && type != PDU.GETNEXT && type != PDU.GETBULK && type != PDU.SET)
            return;
        event.setProcessed(true);
        String community = new String(event.getSecurityName());
        String[] allowed = type == PDU.SET ? writeCommunities : readCommunities;
        PduRequestHandler hdlr = pduHandler;
        if (!Arrays.asList(allowed).contains(community) || hdlr == null) {
            utils_2.debugPrintMedium("SNMP request dropped: community " + community + " not accepted");
            return;
        }
        VarBindRequestEvent evt = new VarBindRequestEvent(this, this, event.getMessageProcessingModel(),
                                                          community, (byte)type);
        PDU response = hdlr.process(pdu, evt, event.getMaxSizeResponsePDU());
        if (response == null)
            return;
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
                event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), response,
                event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
        } catch (Exception ex) {
            utils_2.debugPrintMedium("SNMP response not sent: " + ex);
        }
    }
}
