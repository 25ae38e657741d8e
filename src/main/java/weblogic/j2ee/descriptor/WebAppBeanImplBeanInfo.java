/*
 * Describes the web-application descriptor bean to JavaBeans introspection. It supplies a bean
 * descriptor, descriptors for the bean's 29 properties, and method descriptors for the
 * create/destroy and add/remove methods behind its list properties. Each protected build method
 * fills a caller-supplied map and adds an entry only when its key is absent; the property and
 * method builders then hand the same map to the superclass. The inherited readOnly flag decides
 * whether four properties get setters and whether any mutator method descriptors are registered.
 * Classes are resolved by name through loadClass and cached in static fields on first use, and
 * every descriptor here sets exclude to TRUE.
 */
package weblogic.j2ee.descriptor;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.internal.mbean.BeanInfoImpl;

/**
 * Each descriptor names its bean type and accessor methods as strings. A method renamed on the
 * described interface therefore shows up as an IntrospectionException or NoSuchMethodException
 * when descriptors are built, not when this class is compiled.
 */
public class WebAppBeanImplBeanInfo extends BeanInfoImpl {
   /**
    * This runs during static initialization, before any cache field below has been assigned, so
    * the conditional always takes the load branch and fills webAppBeanClass as a side effect. The
    * later declaration of webAppBeanClass has no initializer, so that stored value survives class
    * initialization. Adding an explicit "= null" there would clear it again, and the next use
    * would load the class anew. If the interface cannot be found, loadClass throws
    * NoClassDefFoundError here and this BeanInfo class fails to initialize.
    */
   public static Class INTERFACE_CLASS = WebAppBeanImplBeanInfo.webAppBeanClass == null ? (WebAppBeanImplBeanInfo.webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : WebAppBeanImplBeanInfo.webAppBeanClass;
   /**
    * Cached interface class that every property descriptor and every method lookup here is built
    * against. It is filled lazily with the pattern cache == null ? (cache = loadClass(name)) :
    * cache, and no code here sets it back to null.
    */
   static Class webAppBeanClass;
   /**
    * Cached implementation class, read only by buildBeanDescriptor. It stays null when loading
    * fails, so each later call retries the load before falling back to INTERFACE_CLASS.
    */
   static Class webAppBeanImplClass;
   /**
    * This field and the ones after it through localeEncodingMappingListBeanClass cache the element
    * types used as the single parameter of the destroy methods looked up in
    * fillinFactoryMethodInfos. None of them is loaded until an instance with readOnly false builds
    * its method descriptors.
    */
   static Class iconBeanClass;
   static Class emptyBeanClass;
   static Class paramValueBeanClass;
   static Class filterBeanClass;
   static Class filterMappingBeanClass;
   static Class listenerBeanClass;
   static Class servletBeanClass;
   static Class servletMappingBeanClass;
   static Class sessionConfigBeanClass;
   static Class mimeMappingBeanClass;
   static Class welcomeFileListBeanClass;
   static Class errorPageBeanClass;
   static Class jspConfigBeanClass;
   static Class securityConstraintBeanClass;
   static Class loginConfigBeanClass;
   static Class securityRoleBeanClass;
   static Class envEntryBeanClass;
   static Class ejbRefBeanClass;
   static Class ejbLocalRefBeanClass;
   static Class serviceRefBeanClass;
   static Class resourceRefBeanClass;
   static Class resourceEnvRefBeanClass;
   static Class messageDestinationRefBeanClass;
   static Class messageDestinationBeanClass;
   static Class localeEncodingMappingListBeanClass;
   /**
    * Cached String class, used as the parameter type of the add and remove methods in
    * fillinCollectionMethodInfos. Loading java.lang.String by name yields the same Class object as
    * String.class.
    */
   static Class stringClass;

   /**
    * Passes the read-only flag and target version to the superclass. The build methods below read
    * the inherited readOnly field to decide which setters and mutator methods to describe.
    */
   public WebAppBeanImplBeanInfo(boolean readOnly, String targetVersion) throws IntrospectionException {
      super(readOnly, targetVersion);
   }

   /**
    * Relies on the superclass no-argument constructor, so whatever readOnly value that constructor
    * leaves is what the build methods see.
    */
   public WebAppBeanImplBeanInfo() throws IntrospectionException {
   }

   /**
    * Builds the descriptor for the bean as a whole. It prefers the implementation class and falls
    * back to the interface class when the implementation cannot be loaded.
    */
   protected BeanDescriptor buildBeanDescriptor() {
      Object noCustomizer = null;

      Class beanClass;
      try {
         // The catch is of Throwable because loadClass reports a missing class as
         // NoClassDefFoundError, an Error that a catch of Exception would not see. Class.forName
         // also initializes the class, so an error thrown by the implementation's static
         // initialization lands in the same catch.
         beanClass = webAppBeanImplClass == null ? (webAppBeanImplClass = loadClass("weblogic.j2ee.descriptor.WebAppBeanImpl")) : webAppBeanImplClass;
      } catch (Throwable e) {
         // The fallback keeps the bean descriptor available when only the interface is present.
         // webAppBeanImplClass remains null, so the next call tries the implementation again.
         beanClass = INTERFACE_CLASS;
      }

      // A null customizer class means no customizer is offered for this bean.
      BeanDescriptor descriptor = new BeanDescriptor(beanClass, (Class)noCustomizer);
      // The same exclude key is set to TRUE on every property and method descriptor built in this
      // class as well, not only on the bean descriptor.
      descriptor.setValue("exclude", Boolean.TRUE);
      descriptor.setValue("package", "weblogic.j2ee.descriptor");
      // new String(" ").intern() returns the pooled instance of the literal " ". This is therefore
      // the same single-space string used as the description of nearly every descriptor below.
      String description = (new String(" ")).intern();
      descriptor.setShortDescription(description);
      descriptor.setValue("description", description);
      // Records the interface's fully qualified name as text. The Class object passed to the
      // constructor above may be either the implementation or the interface, so this value is the
      // only fixed reference to the interface here.
      descriptor.setValue("interfaceclassname", "weblogic.j2ee.descriptor.WebAppBean");
      descriptor.setValue("generatedByWLSInfoBinder", Boolean.TRUE);
      return descriptor;
   }

   /**
    * Adds one PropertyDescriptor per property, keyed by property name, in alphabetical order of
    * name. Each block runs only when its name is missing from the map, so an entry placed there
    * before this method runs is kept unchanged. Each PropertyDescriptor constructor checks the
    * named getter, and any named setter, against the interface and throws IntrospectionException
    * if one is not found. That exception stops the remaining properties from being added.
    */
   protected void buildPropertyDescriptors(Map descriptors) throws IntrospectionException {
      Object unused = null;
      PropertyDescriptor descriptor;
      String getter;
      String setter;
      // List properties such as this one get a getter only, whatever readOnly says. Their contents
      // change through the creator and destroyer methods named in the metadata, whose
      // MethodDescriptors fillinFactoryMethodInfos registers with role factory.
      if (!descriptors.containsKey("ContextParams")) {
         getter = "getContextParams";
         setter = null;
         // A null setter name makes the descriptor read-only at the JavaBeans level. The class
         // argument resolves and caches the interface through the same lazy pattern used
         // throughout this class.
         descriptor = new PropertyDescriptor("ContextParams", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("ContextParams", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         // createContextParam takes no arguments and destroyContextParam takes a ParamValueBean,
         // as looked up in fillinFactoryMethodInfos. These two strings name the same methods
         // registered there.
         descriptor.setValue("creator", "createContextParam");
         descriptor.setValue("destroyer", "destroyContextParam");
         // ContextParams is the only property in this method given a configurable value.
         descriptor.setValue("configurable", Boolean.TRUE);
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // Descriptions, DisplayNames, Id and Version are the four properties that get a setter, and
      // only when the inherited readOnly flag is false. None of them carries relationship, creator
      // or destroyer values.
      if (!descriptors.containsKey("Descriptions")) {
         getter = "getDescriptions";
         setter = null;
         // In read-only mode the setter name stays null, so the property is described without a
         // write method and only the getter has to exist on the interface.
         if (!this.readOnly) {
            setter = "setDescriptions";
         }

         // Descriptions can also be edited one element at a time through addDescription and
         // removeDescription. fillinCollectionMethodInfos registers these with role collection,
         // again only when readOnly is false.
         descriptor = new PropertyDescriptor("Descriptions", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("Descriptions", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // DisplayNames pairs with addDisplayName and removeDisplayName in
      // fillinCollectionMethodInfos. Those are registered under the same condition that adds
      // setDisplayNames here.
      if (!descriptors.containsKey("DisplayNames")) {
         getter = "getDisplayNames";
         setter = null;
         if (!this.readOnly) {
            setter = "setDisplayNames";
         }

         descriptor = new PropertyDescriptor("DisplayNames", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("DisplayNames", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // Distributables elements are removed through destroyDistributable, which
      // fillinFactoryMethodInfos looks up with an EmptyBean parameter rather than a type named
      // after the property.
      if (!descriptors.containsKey("Distributables")) {
         getter = "getDistributables";
         setter = null;
         descriptor = new PropertyDescriptor("Distributables", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("Distributables", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         // Creator and destroyer are keyed values, so setting destroyer before creator here, and
         // the reverse in other blocks, does not change the resulting descriptor.
         descriptor.setValue("destroyer", "destroyDistributable");
         descriptor.setValue("creator", "createDistributable");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // EjbLocalRefs and EjbRefs are separate properties with separate factories.
      // destroyEjbLocalRef takes an EjbLocalRefBean, while destroyEjbRef takes an EjbRefBean.
      if (!descriptors.containsKey("EjbLocalRefs")) {
         getter = "getEjbLocalRefs";
         setter = null;
         descriptor = new PropertyDescriptor("EjbLocalRefs", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("EjbLocalRefs", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createEjbLocalRef");
         descriptor.setValue("destroyer", "destroyEjbLocalRef");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      if (!descriptors.containsKey("EjbRefs")) {
         getter = "getEjbRefs";
         setter = null;
         descriptor = new PropertyDescriptor("EjbRefs", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("EjbRefs", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createEjbRef");
         descriptor.setValue("destroyer", "destroyEjbRef");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // The property name is plural, while the creator and destroyer strings use the singular
      // createEnvEntry and destroyEnvEntry. These strings must match the method names looked up in
      // fillinFactoryMethodInfos, not the property name.
      if (!descriptors.containsKey("EnvEntries")) {
         getter = "getEnvEntries";
         setter = null;
         descriptor = new PropertyDescriptor("EnvEntries", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("EnvEntries", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createEnvEntry");
         descriptor.setValue("destroyer", "destroyEnvEntry");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // ErrorPages elements are created with no arguments and destroyed with an ErrorPageBean
      // argument, per the lookups in fillinFactoryMethodInfos.
      if (!descriptors.containsKey("ErrorPages")) {
         getter = "getErrorPages";
         setter = null;
         descriptor = new PropertyDescriptor("ErrorPages", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("ErrorPages", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createErrorPage");
         descriptor.setValue("destroyer", "destroyErrorPage");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // FilterMappings is a property separate from Filters. Its destroyer, destroyFilterMapping,
      // is looked up with a FilterMappingBean parameter, while destroyFilter takes a FilterBean.
      if (!descriptors.containsKey("FilterMappings")) {
         getter = "getFilterMappings";
         setter = null;
         descriptor = new PropertyDescriptor("FilterMappings", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("FilterMappings", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroyFilterMapping");
         descriptor.setValue("creator", "createFilterMapping");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      if (!descriptors.containsKey("Filters")) {
         getter = "getFilters";
         setter = null;
         descriptor = new PropertyDescriptor("Filters", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("Filters", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroyFilter");
         descriptor.setValue("creator", "createFilter");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // Icons is the first create/destroy pair that fillinFactoryMethodInfos registers, with
      // destroyIcon taking an IconBean.
      if (!descriptors.containsKey("Icons")) {
         getter = "getIcons";
         setter = null;
         descriptor = new PropertyDescriptor("Icons", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("Icons", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroyIcon");
         descriptor.setValue("creator", "createIcon");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // Like the other settable properties, Id is described with setId only when readOnly is
      // false. In read-only mode only getId is required on the interface.
      if (!descriptors.containsKey("Id")) {
         getter = "getId";
         setter = null;
         if (!this.readOnly) {
            setter = "setId";
         }

         descriptor = new PropertyDescriptor("Id", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("Id", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // destroyJspConfig is looked up with a JspConfigBean parameter, and createJspConfig with
      // none.
      if (!descriptors.containsKey("JspConfigs")) {
         getter = "getJspConfigs";
         setter = null;
         descriptor = new PropertyDescriptor("JspConfigs", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("JspConfigs", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createJspConfig");
         descriptor.setValue("destroyer", "destroyJspConfig");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // destroyListener is looked up with a ListenerBean parameter. A change to that signature on
      // the interface makes the factory lookup throw NoSuchMethodException.
      if (!descriptors.containsKey("Listeners")) {
         getter = "getListeners";
         setter = null;
         descriptor = new PropertyDescriptor("Listeners", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("Listeners", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroyListener");
         descriptor.setValue("creator", "createListener");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // This is the last create/destroy pair registered in fillinFactoryMethodInfos. Its destroyer
      // takes a LocaleEncodingMappingListBean.
      if (!descriptors.containsKey("LocaleEncodingMappingLists")) {
         getter = "getLocaleEncodingMappingLists";
         setter = null;
         descriptor = new PropertyDescriptor("LocaleEncodingMappingLists", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("LocaleEncodingMappingLists", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroyLocaleEncodingMappingList");
         descriptor.setValue("creator", "createLocaleEncodingMappingList");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // destroyLoginConfig takes a LoginConfigBean, loaded and cached in loginConfigBeanClass only
      // when that lookup first runs.
      if (!descriptors.containsKey("LoginConfigs")) {
         getter = "getLoginConfigs";
         setter = null;
         descriptor = new PropertyDescriptor("LoginConfigs", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("LoginConfigs", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createLoginConfig");
         descriptor.setValue("destroyer", "destroyLoginConfig");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // MessageDestinationRefs and MessageDestinations are separate properties. Their destroyers
      // take MessageDestinationRefBean and MessageDestinationBean respectively.
      if (!descriptors.containsKey("MessageDestinationRefs")) {
         getter = "getMessageDestinationRefs";
         setter = null;
         descriptor = new PropertyDescriptor("MessageDestinationRefs", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("MessageDestinationRefs", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroyMessageDestinationRef");
         descriptor.setValue("creator", "createMessageDestinationRef");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      if (!descriptors.containsKey("MessageDestinations")) {
         getter = "getMessageDestinations";
         setter = null;
         descriptor = new PropertyDescriptor("MessageDestinations", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("MessageDestinations", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroyMessageDestination");
         descriptor.setValue("creator", "createMessageDestination");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // destroyMimeMapping takes a MimeMappingBean.
      if (!descriptors.containsKey("MimeMappings")) {
         getter = "getMimeMappings";
         setter = null;
         descriptor = new PropertyDescriptor("MimeMappings", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("MimeMappings", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroyMimeMapping");
         descriptor.setValue("creator", "createMimeMapping");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // ResourceEnvRefs and ResourceRefs have separate factories. Their destroyers take
      // ResourceEnvRefBean and ResourceRefBean respectively.
      if (!descriptors.containsKey("ResourceEnvRefs")) {
         getter = "getResourceEnvRefs";
         setter = null;
         descriptor = new PropertyDescriptor("ResourceEnvRefs", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("ResourceEnvRefs", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createResourceEnvRef");
         descriptor.setValue("destroyer", "destroyResourceEnvRef");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      if (!descriptors.containsKey("ResourceRefs")) {
         getter = "getResourceRefs";
         setter = null;
         descriptor = new PropertyDescriptor("ResourceRefs", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("ResourceRefs", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createResourceRef");
         descriptor.setValue("destroyer", "destroyResourceRef");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // destroySecurityConstraint takes a SecurityConstraintBean. SecurityRoles, below, uses
      // SecurityRoleBean.
      if (!descriptors.containsKey("SecurityConstraints")) {
         getter = "getSecurityConstraints";
         setter = null;
         descriptor = new PropertyDescriptor("SecurityConstraints", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("SecurityConstraints", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroySecurityConstraint");
         descriptor.setValue("creator", "createSecurityConstraint");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      if (!descriptors.containsKey("SecurityRoles")) {
         getter = "getSecurityRoles";
         setter = null;
         descriptor = new PropertyDescriptor("SecurityRoles", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("SecurityRoles", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createSecurityRole");
         descriptor.setValue("destroyer", "destroySecurityRole");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // destroyServiceRef takes a ServiceRefBean.
      if (!descriptors.containsKey("ServiceRefs")) {
         getter = "getServiceRefs";
         setter = null;
         descriptor = new PropertyDescriptor("ServiceRefs", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("ServiceRefs", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createServiceRef");
         descriptor.setValue("destroyer", "destroyServiceRef");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // ServletMappings and Servlets are separate properties. Their destroyers take
      // ServletMappingBean and ServletBean respectively.
      if (!descriptors.containsKey("ServletMappings")) {
         getter = "getServletMappings";
         setter = null;
         descriptor = new PropertyDescriptor("ServletMappings", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("ServletMappings", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroyServletMapping");
         descriptor.setValue("creator", "createServletMapping");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      if (!descriptors.containsKey("Servlets")) {
         getter = "getServlets";
         setter = null;
         descriptor = new PropertyDescriptor("Servlets", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("Servlets", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createServlet");
         descriptor.setValue("destroyer", "destroyServlet");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // destroySessionConfig takes a SessionConfigBean.
      if (!descriptors.containsKey("SessionConfigs")) {
         getter = "getSessionConfigs";
         setter = null;
         descriptor = new PropertyDescriptor("SessionConfigs", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("SessionConfigs", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("destroyer", "destroySessionConfig");
         descriptor.setValue("creator", "createSessionConfig");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // Version is the last of the four settable properties. In read-only mode only getVersion
      // must exist.
      if (!descriptors.containsKey("Version")) {
         getter = "getVersion";
         setter = null;
         if (!this.readOnly) {
            setter = "setVersion";
         }

         descriptor = new PropertyDescriptor("Version", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("Version", descriptor);
         // Unlike the single-space description on every other descriptor, this one holds
         // initializer text. It is stored as given and not interpreted anywhere in this class.
         descriptor.setValue("description", "initializer \"2.4\" ");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // destroyWelcomeFileList takes a WelcomeFileListBean.
      if (!descriptors.containsKey("WelcomeFileLists")) {
         getter = "getWelcomeFileLists";
         setter = null;
         descriptor = new PropertyDescriptor("WelcomeFileLists", webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass, getter, setter);
         descriptors.put("WelcomeFileLists", descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("relationship", "containment");
         descriptor.setValue("creator", "createWelcomeFileList");
         descriptor.setValue("destroyer", "destroyWelcomeFileList");
         descriptor.setValue("exclude", Boolean.TRUE);
      }

      // Reached only if every descriptor above was built. An IntrospectionException from any
      // constructor skips this delegation.
      super.buildPropertyDescriptors(descriptors);
   }

   /**
    * Registers a MethodDescriptor for the create and destroy method of each of the 25 containment
    * properties, 50 in all, each with role factory and the owning property's name. Each lookup
    * uses Class.getMethod, which finds only public methods, declared or inherited, with exactly
    * the given parameter types. A missing method throws NoSuchMethodException and leaves every
    * pair after it unregistered. This method is called only from buildMethodDescriptors, and only
    * when readOnly is false.
    */
   private void fillinFactoryMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
      // Resolved once for the whole method. Every lookup below runs against the interface, never
      // the implementation class, so the Method objects are interface methods.
      Class beanClass = webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass;
      // An empty parameter array selects the no-argument method. Each creator is looked up this
      // way, and each destroyer with one element-type parameter.
      Class[] paramTypes = new Class[0];
      Method method = beanClass.getMethod("createIcon", paramTypes);
      // BeanInfoHelper.buildMethodKey derives the map key from the Method. The containsKey test
      // below means an entry already stored under that key wins over the one built here.
      String key = BeanInfoHelper.buildMethodKey(method);
      MethodDescriptor descriptor;
      if (!descriptors.containsKey(key)) {
         // A null ParameterDescriptor array attaches no per-parameter descriptions.
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         // Role factory together with the property name links this method back to the Icons
         // property, whose descriptor names createIcon and destroyIcon as its creator and
         // destroyer.
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "Icons");
      }

      // The destroyer lookup needs the exact element type. For Icons that is IconBean, loaded and
      // cached in iconBeanClass only when this line first runs.
      paramTypes = new Class[]{iconBeanClass == null ? (iconBeanClass = loadClass("weblogic.j2ee.descriptor.IconBean")) : iconBeanClass};
      method = beanClass.getMethod("destroyIcon", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "Icons");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createDistributable", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "Distributables");
      }

      // An EmptyBean parameter matches the destroyer string set on the Distributables property
      // descriptor.
      paramTypes = new Class[]{emptyBeanClass == null ? (emptyBeanClass = loadClass("weblogic.j2ee.descriptor.EmptyBean")) : emptyBeanClass};
      method = beanClass.getMethod("destroyDistributable", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "Distributables");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createContextParam", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ContextParams");
      }

      // ParamValueBean is loaded only by this lookup, so a missing ParamValueBean class surfaces
      // here as NoClassDefFoundError rather than earlier.
      paramTypes = new Class[]{paramValueBeanClass == null ? (paramValueBeanClass = loadClass("weblogic.j2ee.descriptor.ParamValueBean")) : paramValueBeanClass};
      method = beanClass.getMethod("destroyContextParam", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ContextParams");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createFilter", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "Filters");
      }

      // destroyFilter is matched with exactly one FilterBean parameter, so an overload taking
      // another type would not be picked up.
      paramTypes = new Class[]{filterBeanClass == null ? (filterBeanClass = loadClass("weblogic.j2ee.descriptor.FilterBean")) : filterBeanClass};
      method = beanClass.getMethod("destroyFilter", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "Filters");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createFilterMapping", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "FilterMappings");
      }

      // FilterMappingBean is the element type for FilterMappings, distinct from the FilterBean
      // used just above.
      paramTypes = new Class[]{filterMappingBeanClass == null ? (filterMappingBeanClass = loadClass("weblogic.j2ee.descriptor.FilterMappingBean")) : filterMappingBeanClass};
      method = beanClass.getMethod("destroyFilterMapping", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "FilterMappings");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createListener", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "Listeners");
      }

      paramTypes = new Class[]{listenerBeanClass == null ? (listenerBeanClass = loadClass("weblogic.j2ee.descriptor.ListenerBean")) : listenerBeanClass};
      method = beanClass.getMethod("destroyListener", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "Listeners");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createServlet", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "Servlets");
      }

      // Registration order here is not the alphabetical order used for property descriptors. Order
      // does not affect the result because each entry is found by its key.
      paramTypes = new Class[]{servletBeanClass == null ? (servletBeanClass = loadClass("weblogic.j2ee.descriptor.ServletBean")) : servletBeanClass};
      method = beanClass.getMethod("destroyServlet", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "Servlets");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createServletMapping", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ServletMappings");
      }

      paramTypes = new Class[]{servletMappingBeanClass == null ? (servletMappingBeanClass = loadClass("weblogic.j2ee.descriptor.ServletMappingBean")) : servletMappingBeanClass};
      method = beanClass.getMethod("destroyServletMapping", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ServletMappings");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createSessionConfig", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "SessionConfigs");
      }

      // A SessionConfigBean parameter matches the destroySessionConfig named by the SessionConfigs
      // property descriptor.
      paramTypes = new Class[]{sessionConfigBeanClass == null ? (sessionConfigBeanClass = loadClass("weblogic.j2ee.descriptor.SessionConfigBean")) : sessionConfigBeanClass};
      method = beanClass.getMethod("destroySessionConfig", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "SessionConfigs");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createMimeMapping", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "MimeMappings");
      }

      paramTypes = new Class[]{mimeMappingBeanClass == null ? (mimeMappingBeanClass = loadClass("weblogic.j2ee.descriptor.MimeMappingBean")) : mimeMappingBeanClass};
      method = beanClass.getMethod("destroyMimeMapping", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "MimeMappings");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createWelcomeFileList", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "WelcomeFileLists");
      }

      paramTypes = new Class[]{welcomeFileListBeanClass == null ? (welcomeFileListBeanClass = loadClass("weblogic.j2ee.descriptor.WelcomeFileListBean")) : welcomeFileListBeanClass};
      method = beanClass.getMethod("destroyWelcomeFileList", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "WelcomeFileLists");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createErrorPage", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ErrorPages");
      }

      // ErrorPageBean is cached in errorPageBeanClass the first time this lookup runs, and reused
      // on later calls.
      paramTypes = new Class[]{errorPageBeanClass == null ? (errorPageBeanClass = loadClass("weblogic.j2ee.descriptor.ErrorPageBean")) : errorPageBeanClass};
      method = beanClass.getMethod("destroyErrorPage", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ErrorPages");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createJspConfig", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "JspConfigs");
      }

      paramTypes = new Class[]{jspConfigBeanClass == null ? (jspConfigBeanClass = loadClass("weblogic.j2ee.descriptor.JspConfigBean")) : jspConfigBeanClass};
      method = beanClass.getMethod("destroyJspConfig", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "JspConfigs");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createSecurityConstraint", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "SecurityConstraints");
      }

      // destroySecurityConstraint and destroySecurityRole, below, take different element types,
      // SecurityConstraintBean and SecurityRoleBean.
      paramTypes = new Class[]{securityConstraintBeanClass == null ? (securityConstraintBeanClass = loadClass("weblogic.j2ee.descriptor.SecurityConstraintBean")) : securityConstraintBeanClass};
      method = beanClass.getMethod("destroySecurityConstraint", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "SecurityConstraints");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createLoginConfig", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "LoginConfigs");
      }

      paramTypes = new Class[]{loginConfigBeanClass == null ? (loginConfigBeanClass = loadClass("weblogic.j2ee.descriptor.LoginConfigBean")) : loginConfigBeanClass};
      method = beanClass.getMethod("destroyLoginConfig", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "LoginConfigs");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createSecurityRole", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "SecurityRoles");
      }

      paramTypes = new Class[]{securityRoleBeanClass == null ? (securityRoleBeanClass = loadClass("weblogic.j2ee.descriptor.SecurityRoleBean")) : securityRoleBeanClass};
      method = beanClass.getMethod("destroySecurityRole", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "SecurityRoles");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createEnvEntry", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "EnvEntries");
      }

      // The singular method names createEnvEntry and destroyEnvEntry are tied to the plural
      // property EnvEntries through the property value set below.
      paramTypes = new Class[]{envEntryBeanClass == null ? (envEntryBeanClass = loadClass("weblogic.j2ee.descriptor.EnvEntryBean")) : envEntryBeanClass};
      method = beanClass.getMethod("destroyEnvEntry", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "EnvEntries");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createEjbRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "EjbRefs");
      }

      paramTypes = new Class[]{ejbRefBeanClass == null ? (ejbRefBeanClass = loadClass("weblogic.j2ee.descriptor.EjbRefBean")) : ejbRefBeanClass};
      method = beanClass.getMethod("destroyEjbRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "EjbRefs");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createEjbLocalRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "EjbLocalRefs");
      }

      // EjbLocalRefBean is distinct from the EjbRefBean used just above, so each reference kind
      // gets its own destroyer descriptor.
      paramTypes = new Class[]{ejbLocalRefBeanClass == null ? (ejbLocalRefBeanClass = loadClass("weblogic.j2ee.descriptor.EjbLocalRefBean")) : ejbLocalRefBeanClass};
      method = beanClass.getMethod("destroyEjbLocalRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "EjbLocalRefs");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createServiceRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ServiceRefs");
      }

      paramTypes = new Class[]{serviceRefBeanClass == null ? (serviceRefBeanClass = loadClass("weblogic.j2ee.descriptor.ServiceRefBean")) : serviceRefBeanClass};
      method = beanClass.getMethod("destroyServiceRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ServiceRefs");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createResourceRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ResourceRefs");
      }

      // ResourceRefBean and ResourceEnvRefBean, below, are separate element types for the two
      // resource reference properties.
      paramTypes = new Class[]{resourceRefBeanClass == null ? (resourceRefBeanClass = loadClass("weblogic.j2ee.descriptor.ResourceRefBean")) : resourceRefBeanClass};
      method = beanClass.getMethod("destroyResourceRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ResourceRefs");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createResourceEnvRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ResourceEnvRefs");
      }

      paramTypes = new Class[]{resourceEnvRefBeanClass == null ? (resourceEnvRefBeanClass = loadClass("weblogic.j2ee.descriptor.ResourceEnvRefBean")) : resourceEnvRefBeanClass};
      method = beanClass.getMethod("destroyResourceEnvRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "ResourceEnvRefs");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createMessageDestinationRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "MessageDestinationRefs");
      }

      // MessageDestinationRefBean and MessageDestinationBean, below, keep the two message
      // destination properties apart.
      paramTypes = new Class[]{messageDestinationRefBeanClass == null ? (messageDestinationRefBeanClass = loadClass("weblogic.j2ee.descriptor.MessageDestinationRefBean")) : messageDestinationRefBeanClass};
      method = beanClass.getMethod("destroyMessageDestinationRef", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "MessageDestinationRefs");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createMessageDestination", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "MessageDestinations");
      }

      paramTypes = new Class[]{messageDestinationBeanClass == null ? (messageDestinationBeanClass = loadClass("weblogic.j2ee.descriptor.MessageDestinationBean")) : messageDestinationBeanClass};
      method = beanClass.getMethod("destroyMessageDestination", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "MessageDestinations");
      }

      paramTypes = new Class[0];
      method = beanClass.getMethod("createLocaleEncodingMappingList", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "LocaleEncodingMappingLists");
      }

      // This is the final lookup. If it succeeds, all 50 factory descriptors have been offered to
      // the map.
      paramTypes = new Class[]{localeEncodingMappingListBeanClass == null ? (localeEncodingMappingListBeanClass = loadClass("weblogic.j2ee.descriptor.LocaleEncodingMappingListBean")) : localeEncodingMappingListBeanClass};
      method = beanClass.getMethod("destroyLocaleEncodingMappingList", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "factory");
         descriptor.setValue("property", "LocaleEncodingMappingLists");
      }

   }

   /**
    * Registers the add and remove methods for the two String-list properties, Descriptions and
    * DisplayNames, each taking one String, with role collection. It is called only when readOnly
    * is false, the same condition under which those properties' setters are described. A missing
    * method throws NoSuchMethodException and stops the rest.
    */
   private void fillinCollectionMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
      Class beanClass = webAppBeanClass == null ? (webAppBeanClass = loadClass("weblogic.j2ee.descriptor.WebAppBean")) : webAppBeanClass;
      // Each lookup rebuilds a one-element array holding the cached String class. The add and
      // remove methods are matched by that exact parameter type.
      Class[] paramTypes = new Class[]{stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
      Method method = beanClass.getMethod("addDescription", paramTypes);
      String key = BeanInfoHelper.buildMethodKey(method);
      MethodDescriptor descriptor;
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         // Role collection, as opposed to factory, marks a method that adds or removes a plain
         // String value rather than creating or destroying a child bean.
         descriptor.setValue("role", "collection");
         descriptor.setValue("property", "Descriptions");
      }

      paramTypes = new Class[]{stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
      method = beanClass.getMethod("removeDescription", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "collection");
         descriptor.setValue("property", "Descriptions");
      }

      paramTypes = new Class[]{stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
      // addDisplayName and removeDisplayName, below, pair with the DisplayNames property, which
      // gets setDisplayNames under the same readOnly condition.
      method = beanClass.getMethod("addDisplayName", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "collection");
         descriptor.setValue("property", "DisplayNames");
      }

      paramTypes = new Class[]{stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
      method = beanClass.getMethod("removeDisplayName", paramTypes);
      key = BeanInfoHelper.buildMethodKey(method);
      if (!descriptors.containsKey(key)) {
         descriptor = new MethodDescriptor(method, (ParameterDescriptor[])null);
         descriptors.put(key, descriptor);
         descriptor.setValue("description", " ");
         descriptor.setValue("exclude", Boolean.TRUE);
         descriptor.setValue("role", "collection");
         descriptor.setValue("property", "DisplayNames");
      }

   }

   /**
    * Registers no finder methods. It still runs first in buildMethodDescriptors, before the
    * collection and factory steps.
    */
   private void fillinFinderMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
   }

   /**
    * Registers no operation methods. It runs in both read-only and writable modes.
    */
   private void fillinOperationMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
   }

   /**
    * Finder and operation steps run in either mode, while collection and factory steps run only
    * when readOnly is false. A read-only BeanInfo therefore gets no add, remove, create or destroy
    * descriptor from this class. The map is passed to the superclass version last, and a
    * NoSuchMethodException from any step skips that delegation.
    */
   protected void buildMethodDescriptors(Map descriptors) throws IntrospectionException, NoSuchMethodException {
      this.fillinFinderMethodInfos(descriptors);
      if (!this.readOnly) {
         this.fillinCollectionMethodInfos(descriptors);
         this.fillinFactoryMethodInfos(descriptors);
      }

      this.fillinOperationMethodInfos(descriptors);
      // The superclass receives the map after this class's entries are in place.
      super.buildMethodDescriptors(descriptors);
   }

   /**
    * Overrides with an empty body and does not call the superclass version, so no event set
    * descriptors are added here.
    */
   protected void buildEventSetDescriptors(Map descriptors) throws IntrospectionException {
   }

   // Loads a class by name, turning a missing class into a NoClassDefFoundError.
   static Class loadClass(String className) {
      try {
         // Class.forName with one argument uses the class loader of this BeanInfo class and
         // initializes the named class, so each named descriptor class must be visible to that
         // loader.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // NoClassDefFoundError is unchecked, so loadClass can sit in field initializers and
         // conditional expressions without throws clauses. Callers that need a fallback, like
         // buildBeanDescriptor, must catch Throwable or Error.
         NoClassDefFoundError error = new NoClassDefFoundError();
         // initCause keeps the original ClassNotFoundException, which names the missing class,
         // attached to the error.
         error.initCause(e);
         throw error;
      }
   }
}
