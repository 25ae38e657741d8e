/*
 * Names and registers the realm's role deployment service in a service engine configuration via
 * ServiceConfigHelperSupport.
 */
package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

/**
 * Adds the realm's role deployment service to a service engine configuration (see
 * {@link ServiceConfigHelperSupport}).
 */
final class RoleDeploymentServiceConfigHelper {

    private RoleDeploymentServiceConfigHelper() {
    }

    static String getServiceName(RealmMBean realm) {
        // For example, realm myrealm gives
        // weblogic.security.service.internal.RoleDeploymentServiceConfigHelper_myrealm.
        return ServiceConfigHelperSupport.getServiceName(RoleDeploymentServiceConfigHelper.class, realm);
    }

    static void addToConfig(ServiceEngineConfig config, ClassLoader classLoader,
                            String applicationName, RealmMBean realm) {
        // The class loader is passed on to the service config, and a null applicationName leaves
        // the ApplicationName property unset.
        ServiceConfigHelperSupport.addToConfig(RoleDeploymentServiceConfigHelper.class, config, classLoader, applicationName, realm);
    }
}
