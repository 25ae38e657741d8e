/*
 * Starts one SNMP agent on a free loopback port with community public and version v2, and queries
 * it over UDP through one shared SNMP4J client. Setup registers test MBeans in the platform MBean
 * server as table rows. Teardown stops the agent, closes the client and unregisters every recorded
 * name. The parameterized test walks, bulk-reads, indexes, deletes and restores each table's rows.
 * Other tests check how the community picks a server, trap variables with no value, and a second
 * agent built the way main builds it.
 */
package weblogic.management.snmp.agent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.utils.agent.AgentParamOptions;

import java.lang.management.ManagementFactory;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import weblogic.management.provider.ManagementService;

/**
 * The MIB agent on a free 127.0.0.1 port, asked with an SNMP4J client. Its tables are fed with
 * MBeans registered in the platform MBean server, two per table on this server (AdminServer of
 * testdomain) and one JVM runtime on the managed server ms1, which is down.
 */
class BEA_WEBLOGIC_MIBTest {

    /**
     * Prefix of every table OID: a table entry is prefix + arc + ".1", and a column appends its
     * number, e.g. JvmRuntime column 35 gives 1.3.6.1.4.1.140.625.340.1.35.
     */
    private static final String ENTERPRISE = "1.3.6.1.4.1.140.625.";
    private static final MBeanServer MBS = ManagementFactory.getPlatformMBeanServer();
    /**
     * Every registered name is kept so that stop can unregister them from the platform server,
     * which outlives this class.
     */
    private static final List<ObjectName> MBEANS = new ArrayList<>();
    /**
     * Row 6, JvmRuntime, also supplies the extra ms1 row and matches the column the community test
     * reads. The last field decides the type of the expected value in value().
     */
    private static final String[][] TABLES = {
        // table, arc, MBean type, column, attribute, S(tring) or I(nteger) column
        { "Com", "512", "COM", "25", "NTAuthHost", "S" },
        { "ConnectorComponentRuntime", "457", "ConnectorComponentRuntime", "25", "PoolCount", "I" },
        { "ConnectorInboundRuntime", "459", "ConnectorInboundRuntime", "25", "MsgListenerType", "S" },
        { "EjbTimerRuntime", "162", "EjbTimerRuntime", "25", "BeansInUseCount", "I" },
        { "InterceptionComponentRuntime", "181", "InterceptionComponentRuntime", "25", "ModuleId", "S" },
        { "JmsComponentRuntime", "271", "JmsComponentRuntime", "30", "DeploymentState", "I" },
        { "JvmRuntime", "340", "JVMRuntime", "35", "JavaVersion", "S" },
        { "LibraryRuntime", "320", "LibraryRuntime", "25", "LibraryName", "S" },
        { "MANReplicationRuntime", "362", "MANReplicationRuntime", "35", "PrimaryCount", "I" },
        { "Machine", "702", "Machine", "25", "Addresses", "S" },
        { "MaxThreadsConstraintRuntime", "363", "MaxThreadsConstraintRuntime", "25", "ExecutingRequests", "I" },
        { "NonXAResourceRuntime", "356", "NonXAResourceRuntime", "21", "NonXAResourceName", "S" },
        { "PersistentStoreConnectionRuntime", "331", "PersistentStoreConnectionRuntime", "25", "CreateCount", "I" },
        { "PersistentStoreRuntime", "330", "PersistentStoreRuntime", "30", "ReadCount", "I" },
        { "QueryCacheRuntime", "135", "QueryCacheRuntime", "25", "TotalCachedQueriesCount", "I" },
        { "RequestClassRuntime", "365", "RequestClassRuntime", "25", "CompletedCount", "I" },
        { "SafAgentRuntime", "470", "SAFAgentRuntime", "25", "RemoteEndpointsCurrentCount", "I" },
        { "SafConversationRuntime", "471", "SAFConversationRuntime", "25", "ConversationName", "S" },
        { "SafRemoteEndpointRuntime", "472", "SAFRemoteEndpointRuntime", "25", "URL", "S" },
        { "Security", "710", "Security", "25", "AuditProviderClassName", "S" },
        { "ServerChannelRuntime", "366", "ServerChannelRuntime", "25", "BytesReceivedCount", "I" },
        { "TaskRuntime", "391", "TaskRuntime", "30", "Description", "S" },
        { "ThreadPoolRuntime", "367", "ThreadPoolRuntime", "25", "ExecuteThreadTotalCount", "I" },
        { "WLDFDbStoreArchiveRuntime", "480", "WLDFDbStoreArchiveRuntime", "25", "RecordSeekCount", "I" },
        { "WLDFHarvesterRuntime", "483", "WLDFHarvesterRuntime", "25", "SamplePeriod", "I" },
        { "WLDFInstrumentationRuntime", "484", "WLDFInstrumentationRuntime", "25", "InspectedClassesCount", "I" },
        { "WLDFWatchNotificationRuntime", "485", "WLDFWatchNotificationRuntime", "25", "TotalHarvesterEvaluationCycles", "I" },
        { "WanreplicationRuntime", "111", "WANReplicationRuntime", "25", "NumberOfSessionsFlushedToTheDatabase", "I" },
        { "WorkManagerRuntime", "368", "WorkManagerRuntime", "25", "ApplicationName", "S" },
    };

