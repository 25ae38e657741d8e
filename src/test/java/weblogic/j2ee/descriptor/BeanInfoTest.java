/*
 * Checks the BeanInfo classes for descriptor beans, both through java.beans.Introspector and by
 * constructing them directly. It verifies key markers and containment metadata on properties,
 * factory and collection roles on methods, and that constructing with true as the first argument
 * drops setters and method descriptors. WebAppBeanImplBeanInfo describes the WebAppBean interface
 * as its bean class.
 */
package weblogic.j2ee.descriptor;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.BeanInfo;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class BeanInfoTest {
   /**
    * Keys descriptors by getName(); the merge function keeps the first when names repeat, such as
    * overloaded methods, where toMap would otherwise throw IllegalStateException.
    */
   private static <T extends FeatureDescriptor> Map<String, T> byName(T[] descriptors) {
      return Arrays.stream(descriptors).collect(Collectors.toMap(FeatureDescriptor::getName, Function.identity(), (a, b) -> a));
   }

   @Test
   void introspectionFindsTheDescribedPropertiesAndMethods() throws Exception {
      BeanInfo mappingInfo = Introspector.getBeanInfo(ServletMappingBeanImpl.class);
      // The bean descriptor names the interface the implementation describes, stored under
      // "interfaceclassname".
      assertEquals("weblogic.j2ee.descriptor.ServletMappingBean", mappingInfo.getBeanDescriptor().getValue("interfaceclassname"));
      Map<String, PropertyDescriptor> mapping = byName(mappingInfo.getPropertyDescriptors());
      // UrlPattern is marked as a key component and Id is not, so null means the value is absent.
      assertEquals(Boolean.TRUE, mapping.get("UrlPattern").getValue("keyComponent"));
      assertNull(mapping.get("Id").getValue("keyComponent"));
      assertEquals("setServletName", mapping.get("ServletName").getWriteMethod().getName());

      BeanInfo ejbInfo = Introspector.getBeanInfo(EnterpriseBeanBeanImpl.class);
      assertSame(EnterpriseBeanBeanImpl.class, ejbInfo.getBeanDescriptor().getBeanClass());
      Map<String, PropertyDescriptor> ejb = byName(ejbInfo.getPropertyDescriptors());
      assertEquals(Boolean.TRUE, ejb.get("EjbName").getValue("key"));
      PropertyDescriptor icons = ejb.get("Icons");
      assertEquals("containment", icons.getValue("relationship"));
      assertEquals("createIcon", icons.getValue("creator"));
      assertEquals("destroyIcon", icons.getValue("destroyer"));
      // Icons is a containment managed through its creator and destroyer methods, so it has no
      // setter.
      assertNull(icons.getWriteMethod());
      Map<String, MethodDescriptor> methods = byName(ejbInfo.getMethodDescriptors());
      assertEquals("factory", methods.get("destroyResourceRef").getValue("role"));
      assertEquals("ResourceRefs", methods.get("createResourceRef").getValue("property"));
      assertEquals("collection", methods.get("addDescription").getValue("role"));

      // With true as the first argument, writable properties lose their setters and no method
      // descriptors remain.
      EnterpriseBeanBeanImplBeanInfo readOnly = new EnterpriseBeanBeanImplBeanInfo(true, null);
      assertNull(byName(readOnly.getPropertyDescriptors()).get("EjbName").getWriteMethod());
      assertEquals(0, readOnly.getMethodDescriptors().length);
      assertNull(byName(new ServletMappingBeanImplBeanInfo(true, null).getPropertyDescriptors()).get("UrlPattern").getWriteMethod());
   }

   @Test
   void webAppInfoFallsBackToTheInterface() throws Exception {
      WebAppBeanImplBeanInfo info = new WebAppBeanImplBeanInfo();
      assertSame(WebAppBean.class, info.getBeanDescriptor().getBeanClass());
      Map<String, PropertyDescriptor> properties = byName(info.getPropertyDescriptors());
      // The counts of 29 properties and 54 methods pin the full descriptor sets, so adding or
      // removing one changes them.
      assertEquals(29, properties.size());
      assertEquals("createContextParam", properties.get("ContextParams").getValue("creator"));
      assertEquals("setVersion", properties.get("Version").getWriteMethod().getName());
      Map<String, MethodDescriptor> methods = byName(info.getMethodDescriptors());
      // destroyDistributable takes an EmptyBean as its first parameter.
      assertSame(EmptyBean.class, methods.get("destroyDistributable").getMethod().getParameterTypes()[0]);
      assertEquals(54, methods.size());
      // The true form has no methods even when "2.5" is passed as the second argument.
      assertEquals(0, new WebAppBeanImplBeanInfo(true, "2.5").getMethodDescriptors().length);
   }
}
