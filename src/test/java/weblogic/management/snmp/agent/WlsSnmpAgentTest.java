package weblogic.management.snmp.agent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.MBeanServer;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import weblogic.logging.MessageLogger;
import weblogic.logging.WLLevel;
import weblogic.management.provider.ManagementService;
import weblogic.t3.srvr.ServerMain;

/**
 * The server started by ServerMain (WlsSnmpAgent.startAgent() on a thread of its own) with
 * settings pointing at free 127.0.0.1 ports: its traps reach a receiver on 127.0.0.1, its
 * requests are asked with an SNMP4J client. The domain has the running AdminServer and ms1,
 * whose state the test tells; a probe MBean carries the monitored and changing attribute.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WlsSnmpAgentTest {

    private static final MBeanServer MBS = ManagementFactory.getPlatformMBeanServer();
    private static final String TRAP_VARS = "1.3.6.1.4.1.140.625.100.";
    /**
     * Transport threads add and test threads read, so both lists are copy-on-write.
     */
    private static final List<PDU> TRAPS = new CopyOnWriteArrayList<>();
    private static final List<String> LOG = new CopyOnWriteArrayList<>();
    private static Snmp snmp;
    private static Snmp otherAgent;
    private static Thread server;
    private static int port;

    /**
     * The interface name makes Probe a standard MBean with a read-write Value attribute.
     */
    public interface ProbeMBean {
        int getValue();

        void setValue(int value);
    }

    /** An MBean whose Value is watched by a gauge monitor and whose changes it tells. */
    public static class Probe extends NotificationBroadcasterSupport implements ProbeMBean {
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int v) {
            // The notification goes out before the field changes and carries old and new values;
            // its sequence number is always 1.
            sendNotification(new AttributeChangeNotification(this, 1, 0, "changed", "Value", "int", value, v));
            value = v;
        }
    }

    @BeforeAll
    static void start() throws Exception {
        snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
        snmp.addCommandResponder(new CommandResponder() {
            public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
                TRAPS.add(event.getPDU());
            }
        });
        snmp.listen();
        // The port is read after listen, once the transport is bound; trap destination r points at
        // it.
        int trapPort = ((UdpAddress) snmp.getMessageDispatcher().getTransportMappings().iterator().next().getListenAddress()).getPort();
        // The probed port is closed again before the agent binds it.
        try (DatagramSocket s = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        // The empty last element ends the text with a newline, so the proxy lines can be appended.
        // The gauge thresholds are 10 high and 5 low, and filter b's severity is Bogus.
        StringBuilder settings = new StringBuilder(String.join("\n",
            "server=AdminServer", "domain.Name=testdomain", "domain.AdminServerName=AdminServer", "domain.Servers=AdminServer,ms1", "domain.Servers.AdminServer.ListenAddress=127.0.0.1",
            "domain.SNMPAgent.Enabled=true", "domain.SNMPAgent.SNMPPort=" + port, "domain.SNMPAgent.CommunityPrefix=public",
            "domain.SNMPAgent.MibDataRefreshInterval=1", "domain.SNMPAgent.ServerStatusCheckIntervalFactor=1",
            "domain.SNMPAgent.SendAutomaticTrapsEnabled=true", "domain.SNMPAgent.SNMPTrapVersion=2", "domain.SNMPAgent.UserDefinedMib=na",
            "domain.SNMPAgent.SNMPTrapDestinations=r", "domain.SNMPAgent.SNMPTrapDestinations.r.Host=127.0.0.1",
            "domain.SNMPAgent.SNMPTrapDestinations.r.Port=" + trapPort,
            "domain.SNMPAgent.SNMPGaugeMonitors=heat", "domain.SNMPAgent.SNMPGaugeMonitors.heat.MonitoredMBeanType=ProbeRuntime",
            "domain.SNMPAgent.SNMPGaugeMonitors.heat.MonitoredAttributeName=Value", "domain.SNMPAgent.SNMPGaugeMonitors.heat.PollingInterval=1",
            "domain.SNMPAgent.SNMPGaugeMonitors.heat.ThresholdHigh=10", "domain.SNMPAgent.SNMPGaugeMonitors.heat.ThresholdLow=5",
            "domain.SNMPAgent.SNMPGaugeMonitors.heat.EnabledServers=AdminServer",
            "domain.SNMPAgent.SNMPAttributeChanges=v", "domain.SNMPAgent.SNMPAttributeChanges.v.AttributeMBeanType=ProbeRuntime",
            "domain.SNMPAgent.SNMPAttributeChanges.v.AttributeName=Value", "domain.SNMPAgent.SNMPAttributeChanges.v.EnabledServers=AdminServer",
            "domain.SNMPAgent.SNMPLogFilters=w,b", "domain.SNMPAgent.SNMPLogFilters.w.SeverityLevel=Warning",
            "domain.SNMPAgent.SNMPLogFilters.w.SubsystemNames=Store", "domain.SNMPAgent.SNMPLogFilters.w.EnabledServers=AdminServer",
            "domain.SNMPAgent.SNMPLogFilters.b.SeverityLevel=Bogus", "domain.SNMPAgent.SNMPLogFilters.b.EnabledServers=AdminServer", ""));
        // The proxies point at this host's address: another agent there only when that is the loopback.
        if (InetAddress.getLocalHost().isLoopbackAddress()) {
            DefaultUdpTransportMapping other = new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getLocalHost(), 0));
            otherAgent = new Snmp(other);
            otherAgent.addCommandResponder(new CommandResponder() {
                public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
                    answerAsOtherAgent(event);
                }
            });
            otherAgent.listen();
            // The proxy port is the other agent's actual listen port.
            settings.append("domain.SNMPAgent.SNMPProxies=o\ndomain.SNMPAgent.SNMPProxies.o.OidRoot=.1.3.6.1.4.1.99999\n"
                + "domain.SNMPAgent.SNMPProxies.o.Community=na\ndomain.SNMPAgent.SNMPProxies.o.Timeout=2000\n"
                + "domain.SNMPAgent.SNMPProxies.o.Port=" + other.getListenAddress().getPort() + "\n");
        }
        File file = File.createTempFile("domain", ".properties");
        file.deleteOnExit();
        Files.writeString(file.toPath(), settings);
        System.setProperty("snmp.agent.address", "127.0.0.1");
        System.setProperty(ManagementService.SETTINGS_PROPERTY, file.getPath());
        // Registered before the server starts and located on AdminServer, where the monitor and
        // attribute change are enabled.
        MBS.registerMBean(new Probe(), new ObjectName("testdomain:Name=p1,Type=ProbeRuntime,Location=AdminServer"));
        // The agent's own log, heard at the root logger (which the logging holds strongly).
        Logger.getLogger("").addHandler(new Handler() {
            public void publish(LogRecord record) {
                LOG.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        // Exceptions are only printed, so a failed start shows up as traps that never arrive.
        server = new Thread(() -> {
            try {
                ServerMain.main(new String[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "server");
        server.start();
    }

    private static void answerAsOtherAgent(CommandResponderEvent<?> event) {
        // The response copies the request's bindings and overwrites each value.
        PDU response = new PDU(event.getPDU());
        response.setType(PDU.RESPONSE);
        for (VariableBinding vb : response.getVariableBindings())
            vb.setVariable(new OctetString("other agent"));
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
                event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
                event.getStateReference(), new StatusInformation());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        event.setProcessed(true);
    }

    @AfterAll
    static void stop() throws Exception {
        // The join waits at most 5 seconds, and the agent is stopped explicitly in case it is
        // still running.
        server.interrupt();
        server.join(5000);
        if (WlsSnmpAgent.agent != null)
            WlsSnmpAgent.agent.stopSnmpAgent();
        snmp.close();
        if (otherAgent != null)
            otherAgent.close();
        // Removes every testdomain MBean, including those the server registered.
        for (ObjectName name : MBS.queryNames(new ObjectName("testdomain:*"), null))
            MBS.unregisterMBean(name);
    }

    /**
     * The cold-start trap, in the configured SNMPv2c, then this server's start trap (no request is asked
     * before it: a request that finds the server up first leaves it, and its trap handlers, out);
     * a single-varbind trap before any request came in; the agent's runtime MBean.
     */
    @Test
    @Order(1)
    void coldStartAndFirstTraps() throws Exception {
        PDU coldStart = awaitTrap(SnmpConstants.coldStart.toString());
        assertEquals(PDU.TRAP, coldStart.getType());
        awaitTrap("1.3.6.1.4.1.140.625.0.65", 10, "AdminServer");
        WlsSnmpAgent.agent.sendwlsLogNotification(new SnmpVarBind(new SnmpOID(new OID(TRAP_VARS + "50.0").getValue()), new SnmpString("single")));
        // The trap carries three bindings: the given one plus sysUpTime and snmpTrapOID of a v2
        // trap.
        assertEquals(3, awaitTrap("1.3.6.1.4.1.140.625.0.60", 50, "single").size());
        ObjectName runtime = new ObjectName("testdomain:Name=AdminServer,Type=SNMPAgentRuntime,Location=AdminServer");
        assertEquals(Boolean.TRUE, MBS.getAttribute(runtime, "Running"));
        assertEquals(port, MBS.getAttribute(runtime, "SNMPAgentPort"));
    }

    /** The JVM runtime table answers with this JVM's values; ManageMibObject names the same cell. */
    @Test
    @Order(2)
    void jvmTable() throws Exception {
        OID column = new OID("1.3.6.1.4.1.140.625.340.1.35");
        VariableBinding vb = request(PDU.GETNEXT, column);
        // The first column.size() arcs of the answer are the column itself.
        assertEquals(column, new OID(vb.getOid().getValue(), 0, column.size()));
        assertEquals(System.getProperty("java.version"), vb.getVariable().toString());
        // setCommunity is set before getObjectOid; the OID it returns starts with a dot.
        ManageMibObject.setCommunity = "public";
        assertEquals("." + vb.getOid(), ManageMibObject.getObjectOid("JVMRuntime", "AdminServer", "JavaVersion"));
    }

    /** A probe's value crossing the gauge's high threshold: a monitor trap (also on a probe registered later), and the change an attribute-change trap. */
    @Test
    @Order(3)
    void monitorAndAttributeChangeTraps() throws Exception {
        // 20 is above the high threshold of 10; the change trap shows 0 as the old value and 20 as
        // the new.
        MBS.setAttribute(new ObjectName("testdomain:Name=p1,Type=ProbeRuntime,Location=AdminServer"), new Attribute("Value", 20));
        awaitTrap("1.3.6.1.4.1.140.625.0.80", 10, "AdminServer", 70, "p1", 80, "Value", 95, "0", 100, "20");
        awaitTrap("1.3.6.1.4.1.140.625.0.75", 55, "jmx.monitor.gauge.high", 65, "20", 70, "p1", 75, "ProbeRuntime", 80, "Value");
        ObjectName later = new ObjectName("testdomain:Name=p2,Type=ProbeRuntime,Location=AdminServer");
        // A probe registered after monitoring started must still be watched.
        MBS.registerMBean(new Probe(), later);
        MBS.setAttribute(later, new Attribute("Value", 30));
        awaitTrap("1.3.6.1.4.1.140.625.0.75", 55, "jmx.monitor.gauge.high", 65, "30", 70, "p2");
    }

    /** A managed server's state told through its life-cycle runtime: start trap when it runs, shutdown trap when it stops. */
    @Test
    @Order(4)
    void serverStartAndShutdownTraps() throws Exception {
        ObjectName lifeCycle = new ObjectName("testdomain:Name=ms1,Type=ServerLifeCycleRuntime");
        // The pause leaves time for any stray ms1 trap, which must not exist while ms1's state is
        // unchanged.
        Thread.sleep(1500);
        assertFalse(TRAPS.stream().anyMatch(p -> "ms1".equals(value(p, 10))));
        MBS.setAttribute(lifeCycle, new Attribute("State", "RUNNING"));
        awaitTrap("1.3.6.1.4.1.140.625.0.65", 10, "ms1");
        MBS.setAttribute(lifeCycle, new Attribute("State", "SHUTDOWN"));
        awaitTrap("1.3.6.1.4.1.140.625.0.70", 10, "ms1");
    }

    /** After a garbage collection, a warning of Store in the server's log is a log trap, an info is not. */
    @Test
    @Order(5)
    void logTrap() throws Exception {
        // Collecting first makes the trap show that the log listener outlives a garbage
        // collection.
        System.gc();
        MessageLogger.log(WLLevel.getLevel(64), "Store", "disk filling");
        // Only this message is expected as a trap, with severity WARNING; the other must give
        // none.
        MessageLogger.log(WLLevel.getLevel(16), "Store", "disk full");
        awaitTrap("1.3.6.1.4.1.140.625.0.60", 10, "AdminServer", 35, "Store", 45, "WARNING", 50, "disk full");
        assertFalse(TRAPS.stream().anyMatch(p -> "disk filling".equals(value(p, 50))));
    }

    /** A SeverityLevel that names no severity is reported once and leaves its filter out (Warning, in any case, does name one). */
    @Test
    @Order(6)
    void logFilterSeverity() {
        // The log is passed as the failure message.
        assertEquals(1, LOG.stream().filter(m -> m.contains("Bogus")).count(), LOG.toString());
    }

    /** The proxied subtree is answered by the other agent. */
    @Test
    @Order(7)
    void proxiedSubtree() throws Exception {
        assumeTrue(otherAgent != null, "this host's address is not the loopback");
        assertEquals("other agent", request(PDU.GET, new OID("1.3.6.1.4.1.99999.1.0")).getVariable().toString());
    }

    /** Stopping a server started by ServerMain (SIGTERM to its JVM) sends the shutdown trap of each server. */
    @Test
    @Order(8)
    void shutdownTrapsWhenServerStops() throws Exception {
        File copy = File.createTempFile("domain", ".properties");
        copy.deleteOnExit();
        // The child gets SNMPPort=0 so its agent does not collide with this one.
        Files.writeString(copy.toPath(), Files.readString(Path.of(System.getProperty(ManagementService.SETTINGS_PROPERTY))).replace("SNMPPort=" + port, "SNMPPort=0"));
        // Cleared so that only the child's traps can match.
        TRAPS.clear();
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-Dsnmp.agent.address=127.0.0.1", "-D" + ManagementService.SETTINGS_PROPERTY + "=" + copy, ServerMain.class.getName())
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try {
            // the child's start trap (its cold start may go out before its MIB thread sets the version)
            awaitTrap("1.3.6.1.4.1.140.625.0.65", 10, "AdminServer");
        } finally {
            // destroy runs in finally, so the child is ended even when its start trap never comes.
            child.destroy();
        }
        awaitTrap("1.3.6.1.4.1.140.625.0.70", 10, "AdminServer");
        awaitTrap("1.3.6.1.4.1.140.625.0.70", 10, "ms1");
        // The child must exit within 10 seconds of destroy.
        assertTrue(child.waitFor(10, TimeUnit.SECONDS));
    }

    private static VariableBinding request(int type, OID oid) throws Exception {
        CommunityTarget<UdpAddress> target = new CommunityTarget<>(new UdpAddress("127.0.0.1/" + port), new OctetString("public"));
        target.setVersion(SnmpConstants.version2c);
        target.setTimeout(3000);
        PDU pdu = new PDU(type, List.of(new VariableBinding(oid)));
        // There is no null check, so a timeout fails here with an exception.
        return snmp.send(pdu, target).getResponse().get(0);
    }

    private static String value(PDU trap, int trapVar) {
        VariableBinding vb = trap.getVariableBindings().stream()
            .filter(v -> v.getOid().equals(new OID(TRAP_VARS + trapVar + ".0"))).findFirst().orElse(null);
        return vb == null ? null : vb.getVariable().toString();
    }

    /** Waits for a trap of the given snmpTrapOID whose trap variables have the given values. */
    private static PDU awaitTrap(String trapOid, Object... varValues) throws Exception {
        // Up to 100 passes 100 ms apart, about 10 seconds in all.
        for (int wait = 0; wait < 100; wait++) {
            next: for (PDU trap : TRAPS) {
                if (!new OID(trapOid).equals(trap.getVariable(SnmpConstants.snmpTrapOID)))
                    continue;
                for (int i = 0; i < varValues.length; i += 2) {
                    // varValues come in pairs: an Integer trap variable number, then its expected
                    // string; the first mismatch moves on to the next trap.
                    if (!varValues[i + 1].equals(value(trap, (Integer) varValues[i])))
                        continue next;
                }
                return trap;
            }
            Thread.sleep(100);
        }
        fail("no trap " + trapOid + " " + List.of(varValues) + " among " + TRAPS);
        // Never reached, since fail throws.
        return null;
    }
}
