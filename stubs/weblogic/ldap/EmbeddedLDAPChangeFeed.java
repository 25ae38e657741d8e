// Stand-in for the server's embedded directory host: its change feed, read from the directory's
// changelog (cn=changelog).
package weblogic.ldap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import netscape.ldap.LDAPAttribute;
import netscape.ldap.LDAPConnection;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPException;
import netscape.ldap.LDAPSearchResults;

/**
 * Tells listeners of the changes made to the entries of the embedded directory.
 */
public final class EmbeddedLDAPChangeFeed {
    private static final long POLL_MILLIS = 200;
    /** Changelog entries read in one pass at most. */
    private static final int BATCH = 100;
    /** Changelog change types in the order of the change codes 1 to 4; a rename is moddn or modrdn. */
    private static final List<String> TYPES = Arrays.asList("add", "modify", "delete", "moddn");

    private EmbeddedLDAPChangeFeed() {
    }

    /**
     * Tells <code>listener</code>, on a daemon thread of its own, of each change made after this
     * call to an entry under <code>baseDN</code>, in the order of the changelog. The feed keeps a
     * connection from <code>connector</code> and ends when the directory fails it.
     *
     * @throws Exception the connector failed, or the directory did not tell its last change number
     */
    public static void addChangeListener(String baseDN, EmbeddedLDAPChangeListener listener,
                                         Callable<LDAPConnection> connector) throws Exception {
        LDAPConnection ldap = connector.call();
        long start;
        try {
            start = lastChangeNumber(ldap);
        }
        catch (LDAPException e) {
            ldap.disconnect();
            throw e;
        }
        Thread feed = new Thread(() -> {
            try {
                long last = start;
                while (true) {
                    Thread.sleep(POLL_MILLIS);
                    last = deliver(ldap, baseDN, listener, last);
                }
            }
            catch (LDAPException | InterruptedException e) {
                // The directory is gone
            }
            finally {
                try {
                    ldap.disconnect();
                }
                catch (LDAPException e) {
                    // Already closed
                }
            }
        }, "EmbeddedLDAPChangeFeed " + baseDN);
        feed.setDaemon(true);
        feed.start();
    }

    /**
     * Hands the changes after change number <code>after</code> under <code>baseDN</code> to the
     * listener, at most BATCH of them, and returns the last change number read.
     */
    private static long deliver(LDAPConnection ldap, String baseDN,
                                EmbeddedLDAPChangeListener listener, long after)
        throws LDAPException {
        long last = Math.min(lastChangeNumber(ldap), after + BATCH);
        if (last <= after) {
            return after;
        }
        Map<Long, EmbeddedLDAPChange> changes = new TreeMap<Long, EmbeddedLDAPChange>();
        LDAPSearchResults res = ldap.search("cn=changelog", LDAPConnection.SCOPE_ONE,
            "(&(changeNumber>=" + (after + 1) + ")(changeNumber<=" + last + "))",
            new String[] {"changeNumber", "targetDN", "changeType"}, false);
        while (res.hasMoreElements()) {
            LDAPEntry entry = res.next();
            String dn = value(entry, "targetDN");
            if (dn.toLowerCase().endsWith("," + baseDN.toLowerCase())) {
                changes.put(Long.valueOf(value(entry, "changeNumber")),
                            new EmbeddedLDAPChange(dn, TYPES.indexOf(
                                value(entry, "changeType").replace("modrdn", "moddn")) + 1));
            }
        }
        for (EmbeddedLDAPChange change : changes.values()) {
            listener.entryChanged(change);
        }
        return last;
    }

    private static long lastChangeNumber(LDAPConnection ldap) throws LDAPException {
        LDAPAttribute attr = ldap.read("", new String[] {"lastChangeNumber"})
            .getAttribute("lastChangeNumber");
        return (attr != null) ? Long.parseLong(attr.getStringValueArray()[0]) : 0;
    }

    private static String value(LDAPEntry entry, String name) {
        return entry.getAttribute(name).getStringValueArray()[0];
    }
}
