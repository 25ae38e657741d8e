package com.bea.security.providers.xacml.store.ldap;

import com.bea.common.security.xacml.DocumentParseException;
import com.bea.common.security.xacml.URISyntaxException;
import com.bea.common.security.xacml.attr.AttributeRegistry;
import com.bea.common.security.xacml.policy.AbstractPolicy;
import com.bea.security.xacml.IOException;
import com.bea.security.xacml.Logger;
import com.bea.security.xacml.PolicyStoreException;
import com.bea.security.xacml.cache.resource.ResourcePolicyIdUtil;
import com.bea.security.xacml.store.Record;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import netscape.ldap.LDAPAttribute;
import netscape.ldap.LDAPAttributeSet;
import netscape.ldap.LDAPConnection;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPModification;
import netscape.ldap.LDAPModificationSet;
import netscape.ldap.factory.JSSESocketFactory;

import weblogic.ldap.EmbeddedLDAPChangeFeed;
import weblogic.ldap.EmbeddedLDAPChangeListener;
import weblogic.security.spi.Resource;
import weblogic.security.utils.ProviderUtils;
import weblogic.utils.collections.ConcurrentHashMap;

/**
 * Base of the XACML policy stores kept in a directory. Policies are entries
 * <code>cn=</code><i>escaped policy id</i><code>,ou=Policies,</code><i>base DN</i> holding the
 * policy id (cn), xacmlVersion, xacmlDocument (UTF-8 XML) and xacmlStatus, plus what the subclass
 * adds. The realm's entry is <code>ou=</code><i>realm</i><code>,dc=</code><i>domain</i>, where
 * the domain is named by the last <code>dc</code> component of the bind DN and the realm is
 * "myrealm".
 *
 * Status codes: 0 active, 1 kept for reference only, 3 entitlement.
 */
public abstract class BaseLDAPPolicyStore {
    private static final String DEFAULT_REALM = "myrealm";
    private static final int DEFAULT_CACHE_CAPACITY = 1000;

    protected final Logger log;
    protected final String domainName;
    protected final String realmName;
    protected final String realmDN;
    protected final int cacheCapacity;

    /** Every entry of the store by DN; also the lock of all index changes. */
    protected final Map<String, Entry> allEntries = new ConcurrentHashMap<String, Entry>();
    /** Attributes read for entries whose document is not needed yet. */
    protected final String[] simpleEntryAttrs = {"cn", "xacmlVersion", "xacmlStatus", "xacmlRole"};
    protected final Escaper escaper = new Escaper();
    protected final ResourcePolicyIdUtil converter = new ResourcePolicyIdUtil();

    private final String host;
    private final int port;
    private final String user;
    private final String pass;
    private final boolean useSsl;

    /**
     * Builds a store on the directory at <code>host</code>:<code>port</code>. SSL connections
     * use the JVM's default trust and key stores (javax.net.ssl system properties).
     *
     * @throws PolicyStoreException the bind DN names no domain
     */
    protected BaseLDAPPolicyStore(AttributeRegistry registry,
                                  String host,
                                  int port,
                                  String user,
                                  String pass,
                                  boolean useSsl,
                                  String trustStore,
                                  String keyStore,
                                  Logger log)
            throws LDAPException, DocumentParseException, PolicyStoreException, URISyntaxException {
        this.host = host;
        this.port = port;
        this.user = user;
        this.pass = pass;
        this.useSsl = useSsl;
        this.log = log;
        String domain = null;
        // The last dc component wins and the prefix test ignores case. "cn=Admin,DC=mydomain"
        // gives domain "mydomain" and realmDN "ou=myrealm,dc=mydomain".
        for (String rdn : (user != null) ? user.split(",") : new String[0]) {
            if (rdn.trim().regionMatches(true, 0, "dc=", 0, 3)) {
                domain = rdn.trim().substring(3).trim();
            }
        }
        // A null or empty bind DN, or "dc=" with nothing after it, fails here before any
        // connection is made.
        if (domain == null || domain.length() == 0) {
            throw new PolicyStoreException("The bind DN names no domain (dc=): " + user);
        }
        this.domainName = domain;
        this.realmName = DEFAULT_REALM;
        this.realmDN = "ou=" + realmName + ",dc=" + domainName;
        this.cacheCapacity = DEFAULT_CACHE_CAPACITY;
    }

