package com.bea.common.security.legacy;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

/**
 * Hands out the helpers that add the realm-wide security services to a service engine
 * configuration, loading them from the given class loader.
 */
public class ConfigHelperFactory {

    private final ClassLoader classLoader;

    private ConfigHelperFactory(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /**
     * Each call builds a new factory; none is shared between callers.
     */
    public static ConfigHelperFactory getInstance(ClassLoader classLoader) {
        return new ConfigHelperFactory(classLoader);
    }

    public AuthorizationServicesConfigHelper getAuthorizationServicesConfigHelper(RealmMBean realm) {
        return new AuthorizationServicesConfigHelper(classLoader, realm);
    }

    /**
     * Adds the realm's general authorization service, named after this class and the realm.
     */
    public static class AuthorizationServicesConfigHelper {

        private final ClassLoader classLoader;
        private final RealmMBean realm;

        AuthorizationServicesConfigHelper(ClassLoader classLoader, RealmMBean realm) {
            this.classLoader = classLoader;
            this.realm = realm;
        }

        public void addToConfig(ServiceEngineConfig config, String realmName) {
            // The service name is the nested class's binary name plus the realm name, e.g.
            // "...ConfigHelperFactory$AuthorizationServicesConfigHelper_myrealm". RealmName comes
            // from the MBean, not from realmName.
            config.addServiceConfig(AuthorizationServicesConfigHelper.class.getName() + "_" + realmName,
                                    classLoader).setProperty("RealmName", realm.getName());
        }
    }
}
