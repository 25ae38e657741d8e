/*
 * Checks both bean-info factories, configuration and runtime, through the role-info factory
 * interface they are cast to. For each factory, every interface with role info is among its listed
 * interfaces, an unknown interface maps to no class, and a timestamp is present. The test then
 * pins one known mapping and the exact list sizes of each factory.
 */
package weblogic.management;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import weblogic.utils.codegen.RoleInfoImplementationFactory;

class BeanInfoFactoryTest {
   @Test
   void factoriesMapInterfacesToTheirBeanInfoClasses() {
      for (Object o : new Object[] {weblogic.management.configuration.BeanInfoFactory.getInstance(),
            weblogic.management.runtime.BeanInfoFactory.getInstance()}) {
         RoleInfoImplementationFactory factory = (RoleInfoImplementationFactory)o;
         List<String> interfaces = Arrays.asList(factory.getInterfaces());
         assertTrue(interfaces.containsAll(Arrays.asList(factory.getInterfacesWithRoleInfo())));
         assertNull(factory.getImplementationClassName("weblogic.management.NoSuchMBean"));
         assertNotNull(factory.getRoleInfoImplementationFactoryTimestamp());
      }
      RoleInfoImplementationFactory config = (RoleInfoImplementationFactory)weblogic.management.configuration.BeanInfoFactory.getInstance();
      assertEquals("weblogic.management.configuration.ServerMBeanImplBeanInfo",
         config.getImplementationClassName("weblogic.management.configuration.ServerMBean"));
      // Exact counts: adding or removing a bean info in either list changes them.
      assertEquals(183, config.getInterfaces().length);
      assertEquals(66, config.getInterfacesWithRoleInfo().length);
      RoleInfoImplementationFactory runtime = (RoleInfoImplementationFactory)weblogic.management.runtime.BeanInfoFactory.getInstance();
      // The runtime factory maps to a class outside the management package.
      assertEquals("weblogic.t3.srvr.ServerRuntimeBeanInfo",
         runtime.getImplementationClassName("weblogic.management.runtime.ServerRuntimeMBean"));
      assertEquals(142, runtime.getInterfaces().length);
      assertEquals(35, runtime.getInterfacesWithRoleInfo().length);
   }
}
