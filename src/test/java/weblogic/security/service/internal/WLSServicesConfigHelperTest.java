/*
 * Checks that the authorization and miscellaneous config helpers register services in a
 * ServiceEngineConfig under the names their getters return. Each registered service carries the
 * application name, the realm name and the class loader it was given. Each test builds a fresh
 * config, calls addToConfig, then looks every service up by name, so the getters and addToConfig
 * must produce the same names.
 */
package weblogic.security.service.internal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import com.bea.common.engine.ServiceEngineConfig;
import com.bea.common.security.legacy.ConfigHelperFactory;

import weblogic.management.security.RealmMBean;

class WLSServicesConfigHelperTest {

    /**
     * RealmMBean is written as a lambda, so its single abstract method returns "myrealm". The
     * names checked below end in "_myrealm", which matches this value and the realm string passed
     * to addToConfig.
     */
    private static final RealmMBean REALM = () -> "myrealm";
    private static final ClassLoader LOADER = WLSServicesConfigHelperTest.class.getClassLoader();

    @Test
    void authorizationServicesUnderTheirNames() {
        ServiceEngineConfig config = new ServiceEngineConfig();
        WLSAuthorizationServicesConfigHelper.addToConfig(config, LOADER, "myrealm", "app1", REALM);

        String[] names = {
            WLSAuthorizationServicesConfigHelper.getIsProtectedResourceServiceName(REALM),
            WLSAuthorizationServicesConfigHelper.getRoleDeploymentServiceName(REALM),
            WLSAuthorizationServicesConfigHelper.getPolicyDeploymentServiceName(REALM),
            WLSAuthorizationServicesConfigHelper.getPolicyConsumerServiceName(REALM),
            WLSAuthorizationServicesConfigHelper.getRoleConsumerServiceName(REALM)};
        // A set of the five names has five members only if all the names differ. If two getters
        // shared a name, one registration would be looked up twice and the size would drop below
        // 5.
        assertEquals(5, new HashSet<>(Arrays.asList(names)).size());
        for (String name : names) {
            ServiceEngineConfig.ServiceConfig service = config.getServiceConfig(name);
            assertNotNull(service, name);
            assertEquals("app1", service.getProperty("ApplicationName"));
            assertEquals("myrealm", service.getProperty("RealmName"));
            // The service holds the very loader it was given, not a copy or a loader derived from
            // it.
            assertSame(LOADER, service.getClassLoader());
        }
        // and the realm-wide authorization service
        assertNotNull(config.getServiceConfig(ConfigHelperFactory.AuthorizationServicesConfigHelper.class.getName() + "_myrealm"));
    }

    @Test
    void miscellaneousServicesPerRealm() {
        ServiceEngineConfig config = new ServiceEngineConfig();
        RealmMBean other = () -> "other";
        WLSMiscellaneousServicesConfigHelper.addToConfig(config, LOADER, "app1", REALM);
        // A second call for another realm adds services instead of overwriting them. Below, app1
        // is still found under the "_myrealm" name and app2 under the name for "other".
        WLSMiscellaneousServicesConfigHelper.addToConfig(config, LOADER, "app2", other);

        String name = WLSMiscellaneousServicesConfigHelper.getApplicationVersioningServiceName(REALM);
        assertEquals(ApplicationVersioningServiceConfigHelper.class.getName() + "_myrealm", name);
        assertEquals("app1", config.getServiceConfig(name).getProperty("ApplicationName"));
        String otherName = WLSMiscellaneousServicesConfigHelper.getApplicationVersioningServiceName(other);
        assertEquals("app2", config.getServiceConfig(otherName).getProperty("ApplicationName"));
        // and the identity service
        assertNotNull(config.getServiceConfig(WLSIdentityServiceConfigHelper.class.getName() + "_other"));
    }
}