    /**
     * Shared by all tests: the agent under test, the client that queries it, and the agent's port.
     */
    private static BEA_WEBLOGIC_MIB agent;
    private static Snmp snmp;
    private static int port;

    @BeforeAll
    static void start() throws Exception {
        // Both properties are set before any MBean is registered or the agent is built. The
        // settings file is looked up next to this class.
        System.setProperty("snmp.agent.address", "127.0.0.1");
        System.setProperty(ManagementService.SETTINGS_PROPERTY,
                Paths.get(BEA_WEBLOGIC_MIBTest.class.getResource("domain.properties").toURI()).toString());
        for (String[] t : TABLES) {
            register(t, "a", "AdminServer");
            register(t, "b", "AdminServer");
        }
        // One extra JVM runtime row on ms1, so the domain-wide view of that table has three rows
        // and this server's view has two.
        register(TABLES[6], "c", "ms1");
        // The port comes from binding and releasing a socket, and is then handed to the agent.
        port = freePort();
        // Options: the port, community public, version v2.
        agent = new BEA_WEBLOGIC_MIB(new AgentParamOptions(new String[] { "-p", "" + port, "-c", "public", "-v", "v2" }));
        // The client binds any free loopback port, and listen is needed for responses to reach it.
        snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
        snmp.listen();
    }

    @AfterAll
    static void stop() throws Exception {
        agent.stopSnmpAgent();
        snmp.close();
        for (ObjectName name : MBEANS)
            MBS.unregisterMBean(name);
    }

    /** Each table: its MBeans are its rows, walked in index order; SET -1 deletes a row until the next refresh. */
    @ParameterizedTest(name = "{0}")
    @MethodSource("tables")
    void tableServesItsMBeans(String table) throws Exception {
        String[] t = table(table);
        OID entry = new OID(ENTERPRISE + t[1] + ".1");
        OID column = new OID(entry).append(Integer.parseInt(t[3]));
        // Only this server's two rows show under plain public; the ms1 row does not.
        List<VariableBinding> rows = walk("public", column);
        assertEquals(2, rows.size());
        // GETNEXT returns the rows in ascending OID order.
        assertTrue(rows.get(0).getOid().compareTo(rows.get(1).getOid()) < 0);
        Set<String> values = new HashSet<>();
        for (VariableBinding vb : rows)
            values.add(vb.getVariable().toString());
        // Values are compared as strings, which covers both string and integer columns.
        assertEquals(Set.of(value(t, "a").toString(), value(t, "b").toString()), values);
        // A GETBULK from the column with three repetitions starts with the same two bindings, and
        // the third, past the column, is cut off.
        assertEquals(rows, bulk("public", column, 2));

        OID cell = rows.get(0).getOid();
        // The instance is the cell OID with the column prefix removed.
        OID instance = new OID(cell.getValue(), column.size(), cell.size() - column.size());
        // Column 1 of the entry holds the row's index as a string, which ServerInfo turns back
        // into that same instance.
        OctetString index = (OctetString) get("public", new OID(entry).append(1).append(instance)).getVariable();
        assertEquals(new OID(ServerInfo.getTableEntryIndexValue(index.toString())), instance);

        // Writing any value other than -1 to a cell is refused with noAccess.
        assertEquals(SnmpConstants.SNMP_ERROR_NO_ACCESS, set("public", cell, new Integer32(5)).getErrorStatus());
        // SET -1 succeeds and removes the row: the cell then reads as noSuchInstance, and the walk
        // finds one row.
        assertEquals(0, set("public", cell, new Integer32(-1)).getErrorStatus());
        assertEquals(org.snmp4j.smi.Null.noSuchInstance, get("public", cell).getVariable());
        assertEquals(1, walk("public", column).size());
        // Refreshing rebuilds the rows from the MBeans, so the deleted row comes back and the walk
        // matches the first one.
        ServerMap.refreshServerInfo();
        assertEquals(rows, walk("public", column));
    }

