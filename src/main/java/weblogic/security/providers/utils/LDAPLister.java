/*
 * Walks the entries of an LDAP search one at a time for a lister manager, holding only the current
 * entry. The constructor fetches the first entry and each advance() fetches the next. Once results
 * run out or the cap is reached, close() abandons the search on the helper's connection and
 * releases the helper with done(). LDAP errors call helper.error() and surface as
 * RuntimeException.
 */
package weblogic.security.providers.utils;

import netscape.ldap.LDAPConnection;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPException;
import netscape.ldap.LDAPSearchResults;

import weblogic.security.utils.LDAPConnectionHelper;

public class LDAPLister implements ListerManager.Lister {
    private LDAPConnectionHelper helper;

    private LDAPSearchResults search;
    private LDAPEntry         currentEntry;

    private int maxToReturn;
    private int numReturned;

    public LDAPLister(
        LDAPConnectionHelper helper,
        LDAPSearchResults search,
        int maxToReturn
    ) {
        this.helper = helper;

        this.search = search;
        this.maxToReturn = maxToReturn;
        numReturned = 0;

        advance();
    }

    public boolean haveCurrent() {
        return currentEntry != null;
    }

    // Callers are expected to check haveCurrent() first; no bounds check
    // is done here, so this returns null when there is no current entry.
    public LDAPEntry getCurrentEntry() {
        return currentEntry;
    }

    public void advance() {
        if (search == null) {
            return;
        }

        // A cap of zero means no limit; with a cap of 2, the constructor makes entry 1 current,
        // the next advance() entry 2, and the third advance() closes here.
        if (maxToReturn > 0 && numReturned >= maxToReturn) {
            close();
        }

        boolean didAdvance = false;

        try {
            if ((maxToReturn == 0 || numReturned < maxToReturn) && search.hasMoreElements()) {
                try {
                    currentEntry = search.next();
                }
                catch (LDAPException ldape) {
                    handleUnexpectedLDAPException(ldape);
                }

                ++numReturned;

                didAdvance = true;
            }
        }
        finally {
            // Runs whenever no entry was taken, including when next() failed and the handler
            // threw, so the search is released on that path too.
            if (!didAdvance) {
                close();
            }
        }
    }

    public void close() {
        if (search == null) {
            return;
        }

        try {
            LDAPConnection ldc;

            ldc = helper.getConnection();

            if (ldc != null) {
                try {
                    ldc.abandon(search);
                }
                catch (LDAPException ldape) {
                    handleUnexpectedLDAPException(ldape);
                }
            }
        }
        finally {
            // Cleared even if abandon fails, so later advance() and close() calls return early and
            // done() runs once per lister.
            search = null;
            currentEntry = null;
            helper.done();
        }
    }

    private void handleUnexpectedLDAPException(LDAPException ldape) {
        helper.error();
        throw new RuntimeException(ldape);
    }
}
