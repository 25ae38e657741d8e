package weblogic.security.utils;

import netscape.ldap.LDAPAttribute;
import netscape.ldap.LDAPConnection;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPException;

/**
 * Holds a directory connection while it is in use and returns it when done: after done() or
 * error() the connection is disconnected and getConnection() returns null.
 */
public class LDAPConnectionHelper {
    private LDAPConnection connection;

    public LDAPConnectionHelper(LDAPConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns the connection, or null once it has been returned.
     */
    public synchronized LDAPConnection getConnection() {
        return connection;
    }

    /**
     * Returns the connection: it is disconnected. Later calls do nothing.
     */
    public synchronized void done() {
        // Null means the connection was already returned, so repeat calls, and error() after
        // done(), do nothing.
        if (connection != null) {
            try {
                connection.disconnect();
            }
            catch (LDAPException e) {
                // The connection is given up either way
            }
            // Cleared even when disconnect throws, so the connection is never handed out again.
            connection = null;
        }
    }

    /**
     * Gives up the connection after an error on it.
     */
    public void error() {
        // Same as done(), which takes the lock.
        done();
    }

    /**
     * Returns the first value of an attribute of an entry, or null when the entry lacks it.
     */
    public static String getSingletonStringValue(LDAPEntry entry, String attr) {
        LDAPAttribute attribute = entry.getAttribute(attr);
        if (attribute == null) {
            return null;
        }
        String[] values = attribute.getStringValueArray();
        // An attribute with no values gives null, as a missing one does. Only the first of several
        // values is returned.
        return (values != null && values.length > 0) ? values[0] : null;
    }
}
