/*
 * Keeps an in-memory index of the XACML role assignment policies stored in LDAP and, for a given
 * resource, answers which policy records apply to each role. load() sorts entries by xacmlStatus:
 * status 0 entries go into activeRoleAssignmentEntries (resource scope, then role, then a set of
 * entries), status 3 entries go into entitlementRoleAssignmentEntries (resource scope, then role,
 * then one entry), and status 1 entries are kept only in the inherited allEntries map keyed by DN.
 * Lookups walk a resource and its parents through both indexes and keep the merged result per
 * resource in roleAssignmentCache. entryAdded, entryRemoved, RoleResourceEntry.update and the LDAP
 * change listener change the indexes while holding the allEntries lock, then clear that cache.
 * Separately, the class stores metadata strings as entries under a collection subtree, each named
 * by a key taken from the caller's key string.
 */
package com.bea.security.providers.xacml.store.ldap;

import com.bea.common.security.xacml.DocumentParseException;
import com.bea.common.security.xacml.HashCodeUtil;
import com.bea.common.security.xacml.URISyntaxException;
import com.bea.common.security.xacml.attr.AttributeRegistry;
import com.bea.common.security.xacml.policy.AbstractPolicy;
import com.bea.common.security.xacml.policy.Policy;
import com.bea.common.security.xacml.policy.PolicySetMember;
import com.bea.security.providers.xacml.BasicEvaluationCtx;
import com.bea.security.providers.xacml.store.ApplicableRoleAssignmentPolicyFinder;
import com.bea.security.xacml.ConcurrentModificationException;
import com.bea.security.xacml.EvaluationCtx;
import com.bea.security.xacml.IOException;
import com.bea.security.xacml.Logger;
import com.bea.security.xacml.PolicyStoreException;
import com.bea.security.xacml.cache.resource.MultipleResourceTargetException;
import com.bea.security.xacml.cache.resource.ResourceMatchUtil;
import com.bea.security.xacml.cache.resource.ResourcePolicyIdUtil;
import com.bea.security.xacml.cache.role.MultipleRoleTargetException;
import com.bea.security.xacml.cache.role.RoleMatchUtil;
import com.bea.security.xacml.store.Record;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netscape.ldap.LDAPAttribute;
import netscape.ldap.LDAPAttributeSet;
import netscape.ldap.LDAPConnection;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPSearchResults;

import weblogic.ldap.EmbeddedLDAPChange;
import weblogic.ldap.EmbeddedLDAPChangeListener;
import weblogic.security.spi.Resource;
import weblogic.security.utils.ProviderUtils;
import weblogic.utils.collections.ConcurrentHashMap;
import weblogic.utils.collections.ConcurrentHashSet;
import weblogic.utils.collections.SecondChanceCacheMap;

/**
 * This class implements a LDAP store using the mechanism described in XACML Authorization
 * Role provider schema for WebLogic Server.
 */
