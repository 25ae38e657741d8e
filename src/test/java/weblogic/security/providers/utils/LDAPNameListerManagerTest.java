/*
 * Tests LDAPNameListerManager cursors over live searches of an in-memory directory that holds four
 * uid entries under dc=mydomain. Each test opens a connection, starts a one-level search and hands
 * it to the manager, which returns a cursor string. The test then walks the cursor with
 * haveCurrent, getCurrentName and advance. The checks cover when the manager abandons the search
 * and disconnects through the helper, how that relates to close, and which cursors it refuses.
 */
package weblogic.security.providers.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import netscape.ldap.LDAPConnection;
import netscape.ldap.LDAPSearchResults;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import weblogic.management.utils.InvalidCursorException;
import weblogic.security.utils.LDAPConnectionHelper;

/**
 * Name cursors over searches of an in-memory directory on 127.0.0.1.
 */
class LDAPNameListerManagerTest {
    private InMemoryDirectoryServer server;
    /**
     * The attribute name uid matches the only attribute the searches request.
     */
    private final LDAPNameListerManager manager = new LDAPNameListerManager("uid");

    /**
     * Records abandons instead of sending them: the in-memory server cannot decode the abandon
     * request of this SDK and drops the connection, racing the lister's disconnect.
     */
    static final class RecordingConnection extends LDAPConnection {
        /**
         * Every abandon call is kept in order, so assertReturned can check that there was exactly
         * one.
         */
        final List<LDAPSearchResults> abandoned = new ArrayList<LDAPSearchResults>();

        public void abandon(LDAPSearchResults results) {
            abandoned.add(results);
        }
    }

    @BeforeEach
    void startDirectory() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=mydomain");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig(
            "ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        server = new InMemoryDirectoryServer(config);
        server.add("dn: dc=mydomain", "objectClass: top", "objectClass: domain", "dc: mydomain");
        for (String name : new String[] {"ann", "bob", "cid", "dan"}) {
            server.add("dn: uid=" + name + ",dc=mydomain", "objectClass: top",
                       "objectClass: account", "uid: " + name);
        }
        server.startListening();
    }

    @AfterEach
    void stopDirectory() {
        // Passing true also closes open client connections, so each test starts with a fresh
        // directory.
        server.shutDown(true);
    }

    private RecordingConnection ldap;
    private LDAPSearchResults search;

    private LDAPConnectionHelper helper() throws Exception {
        // Each call replaces the ldap field, and list replaces search, so assertReturned always
        // checks the latest connection.
        ldap = new RecordingConnection();
        ldap.connect("127.0.0.1", server.getListenPort());
        return new LDAPConnectionHelper(ldap);
    }

    private String list(LDAPConnectionHelper helper, String filter, int max) throws Exception {
        // SCOPE_ONE returns only the four child entries, never dc=mydomain itself.
        search = ldap.search("dc=mydomain", LDAPConnection.SCOPE_ONE, filter,
                             new String[] {"uid"}, false);
        // These tests use a max of 0 for no limit; a positive max caps how many names are listed.
        return manager.addLister(helper, search, max);
    }

    /** The search was abandoned once and the connection returned (disconnected). */
    private void assertReturned(LDAPConnectionHelper helper) {
        assertEquals(List.of(search), ldap.abandoned);
        assertFalse(ldap.isConnected());
        assertNull(helper.getConnection());
    }

    /**
     * The TreeSet sorts the names, so the result does not depend on the order the directory
     * returns them.
     */
    private Set<String> walk(String cursor) throws Exception {
        Set<String> names = new TreeSet<String>();
        while (manager.haveCurrent(cursor)) {
            names.add(manager.getCurrentName(cursor));
            manager.advance(cursor);
        }
        // Past the end, the current name must be null rather than an exception.
        assertNull(manager.getCurrentName(cursor));
        return names;
    }

    @Test
    void cursorWalksAllNamesAndReturnsTheConnection() throws Exception {
        LDAPConnectionHelper helper = helper();
        String cursor = list(helper, "(uid=*)", 0);
        assertEquals("[ann, bob, cid, dan]", walk(cursor).toString());
        manager.close(cursor);
        assertReturned(helper);
        // Closing removes the cursor, so any later use of it is rejected.
        assertThrows(InvalidCursorException.class, () -> manager.haveCurrent(cursor));

        // An empty search is closed at once
        LDAPConnectionHelper empty = helper();
        // A search with no match is abandoned and returned before any close call.
        assertFalse(manager.haveCurrent(list(empty, "(uid=nobody)", 0)));
        assertReturned(empty);
    }

    @Test
    void positiveMaxLimitsAndCloseAbandonsTheSearch() throws Exception {
        LDAPConnectionHelper helper = helper();
        String cursor = list(helper, "(uid=*)", 2);
        assertEquals(2, walk(cursor).size());
        // Reaching the limit of 2 ends the cursor and returns the connection without a close call.
        assertReturned(helper);
        manager.close(cursor);
        // The later close abandons nothing new, so the list still holds just the one search.
        assertReturned(helper);

        LDAPConnectionHelper open = helper();
        cursor = list(open, "(uid=*)", 3);
        // Closing after one step, with names still left, abandons the unfinished search.
        manager.advance(cursor);
        assertTrue(manager.haveCurrent(cursor));
        manager.close(cursor);
        assertReturned(open);
    }

    @Test
    void unknownCursorIsRejected() {
        assertThrows(InvalidCursorException.class, () -> manager.getCurrentName("Cursor42"));
        // A null cursor is rejected just like a name the manager never issued.
        assertThrows(InvalidCursorException.class, () -> manager.advance(null));
    }
}
