package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

/**
 * Adds the realm's identity service to a service engine configuration, named after this class
 * and the realm, for the given application.
 */
final class WLSIdentityServiceConfigHelper {

    private WLSIdentityServiceConfigHelper() {
    }

    private static String getServiceName(RealmMBean realm) {
        return WLSIdentityServiceConfigHelper.class.getName() + "_" + realm.getName();
    }

    static void addToConfig(ServiceEngineConfig config, ClassLoader classLoader,
                            String applicationName, RealmMBean realm) {
        ServiceEngineConfig.ServiceConfig service =
            config.addServiceConfig(getServiceName(realm), classLoader);
        service.setProperty("RealmName", realm.getName());
        if (applicationName != null) {
            service.setProperty("ApplicationName", applicationName);
        }
    }
}
