package weblogic.security.providers.saml;

import java.util.Properties;

/**
 * Where a SAML destination site remembers the assertions it has consumed under the POST
 * profile, for the one-use check. An implementation is named by class in the federation
 * services settings and needs a public no-argument constructor.
 */
public interface SAMLUsedAssertionCache {

    /** Readies the cache with the settings' used assertion cache properties (may be null). */
    void initCache(Properties props);
}
