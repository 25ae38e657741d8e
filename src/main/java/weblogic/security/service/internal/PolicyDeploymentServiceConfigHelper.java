/*
 * Names and registers the realm's policy deployment service in a service engine configuration via
 * ServiceConfigHelperSupport.
 */
package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

/**
 * Adds the realm's policy deployment service to a service engine configuration (see
 * {@link ServiceConfigHelperSupport}).
 */
final class PolicyDeploymentServiceConfigHelper {

    private PolicyDeploymentServiceConfigHelper() {
    }

    static String getServiceName(RealmMBean realm) {
        // Both this and addToConfig derive the name from this class and the realm name, so for one
        // realm they give the same name.
        return ServiceConfigHelperSupport.getServiceName(PolicyDeploymentServiceConfigHelper.class, realm);
    }

    static void addToConfig(ServiceEngineConfig config, ClassLoader classLoader,
                            String applicationName, RealmMBean realm) {
        ServiceConfigHelperSupport.addToConfig(PolicyDeploymentServiceConfigHelper.class, config, classLoader, applicationName, realm);
    }
}
