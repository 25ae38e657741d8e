// Stand-in for the server's embedded directory host: a listener on its change feed.
package weblogic.ldap;

/**
 * Told of each change made to the embedded directory under the DN it listens to.
 */
public interface EmbeddedLDAPChangeListener {
    void entryChanged(EmbeddedLDAPChange change);
}
