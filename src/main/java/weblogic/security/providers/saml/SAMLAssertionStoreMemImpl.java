package weblogic.security.providers.saml;

import java.util.Properties;

/**
 * The default assertion store: held in memory, so it needs no settings.
 */
public class SAMLAssertionStoreMemImpl implements SAMLAssertionStore {

    /**
     * Null is accepted, as the interface allows, and repeated calls change nothing.
     */
    public void initStore(Properties props) {
        // nothing to set up: the properties are not used
    }
}
