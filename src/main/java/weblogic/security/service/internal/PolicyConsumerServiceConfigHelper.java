/*
 * Names and registers the realm's policy consumer service in a service engine configuration, with
 * this class giving the first part of the service name.
 */
package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

/**
 * Adds the realm's policy consumer service to a service engine configuration (see
 * {@link ServiceConfigHelperSupport}).
 */
final class PolicyConsumerServiceConfigHelper {

    private PolicyConsumerServiceConfigHelper() {
    }

    static String getServiceName(RealmMBean realm) {
        return ServiceConfigHelperSupport.getServiceName(PolicyConsumerServiceConfigHelper.class, realm);
    }

    static void addToConfig(ServiceEngineConfig config, ClassLoader classLoader,
                            String applicationName, RealmMBean realm) {
        // The service always gets RealmName, and gets ApplicationName only when the application
        // name is not null.
        ServiceConfigHelperSupport.addToConfig(PolicyConsumerServiceConfigHelper.class, config, classLoader, applicationName, realm);
    }
}
