/*
 * Keeps LDAP search listers under string cursors and, for a cursor, reads the single string value
 * of the configured name attribute from that lister's current entry.
 */
package weblogic.security.providers.utils;

import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPSearchResults;

import weblogic.management.utils.InvalidCursorException;
import weblogic.security.utils.LDAPConnectionHelper;

public class LDAPNameListerManager extends ListerManager {
    private String nameAttr;

    public LDAPNameListerManager(String nameAttr) {
        this.nameAttr = nameAttr;
    }

    public String addLister(
        LDAPConnectionHelper helper,
        LDAPSearchResults results,
        int maxToReturn
    ) {
        return addLister(new LDAPLister(helper, results, maxToReturn));
    }

    public String getCurrentName(String cursor)
    throws InvalidCursorException {
        LDAPLister o;

        o = (LDAPLister) getLister(cursor);

        LDAPEntry entry = o.getCurrentEntry();

        // A null entry means the lister is exhausted or closed, so null is returned instead of a
        // name.
        if (entry == null) {
            return null;
        }
        else {
            return LDAPConnectionHelper.getSingletonStringValue(entry, nameAttr);
        }
    }
}
