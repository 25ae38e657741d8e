/*
 * Runs the LDAP-backed role assignment policy store against an in-memory directory that is built
 * fresh for each test on a free loopback port, with the store's XACMLRole schema merged into the
 * standard one. Each test gets a store from open(), which runs init() and then polls until the
 * five default roles show in a lookup of "/", because entries reach the store's caches through a
 * change feed. Policies are written either by the store itself or by addEntry on a separate admin
 * connection. Lookups go through find(), which turns results into sorted role-to-id maps so they
 * compare as strings, and await() retries a lookup until the feed has delivered a change.
 */
package com.bea.security.providers.xacml.store.ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bea.common.security.xacml.DocumentParseException;
import com.bea.common.security.xacml.attr.AttributeRegistry;
import com.bea.common.security.xacml.policy.AbstractPolicy;
import com.bea.security.providers.xacml.BasicEvaluationCtx;
import com.bea.security.xacml.Logger;
import com.bea.security.xacml.PolicyStoreException;
import com.bea.security.xacml.store.Record;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.schema.Schema;

import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import weblogic.security.spi.Resource;

/**
 * The role assignment store against an in-memory directory on 127.0.0.1.
 */
class LDAPRoleAssignmentPolicyStoreTest {
    /**
     * Bind DN that the server config accepts with the password "secret"; both the store and the
     * plain connection bind as it.
     */
    private static final String ADMIN = "cn=Admin,dc=mydomain";
    /**
     * Container for policy entries, each named cn=<policy id> under it; addEntry builds such a DN
     * by putting "cn=<id>," in front of "ou=P".
     */
    private static final String POLICIES = "ou=Policies,ou=XACMLRole,ou=myrealm,dc=mydomain";
    /**
     * Admin's default policy id, printed the way a one-element TreeSet prints.
     */
    private static final String DEFAULTS = "[urn:xacml:default-role:Admin]";
    /**
     * Key set of a lookup where only the defaults apply, in TreeMap order; open() and the last
     * check of the lookup test both wait for it.
     */
    private static final String ROLES = "[Admin, Anonymous, Deployer, Monitor, Operator]";
    /**
     * Claims debug is enabled but drops every message, so the store's debug branches run without
     * output.
     */
    private static final Logger LOG = new Logger() {
        public boolean isDebugEnabled() {
            return true;
        }

        public void debug(String msg) {
        }

        public void debug(String msg, Throwable t) {
        }
    };

    /**
     * A new server is made per test, so no entries carry over between tests.
     */
    private InMemoryDirectoryServer server;
    /** A plain connection to the directory, as another writer's. */
    private LDAPConnection ldap;

    /** A resource named by a path; its parent is the path without the last part. */
    static final class PathResource implements Resource {
        /**
         * Slash-separated path; the root is "/" and a part never ends in a slash.
         */
        private final String path;

        PathResource(String path) {
            this.path = path;
        }

        public Resource getParentResource() {
            // For "/shop/cart" the last slash is at 5, giving parent "/shop"; for "/shop" it is at
            // 0, giving null, so a top-level path or "/" has no parent.
            int i = path.lastIndexOf('/');
            return (i > 0) ? new PathResource(path.substring(0, i)) : null;
        }

        public String toString() {
            return path;
        }

        /**
         * Equality and hash follow the path alone, so two instances for the same path are
         * interchangeable as map keys.
         */
        public boolean equals(Object o) {
            return o instanceof PathResource && path.equals(((PathResource) o).path);
        }

        public int hashCode() {
            return path.hashCode();
        }
    }

