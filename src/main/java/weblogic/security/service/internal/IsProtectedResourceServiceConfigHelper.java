/*
 * Names and registers the realm's is-protected-resource service in a service engine configuration;
 * both steps go through ServiceConfigHelperSupport with this class as the name source.
 */
package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

/**
 * Adds the realm's is-protected-resource service to a service engine configuration (see
 * {@link ServiceConfigHelperSupport}).
 */
final class IsProtectedResourceServiceConfigHelper {

    private IsProtectedResourceServiceConfigHelper() {
    }

    static String getServiceName(RealmMBean realm) {
        // Yields the class name, an underscore and the realm name, so realm myrealm gives
        // weblogic.security.service.internal.IsProtectedResourceServiceConfigHelper_myrealm.
        return ServiceConfigHelperSupport.getServiceName(IsProtectedResourceServiceConfigHelper.class, realm);
    }

    static void addToConfig(ServiceEngineConfig config, ClassLoader classLoader,
                            String applicationName, RealmMBean realm) {
        ServiceConfigHelperSupport.addToConfig(IsProtectedResourceServiceConfigHelper.class, config, classLoader, applicationName, realm);
    }
}
