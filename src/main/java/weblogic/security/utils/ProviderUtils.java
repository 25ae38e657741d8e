package weblogic.security.utils;

import com.bea.security.xacml.PolicyStoreException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Callable;

import netscape.ldap.LDAPAttribute;
import netscape.ldap.LDAPAttributeSet;
import netscape.ldap.LDAPConnection;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPException;
import netscape.ldap.util.LDIF;
import netscape.ldap.util.LDIFAttributeContent;
import netscape.ldap.util.LDIFRecord;

import weblogic.utils.collections.ConcurrentHashMap;

/**
 * Helpers for the security providers: loading of the default directory content of a realm.
 */
public final class ProviderUtils {
    /**
     * Loaded relative to this class's package, so the file has to sit beside the class on the
     * class path.
     */
    private static final String XACML_ROLE_MAPPER_TEMPLATE = "XACMLRoleMapperTemplate.ldif";

    /** Opens a connection to the directory of each realm, keyed by domain and realm name. */
    private static final Map<String, Callable<LDAPConnection>> directories =
        new ConcurrentHashMap<String, Callable<LDAPConnection>>();

    private ProviderUtils() {
    }

    /**
     * Names the directory of a realm, by the means of opening a bound connection to it.
     */
    public static void setDirectory(String domainName, String realmName,
                                    Callable<LDAPConnection> connector) {
        // The key joins domain and realm with '/'. A later call for the same realm replaces the
        // earlier connector.
        directories.put(domainName + "/" + realmName, connector);
    }

    /**
     * Adds the default role assignment policies of the template to the directory of the realm,
     * under <code>ou=XACMLRole,ou=</code><i>realm</i><code>,dc=</code><i>domain</i>. Entries that
     * exist already are kept as they are.
     *
     * @throws PolicyStoreException the realm has no directory, or it refused an entry
     */
    public static void loadLDIFXACMLRoleMapperTemplate(String domainName, String realmName)
        throws PolicyStoreException {
        Callable<LDAPConnection> connector = directories.get(domainName + "/" + realmName);
        if (connector == null) {
            throw new PolicyStoreException("No directory for realm " + realmName +
                                           " of domain " + domainName);
        }
        // A template missing from the class path leaves in null; that fails at readAllBytes and
        // surfaces as a PolicyStoreException.
        try (InputStream in = ProviderUtils.class.getResourceAsStream(XACML_ROLE_MAPPER_TEMPLATE)) {
            // The placeholders are replaced as plain text before parsing. For example, @domain@
            // becomes mydomain in every DN and value.
            String template = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                .replace("@domain@", domainName).replace("@realm@", realmName);
            // The LDIF reader takes a stream, so the substituted text is encoded back to UTF-8.
            LDIF ldif = new LDIF(new DataInputStream(
                new ByteArrayInputStream(template.getBytes(StandardCharsets.UTF_8))));
            // The connection is opened only after the template has been read and substituted.
            LDAPConnection ldap = connector.call();
            try {
                for (LDIFRecord rec = ldif.nextRecord(); rec != null; rec = ldif.nextRecord()) {
                    LDAPAttributeSet attributes = new LDAPAttributeSet();
                    // Each record has to be attribute content. Any other kind fails the cast and
                    // ends the load, and the entries already added stay.
                    for (LDAPAttribute attr : ((LDIFAttributeContent) rec.getContent()).getAttributes()) {
                        attributes.add(attr);
                    }
                    try {
                        ldap.add(new LDAPEntry(rec.getDN(), attributes));
                    }
                    catch (LDAPException e) {
                        // An existing entry is left untouched, which makes a rerun of the load
                        // harmless; any other refusal ends the load.
                        if (e.getLDAPResultCode() != LDAPException.ENTRY_ALREADY_EXISTS) {
                            throw e;
                        }
                    }
                }
            }
            finally {
                // Disconnects even when an add fails.
                ldap.disconnect();
            }
        }
        catch (PolicyStoreException e) {
            // Passed on unchanged so the catch below does not wrap it a second time.
            throw e;
        }
        catch (Exception e) {
            // Any other failure (reading, parsing, connecting or adding) becomes a
            // PolicyStoreException with it as cause.
            throw new PolicyStoreException(e);
        }
    }
}