    @BeforeEach
    void startDirectory() throws Exception {
        // dc=mydomain is the only base DN; its root entry has to be added before anything can go
        // below it.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=mydomain");
        config.addAdditionalBindCredentials(ADMIN, "secret");
        // Port 0 lets the system pick a free port, which is read back with getListenPort() after
        // startListening().
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig(
            "ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        // The store's schema file is loaded from the same package as BaseLDAPPolicyStore and
        // merged with the default standard schema, so standard classes such as domain still
        // validate.
        config.setSchema(Schema.mergeSchemas(Schema.getDefaultStandardSchema(), Schema.getSchema(
            BaseLDAPPolicyStore.class.getResourceAsStream("XACMLRoleSchema.ldif"))));
        // A non-zero limit turns on the in-memory server's change log, which keeps at most the
        // last 1000 changes.
        config.setMaxChangeLogEntries(1000);
        server = new InMemoryDirectoryServer(config);
        server.add("dn: dc=mydomain", "objectClass: top", "objectClass: domain", "dc: mydomain");
        // The root entry above goes straight into the server object, so no connection is needed
        // before listening starts.
        server.startListening();
        // Admin connection that writes to the directory outside the store; it is closed in
        // stopDirectory.
        ldap = new LDAPConnection("127.0.0.1", server.getListenPort(), ADMIN, "secret");
    }

    @AfterEach
    void stopDirectory() {
        // The connection is closed before shutDown(true), which also drops any connections the
        // stores still hold.
        ldap.close();
        server.shutDown(true);
    }

    private LDAPRoleAssignmentPolicyStore open() throws Exception {
        // Each call builds a new store on the same running directory, so a second open() acts as a
        // restart with earlier entries still present.
        LDAPRoleAssignmentPolicyStore store = new LDAPRoleAssignmentPolicyStore(
            new AttributeRegistry(), "127.0.0.1", server.getListenPort(), ADMIN, "secret",
            false, null, null, LOG);
        store.init();
        // The default roles init() writes reach the store through its change feed
        await(ROLES, () -> find(store, "/").keySet());
        return store;
    }

    /** Waits up to 5 s for a lookup to show the expected value (changes come by the feed). */
    private static void await(String expected, Callable<Object> lookup) throws Exception {
        // Up to 100 tries, 50 ms apart, about 5 s in all; String.valueOf makes a null lookup
        // compare equal to "null".
        for (int i = 0; i < 100 && !expected.equals(String.valueOf(lookup.call())); i++) {
            Thread.sleep(50);
        }
        // The final check reports the last value seen if the wait timed out, instead of returning
        // quietly.
        assertEquals(expected, String.valueOf(lookup.call()));
    }

    /** An XACML role assignment policy for a role, on a resource or (null) globally. */
    private static AbstractPolicy policy(String id, String resource, String role) throws Exception {
        // XML Schema string type, used for both attribute values in the match.
        String s = "http://www.w3.org/2001/XMLSchema#string";
        // Template whose first %s is the value to compare and whose second is the attribute id.
        String match = "<ResourceMatch MatchId='urn:oasis:names:tc:xacml:1.0:function:string-equal'>"
            + "<AttributeValue DataType='" + s + "'>%s</AttributeValue>"
            + "<ResourceAttributeDesignator AttributeId='%s' DataType='" + s + "'/></ResourceMatch>";
        // The Target always matches the role and matches the resource-id only when resource is
        // non-null, so policy("x", null, "Buyer") yields a role-only policy with one Permit rule.
        return AbstractPolicy.read(
            "<Policy xmlns='urn:oasis:names:tc:xacml:2.0:policy:schema:os' PolicyId='" + id
            + "' Version='1.0' RuleCombiningAlgId="
            + "'urn:oasis:names:tc:xacml:1.0:rule-combining-algorithm:first-applicable'>"
            + "<Target><Resources><Resource>"
            + (resource != null ? String.format(match, resource,
                   "urn:oasis:names:tc:xacml:1.0:resource:resource-id") : "")
            + String.format(match, role, "urn:oasis:names:tc:xacml:2.0:subject:role")
            + "</Resource></Resources></Target><Rule RuleId='r' Effect='Permit'/></Policy>");
    }

    /** Role to sorted policy ids found for a resource path (empty for none). */
    private static Map<String, Set<String>> find(LDAPRoleAssignmentPolicyStore store, String path)
        throws Exception {
        // The result is keyed by role name; a null result is treated the same as no roles.
        Map<String, Set<Record>> found =
            store.findRoleAssignmentPolicy(new BasicEvaluationCtx(new PathResource(path)));
        // TreeMap and TreeSet sort their contents, so toString gives stable text such as "[Admin,
        // Anonymous, ...]" whatever order the store returned.
        Map<String, Set<String>> ids = new TreeMap<String, Set<String>>();
        if (found == null) {
            return ids;
        }
        for (Map.Entry<String, Set<Record>> e : found.entrySet()) {
            Set<String> set = new TreeSet<String>();
            for (Record r : e.getValue()) {
                set.add(r.getPolicy().getId().toString());
            }
            ids.put(e.getKey(), set);
        }
        return ids;
    }

    /** Adds a policy entry directly to the directory, as another writer would. */
    private void addEntry(String id, String resource, String role, int status) throws Exception {
        // For id "urn:test:buyers" the DN becomes
        // "cn=urn:test:buyers,ou=Policies,ou=XACMLRole,ou=myrealm,dc=mydomain"; the policy
        // document is stored as UTF-8 bytes beside status, scope and role.
        ldap.add(new com.unboundid.ldap.sdk.Entry(POLICIES.replace("ou=P", "cn=" + id + ",ou=P"),
            new Attribute("objectClass", "top", "xacmlRoleAssignmentPolicy"),
            new Attribute("cn", id), new Attribute("xacmlVersion", "1.0"),
            new Attribute("xacmlStatus", Integer.toString(status)),
            new Attribute("xacmlResourceScope", resource), new Attribute("xacmlRole", role),
            new Attribute("xacmlDocument",
                          policy(id, resource, role).getDocument().getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    void initCreatesHierarchyLoadsTemplateAndExistingPolicies() throws Exception {
        // The first open() runs against an empty realm, so init() has to create every container
        // checked below.
        open();
        for (String dn : new String[] {"ou=XACMLRole,ou=myrealm,dc=mydomain", POLICIES,
                                       "ou=PolicySets,ou=XACMLRole,ou=myrealm,dc=mydomain",
                                       "ou=XACMLRoleCollectionInfo,ou=myrealm,dc=mydomain",
                                       "cn=urn:xacml:default-role:Admin," + POLICIES}) {
            // The DN is passed as the failure message to show which entry is missing.
            assertNotNull(server.getEntry(dn), dn);
        }
        // Statuses as the tests use them: 0 shows in lookups, 1 is hidden, and 3 is given to
        // urn:xacml:entitlement ids.
        addEntry("urn:test:buyers", "/shop", "Buyer", 0);
        addEntry("urn:test:kept", "/shop", "Keeper", 1);
        addEntry("urn:xacml:entitlement:role:%2Fshop:Clerk", "/shop", "Clerk", 3);

        // A restart finds the policies written before and the realm's default roles
        Map<String, Set<String>> found = find(open(), "/shop/cart");
        assertEquals("[urn:test:buyers]", found.get("Buyer").toString());
        assertEquals("[urn:xacml:entitlement:role:%2Fshop:Clerk]", found.get("Clerk").toString());
        assertEquals(DEFAULTS, found.get("Admin").toString());
        // 7 is the five default roles plus Buyer and Clerk; Keeper, stored with status 1, is
        // absent.
        assertEquals(7, found.size());
    }

    @Test
    void lookupMergesActiveScopesAndTakesNearestEntitlement() throws Exception {
        LDAPRoleAssignmentPolicyStore store = open();
        // Buyer policies are at cart scope, shop scope, global scope (null resource) and an
        // unrelated /other scope.
        store.setPolicy(policy("urn:test:cart-buyers", "/shop/cart", "Buyer"), 0);
        store.setPolicy(policy("urn:test:shop-buyers", "/shop", "Buyer"), 0);
        store.setPolicy(policy("urn:test:all-buyers", null, "Buyer"), 0);
        store.setPolicy(policy("urn:test:other-buyers", "/other", "Buyer"), 0);
        // Clerk has entitlements at both /shop/cart and /shop, Buyer only at /shop.
        store.setPolicy(policy("urn:xacml:entitlement:role:%2Fshop%2Fcart:Clerk", null, "Clerk"), 3);
        store.setPolicy(policy("urn:xacml:entitlement:role:%2Fshop:Clerk", null, "Clerk"), 3);
        store.setPolicy(policy("urn:xacml:entitlement:role:%2Fshop:Buyer", null, "Buyer"), 3);

        // Looking up /shop/cart, Buyer gathers the cart, shop and global policies but not /other,
        // plus the /shop entitlement because no cart-level Buyer entitlement exists; Clerk gets
        // only the /shop/cart entitlement and not the farther /shop one.
        Map<String, Set<String>> found = find(store, "/shop/cart");
        assertEquals("[urn:test:all-buyers, urn:test:cart-buyers, urn:test:shop-buyers, "
                     + "urn:xacml:entitlement:role:%2Fshop:Buyer]", found.get("Buyer").toString());
        assertEquals("[urn:xacml:entitlement:role:%2Fshop%2Fcart:Clerk]", found.get("Clerk").toString());
        assertEquals(7, found.size());

        // Entitlements alone; the store's own changes come back through its feed
        store.deletePolicy(new URI("urn:test:all-buyers"));
        // At /shop, with the global policy gone, Buyer keeps the shop policy and the /shop
        // entitlement; the cart policies lie below the looked-up path.
        await("[urn:test:shop-buyers, urn:xacml:entitlement:role:%2Fshop:Buyer]",
              () -> find(store, "/shop").get("Buyer"));
        // At /shop the nearest Clerk entitlement is the /shop one, because the /shop/cart one is
        // deeper than the lookup.
        assertEquals("[urn:xacml:entitlement:role:%2Fshop:Clerk]",
                     find(store, "/shop").get("Clerk").toString());
        // /other/x now sees only the /other policy, since the global one has been deleted.
        await("[urn:test:other-buyers]", () -> find(store, "/other/x").get("Buyer"));
        // A path with no policies goes back to just the five defaults, with no Buyer or Clerk key.
        await(ROLES, () -> find(store, "/none").keySet());
    }

    @Test
    void writtenRestatusedAndDeletedPoliciesShowInLookups() throws Exception {
        LDAPRoleAssignmentPolicyStore store = open();
        URI id = new URI("urn:test:auditors");
        // Written with status 1, so the awaits below expect "null" until the status changes.
        store.setPolicy(policy(id.toString(), "/books", "Auditor"), 1);
        await("null", () -> find(store, "/books").get("Auditor"));

        // Setting status 0 makes the policy show in lookups and also rewrites xacmlStatus on the
        // directory entry.
        store.setPolicyStatus(id, 0);
        await("[urn:test:auditors]", () -> find(store, "/books").get("Auditor"));
        assertEquals("0", server.getEntry("cn=urn:test:auditors," + POLICIES)
                                .getAttributeValue("xacmlStatus"));

        // Rewriting moves the policy to its new resource
        store.setPolicy(policy(id.toString(), "/ledger", "Auditor"), 0);
        // The earlier /books match has to disappear and the /ledger one has to appear, which shows
        // the old scope is dropped rather than kept.
        await("null", () -> find(store, "/books").get("Auditor"));
        await("[urn:test:auditors]", () -> find(store, "/ledger").get("Auditor"));

        // The feed reapplies the store's own changes by delete and read: let it pass first
        Thread.sleep(500);
        // Status 1 hides the policy again at its new scope.
        store.setPolicyStatus(id, 1);
        await("null", () -> find(store, "/ledger").get("Auditor"));

        // A status-1 policy read at start-up becomes active again
        LDAPRoleAssignmentPolicyStore restarted = open();
        // The restarted store picked the status-1 policy up at init, so changing its status works
        // on it.
        restarted.setPolicyStatus(id, 0);
        await("[urn:test:auditors]", () -> find(restarted, "/ledger").get("Auditor"));

        restarted.deletePolicy(id);
        // The directory entry is gone as soon as deletePolicy returns; only the cached lookup
        // needs await.
        assertNull(server.getEntry("cn=urn:test:auditors," + POLICIES));
        await("null", () -> find(restarted, "/ledger").get("Auditor"));
        // A policy id that no longer exists makes a status change fail with PolicyStoreException.
        assertThrows(PolicyStoreException.class, () -> restarted.setPolicyStatus(id, 0));

        // A document that takes its text from a file through an entity is not read
        Path role = Files.writeString(Files.createTempFile("role", ".txt"), "Auditor");
        // The temp file contains "Auditor", so resolving the entity would have supplied the
        // AttributeValue text; the test expects a DocumentParseException.
        assertThrows(DocumentParseException.class, () -> AbstractPolicy.read(
            "<!DOCTYPE Policy [<!ENTITY role SYSTEM '" + role.toUri() + "'>]>"
            + "<Policy PolicyId='urn:test:file'><Target><ResourceMatch><AttributeValue>&role;"
            + "</AttributeValue><ResourceAttributeDesignator AttributeId='r'/></ResourceMatch>"
            + "</Target></Policy>"));
        // The temp file is removed only when the assertion above passes.
        Files.delete(role);
    }

    @Test
    void metaDataRoundTrip() throws Exception {
        LDAPRoleAssignmentPolicyStore store = open();
        // An unknown key gives null, not an exception.
        assertNull(store.getMetaDataEntry("RoleCollectionInfo#app1"));
        store.setMetaDataEntry("RoleCollectionInfo#app1", "<roles version='1'/>");
        // A second set for the same key replaces the first value.
        store.setMetaDataEntry("RoleCollectionInfo#app1", "<roles version='2'/>");
        // The value is read back below under the key without the leading "x ", so both spellings
        // reach the same entry.
        store.setMetaDataEntry("x RoleCollectionInfo#app(2)", "<roles app='2'/>");
        // A null value leaves the key without a value: get returns null and readAll does not list
        // it.
        store.setMetaDataEntry("RoleCollectionInfo#empty", null);

        assertEquals("<roles version='2'/>", store.getMetaDataEntry("RoleCollectionInfo#app1"));
        assertEquals("<roles app='2'/>", store.getMetaDataEntry("RoleCollectionInfo#app(2)"));
        assertNull(store.getMetaDataEntry("RoleCollectionInfo#empty"));
        // Only the two values set are listed, and the TreeSet sorts them to make the order stable.
        assertEquals("[<roles app='2'/>, <roles version='2'/>]",
                     new TreeSet<String>(store.readAllMetaDataEntries()).toString());

        // Each of these keys fails with PolicyStoreException: one lacks the "RoleCollectionInfo#"
        // marker, one has nothing after it, and one is null.
        assertThrows(PolicyStoreException.class, () -> store.getMetaDataEntry("app1"));
        assertThrows(PolicyStoreException.class, () -> store.setMetaDataEntry("RoleCollectionInfo#", "x"));
        assertThrows(PolicyStoreException.class, () -> store.getMetaDataEntry(null));
    }

    @Test
    void changesMadeInTheDirectoryReachTheCaches() throws Exception {
        // open() waits for the default roles init() wrote
        LDAPRoleAssignmentPolicyStore store = open();
        // The defaults are already present, so no wait is needed here.
        assertEquals(DEFAULTS, find(store, "/shop").get("Admin").toString());

        // An entry added from outside the store shows only once the feed delivers it.
        addEntry("urn:test:buyers", "/shop", "Buyer", 0);
        await("[urn:test:buyers]", () -> find(store, "/shop").get("Buyer"));

        String dn = "cn=urn:test:buyers," + POLICIES;
        // Changing the status directly in the directory hides the policy as well.
        ldap.modify(dn, new Modification(ModificationType.REPLACE, "xacmlStatus", "1"));
        await("null", () -> find(store, "/shop").get("Buyer"));

        // Status and scope change in a single modify, so a single feed event both reactivates the
        // policy and moves it.
        ldap.modify(dn, new Modification(ModificationType.REPLACE, "xacmlStatus", "0"),
                    new Modification(ModificationType.REPLACE, "xacmlResourceScope", "/shop/cart"));
        await("[urn:test:buyers]", () -> find(store, "/shop/cart").get("Buyer"));
        // No wait is needed here, because the await above already saw the combined change.
        assertNull(find(store, "/shop").get("Buyer"));

        addEntry("urn:xacml:entitlement:role:%2Fshop:Clerk", "/shop", "Clerk", 3);
        // The entitlement add and the Buyer delete are awaited separately, as each comes through
        // the feed on its own.
        ldap.delete(dn);
        await("[urn:xacml:entitlement:role:%2Fshop:Clerk]",
              () -> find(store, "/shop/cart").get("Clerk"));
        await("null", () -> find(store, "/shop/cart").get("Buyer"));
    }
}
