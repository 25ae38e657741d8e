/*
 * Supplies JavaBeans introspection metadata for the servlet mapping bean. It builds a bean
 * descriptor for the implementation class, property descriptors for Id, ServletName and UrlPattern
 * read through the ServletMappingBean interface, and method descriptors. The interface and
 * implementation Class objects are cached in static fields, and the readOnly flag decides whether
 * setters are registered.
 */
package weblogic.j2ee.descriptor;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoImpl;

public class ServletMappingBeanImplBeanInfo extends BeanInfoImpl {
   public static Class INTERFACE_CLASS;
   /**
    * These caches are filled on first use by classForName; the interface cache is also filled by
    * the static initializer.
    */
   static Class servletMappingBeanClass;
   static Class servletMappingBeanImplClass;

   public ServletMappingBeanImplBeanInfo(boolean readOnly, String errorMessage) throws IntrospectionException {
      super(readOnly, errorMessage);
   }

   public ServletMappingBeanImplBeanInfo() throws IntrospectionException {
   }

   protected BeanDescriptor buildBeanDescriptor() {
      Object unused = null;

      Class implClass;
      try {
         // The implementation class is loaded once. Any Throwable, including the
         // NoClassDefFoundError from classForName, falls back to the interface class.
         if (servletMappingBeanImplClass == null) {
            servletMappingBeanImplClass = classForName("weblogic.j2ee.descriptor.ServletMappingBeanImpl");
         }

         implClass = servletMappingBeanImplClass;
      } catch (Throwable e) {
         implClass = INTERFACE_CLASS;
      }

      // A null customizer class means no customizer is attached to this bean.
      BeanDescriptor result = new BeanDescriptor(implClass, (Class)null);
      result.setValue("exclude", Boolean.TRUE);
      result.setValue("package", "weblogic.j2ee.descriptor");
      String description = (new String(" ")).intern();
      result.setShortDescription(description);
      result.setValue("description", description);
      result.setValue("interfaceclassname", "weblogic.j2ee.descriptor.ServletMappingBean");
      result.setValue("generatedByWLSInfoBinder", Boolean.TRUE);
      return result;
   }

   protected void buildPropertyDescriptors(Map pds) throws IntrospectionException {
      Object getter = null;
      String getterName;
      String setterName;
      // Entries already in pds are kept as they are; only missing properties are added, and the
      // base class runs last.
      if (!pds.containsKey("Id")) {
         getterName = "getId";
         setterName = null;
         // When read-only, setterName stays null, so the PropertyDescriptor gets no write method.
         if (!this.readOnly) {
            setterName = "setId";
         }

         PropertyDescriptor pd = new PropertyDescriptor("Id", servletMappingBeanClass == null ? (servletMappingBeanClass = classForName("weblogic.j2ee.descriptor.ServletMappingBean")) : servletMappingBeanClass, getterName, setterName);
         pds.put("Id", pd);
         pd.setValue("description", " ");
         pd.setValue("exclude", Boolean.TRUE);
      }

      if (!pds.containsKey("ServletName")) {
         getterName = "getServletName";
         setterName = null;
         if (!this.readOnly) {
            setterName = "setServletName";
         }

         PropertyDescriptor pd = new PropertyDescriptor("ServletName", servletMappingBeanClass == null ? (servletMappingBeanClass = classForName("weblogic.j2ee.descriptor.ServletMappingBean")) : servletMappingBeanClass, getterName, setterName);
         pds.put("ServletName", pd);
         pd.setValue("description", " ");
         // ServletName and UrlPattern carry the keyComponent flag, matching the bean's compound
         // key; Id does not.
         pd.setValue("keyComponent", Boolean.TRUE);
         pd.setValue("exclude", Boolean.TRUE);
      }

      if (!pds.containsKey("UrlPattern")) {
         getterName = "getUrlPattern";
         setterName = null;
         if (!this.readOnly) {
            setterName = "setUrlPattern";
         }

         PropertyDescriptor pd = new PropertyDescriptor("UrlPattern", servletMappingBeanClass == null ? (servletMappingBeanClass = classForName("weblogic.j2ee.descriptor.ServletMappingBean")) : servletMappingBeanClass, getterName, setterName);
         pds.put("UrlPattern", pd);
         pd.setValue("description", " ");
         pd.setValue("keyComponent", Boolean.TRUE);
         pd.setValue("exclude", Boolean.TRUE);
      }

      super.buildPropertyDescriptors(pds);
   }

   private void fillinFactoryMethodInfos(Map mis) throws IntrospectionException, NoSuchMethodException {
   }

   private void fillinCollectionMethodInfos(Map mis) throws IntrospectionException, NoSuchMethodException {
   }

   private void fillinFinderMethodInfos(Map mis) throws IntrospectionException, NoSuchMethodException {
   }

   private void fillinOperationMethodInfos(Map mis) throws IntrospectionException, NoSuchMethodException {
   }

   protected void buildMethodDescriptors(Map mis) throws IntrospectionException, NoSuchMethodException {
      // Finder and operation infos are always filled, while collection and factory infos are
      // filled only when the bean is writable.
      this.fillinFinderMethodInfos(mis);
      if (!this.readOnly) {
         this.fillinCollectionMethodInfos(mis);
         this.fillinFactoryMethodInfos(mis);
      }

      this.fillinOperationMethodInfos(mis);
      super.buildMethodDescriptors(mis);
   }

   protected void buildEventSetDescriptors(Map mis) throws IntrospectionException {
   }

   /**
    * A ClassNotFoundException is turned into a NoClassDefFoundError with the original as its
    * cause, so callers need not handle a checked exception.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
      }
   }

   static {
      // The interface is resolved when the class initializes, so INTERFACE_CLASS is non-null once
      // initialization succeeds and is ready as the fallback in buildBeanDescriptor.
      INTERFACE_CLASS = servletMappingBeanClass == null ? (servletMappingBeanClass = classForName("weblogic.j2ee.descriptor.ServletMappingBean")) : servletMappingBeanClass;
   }
}
