// Stand-in for the server's embedded directory host: a change notice of its change feed.
package weblogic.ldap;

/**
 * A change made to an entry of the embedded directory.
 */
public class EmbeddedLDAPChange {
    private final String entryName;
    private final int changeType;

    public EmbeddedLDAPChange(String entryName, int changeType) {
        this.entryName = entryName;
        this.changeType = changeType;
    }

    /**
     * Returns the DN of the changed entry.
     */
    public String getEntryName() {
        return entryName;
    }

    /**
     * Returns 1 for an add, 2 for a modify, 3 for a delete, 4 for a rename.
     */
    public int getChangeType() {
        return changeType;
    }
}