    /**
     * Creates the realm's entry and the store's hierarchy where missing, names the directory for
     * the realm's templates, registers the store's change listener with the directory's change
     * feed for the entries under the base DN and loads the policies.
     */
    public void init() throws LDAPException,
                              DocumentParseException,
                              PolicyStoreException,
                              URISyntaxException {
        LDAPConnection ldap = getConnection();
        try {
            // The realm entry comes first because createHierachy puts the store's containers under
            // it. An existing realm entry is left as it is.
            addStructuralEntry(ldap, realmDN, false, realmName);
            createHierachy(ldap);
        } finally {
            // The setup connection is closed here; later steps get their own connections through
            // getConnection.
            releaseConnection(ldap);
        }
        ProviderUtils.setDirectory(domainName, realmName, this::getConnection);
        try {
            EmbeddedLDAPChangeFeed.addChangeListener(getBaseDN(), getLDAPChangeListener(),
                                                     this::getConnection);
        }
        catch (PolicyStoreException e) {
            // Rethrown as is, so LDAPException and other store exceptions keep their type instead
            // of being wrapped again.
            throw e;
        }
        catch (Exception e) {
            throw new PolicyStoreException(e);
        }
        // This runs only after setup and listener registration have succeeded.
        load();
    }

    /**
     * Opens a bound connection to the directory.
     */
    protected LDAPConnection getConnection() throws LDAPException {
        // Each call opens a new connection. Callers must hand it to releaseConnection, as the
        // finally blocks here do.
        LDAPConnection ldap = useSsl ? new LDAPConnection(new JSSESocketFactory(null))
                                     : new LDAPConnection();
        try {
            // The first argument is the LDAP protocol version 3; the connection is bound as user
            // with pass.
            ldap.connect(3, host, port, user, pass);
        }
        catch (netscape.ldap.LDAPException e) {
            throw new LDAPException(e);
        }
        return ldap;
    }

    /**
     * Closes a connection from getConnection().
     */
    protected void releaseConnection(LDAPConnection ldap) {
        try {
            ldap.disconnect();
        }
        catch (netscape.ldap.LDAPException e) {
            // Disconnect failures are only logged, so a release in a finally block never hides the
            // caller's exception.
            if (log.isDebugEnabled()) {
                log.debug("Failed to disconnect from LDAP", e);
            }
        }
    }

    /**
     * Adds a container entry (organizationalUnit, or domain when <code>domain</code> is true)
     * unless it exists.
     */
    protected void addStructuralEntry(LDAPConnection ldap, String dn, boolean domain, String name)
        throws LDAPException {
        LDAPAttributeSet attributes = new LDAPAttributeSet();
        attributes.add(new LDAPAttribute("objectclass",
            new String[] {"top", domain ? "domain" : "organizationalUnit"}));
        attributes.add(new LDAPAttribute(domain ? "dc" : "ou", name));
        try {
            ldap.add(new LDAPEntry(dn, attributes));
        }
        catch (netscape.ldap.LDAPException e) {
            // An existing entry is accepted so init() can run against a directory set up earlier.
            // Its attributes are neither checked nor changed.
            if (e.getLDAPResultCode() != netscape.ldap.LDAPException.ENTRY_ALREADY_EXISTS) {
                throw new LDAPException(e);
            }
        }
    }

    /**
     * Returns the target values a lookup for <code>resource</code> and <code>role</code> has
     * already matched: the resource's string ("" for none) and the role.
     */
    protected Collection calculateKnownMatch(Resource resource, String role) {
        // Example: a null resource with role "Admin" gives ["", "Admin"]. The list cannot be
        // modified.
        return Collections.unmodifiableList(
            Arrays.asList((resource != null) ? resource.toString() : "", role));
    }

