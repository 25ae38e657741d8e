package weblogic.security.providers.saml;

import java.util.Properties;

/**
 * The default used assertion cache: held in memory, so it needs no settings.
 */
public class SAMLUsedAssertionCacheMemImpl implements SAMLUsedAssertionCache {

    /**
     * Null is accepted, as the interface allows, and repeated calls change nothing.
     */
    public void initCache(Properties props) {
        // nothing to set up: the properties are not used
    }
}