    /** The community chooses the server: this one, the domain-wide view, or a server that is down. */
    @Test
    void communityChoosesTheServer() throws Exception {
        OID column = new OID(ENTERPRISE + "340.1.35");
        // public@AdminServer gives the same two rows as plain public.
        assertEquals(2, walk("public@AdminServer", column).size());
        // The domain community adds the ms1 row, three in all.
        List<VariableBinding> domain = walk("public@testdomain", column);
        assertEquals(3, domain.size());
        // Asking through the community of ms1, a server that is down, finds no instance for that
        // cell.
        assertEquals(org.snmp4j.smi.Null.noSuchInstance, get("public@ms1", domain.get(0).getOid()).getVariable());
        // An SNMPv1 GET of the same cell under the domain community returns the same binding as
        // the v2c walk.
        assertEquals(domain.get(0), get(SnmpConstants.version1, "public@testdomain", domain.get(0).getOid()));
    }

    /** A trap variable (of either group) that has no value is no instance. */
    @Test
    void trapVariableWithoutValueIsNoInstance() throws Exception {
        // One trap variable from each of the two trap groups, neither of which has a value.
        assertEquals(org.snmp4j.smi.Null.noSuchInstance, get("public", new OID(ENTERPRISE + "100.5.0")).getVariable());
        assertEquals(org.snmp4j.smi.Null.noSuchInstance, get("public", new OID("1.3.6.1.4.1.140.800.100.1.0")).getVariable());
    }

    /** The agent as main starts it: initialised on its own thread; a community it does not hold gets no answer. */
    @Test
    void agentOfMainDropsOtherCommunities() throws Exception {
        int otherPort = freePort();
        // Built from argument strings as main builds it, on another free port with community
        // private and SNMPv1.
        BEA_WEBLOGIC_MIB other = new BEA_WEBLOGIC_MIB(new String[] { "-p", "" + otherPort, "-c", "private", "-v", "v1" });
        try {
            // Waits on the agent's monitor for up to 10 s, rechecking every 500 ms, so the loop
            // ends even if no notify comes.
            synchronized (other) {
                long end = System.currentTimeMillis() + 10000;
                while (!other.isInitialized() && System.currentTimeMillis() < end)
                    other.wait(500);
            }
            // A cell read from the first agent: the second agent reads the same MBeans, so it
            // should answer with the same binding.
            VariableBinding cell = walk("public", new OID(ENTERPRISE + "340.1.35")).get(0);
            assertEquals(cell, send(otherPort, SnmpConstants.version1, "private", PDU.GET, cell.getOid(), null).get(0));
            // A community the second agent does not hold gets no response, so send returns null
            // after its 1.5 s timeout.
            assertNull(send(otherPort, SnmpConstants.version2c, "public", PDU.GET, cell.getOid(), null));
        } finally {
            // Stopped in finally, so the second agent stops even when an assertion fails.
            other.stopSnmpAgent();
        }
    }

    /**
     * Supplies the table names to the parameterized test: one run per row of TABLES.
     */
    static Stream<String> tables() {
        return Arrays.stream(TABLES).map(t -> t[0]);
    }

    /**
     * An unknown name throws instead of returning null.
     */
    private static String[] table(String name) {
        for (String[] t : TABLES)
            if (t[0].equals(name))
                return t;
        throw new IllegalArgumentException(name);
    }

    /**
     * String columns hold table-row, e.g. "Com-a". Integer columns hold ten times the table name's
     * length plus the row letter's char code, e.g. EjbTimerRuntime row a: 15 * 10 + 97 = 247, and
     * row b 248.
     */
    private static Object value(String[] t, String row) {
        return t[5].equals("S") ? t[0] + "-" + row : (Object) Integer.valueOf(t[0].length() * 10 + row.charAt(0));
    }

    /**
     * Each MBean carries Name, Type, its Parent server and the one attribute its column reads. The
     * ObjectName puts the row in domain test with Type, Name and Location keys.
     */
    private static void register(String[] t, String row, String server) throws Exception {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("Name", t[0] + "-" + row);
        attrs.put("Type", t[2]);
        attrs.put("Parent", server);
        attrs.put(t[4], value(t, row));
        ObjectName name = new ObjectName("test:Type=" + t[2] + ",Name=" + row + ",Location=" + server);
        MBS.registerMBean(new Row(attrs), name);
        MBEANS.add(name);
    }