    /**
     * Builds the record of an entry, reading its policy when not yet read.
     */
    protected Record generateRecord(Entry entry, Collection knownMatch)
        throws DocumentParseException, IOException, URISyntaxException {
        // This may contact the directory through Entry.getPolicy, whose failures surface as
        // IOException.
        return new Record(entry.getPolicy(), knownMatch);
    }

    /**
     * Returns the DN of the entry of a policy.
     */
    protected String getPolicyDN(String policyId) {
        // Example: policy id "urn:a,b" gives "cn=urn:a%2cb,ou=Policies," followed by the base DN.
        return "cn=" + escaper.escapeString(policyId) + ",ou=Policies," + getBaseDN();
    }

    /**
     * Writes a policy with a status, replacing the entry of a policy with the same id.
     */
    public void setPolicy(AbstractPolicy policy, int status) throws PolicyStoreException {
        String policyId = policy.getId().toString();
        String dn = getPolicyDN(policyId);
        LDAPAttributeSet attributes = new LDAPAttributeSet();
        attributes.add(new LDAPAttribute("objectclass", new String[] {"top", getObjectclass()}));
        // cn holds the escaped id, as in the DN, and Entry(LDAPEntry) unescapes it when loading.
        attributes.add(new LDAPAttribute("cn", escaper.escapeString(policyId)));
        attributes.add(new LDAPAttribute("xacmlVersion", policy.getVersion()));
        attributes.add(new LDAPAttribute("xacmlDocument",
                                         policy.getDocument().getBytes(StandardCharsets.UTF_8)));
        attributes.add(new LDAPAttribute("xacmlStatus", Integer.toString(status)));
        // Subclass attributes are added before the write, so they go in the same add request.
        addAttributes(status, attributes, policyId, policy);
        LDAPEntry entry = new LDAPEntry(dn, attributes);

        LDAPConnection ldap = getConnection();
        try {
            try {
                ldap.add(entry);
            }
            catch (netscape.ldap.LDAPException e) {
                if (e.getLDAPResultCode() != netscape.ldap.LDAPException.ENTRY_ALREADY_EXISTS) {
                    // Any failure other than an existing entry leaves both the directory and the
                    // indexes unchanged.
                    throw e;
                }
                // Replace the existing entry
                ldap.delete(dn);
                Entry old = allEntries.get(dn);
                if (old != null) {
                    entryRemoved(old);
                }
                ldap.add(entry);
            }
        }
        catch (netscape.ldap.LDAPException e) {
            throw new LDAPException(e);
        }
        finally {
            releaseConnection(ldap);
        }
        // Indexes change only after the directory write has succeeded. Resource scope and role are
        // "" when the subclass added neither attribute.
        entryAdded(dn, policy, status, getValue(attributes.getAttribute("xacmlResourceScope")),
                   getValue(attributes.getAttribute("xacmlRole")));
    }

    /**
     * Changes the status of a stored policy.
     */
    public void setPolicyStatus(URI policyId, int status)
        throws PolicyStoreException, DocumentParseException, URISyntaxException {
        String dn = getPolicyDN(policyId.toString());
        Entry entry = allEntries.get(dn);
        if (entry == null) {
            // An unknown id fails before any directory change is made.
            throw new PolicyStoreException("Unknown policy: " + policyId);
        }
        // This may read and parse the document from the directory when it is not in hand.
        AbstractPolicy policy = entry.getPolicy();
        Map<String, LDAPAttribute> changes = modifyAttributes(status, policy);
        LDAPModificationSet mods = new LDAPModificationSet();
        // The status replacement comes first; subclass changes follow in the same modify request.
        mods.add(LDAPModification.REPLACE,
                 new LDAPAttribute("xacmlStatus", Integer.toString(status)));
        if (changes != null) {
            for (LDAPAttribute attr : changes.values()) {
                mods.add(LDAPModification.REPLACE, attr);
            }
        }
        LDAPConnection ldap = getConnection();
        try {
            ldap.modify(dn, mods);
        }
        catch (netscape.ldap.LDAPException e) {
            throw new LDAPException(e);
        }
        finally {
            releaseConnection(ldap);
        }
        // The cached policy stays. Resource and role are "" when the subclass supplied no change
        // for them.
        entry.update(policy, status,
                     getValue((changes != null) ? changes.get("xacmlResourceScope") : null),
                     getValue((changes != null) ? changes.get("xacmlRole") : null));
    }

