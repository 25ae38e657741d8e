package weblogic.security.providers.saml;

import java.util.Properties;

/**
 * Where a SAML source site keeps the assertions it issues under the artifact profile until the
 * destination site retrieves them. An implementation is named by class in the federation
 * services settings and needs a public no-argument constructor.
 */
public interface SAMLAssertionStore {

    /** Readies the store with the settings' assertion store properties (may be null). */
    void initStore(Properties props);
}
