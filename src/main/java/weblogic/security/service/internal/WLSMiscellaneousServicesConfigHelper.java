/*
 * Static helper that names a realm's application versioning service and adds that service's and
 * the identity service's settings for the realm to one service engine configuration.
 */
package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;

import weblogic.management.security.RealmMBean;

public class WLSMiscellaneousServicesConfigHelper {
	private WLSMiscellaneousServicesConfigHelper() {

	}

	/**
	 * The name joins the versioning helper's class name and the realm name, so a realm named
	 * "myrealm" yields
	 * "weblogic.security.service.internal.ApplicationVersioningServiceConfigHelper_myrealm".
	 */
	public static String getApplicationVersioningServiceName(RealmMBean realmMBean) {
		return 
				new StringBuilder().append(ApplicationVersioningServiceConfigHelper.class.getName()).append("_").append(realmMBean.getName()).toString();
	}

	/**
	 * Passes the same four arguments unchanged to each helper, versioning first, then identity.
	 */
	public static void addToConfig(ServiceEngineConfig serviceEngineConfig, ClassLoader classLoader, String value, RealmMBean realmMBean) {
		ApplicationVersioningServiceConfigHelper.addToConfig(serviceEngineConfig, classLoader, value, realmMBean);
		WLSIdentityServiceConfigHelper.addToConfig(serviceEngineConfig, classLoader, value, realmMBean);
	}
}