    /**
     * Deletes a stored policy.
     */
    public void deletePolicy(URI policyId) throws PolicyStoreException {
        String dn = getPolicyDN(policyId.toString());
        LDAPConnection ldap = getConnection();
        try {
            // A failed delete, including one on a missing entry, leaves the indexes untouched.
            ldap.delete(dn);
        }
        catch (netscape.ldap.LDAPException e) {
            throw new LDAPException(e);
        }
        finally {
            releaseConnection(ldap);
        }
        Entry entry = allEntries.get(dn);
        // A policy that is not in the indexes is removed from the directory only.
        if (entry != null) {
            entryRemoved(entry);
        }
    }

    /**
     * Returns the unescaped first value of an attribute, or "" when there is none.
     */
    private String getValue(LDAPAttribute attr) {
        String[] values = (attr != null) ? attr.getStringValueArray() : null;
        // Example: "%20a" comes back as " a". A missing or empty attribute gives "".
        return (values != null && values.length > 0) ? escaper.unescapeString(values[0]) : "";
    }

    /** Creates the store's containers under the realm's entry. */
    protected abstract void createHierachy(LDAPConnection ldap) throws LDAPException;

    /** Returns the DN under which the store's policies live. */
    protected abstract String getBaseDN();

    /** Returns the object class of the store's policy entries. */
    protected abstract String getObjectclass();

    /** Adds the store's own attributes of a new policy entry with status <code>kind</code>. */
    protected abstract void addAttributes(int kind, LDAPAttributeSet attributes, String policyId,
                                          AbstractPolicy policy);

    /** Returns the store's own attributes to replace when a policy gets status <code>kind</code>, or null. */
    protected abstract Map<String, LDAPAttribute> modifyAttributes(int kind, AbstractPolicy policy);

    /** Loads the store's policies from the directory. */
    protected abstract void load() throws DocumentParseException, PolicyStoreException, URISyntaxException;

    /** Indexes a policy entry just written. */
    protected abstract void entryAdded(String dn, AbstractPolicy policy, int status, String resource,
                                       String role);

    /** Drops a policy entry just deleted from the indexes. */
    protected abstract void entryRemoved(Entry entry);

    /** Returns the listener that applies changes made in the directory by others. */
    protected abstract EmbeddedLDAPChangeListener getLDAPChangeListener();

    /**
     * A policy entry of the store. Entries are equal when their DNs are.
     */
    protected class Entry {
        private final String dn;
        private URI id;
        private int status;
        private AbstractPolicy policy;
        private byte[] document;

        public Entry(String dn, AbstractPolicy policy, int status) {
            this.dn = dn;
            // The policy is in hand, so getPolicy() never contacts the directory for this entry.
            this.id = policy.getId();
            this.policy = policy;
            this.status = status;
        }

