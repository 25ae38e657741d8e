package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

/**
 * What the per-service config helpers of this package share: each adds its service to a service
 * engine configuration, named after the helper class and the realm, for the given application.
 */
final class ServiceConfigHelperSupport {

    private ServiceConfigHelperSupport() {
    }

    static String getServiceName(Class helper, RealmMBean realm) {
        // For example, helper a.B and realm myrealm give "a.B_myrealm". The full class name keeps
        // the services of different helpers apart within one realm.
        return helper.getName() + "_" + realm.getName();
    }

    static void addToConfig(Class helper, ServiceEngineConfig config, ClassLoader classLoader,
                            String applicationName, RealmMBean realm) {
        ServiceEngineConfig.ServiceConfig service =
            config.addServiceConfig(getServiceName(helper, realm), classLoader);
        // RealmName is always set. ApplicationName is set only when given, so a null name is left
        // out rather than stored.
        service.setProperty("RealmName", realm.getName());
        if (applicationName != null) {
            service.setProperty("ApplicationName", applicationName);
        }
    }
}
