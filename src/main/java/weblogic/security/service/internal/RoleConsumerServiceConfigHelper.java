/*
 * Names and registers the realm's role consumer service in a service engine configuration via
 * ServiceConfigHelperSupport.
 */
package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

/**
 * Adds the realm's role consumer service to a service engine configuration (see
 * {@link ServiceConfigHelperSupport}).
 */
final class RoleConsumerServiceConfigHelper {

    /**
     * The class has only static helpers, and the private constructor keeps it from being
     * instantiated.
     */
    private RoleConsumerServiceConfigHelper() {
    }

    static String getServiceName(RealmMBean realm) {
        // Two realms get distinct names only if their realm names differ.
        return ServiceConfigHelperSupport.getServiceName(RoleConsumerServiceConfigHelper.class, realm);
    }

    static void addToConfig(ServiceEngineConfig config, ClassLoader classLoader,
                            String applicationName, RealmMBean realm) {
        ServiceConfigHelperSupport.addToConfig(RoleConsumerServiceConfigHelper.class, config, classLoader, applicationName, realm);
    }
}