        /**
         * Builds an entry from the directory entry; its document, when read, is parsed on first
         * use.
         *
         * @throws URISyntaxException the cn is not a policy id
         */
        public Entry(LDAPEntry entry) throws URISyntaxException {
            this.dn = entry.getDN();
            LDAPAttribute cn = entry.getAttribute("cn");
            try {
                // The cn holds the escaped id, which is unescaped before it is parsed as a URI.
                this.id = new URI(escaper.unescapeString(cn.getStringValueArray()[0]));
            }
            catch (java.net.URISyntaxException e) {
                throw new URISyntaxException(e);
            }
            LDAPAttribute stat = entry.getAttribute("xacmlStatus");
            // A missing xacmlStatus counts as 0, which means active.
            this.status = (stat != null) ? Integer.parseInt(stat.getStringValueArray()[0]) : 0;
            LDAPAttribute doc = entry.getAttribute("xacmlDocument");
            // Only the first value is kept. Entries read with simpleEntryAttrs have no document
            // and fetch it on first use.
            if (doc != null) {
                this.document = doc.getByteValueArray()[0];
            }
        }

        public String getDN() {
            return dn;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the policy, reading its document from the directory when not in hand.
         */
        protected synchronized AbstractPolicy getPolicy()
            throws DocumentParseException, IOException, URISyntaxException {
            // Synchronized, so concurrent first uses read and parse the document only once.
            if (policy == null) {
                if (document == null) {
                    if (log.isDebugEnabled()) {
                        log.debug("Reading policy " + id);
                    }
                    try {
                        LDAPConnection ldap = getConnection();
                        try {
                            LDAPAttribute doc = ldap.read(dn, new String[] {"xacmlDocument"})
                                .getAttribute("xacmlDocument");
                            if (doc == null) {
                                // The entry exists but holds no document, which is reported as a
                                // parse failure rather than an I/O failure.
                                throw new DocumentParseException("No document for " + dn);
                            }
                            document = doc.getByteValueArray()[0];
                        } finally {
                            releaseConnection(ldap);
                        }
                    }
                    catch (LDAPException e) {
                        throw new IOException(e);
                    }
                    catch (netscape.ldap.LDAPException e) {
                        throw new IOException(e);
                    }
                }
                policy = AbstractPolicy.read(new String(document, StandardCharsets.UTF_8));
                // The raw bytes are dropped once parsed. If parsing throws, they are kept, so a
                // retry parses again without a directory read.
                document = null;
            }
            return policy;
        }

        /**
         * Records a new policy and status; resource and role are for subclasses.
         */
        protected synchronized void update(AbstractPolicy policy, int newStatus, String resource,
                                           String role) {
            // A null policy keeps the one already held; the status changes on every call.
            if (policy != null) {
                this.policy = policy;
            }
            this.status = newStatus;
        }

        public boolean equals(Object object) {
            // Equality and hash use only the DN, so status or policy changes never move an entry
            // within a hash set or map.
            return (object instanceof Entry) && dn.equals(((Entry) object).dn);
        }

        public int hashCode() {
            return dn.hashCode();
        }
    }

    /**
     * Escapes values for use in DNs and search filters: characters special in either, and
     * leading or trailing spaces, become <code>%</code><i>hex</i>.
     */
    protected static class Escaper {
        /**
         * '%' is itself escaped so that unescaping restores it. The set covers characters special
         * in DNs and in search filters.
         */
        private static final String SPECIAL = ",+\"\\<>;=*()#%\0";

        public String escapeString(String value) {
            StringBuilder sb = new StringBuilder(value.length());
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                // Control characters and a space at either end are escaped too, so " a b" gives
                // "%20a b".
                if (SPECIAL.indexOf(c) >= 0 || c < ' ' ||
                    (c == ' ' && (i == 0 || i == value.length() - 1))) {
                    sb.append('%').append(Character.forDigit(c >> 4, 16))
                      .append(Character.forDigit(c & 0xf, 16));
                }
                else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        public String unescapeString(String value) {
            StringBuilder sb = new StringBuilder(value.length());
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                // A '%' followed by two hex digits becomes one character, e.g. "%2c" gives ",".
                if (c == '%' && i + 2 < value.length()) {
                    sb.append((char) Integer.parseInt(value.substring(i + 1, i + 3), 16));
                    i += 2;
                }
                else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }
    }
}