public class LDAPRoleAssignmentPolicyStore extends BaseLDAPPolicyStore
        implements ApplicableRoleAssignmentPolicyFinder {
    /**
     * Name handed to callers through getMetaDataElementName.
     */
    private static final String WLS_ROLE_INFO = "WLSRoleInfo";

    /**
     * Marker that every metadata key passed to setMetaDataEntry or getMetaDataEntry must contain;
     * getMetaDataKeyName keeps only the text after its first occurrence, so
     * "RoleCollectionInfo#myColl" names the entry myColl.
     */
    private static final String PCI_KEY = "RoleCollectionInfo#";
    /**
     * Length of the marker, used to skip past it when the entry name is cut out of a key.
     */
    private static final int PCI_KEY_LEN = PCI_KEY.length();
    /**
     * PCI_NAME is the naming attribute of a metadata entry, used both in its DN and in search
     * filters; PCI_VALUE holds the metadata itself as UTF-8 bytes.
     */
    private static final String PCI_NAME = "wlsCollectionName";
    private static final String PCI_VALUE = "wlsXmlFragment";

    /**
     * Metadata entries sit one level below ou=XACMLRoleCollectionInfo under the realm DN, which
     * createHierachy creates; they are written with these object classes and read back with only
     * these two attributes.
     */
    private static final String collectionBaseName = "XACMLRoleCollectionInfo";
    private static final String[] collectionObjClasses = {"top",
                                                          "wlsRoleCollectionInfo"};
    private static final String[] collectionEntryAttrs = {PCI_NAME, PCI_VALUE};

    /**
     * Role policy entries sit anywhere below ou=XACMLRole; load() searches that subtree for this
     * object class together with a status filter.
     */
    private static final String roleBaseName = "XACMLRole";
    private static final String roleObjectclass = "xacmlRoleAssignmentPolicy";
    /**
     * Attributes requested for status 0 and 3 entries and by changeAdd, so that RoleResourceEntry
     * and the scope and role parsing have the document, status, resource scope and role available.
     */
    private static final String[] roleEntryAttrs = {"cn",
                                                    "xacmlVersion",
                                                    "xacmlDocument",
                                                    "xacmlStatus",
                                                    "xacmlResourceScope",
                                                    "xacmlRole"};

    /**
     * Prefix for debug messages so this store's lines can be told apart in a shared log.
     */
    private static final String HEADER = "LDAPRoleAssignmentPolicyStore: ";

    /**
     * Memoizes, per Resource, the merged result of loadRoleAssignmentPolicyForResource, bounded by
     * the inherited cacheCapacity; a cached result goes stale as soon as an index changes, which
     * is why every path that changes an index clears it.
     */
    private final SecondChanceCacheMap roleAssignmentCache;
    /**
     * Unescaped resource scope, then role name, then the set of status 0 entries; an entry without
     * a scope or role sits under the empty string, and many entries may share one role at one
     * scope.
     */
    private final Map<String, Map<String, Set<BaseLDAPPolicyStore.Entry>>> activeRoleAssignmentEntries;
    /**
     * Unescaped resource scope, then role name, then the single status 3 entry; a second entry
     * with the same scope and role replaces the first.
     */
    private final Map<String, Map<String, BaseLDAPPolicyStore.Entry>> entitlementRoleAssignmentEntries;

    /**
     * Field initializers run only after super(...) returns, so both DNs need realmDN to be set by
     * then, and any overridden method that reads them earlier would see null.
     */
    private final String roleBaseDN = "ou=" + roleBaseName + "," + realmDN;
    private final String collectionBaseDN = "ou=" + collectionBaseName + "," + realmDN;

    /**
     * rmu and romu derive the single resource and role named by a policy target; their
     * Multiple...TargetException is caught by the callers, which then leave the value empty.
     */
    private final ResourceMatchUtil rmu;
    private final RoleMatchUtil romu;

    /**
     * Builds a new LDAP role assignment policy store using the mechanism defined in the XACML
     * Authorization Role provider schema for WebLogic Server.
     *
     * @param registry XACML attribute registry
     * @param host the host name to connect to
     * @param port the port number to connect to
     * @param user the DN to bind to
     * @param pass the password to bind with
     * @param useSsl true if SSL is to be used
     * @param trustStore the trustStoreName
     * @param keyStore the keyStoreName
     * @param log the log object
     *
     * @throws LDAPException an error occurred communicating with LDAP
     * @throws DocumentParseException an XACML policy could not be parsed
     * @throws PolicyStoreException an error occurred reading a policy
     * @throws URISyntaxException a URI in a policy could not be parsed
     */
    public LDAPRoleAssignmentPolicyStore(AttributeRegistry registry,
                                         String host,
                                         int port,
                                         String user,
                                         String pass,
                                         boolean useSsl,
                                         String trustStore,
                                         String keyStore,
                                         Logger log) 
            throws LDAPException, DocumentParseException, PolicyStoreException, URISyntaxException {
        // The superclass receives the connection and SSL settings; the fields below are set only
        // after it returns.
        super(registry,
              host,
              port,
              user,
              pass,
              useSsl,
              trustStore,
              keyStore,
              log);
        // The indexes use concurrent maps so that lookups can iterate them without the allEntries
        // lock while writers change them under that lock.
        this.roleAssignmentCache = new SecondChanceCacheMap(cacheCapacity);
        this.activeRoleAssignmentEntries = new ConcurrentHashMap();
        this.entitlementRoleAssignmentEntries = new ConcurrentHashMap();

        // Create utility object instances
        rmu = new ResourceMatchUtil();
        // Matching helpers carry no per-call state here, so one instance of each serves all
        // threads.
        romu = new RoleMatchUtil();
    }

    /**
     * Initializes this LDAP role assignment policy store using the mechanism defined in the XACML
     * Authorization Role provider schema for WebLogic Server.
     *
     * @throws LDAPException an error occurred communicating with LDAP
     * @throws DocumentParseException an XACML policy could not be parsed
     * @throws PolicyStoreException an error occurred reading a policy
     * @throws URISyntaxException a URI in a policy could not be parsed
     */
    public void init() throws LDAPException,
                       DocumentParseException,
                       PolicyStoreException,
                       URISyntaxException {
        // Initialize everything else in the parent class
        super.init();

        // super.init() has already finished here; the bootstrap step below then loads the LDIF
        // XACML role mapper template for this domainName and realmName every time init is called.
        if (log.isDebugEnabled()) {
            log.debug(HEADER + "Entering LDAPRoleAssignmentPolicyStore.init()");
        }

        // Boot strap default templates
        if (log.isDebugEnabled()) {
            log.debug(HEADER + "Loading Bootstrap template");
        }
        // Load default role policies
        ProviderUtils.loadLDIFXACMLRoleMapperTemplate(domainName, realmName);

        if (log.isDebugEnabled()) {
            log.debug(HEADER + "Exiting LDAPRoleAssignmentPolicyStore.init()");
        }
    }

    /**
     * Create the role hierarchy in the LDAP database.
     */
    protected void createHierachy(LDAPConnection ldap)
        throws LDAPException {
        // Parents are created before their children so that each child DN has an existing parent:
        // the role base, its Policies and PolicySets containers, and the metadata collection base.
        addStructuralEntry(ldap, roleBaseDN, false, roleBaseName);
        addStructuralEntry(ldap, "ou=Policies," + roleBaseDN, false, "Policies");
        addStructuralEntry(ldap, "ou=PolicySets," + roleBaseDN, false, "PolicySets");
        addStructuralEntry(ldap, collectionBaseDN, false, collectionBaseName);
    }

    /**
     * Return the base DN for role entries.
     */
    protected String getBaseDN() {
        // Base DN that load() and the superclass use to find role entries.
        return roleBaseDN;
    }

    /**
     * Return the object class of role entries.
     */
    protected String getObjectclass() {
        // Object class that marks role assignment entries in the load filters.
        return roleObjectclass;
    }

    /**
     * Return the name of the role metadata element.
     */
    protected String getMetaDataElementName() {
        return WLS_ROLE_INFO;
    }

    /**
     * Update the attribute set for this store
     */
    protected void addAttributes(int kind, LDAPAttributeSet attributes, String policyId, AbstractPolicy policy) {
        // Empty defaults mean an attribute is added only when a non-empty value is found. Kind 3
        // (entitlement) takes resource and role from the policy id through converter; any other
        // kind reads them from the policy target, so for those kinds policy must be non-null.
        String resource = "";
        String role = "";

        // Role entitlement: resource and role come from the policy id
        if (kind == 3) {
            // When the id yields no RoleResource, both values stay empty and the entry is written
            // without xacmlResourceScope or xacmlRole.
            ResourcePolicyIdUtil.RoleResource rr = converter.getRoleResourceId(policyId);
            if (rr != null) {
                resource = rr.getResourceId();
                role = rr.getRole();
            }
        }
        else {
            // Update resource property
            try {
                // If the target raises MultipleResourceTargetException, resource stays empty and
                // only a debug line records it; the policy is still stored, just without a
                // resource scope, and it then indexes under the empty scope.
                resource = rmu.getTargetResource(policy.getTarget());
            }
            catch (MultipleResourceTargetException e) {
                if (log.isDebugEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append("Unable to generate xacmlResourceScope for ");
                    message.append(policy instanceof Policy ? "Policy" : "PolicySet");
                    message.append(": ");
                    message.append(policy.getId());
                    message.append(" Version: ");
                    message.append(policy.getVersion());
                    log.debug(message.toString());
                }
            }
            // Update role property
            try {
                // Handled independently of the resource, so one of the two attributes can be
                // written while the other is not.
                role = romu.getTargetRole(policy.getTarget());
            }
            catch (MultipleRoleTargetException e) {
                if (log.isDebugEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append("Unable to generate xacmlRole for ");
                    message.append(policy instanceof Policy ? "Policy" : "PolicySet");
                    message.append(": ");
                    message.append(policy.getId());
                    message.append(" Version: ");
                    message.append(policy.getVersion());
                    log.debug(message.toString());
                }
            }
        }

        // A null or empty value adds no attribute. Values are escaped on the way into LDAP, and
        // load() and changeAdd reverse this with unescapeString, so the in-memory indexes hold the
        // original text.
        if (resource != null && !"".equals(resource)) {
            // Escape the value before setting it
            String internalResource = escaper.escapeString(resource);
            if (log.isDebugEnabled()) {
                StringBuilder message = new StringBuilder();
                message.append("Using xacmlResourceScope: ");
                message.append(internalResource);
                log.debug(message.toString());
            }
            attributes.add(new LDAPAttribute("xacmlResourceScope", internalResource));
        }
        if (role != null && !"".equals(role)) {
            // Escape the value before setting it
            String internalRole = escaper.escapeString(role);
            if (log.isDebugEnabled()) {
                StringBuilder message = new StringBuilder();
                message.append("Using xacmlRole: ");
                message.append(internalRole);
                log.debug(message.toString());
            }
            attributes.add(new LDAPAttribute("xacmlRole", internalRole));
        }
    }

    /**
     * Returns the replacement attributes keyed by attribute name, or null when there is nothing to
     * change. Only kind 0 recomputes them, so other kinds keep whatever scope and role were stored
     * earlier. Example: a kind 0 policy whose target gives the resource "app/foo" but raises
     * MultipleRoleTargetException returns a map holding only xacmlResourceScope.
     */
    protected Map<String, LDAPAttribute> modifyAttributes(int kind, AbstractPolicy policy) {
        Map<String, LDAPAttribute> attributes = null;

        // Only active entries get their resource and role recalculated
        if (kind == 0) {
            String resource = "";
            String role = "";

            // Update resource property
            try {
                // Same derivation as in addAttributes; a failure leaves resource empty and
                // produces no xacmlResourceScope replacement.
                resource = rmu.getTargetResource(policy.getTarget());
            }
            catch (MultipleResourceTargetException e) {
                if (log.isDebugEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append("Unable to generate xacmlResourceScope for ");
                    message.append(policy instanceof Policy ? "Policy" : "PolicySet");
                    message.append(": ");
                    message.append(policy.getId());
                    message.append(" Version: ");
                    message.append(policy.getVersion());
                    log.debug(message.toString());
                }
            }
            // Update role property
            try {
                role = romu.getTargetRole(policy.getTarget());
            }
            catch (MultipleRoleTargetException e) {
                if (log.isDebugEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append("Unable to generate xacmlRole for ");
                    message.append(policy instanceof Policy ? "Policy" : "PolicySet");
                    message.append(": ");
                    message.append(policy.getId());
                    message.append(" Version: ");
                    message.append(policy.getVersion());
                    log.debug(message.toString());
                }
            }
            // The map is created lazily, so a caller can tell "nothing to replace" by the null
            // return rather than by an empty map.
            if (resource != null && !"".equals(resource)) {
                // Escape the value before setting it
                String internalResource = escaper.escapeString(resource);
                if (log.isDebugEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append("Using xacmlResourceScope: ");
                    message.append(internalResource);
                    log.debug(message.toString());
                }
                attributes = new HashMap();
                attributes.put("xacmlResourceScope",
                               new LDAPAttribute("xacmlResourceScope", internalResource));
            }
            if (role != null && !"".equals(role)) {
                // Escape the value before setting it
                String internalRole = escaper.escapeString(role);
                if (log.isDebugEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append("Using xacmlRole: ");
                    message.append(internalRole);
                    log.debug(message.toString());
                }
                // The map may already exist from the resource branch; it is created here only when
                // the resource gave nothing.
                if (attributes == null) {
                    attributes = new HashMap();
                }
                attributes.put("xacmlRole",
                               new LDAPAttribute("xacmlRole", internalRole));
            }
        }

        return attributes;
    }

    /**
     * Loads all policies in the database. We only load role assignment policies here.
     *
     * @throws DocumentParseException an XACML policy could not be parsed
     * @throws PolicyStoreException an error occurred reading a policy
     * @throws URISyntaxException a URI in a policy could not be parsed
     */
    protected void load() throws DocumentParseException,
                                 PolicyStoreException,
                                 URISyntaxException {
        // Runs three searches under the role base on one connection, which is released in the
        // finally block even when a search fails; a netscape LDAPException is wrapped in this
        // package's LDAPException.
        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append(HEADER);
            message.append("Entering LDAPRoleAssignmentPolicyStore.load()");
            log.debug(message.toString());
        }
        try {
            // Get the LDAP connection
            LDAPConnection ldap = getConnection();
            try {
                // Load all active role assignment entries from the store
                LDAPSearchResults res = ldap.search(getBaseDN(),
                                                    LDAPConnection.SCOPE_SUB,
                                                    "(&(objectclass=" +
                                                    roleObjectclass +
                                                    ")(xacmlStatus=0))",
                                                    roleEntryAttrs,
                                                    false);
                // getCount reports the results the connection has received so far, so the logged
                // number is informational only.
                if (log.isDebugEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append(HEADER);
                    message.append("Found ");
                    message.append(res.getCount());
                    message.append(" general role assignment policies or policy sets");
                    log.debug(message.toString());
                }

                // For each status 0 entry, only the first value of each attribute is read; a
                // missing or empty xacmlResourceScope or xacmlRole becomes the empty string, which
                // is the key that unscoped lookups reach in their last step.
                while (res.hasMoreElements()) {
                    // Get the next entry
                    LDAPEntry entry = (LDAPEntry) res.next();
                    // Find if resource information is available
                    String resource = "";
                    LDAPAttribute resourceAttr = entry.getAttribute("xacmlResourceScope");
                    if (resourceAttr != null) {
                        String[] values = resourceAttr.getStringValueArray();
                        if (values != null && values.length > 0) {
                            resource = escaper.unescapeString(values[0]);
                        }
                    }
                    // Find if role information is available
                    LDAPAttribute roleAttr = entry.getAttribute("xacmlRole");
                    String role = "";
                    if (roleAttr != null) {
                        String[] values = roleAttr.getStringValueArray();
                        if (values != null && values.length > 0) {
                            role = escaper.unescapeString(values[0]);
                        }
                    }
                    // Cache the Entry's
                    RoleResourceEntry roleEntry = new RoleResourceEntry(entry, resource, role);
                    // Cache the active roleEntry
                    Map<String, Set<BaseLDAPPolicyStore.Entry>> activeMap =
                        activeRoleAssignmentEntries.get(resource);
                    // Nested containers are created when missing. Example: an entry with scope
                    // "app/foo" and role "Admin" ends up in
                    // activeRoleAssignmentEntries["app/foo"]["Admin"].
                    if (activeMap == null) {
                        activeMap = new ConcurrentHashMap();
                        activeRoleAssignmentEntries.put(resource, activeMap);
                    }
                    Set<BaseLDAPPolicyStore.Entry> active = activeMap.get(role);
                    if (active == null) {
                        active = new ConcurrentHashSet();
                        activeMap.put(role, active);
                    }
                    // The set relies on RoleResourceEntry.equals and hashCode, so an equal entry
                    // added twice is kept once.
                    active.add(roleEntry);
                    // Cache interal location for persisting changes
                    allEntries.put(entry.getDN(), roleEntry);
                }

                // Load all 'if referenced' general role assignment entries from the store
                res = ldap.search(getBaseDN(),
                                  LDAPConnection.SCOPE_SUB,
                                  "(&(objectclass=" + 
                                  roleObjectclass +
                                  ")(xacmlStatus=1))",
                                  simpleEntryAttrs,
                                  false);
                // Status 1 entries are fetched with the inherited simpleEntryAttrs and are given a
                // null resource; they go into neither index, so lookups do not return them, and
                // allEntries tracks them by DN for later changes.
                if (log.isDebugEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append(HEADER);
                    message.append("Found ");
                    message.append(res.getCount());
                    message.append(" general 'if referenced' role assignment policies or policy sets");
                    log.debug(message.toString());
                }
                while (res.hasMoreElements()) {
                    // Get the next entry
                    LDAPEntry entry = (LDAPEntry) res.next();
                    // Find if role information is available
                    LDAPAttribute roleAttr = entry.getAttribute("xacmlRole");
                    // Unlike the status 0 path, a missing role here stays null instead of becoming
                    // the empty string.
                    String role = null;
                    if (roleAttr != null) {
                        String[] values = roleAttr.getStringValueArray();
                        if (values != null && values.length > 0) {
                            role = escaper.unescapeString(values[0]);
                        }
                    }
                    // Cache the Entry
                    RoleResourceEntry roleEntry = new RoleResourceEntry(entry, null, role);
                    // Cache in internal location for the persisting changes
                    // Note : we don't store here in 'active' cache
                    allEntries.put(entry.getDN(), roleEntry);
                }

                // Load all entitlement entries from the store
                res = ldap.search(getBaseDN(),
                                  LDAPConnection.SCOPE_SUB,
                                  "(&(objectclass=" +
                                  roleObjectclass +
                                  ")(xacmlStatus=3))",
                                  roleEntryAttrs,
                                  false);
                // Status 3 entries are read with the full attribute list, like status 0 entries,
                // but they go into the one-entry-per-role entitlement index.
                if (log.isDebugEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append(HEADER);
                    message.append("Found ");
                    message.append(res.getCount());
                    message.append(" entitlement role assignment policies");
                    log.debug(message.toString());
                }

                // The resource falls back to the empty string, but an entry with no xacmlRole
                // value is skipped completely: it is neither indexed nor placed in allEntries.
                while (res.hasMoreElements()) {
                    // Get the next entry
                    LDAPEntry entry = (LDAPEntry) res.next();
                    // Find if resource information is available
                    String resource = "";
                    LDAPAttribute resourceAttr = entry.getAttribute("xacmlResourceScope");
                    if (resourceAttr != null) {
                        String[] values = resourceAttr.getStringValueArray();
                        if (values != null && values.length > 0) {
                            resource = escaper.unescapeString(values[0]);
                        }
                    }
                    // Entries without role information are skipped
                    LDAPAttribute roleAttr = entry.getAttribute("xacmlRole");
                    if (roleAttr != null) {
                        String[] values = roleAttr.getStringValueArray();
                        if (values != null && values.length > 0) {
                            String role = escaper.unescapeString(values[0]);
                            // Cache the entry
                            Map<String, BaseLDAPPolicyStore.Entry> entitlementMap =
                                entitlementRoleAssignmentEntries.get(resource);
                            if (entitlementMap == null) {
                                entitlementMap = new ConcurrentHashMap();
                                entitlementRoleAssignmentEntries.put(resource, entitlementMap);
                            }
                            RoleResourceEntry roleEntry = new RoleResourceEntry(entry, resource, role);
                            // put replaces any earlier entry for this scope and role, so when
                            // several entries share both, the one returned last by the search is
                            // kept.
                            entitlementMap.put(role, roleEntry);
                            // Cache internal location for persisting changes
                            allEntries.put(entry.getDN(), roleEntry);
                        }
                    }
                }
            } finally {
                // Clean up
                releaseConnection(ldap);
            }
        } catch (netscape.ldap.LDAPException e) {
            // Wraps the netscape exception in this package's LDAPException, which callers of
            // load() already declare.
            throw new LDAPException(e);
        }

        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append(HEADER);
            message.append("Exiting LDAPRoleAssignmentPolicyStore.load()");
            log.debug(message.toString());
        }
    }

    /**
     * Implements the ApplicableRoleAssignmentPolicyFinder interface.
     */

    public Map<String, Set<Record>> findRoleAssignmentPolicy(EvaluationCtx ctx)
            throws DocumentParseException, IOException, URISyntaxException {
        // Only a BasicEvaluationCtx supplies the resource to look up; any other context returns
        // null, and so does a resource for which no entry applies. The returned map is the
        // instance held in the cache, shared by every caller until the cache is cleared.
        if (ctx instanceof BasicEvaluationCtx) {
            BasicEvaluationCtx bctx = (BasicEvaluationCtx) ctx;
            RoleAssignmentCacheEntry rac =
                retrieveRoleAssignmentEntry(bctx.getResource());
            if (rac != null) {
                return rac.getRoleAssignmentPolicy();
            }
        }
        return null;
    }

    private RoleAssignmentCacheEntry retrieveRoleAssignmentEntry(Resource resource)
            throws DocumentParseException, IOException, URISyntaxException {
        // A cache entry whose map is null still counts as a hit, so a resource with no applicable
        // policies is not recomputed until the next clear.
        RoleAssignmentCacheEntry rac =
            (RoleAssignmentCacheEntry) roleAssignmentCache.get(resource);
        // Two threads may both miss and both build the entry. The build and put hold the index
        // lock, so no index change (each followed by a cache clear) falls between them and leaves
        // a result older than the indexes in the cache.
        if (rac == null) {
            // Holding the allEntries lock keeps writers from changing the indexes while the result
            // is built from them.
            synchronized (allEntries) {
                rac = new RoleAssignmentCacheEntry
                    (loadRoleAssignmentPolicyForResource(resource));
                roleAssignmentCache.put(resource, rac);
            }
        }
        return rac;
    }

    private Map<String, Set<Record>> loadRoleAssignmentPolicyForResource(Resource resource)
        throws DocumentParseException, IOException, URISyntaxException {
        // Collects active records per role into roleAssignment and the first entitlement record
        // per role into entitlementRoleAssignment, then merges the two.
        Map<String, Set<Record>> roleAssignment = new HashMap();
        Map<String, Set<Record>> entitlementRoleAssignment = new HashMap();

        Resource scope = resource;
        // Walks from the resource up through getParentResource, then makes one last pass with a
        // null scope under the empty-string key, so unscoped entries apply to every resource.
        // Example: a resource R whose parent P has no parent visits R.toString(), then
        // P.toString(), then "" - three passes; a null resource makes a single pass with "".
        do {
            String resourceScope = (scope != null) ? scope.toString() : "";

            // Get cached entries for this resource scope
            Map<String, Set<BaseLDAPPolicyStore.Entry>> activeMap =
                activeRoleAssignmentEntries.get(resourceScope);
            if (activeMap != null) {
                // Get any role assignment policy entries with this resource scope
                Iterator<Map.Entry<String, Set<BaseLDAPPolicyStore.Entry>>> i =
                    activeMap.entrySet().iterator();
                while (i.hasNext()) {
                    Map.Entry<String, Set<BaseLDAPPolicyStore.Entry>> mapEntry = i.next();
                    Set<BaseLDAPPolicyStore.Entry> active = mapEntry.getValue();
                    if (active != null) {
                        String roleName = mapEntry.getKey();
                        // calculateKnownMatch always gets the original resource, not the current
                        // scope, and is computed once per role at each level; the result is passed
                        // into every record generated for that role.
                        Collection crs =
                            calculateKnownMatch(resource, roleName);
                        // Active records from every level go into one set per role, so a role with
                        // entries at both R and P gets records from both.
                        Set<Record> records = roleAssignment.get(roleName);
                        if (records == null) {
                            records = new HashSet();
                            roleAssignment.put(roleName, records);
                        }
                        Iterator<BaseLDAPPolicyStore.Entry> j = active.iterator();
                        while (j.hasNext()) {
                            records.add(generateRecord(j.next(), crs));
                        }
                    }
                }
            }

            // Get cached entitlement entries for this resource scope
            Map<String, BaseLDAPPolicyStore.Entry> entitlementMap =
                entitlementRoleAssignmentEntries.get(resourceScope);
            if (entitlementMap != null) {
                // Get any role assignment policy entries with this resource scope
                Iterator<Map.Entry<String, BaseLDAPPolicyStore.Entry>> i =
                    entitlementMap.entrySet().iterator();
                while (i.hasNext()) {
                    Map.Entry<String, BaseLDAPPolicyStore.Entry> mapEntry = i.next();
                    String roleName = mapEntry.getKey();
                    Collection crs =
                        calculateKnownMatch(resource, roleName);
                    // Scopes are visited from most specific to least, so the first entitlement
                    // found for a role wins and shadows any defined for that role at a parent or
                    // at the empty scope.
                    if (!entitlementRoleAssignment.containsKey(roleName)) {
                        entitlementRoleAssignment.put
                            (roleName, 
                             Collections.singleton(generateRecord((BaseLDAPPolicyStore.Entry)
                                                                  mapEntry.getValue(),
                                                                  crs)));
                    }
                }
            }

            if (scope != null) {
                scope = scope.getParentResource();
            }
            else {
                break;
            }
        } while (true);

        // With no active records, the entitlement map is returned on its own, or null when it is
        // empty too.
        if (roleAssignment.isEmpty()) {
            return (!entitlementRoleAssignment.isEmpty()) ? entitlementRoleAssignment : null;
        }
        // Entitlement records join the active set of the same role; a role found only among
        // entitlements keeps the set from Collections.singleton, which cannot be modified.
        Iterator<Map.Entry<String, Set<Record>>> i =
            entitlementRoleAssignment.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry<String, Set<Record>> mapEntry = i.next();
            Set<Record> records = roleAssignment.get(mapEntry.getKey());
            if (records == null) {
                roleAssignment.put(mapEntry.getKey(), mapEntry.getValue());
            }
            else {
                records.addAll(mapEntry.getValue());
            }
        }
        return (!roleAssignment.isEmpty()) ? roleAssignment : null;
    }

    /**
     * Add an entry to the list of policies.
     *
     * @param dn the entry's DN
     * @param policy the XACML policy or policy set. This parameter may be
     *        <b>null</b>.
     * @param status the status of the entry
     * @param resource the resource scope of the entry
     * @param role the role of the entry
     */
    protected void entryAdded(String dn, AbstractPolicy policy, int status, String resource, String role) {
        // Indexes a newly written entry by status under the allEntries lock: 0 into the active
        // index, 1 only into allEntries, 3 into the entitlement index, replacing any entry with
        // the same scope and role. Any other status is recorded nowhere, though the cache is still
        // cleared.
        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append("Entering LDAPRoleAssignmentPolicyStore::entryAdded(");
            message.append(dn);
            message.append(", ");
            message.append(status);
            message.append(")");
            log.debug(message.toString());
        }

        // The entry is built before taking the lock because building it needs no shared state.
        RoleResourceEntry roleEntry = new RoleResourceEntry(dn, policy, status, resource, role);

        // Synchronize against all entries
        synchronized (allEntries) {
            // Cache Entry's
            Map<String, Set<BaseLDAPPolicyStore.Entry>> activeMap;
            Set<BaseLDAPPolicyStore.Entry> active;
            Map<String, BaseLDAPPolicyStore.Entry> entitlementMap;

            switch (status) {
            case 0:
                // Cache the active roleEntry
                activeMap =
                        activeRoleAssignmentEntries.get(resource);
                if (activeMap == null) {
                    activeMap = new ConcurrentHashMap();
                    activeRoleAssignmentEntries.put(resource, activeMap);
                }
                active = activeMap.get(role);
                if (active == null) {
                    active = new ConcurrentHashSet();
                    activeMap.put(role, active);
                }
                active.add(roleEntry);
                // Cache the roleEntry in internal location for persisting changes
                allEntries.put(dn, roleEntry);
                break;
            case 1:
                // Cache the roleEntry in internal location for persisting
                // changes
                allEntries.put(dn, roleEntry);
                break;
            case 3:
                // Cache the roleEntry
                entitlementMap =
                    entitlementRoleAssignmentEntries.get(resource);
                if (entitlementMap == null) {
                    entitlementMap = new ConcurrentHashMap();
                    entitlementRoleAssignmentEntries.put(resource, entitlementMap);
                }
                entitlementMap.put(role, roleEntry);
                // Cache the roleEntry internal location for persisting changes
                allEntries.put(dn, roleEntry);
                break;
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("Refreshing cache");
        }
        // Cleared after the lock is released; the next lookup rebuilds from the updated indexes
        // under the lock.
        roleAssignmentCache.clear();

        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append("Exiting LDAPRoleAssignmentPolicyStore::entryAdded()");
            log.debug(message.toString());
        }
    }

    /**
     * Drops the entry from allEntries by DN, then removes it from the index its status selects,
     * using the resource and role recorded on the entry rather than values read again from LDAP.
     * An entry that is not a RoleResourceEntry is looked up under empty-string keys. Status 1
     * entries are held only in allEntries, so nothing else changes for them.
     */
    protected void entryRemoved(BaseLDAPPolicyStore.Entry entry) {
        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append("Entering LDAPRoleAssignmentPolicyStore::entryRemoved(");
            message.append(entry.getDN());
            message.append(")");
            log.debug(message.toString());
        }

        // Synchronize against all entries
        synchronized (allEntries) {
            allEntries.remove(entry.getDN());

            String role = "";
            String resource = "";
            Map<String, Set<BaseLDAPPolicyStore.Entry>> activeMap;
            Set<BaseLDAPPolicyStore.Entry> active;
            Map<String, BaseLDAPPolicyStore.Entry> entitlementMap;

            switch (entry.getStatus()) {
            case 0:
                if (entry instanceof RoleResourceEntry) {
                    RoleResourceEntry roleEntry = (RoleResourceEntry) entry;
                    resource = roleEntry.getResource();
                    role = roleEntry.getRole();
                }
                activeMap =
                        activeRoleAssignmentEntries.get(resource);
                if (activeMap != null) {
                    active = activeMap.get(role);
                    if (active != null) {
                        // Pruning happens only when this call actually removed the entry. Example:
                        // removing the last active "Admin" entry at "app/foo" removes "Admin" from
                        // the inner map and, if that was its only role, "app/foo" from the outer
                        // map.
                        if (active.remove(entry) && active.isEmpty()) {
                            activeMap.remove(role);
                            if (activeMap.isEmpty()) {
                                activeRoleAssignmentEntries.remove(resource);
                            }
                        }
                    }
                }
                break;
            case 3:
                if (entry instanceof RoleResourceEntry) {
                    RoleResourceEntry roleEntry = (RoleResourceEntry) entry;
                    resource = roleEntry.getResource();
                    role = roleEntry.getRole();
                }
                entitlementMap =
                        entitlementRoleAssignmentEntries.get(resource);
                if (entitlementMap != null) {
                    // Removal is by role key, so whichever entitlement entry currently holds this
                    // scope and role is dropped.
                    entitlementMap.remove(role);
                    if (entitlementMap.isEmpty()) {
                        entitlementRoleAssignmentEntries.remove(resource);
                    }
                }
                break;  
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("Refreshing cache");
        }
        // The cache is cleared whether or not anything matched, so the next lookup reflects the
        // removal.
        roleAssignmentCache.clear();

        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append("Exiting LDAPRoleAssignmentPolicyStore::entryRemoved()");
            log.debug(message.toString());
        }
    }

    /**
     * Register for change notification.
     *
     * @return EmbeddedLDAPChangeListener the change listener
     */
    protected EmbeddedLDAPChangeListener getLDAPChangeListener() {
        // Reacts to embedded LDAP change notifications by change type: 1 reads the entry and
        // indexes it, 2 and 4 remove the DN and then read and index it again, 3 only removes it,
        // and any other type does nothing. Each read uses its own connection, released in a
        // finally block.
        return new EmbeddedLDAPChangeListener() {
            public void entryChanged(EmbeddedLDAPChange change) {
                // Get the changed record
                String dn = change.getEntryName();
                try {
                    // Get the change type
                    int type = change.getChangeType();
                    switch (type) {
                    case 1:
                        LDAPConnection ldap = getConnection();
                        try {
                            // Add it to the store
                            changeAdd(dn, ldap);
                        } finally {
                            releaseConnection(ldap);
                        }
                        break;
                    case 2:
                    case 4:
                        // Remove it from the store
                        changeDelete(dn);
                        // Add it to the store
                        ldap = getConnection();
                        try {
                            changeAdd(dn, ldap);
                        } finally {
                            releaseConnection(ldap);
                        }
                        break;
                    case 3:
                        // Remove it from the store
                        changeDelete(dn);
                        break;
                    }
                } catch (LDAPException e) {
                    // The listener's caught failures are only logged at debug level; the indexes
                    // keep whatever state they reached before the failure.
                    if (log.isDebugEnabled()) {
                        log.debug("Failed to change notification from LDAP",
                                  e);
                    }
                } catch (DocumentParseException e) {
                    if (log.isDebugEnabled()) {
                        log.debug("Failed to parse record identified in change notification from LDAP",
                                  e);
                    }
                } catch (PolicyStoreException e) {
                    if (log.isDebugEnabled()) {
                        log.debug("Failed to honor change notification from LDAP",
                                  e);
                    }
                } catch (URISyntaxException e) {
                    if (log.isDebugEnabled()) {
                        log.debug("Failed to honor change notification from LDAP",
                                  e);
                    }
                }
                // Runs after any of the caught failures too, so lookups rebuild from the indexes
                // as they now stand.
                roleAssignmentCache.clear();
            }
        };
    }

    /**
     * Reads the DN with roleEntryAttrs and indexes it under the allEntries lock by its
     * xacmlStatus. A failed read is wrapped in this package's LDAPException, and nothing in the
     * indexes changes.
     */
    private void changeAdd(String dn, LDAPConnection ldap)
            throws LDAPException, DocumentParseException, IOException, URISyntaxException {

        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append("Entering changeAdd(");
            message.append(dn);
            message.append(")");
            log.debug(message.toString());
        }

        LDAPEntry entry = null;
        try {
            entry = ldap.read(dn, roleEntryAttrs);
        }
        catch (netscape.ldap.LDAPException e) {
            throw new LDAPException(e);
        }
        // With no xacmlStatus value the entry is treated as status 0; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        int status = 0;
        LDAPAttribute stat = entry.getAttribute("xacmlStatus");
        if (stat != null) {
            String[] values = stat.getStringValueArray();
            if (values != null && values.length > 0) {
                status = Integer.parseInt(values[0]);
            }
        }
        // Cache the Entry
        // Find if resource information is available
        String resource = "";
        LDAPAttribute resourceAttr = entry.getAttribute("xacmlResourceScope");
        if (resourceAttr != null) {
            String[] values = resourceAttr.getStringValueArray();
            if (values != null && values.length > 0) {
                resource = escaper.unescapeString(values[0]);
            }
        }
        // Find if role information is available
        String role = "";
        LDAPAttribute roleAttr = entry.getAttribute("xacmlRole");
        if (roleAttr != null) {
            String[] values = roleAttr.getStringValueArray();
            if (values != null && values.length > 0) {
                role = escaper.unescapeString(values[0]);
            }
        }
        // Built before the lock because building it can throw URISyntaxException and needs no
        // shared state.
        RoleResourceEntry roleEntry = new RoleResourceEntry(entry, resource, role);            
        // Synchronize against all entries
        synchronized (allEntries) {
            Map<String, Set<BaseLDAPPolicyStore.Entry>> activeMap;
            Set<BaseLDAPPolicyStore.Entry> active;
            Map<String, BaseLDAPPolicyStore.Entry> entitlementMap;

            // Same three-way split as entryAdded; a status other than 0, 1 or 3 is recorded
            // nowhere.
            switch (status) {
            case 0:
                // Cache the active roleEntry
                activeMap =
                        activeRoleAssignmentEntries.get(resource);
                if (activeMap == null) {
                    activeMap = new ConcurrentHashMap();
                    activeRoleAssignmentEntries.put(resource, activeMap);
                }
                active = activeMap.get(role);
                if (active == null) {
                    active = new ConcurrentHashSet();
                    activeMap.put(role, active);
                }
                active.add(roleEntry);
                allEntries.put(dn, roleEntry);
                break;
            case 1:
                // Cache the roleEntry in internal location for persisting
                // changes
                allEntries.put(dn, roleEntry);
                break;
            case 3:
                entitlementMap =
                    entitlementRoleAssignmentEntries.get(resource);
                if (entitlementMap == null) {
                    entitlementMap = new ConcurrentHashMap();
                    entitlementRoleAssignmentEntries.put(resource, entitlementMap);
                }
                entitlementMap.put(role, roleEntry);
                allEntries.put(dn, roleEntry);
                break;
            }
        }
    }

    /**
     * allEntries.remove returns the tracked entry, so a DN that was never indexed leaves
     * everything unchanged; the index keys come from the entry as it was recorded.
     */
    private void changeDelete(String dn) {
        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append("Entering changeDelete(");
            message.append(dn);
            message.append(")");
            log.debug(message.toString());
        }

        // Synchronize against all entries
        synchronized (allEntries) {
            BaseLDAPPolicyStore.Entry entry = allEntries.remove(dn);
            if (entry != null) {
                String role = "";
                String resource = "";
                Map<String, Set<BaseLDAPPolicyStore.Entry>> activeMap;
                Set<BaseLDAPPolicyStore.Entry> active;
                Map<String, BaseLDAPPolicyStore.Entry> entitlementMap;

                switch (entry.getStatus()) {
                case 0:
                    if (entry instanceof RoleResourceEntry) {
                        RoleResourceEntry roleEntry = (RoleResourceEntry) entry;
                        resource = roleEntry.getResource();
                        role = roleEntry.getRole();
                    }
                    activeMap =
                            activeRoleAssignmentEntries.get(resource);
                    if (activeMap != null) {
                        active = activeMap.get(role);
                        if (active != null) {
                            // Unlike entryRemoved, the set is pruned whenever it ends up empty,
                            // whether or not this call removed anything.
                            active.remove(entry);
                            if (active.isEmpty()) {
                                activeMap.remove(role);
                                if (activeMap.isEmpty()) {
                                    activeRoleAssignmentEntries.remove(resource);
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    if (entry instanceof RoleResourceEntry) {
                        RoleResourceEntry roleEntry = (RoleResourceEntry) entry;
                        resource = roleEntry.getResource();
                        role = roleEntry.getRole();
                    }
                    entitlementMap =
                            entitlementRoleAssignmentEntries.get(resource);
                    if (entitlementMap != null) {
                        // Removal is by role key, the same as in entryRemoved.
                        entitlementMap.remove(role);
                        if (entitlementMap.isEmpty()) {
                            entitlementRoleAssignmentEntries.remove(resource);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Wraps a lookup result so that a null map can sit in roleAssignmentCache and be told apart
     * from a cache miss in retrieveRoleAssignmentEntry.
     */
    private static class RoleAssignmentCacheEntry {
        private Map<String, Set<Record>> roleAssignmentPolicy;

        public RoleAssignmentCacheEntry
                (Map<String, Set<Record>> roleAssignmentPolicy) {
            this.roleAssignmentPolicy = roleAssignmentPolicy;
        }

        public Map<String, Set<Record>> getRoleAssignmentPolicy() {
            return roleAssignmentPolicy;
        }

    }

    /**
     * Class that encapsulates the role and resource values inside an entry
     */
    protected class RoleResourceEntry extends BaseLDAPPolicyStore.Entry {
        /**
         * role and resource are the keys under which this entry sits in an index; removal looks
         * them up here, so they must keep matching those keys, which update maintains.
         */
        private String role;
        private String resource;

        /**
         * Built from a DN and a parsed policy, as entryAdded does when the store writes an entry
         * itself.
         */
        public RoleResourceEntry(String dn, AbstractPolicy policy, int status, String resource, String role) {
            super(dn, policy, status);
            this.resource = resource;
            this.role = role;
        }

        /**
         * Built from an LDAP search or read result; the superclass parses it, which can throw
         * URISyntaxException.
         */
        public RoleResourceEntry(LDAPEntry entry, String resource, String role)
            throws URISyntaxException {
            super(entry);
            this.resource = resource;
            this.role = role;
        }

        public String getResource() {
            return resource;
        }

        public String getRole() {
            return role;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!super.equals(object)) {
                return false;
            }
            if (!(object instanceof RoleResourceEntry)) {
                return false; 
            }
            RoleResourceEntry entry = (RoleResourceEntry) object;
            return (role == entry.role ||
                    (role != null &&
                     role.equals(entry.role) &&
                     resource == entry.resource) ||
                    (resource != null &&
                     resource.equals(entry.resource)));
        }

        public int hashCode() {
            int result = super.hashCode();
            HashCodeUtil.hash(result, resource);
            HashCodeUtil.hash(result, role);
            return result;
        }

        /**
         * Applies the base update, then moves the entry within the active index when its status,
         * scope or role changed. A null or identical resource or role counts as unchanged, and the
         * entitlement index is not touched here.
         */
        protected void update(AbstractPolicy policy,
                              int newStatus,
                              String resource,
                              String role) {
            if (log.isDebugEnabled()) {
                StringBuilder message = new StringBuilder();
                message.append("Entering LDAPRoleAssignmentPolicyStore::update()");
                log.debug(message.toString());
            }

            // Read before super.update so that the comparison uses the status this entry had when
            // it was indexed.
            int oldStatus = getStatus();
            super.update(policy, newStatus, resource, role);

            boolean resourceChanged = (resource != null && this.resource != resource &&
                                       !resource.equals(this.resource));
            boolean roleIdchanged = (role != null && this.role != role &&
                                     !role.equals(this.role));
            boolean statusChanged = (oldStatus != newStatus ||
                                     resourceChanged || roleIdchanged);

            // Status changes
            boolean remove = (oldStatus == 0 &&
                              statusChanged);
            boolean add = (newStatus == 0 &&
                           statusChanged);

            synchronized (allEntries) {
                Map<String, Set<BaseLDAPPolicyStore.Entry>> activeMap;
                Set<BaseLDAPPolicyStore.Entry> active;

                // The old this.resource and this.role are needed for this removal, which is why
                // the fields are assigned only afterwards.
                if (remove) {
                    // Need to remove this entry from the old 'active' cache
                    activeMap =
                            activeRoleAssignmentEntries.get(this.resource);
                    if (activeMap != null) {
                        active = activeMap.get(this.role);
                        if (active != null && active.remove(RoleResourceEntry.this) && active.isEmpty()) {
                            activeMap.remove(this.role);
                            if (activeMap.isEmpty()) {
                                activeRoleAssignmentEntries.remove(this.resource);
                            }
                        }
                    }
                }
                if (add) {
                    // Need to add this entry to the new 'active' cache
                    if (!resourceChanged) resource = (this.resource != null) ? this.resource : "";
                    if (!roleIdchanged) role = (this.role != null) ? this.role : "";
                    activeMap =
                            activeRoleAssignmentEntries.get(resource);
                    if (activeMap == null) {
                        activeMap = new ConcurrentHashMap();
                        activeRoleAssignmentEntries.put(resource, activeMap);
                    }
                    active = activeMap.get(role);
                    if (active == null) {
                        active = new ConcurrentHashSet();
                        activeMap.put(role, active);
                    }
                    active.add(this);
                }
                // The fields follow the keys just used, so a later removal or update finds the
                // entry where it was placed.
                if (resourceChanged || add) {
                    this.resource = resource;
                }
                if (roleIdchanged || add) {
                    this.role = role;
                }
            }
            if (log.isDebugEnabled()) {
                log.debug("Refreshing cache");
            }
            // Cleared after the lock is released, as in entryAdded and entryRemoved.
            roleAssignmentCache.clear();

            if (log.isDebugEnabled()) {
                StringBuilder message = new StringBuilder();
                message.append("Exiting LDAPRoleAssignmentPolicyStore::update()");
                log.debug(message.toString());
            }
        }
    }

    /**
     * Writes the metadata as a new entry; when one with the same name exists it is deleted and
     * added again, which replaces it. A null metaData writes an entry without the value attribute,
     * which both readers skip. If the delete finds nothing, or the second add finds an entry
     * again, another writer got in between and ConcurrentModificationException is thrown; any
     * other failure of the first add becomes PolicyStoreException.
     */
    public void setMetaDataEntry(String metaDataKey, String metaData)
        throws PolicyStoreException {
        metaDataKey = getMetaDataKeyName(metaDataKey);

        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append(HEADER);
            message.append("setMetaDataEntry");
            message.append("(");
            message.append(metaDataKey);
            message.append(")");
            log.debug(message.toString());
        }

        try {
            // Get the LDAP connection
            LDAPConnection ldap = getConnection();
            try {
                // Example: key "RoleCollectionInfo#myColl" gives the DN
                // wlsCollectionName=myColl,ou=XACMLRoleCollectionInfo,<realm DN>, with myColl in
                // its escaped form.
                String name = PCI_NAME + "=" + metaDataKey + "," + collectionBaseDN;

                // Add the new entry
                LDAPAttributeSet attributes = new LDAPAttributeSet();
                attributes.add(new LDAPAttribute("objectclass",
                                                 collectionObjClasses));
                attributes.add(new LDAPAttribute(PCI_NAME, metaDataKey));
                if (metaData != null) {
                    // The text is stored as UTF-8 bytes; getMetaDataEntry and
                    // readAllMetaDataEntries decode it with the same charset.
                    attributes.add(new LDAPAttribute(PCI_VALUE, 
                                                     metaData.getBytes("UTF8")));
                }

                LDAPEntry entry = new LDAPEntry(name, attributes);
                try {
                    ldap.add(entry);
                }
                catch (netscape.ldap.LDAPException e) {
                    if (e.getLDAPResultCode() == e.ENTRY_ALREADY_EXISTS) {
                        // Replace the existing entry
                        try {
                            ldap.delete(entry.getDN());
                        }
                        catch (netscape.ldap.LDAPException e2) {
                            if (e2.getLDAPResultCode() == e2.NO_SUCH_OBJECT) {
                                if (log.isDebugEnabled()) {
                                    StringBuilder message = new StringBuilder();
                                    message.append(HEADER);
                                    message.append("Exiting setMetaDataEntry()");
                                    message.append(" -- concurrent modification");
                                    log.debug(message.toString());
                                }
                                throw new ConcurrentModificationException(e2);
                            }
                            throw new LDAPException(e2);
                        }

                        // A failure of this second add escapes the inner catch and is handled by
                        // the outer one: ENTRY_ALREADY_EXISTS there means another writer
                        // re-created the entry in the meantime.
                        ldap.add(entry);
                    }
                    else {
                        throw new PolicyStoreException(e);
                    }
                }
            } finally {
                // Clean up
                releaseConnection(ldap);
            }
        } catch (netscape.ldap.LDAPException e) {
            if (e.getLDAPResultCode() == e.ENTRY_ALREADY_EXISTS) {
                if (log.isDebugEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append(HEADER);
                    message.append("Exiting setMetaDataEntry()");
                    message.append(" -- concurrent modification");
                    log.debug(message.toString());
                }
                throw new ConcurrentModificationException(e);
            }
            else {
                throw new LDAPException(e);
            }
        } catch (UnsupportedEncodingException e) {
            throw new PolicyStoreException(e);
        }
    }

    /**
     * Searches one level below the collection base for the escaped name and returns the first
     * value it finds, decoded as UTF-8, or null when there is no entry or no value. The finally
     * block releases the connection even on the early return.
     */
    public String getMetaDataEntry(String metaDataKey) throws PolicyStoreException {
        metaDataKey = getMetaDataKeyName(metaDataKey);

        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append(HEADER);
            message.append("getMetaDataEntry");
            message.append("(");
            message.append(metaDataKey);
            message.append(")");
            log.debug(message.toString());
        }

        try {
            // Get the LDAP connection
            LDAPConnection ldap = getConnection();
            LDAPSearchResults res = null;
            try {
                // Find the metadata entry with this key
                res = ldap.search(collectionBaseDN,
                                  LDAPConnection.SCOPE_ONE,
                                  PCI_NAME + "=" + metaDataKey,
                                  collectionEntryAttrs,
                                  false);

            // Entries without the value attribute are passed over, so a later match can still
            // supply the result.
            while (res.hasMoreElements()) {
                LDAPEntry entry = res.next();
                if (entry != null) {
                    LDAPAttribute metaDataAttr = entry.getAttribute(PCI_VALUE);
                    if (metaDataAttr != null) {
                        byte[][] values = metaDataAttr.getByteValueArray();
                        if (values != null && values.length > 0) {
                            return new String(values[0], "UTF8");
                        }
                    }
                }
            }
            } finally {
                // Clean up
                releaseConnection(ldap);
            }
        } catch (netscape.ldap.LDAPException e) {
            throw new LDAPException(e);
        } catch (UnsupportedEncodingException e) {
            throw new PolicyStoreException(e);
        }
        return null;
    }

    /**
     * Rejects a null key, a key without the marker, and a key with nothing after the marker; text
     * before the first marker is dropped, so "xRoleCollectionInfo#k" and "RoleCollectionInfo#k"
     * name the same entry. The result is escaped before use in a DN or filter.
     */
    private String getMetaDataKeyName(String metaDataKey)
        throws PolicyStoreException {
        if (metaDataKey == null) {
            throw new PolicyStoreException("Key not supplied!");
        }
        int i = metaDataKey.indexOf(PCI_KEY);
        if (i == -1) {
            throw new PolicyStoreException("Unknown key!");
        }
        metaDataKey = metaDataKey.substring(i + PCI_KEY_LEN);
        if (metaDataKey.length() == 0) {
            throw new PolicyStoreException("Key name not supplied!");
        }
        return escaper.escapeString(metaDataKey);
    }

    /**
     * Returns the values of all metadata entries, not their names, in search result order; entries
     * without a value are skipped, and the list is empty when there are none.
     */
    public List<String> readAllMetaDataEntries() throws PolicyStoreException {

        if (log.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
            message.append(HEADER);
            message.append("readAllMetaDataEntries()");
            log.debug(message.toString());
        }

        List<String> metaDataList = new LinkedList<String>();
        try {
            // Get the LDAP connection
            LDAPConnection ldap = getConnection();
            LDAPSearchResults res = null;
            try {
                // Load all metadata entries from the store
                res = ldap.search(collectionBaseDN,
                                  LDAPConnection.SCOPE_ONE,
                                  PCI_NAME + "=*",
                                  collectionEntryAttrs,
                                  false);

            while (res.hasMoreElements()) {
                LDAPEntry entry = res.next();
                if (entry != null) {
                    LDAPAttribute metaDataAttr = entry.getAttribute(PCI_VALUE);
                    if (metaDataAttr != null) {
                        byte[][] values = metaDataAttr.getByteValueArray();
                        if (values != null && values.length > 0) {
                            metaDataList.add(new String(values[0], "UTF8"));
                        }
                    }
                }
            }
            } finally {
                releaseConnection(ldap);
            }
        } catch (netscape.ldap.LDAPException e) {
            throw new LDAPException(e);
        } catch (UnsupportedEncodingException e) {
            throw new PolicyStoreException(e);
        }
        return metaDataList;
    }
}