    /**
     * Binds port 0 on loopback so the system picks a free UDP port, then closes the socket and
     * returns that port.
     */
    private static int freePort() throws Exception {
        try (DatagramSocket s = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }

    /**
     * Walks one column with repeated GETNEXT starting at the column OID. It stops when the answer
     * leaves the column or no longer moves forward, so an end-of-view answer that repeats the OID
     * also ends the walk.
     */
    private static List<VariableBinding> walk(String community, OID column) throws Exception {
        List<VariableBinding> rows = new ArrayList<>();
        OID oid = column;
        while (true) {
            VariableBinding vb = send(port, SnmpConstants.version2c, community, PDU.GETNEXT, oid, null).get(0);
            if (!vb.getOid().startsWith(column) || vb.getOid().compareTo(oid) <= 0)
                return rows;
            rows.add(vb);
            oid = vb.getOid();
        }
    }

    /**
     * One GETBULK from the column; the first rows bindings are returned as a new list.
     */
    private static List<VariableBinding> bulk(String community, OID column, int rows) throws Exception {
        return new ArrayList<VariableBinding>(send(port, SnmpConstants.version2c, community, PDU.GETBULK, column, null)).subList(0, rows);
    }

    private static VariableBinding get(String community, OID oid) throws Exception {
        return get(SnmpConstants.version2c, community, oid);
    }

    private static VariableBinding get(int version, String community, OID oid) throws Exception {
        return send(port, version, community, PDU.GET, oid, null).get(0);
    }

    /**
     * Returns the whole response PDU so the caller can read its error status.
     */
    private static PDU set(String community, OID oid, Variable value) throws Exception {
        CommunityTarget<UdpAddress> target = target(port, SnmpConstants.version2c, community);
        ResponseEvent<UdpAddress> r = snmp.send(pdu(PDU.SET, oid, value), target);
        return r.getResponse();
    }

    /**
     * Sends a single-binding request to the given port and returns its bindings, or null when no
     * response came within the timeout.
     */
    private static List<? extends VariableBinding> send(int toPort, int version, String community, int type, OID oid, Variable value) throws Exception {
        ResponseEvent<UdpAddress> r = snmp.send(pdu(type, oid, value), target(toPort, version, community));
        return r.getResponse() == null ? null : r.getResponse().getVariableBindings();
    }

    /**
     * Reads use a binding with no value, and GETBULK asks for three repetitions, one more than a
     * table has rows here.
     */
    private static PDU pdu(int type, OID oid, Variable value) {
        PDU pdu = new PDU();
        pdu.setType(type);
        pdu.add(value == null ? new VariableBinding(oid) : new VariableBinding(oid, value));
        if (type == PDU.GETBULK)
            pdu.setMaxRepetitions(3);
        return pdu;
    }

    /**
     * A 1.5 s timeout with no retries, so an unanswered request returns quickly with a null
     * response.
     */
    private static CommunityTarget<UdpAddress> target(int toPort, int version, String community) {
        CommunityTarget<UdpAddress> target = new CommunityTarget<>(new UdpAddress("127.0.0.1/" + toPort), new OctetString(community));
        target.setVersion(version);
        target.setTimeout(1500);
        target.setRetries(0);
        return target;
    }

    /** An MBean with fixed attributes. */
    public static final class Row implements DynamicMBean {
        /**
         * Attribute values fixed at registration; only getAttribute and getMBeanInfo report them.
         */
        private final Map<String, Object> attrs;

        Row(Map<String, Object> attrs) {
            this.attrs = attrs;
        }

        public Object getAttribute(String name) {
            return attrs.get(name);
        }

        /**
         * Writes are ignored, and the bulk getter returns an empty list.
         */
        public void setAttribute(Attribute attribute) {
        }

        public AttributeList getAttributes(String[] names) {
            return new AttributeList();
        }

        public AttributeList setAttributes(AttributeList attributes) {
            return attributes;
        }

        public Object invoke(String action, Object[] params, String[] signature) {
            return null;
        }

        /**
         * Describes each attribute as readable and not writable, typed by its value's class, in
         * the map's insertion order.
         */
        public MBeanInfo getMBeanInfo() {
            List<MBeanAttributeInfo> infos = new ArrayList<>();
            for (Map.Entry<String, Object> a : attrs.entrySet())
                infos.add(new MBeanAttributeInfo(a.getKey(), a.getValue().getClass().getName(), a.getKey(), true, false, false));
            return new MBeanInfo(Row.class.getName(), "row", infos.toArray(new MBeanAttributeInfo[0]), null, null, null);
        }
    }
}
