package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

/**
 * Adds the realm's identity service to a service engine configuration (see
 * {@link ServiceConfigHelperSupport}).
 */
final class WLSIdentityServiceConfigHelper {

    private WLSIdentityServiceConfigHelper() {
    }

    static void addToConfig(ServiceEngineConfig config, ClassLoader classLoader,
                            String applicationName, RealmMBean realm) {
        // Passing this class names the service after its full class name and the realm. A null
        // applicationName leaves that property unset.
        ServiceConfigHelperSupport.addToConfig(WLSIdentityServiceConfigHelper.class, config, classLoader, applicationName, realm);
    }
}
