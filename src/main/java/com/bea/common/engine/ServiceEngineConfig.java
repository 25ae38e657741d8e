package com.bea.common.engine;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The configuration a service engine starts from: the services it is to run, each under its own
 * name, with the class loader to load it from and its settings.
 */
public class ServiceEngineConfig {

    /**
     * Keyed by service name and guarded by this object's lock through the synchronized methods
     * below.
     */
    private final Map<String, ServiceConfig> services = new HashMap<String, ServiceConfig>();

    /**
     * Adds a service under the given name, replacing one already there, and returns its
     * configuration for the caller to fill in.
     */
    public synchronized ServiceConfig addServiceConfig(String name, ClassLoader classLoader) {
        // A second call with the same name discards the earlier configuration and its properties.
        ServiceConfig service = new ServiceConfig(classLoader);
        services.put(name, service);
        return service;
    }

    /** The service configured under the name, or null. */
    public synchronized ServiceConfig getServiceConfig(String name) {
        return services.get(name);
    }

    /**
     * One service of the engine configuration.
     */
    public static class ServiceConfig {

        private final ClassLoader classLoader;
        private final Properties properties = new Properties();

        ServiceConfig(ClassLoader classLoader) {
            this.classLoader = classLoader;
        }

        public ClassLoader getClassLoader() {
            return classLoader;
        }

        /**
         * Properties rejects a null key or value with a NullPointerException.
         */
        public void setProperty(String key, String value) {
            properties.setProperty(key, value);
        }

        public String getProperty(String key) {
            return properties.getProperty(key);
        }
    }
}
