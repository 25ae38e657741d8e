package weblogic.management.provider;

import java.lang.management.ManagementFactory;

import javax.management.JMException;
import javax.management.ObjectName;

/**
 * Registers MBeans of the server's own making (e.g. the SNMP agent's JMX monitors) in the
 * server's MBean server, the platform one.
 */
public interface RegistrationManager {

    default void registerCustomBean(ObjectName name, Object bean) throws JMException {
        // Throws InstanceAlreadyExistsException if the name is already registered, and
        // NotCompliantMBeanException if the bean is not a valid MBean.
        ManagementFactory.getPlatformMBeanServer().registerMBean(bean, name);
    }

    default void unregisterCustomBean(ObjectName name) throws JMException {
        ManagementFactory.getPlatformMBeanServer().unregisterMBean(name);
    }
}
