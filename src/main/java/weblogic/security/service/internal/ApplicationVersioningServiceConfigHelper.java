package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

/**
 * Adds the realm's application versioning service to a service engine configuration (see
 * {@link ServiceConfigHelperSupport}).
 */
final class ApplicationVersioningServiceConfigHelper {

    private ApplicationVersioningServiceConfigHelper() {
    }

    static void addToConfig(ServiceEngineConfig config, ClassLoader classLoader,
                            String applicationName, RealmMBean realm) {
        // Passing this class names the service after its full class name and the realm, so each
        // realm gets its own entry.
        ServiceConfigHelperSupport.addToConfig(ApplicationVersioningServiceConfigHelper.class, config, classLoader, applicationName, realm);
    }
}
