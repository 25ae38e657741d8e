/*
 * Builds the realm's authorization-service entries in a service engine configuration and reports
 * the names of five of those services. Each name getter and each add step hands off to the
 * matching per-service helper, so both come from the same source. addToConfig first adds the
 * realm-wide authorization entries, then the five services one after another.
 */
package weblogic.security.service.internal;

import com.bea.common.engine.ServiceEngineConfig;
import com.bea.common.security.legacy.ConfigHelperFactory;

import weblogic.management.security.RealmMBean;

public class WLSAuthorizationServicesConfigHelper {
  /**
   * A private constructor leaves only the static methods usable.
   */
  private WLSAuthorizationServicesConfigHelper() {}
  
  public static String getIsProtectedResourceServiceName(RealmMBean mbean) {
    return IsProtectedResourceServiceConfigHelper.getServiceName(mbean);
  }
  
  public static String getRoleDeploymentServiceName(RealmMBean mbean) {
    return RoleDeploymentServiceConfigHelper.getServiceName(mbean);
  }
  
  public static String getPolicyDeploymentServiceName(RealmMBean mbean) {
    return PolicyDeploymentServiceConfigHelper.getServiceName(mbean);
  }

  public static String getPolicyConsumerServiceName(RealmMBean mbean) {
    return PolicyConsumerServiceConfigHelper.getServiceName(mbean);
  }
  
  public static String getRoleConsumerServiceName(RealmMBean mbean) {
    return RoleConsumerServiceConfigHelper.getServiceName(mbean);
  }
  
  public static void addToConfig(
    ServiceEngineConfig config, 
    ClassLoader classloader,
    String realmName,
    String applicationName,
    RealmMBean mbean) {
    
    // A helper is fetched from the factory tied to the given class loader on each call and keys
    // its entries by realmName; applicationName reaches only the five helpers below.
    ConfigHelperFactory.getInstance(classloader).getAuthorizationServicesConfigHelper(mbean).addToConfig(config, realmName);
    
    // All five receive the same config, class loader, application name and MBean.
    IsProtectedResourceServiceConfigHelper.addToConfig(config, classloader, applicationName, mbean);
    RoleDeploymentServiceConfigHelper.addToConfig(config, classloader, applicationName, mbean);
    PolicyDeploymentServiceConfigHelper.addToConfig(config, classloader, applicationName, mbean);
    PolicyConsumerServiceConfigHelper.addToConfig(config, classloader, applicationName, mbean);
    RoleConsumerServiceConfigHelper.addToConfig(config, classloader, applicationName, mbean);
  }
}
