package com.bea.common.engine;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The configuration a service engine starts from: the services it is to run, each under its own
 * name, with the class loader to load it from and its settings.
 */
public class ServiceEngineConfig {

    private final Map<String, ServiceConfig> services = new LinkedHashMap<String, ServiceConfig>();

    /**
     * Adds a service under the given name, replacing one already there, and returns its
     * configuration for the caller to fill in.
     */
    public synchronized ServiceConfig addServiceConfig(String name, ClassLoader classLoader) {
        ServiceConfig service = new ServiceConfig(name, classLoader);
        services.put(name, service);
        return service;
    }

    /** The service configured under the name, or null. */
    public synchronized ServiceConfig getServiceConfig(String name) {
        return services.get(name);
    }

    /** The names of the configured services, in the order they were added. */
    public synchronized String[] getServiceNames() {
        return services.keySet().toArray(new String[0]);
    }

    /**
     * One service of the engine configuration.
     */
    public static class ServiceConfig {

        private final String name;
        private final ClassLoader classLoader;
        private final Properties properties = new Properties();

        ServiceConfig(String name, ClassLoader classLoader) {
            this.name = name;
            this.classLoader = classLoader;
        }

        public String getName() {
            return name;
        }

        public ClassLoader getClassLoader() {
            return classLoader;
        }

        public void setProperty(String key, String value) {
            properties.setProperty(key, value);
        }

        public String getProperty(String key) {
            return properties.getProperty(key);
        }
    }
}
