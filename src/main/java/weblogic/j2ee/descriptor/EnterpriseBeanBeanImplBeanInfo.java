/*
 * Publishes JavaBeans metadata for the enterprise bean descriptor implementation: a bean
 * descriptor, one property descriptor per EnterpriseBeanBean property, and method descriptors for
 * its add/remove and create/destroy methods, each tagged with named attributes such as exclude,
 * relationship, creator, destroyer, role and property. Each build method fills a map it is given,
 * adds an entry only when the key is absent, and then passes the same map to the BeanInfoImpl
 * superclass. The inherited readOnly flag decides whether setters and the mutating method
 * descriptors are described. Classes are resolved by name and cached in static fields shared by
 * every instance.
 */
package weblogic.j2ee.descriptor;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.internal.mbean.BeanInfoImpl;

/**
 * Auto-generated bean info describing the properties and methods of
 * EnterpriseBeanBeanImpl.
 */
public class EnterpriseBeanBeanImplBeanInfo extends BeanInfoImpl
{
  //~ Static Initializers ..........................................................................

  public static Class INTERFACE_CLASS = (EnterpriseBeanBeanImplBeanInfo.enterpriseBeanBeanClass != null) ? (EnterpriseBeanBeanImplBeanInfo.enterpriseBeanBeanClass) : (EnterpriseBeanBeanImplBeanInfo.enterpriseBeanBeanClass = classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"));
  /**
   * Each of these fields caches a Class resolved with the inline pattern "field != null ? field :
   * (field = classForName(...))" used throughout, so each name is loaded at most once per
   * successful load and later lookups reuse it. This one is already filled during static
   * initialization: INTERFACE_CLASS, declared above, finds it null, loads EnterpriseBeanBean and
   * assigns it here. The qualified class name is what lets that initializer refer to a field
   * declared below it, and because these declarations carry no initializer the assignment is not
   * overwritten afterward.
   */
  static Class enterpriseBeanBeanClass;
  /**
   * Filled only by buildBeanDescriptor, which is also the only place in this class where a failed
   * load is caught instead of propagated.
   */
  static Class enterpriseBeanBeanImplClass;
  /**
   * This field and the next seven hold the element bean types used as the single parameter of the
   * destroy method lookups; they are loaded only when fillinFactoryMethodInfos runs, which happens
   * only when readOnly is false.
   */
  static Class iconBeanClass;
  static Class envEntryBeanClass;
  static Class ejbRefBeanClass;
  static Class ejbLocalRefBeanClass;
  static Class serviceRefBeanClass;
  static Class resourceRefBeanClass;
  static Class resourceEnvRefBeanClass;
  static Class messageDestinationRefBeanClass;
  /**
   * Holds java.lang.String, the parameter type of the add and remove methods; loaded only by
   * fillinCollectionMethodInfos.
   */
  static Class stringClass;

  //~ Constructors .................................................................................

  public EnterpriseBeanBeanImplBeanInfo(boolean readOnly, String mbeanClassName)
    throws java.beans.IntrospectionException
  {
    // Hands both arguments to the superclass; the build methods then read the inherited readOnly
    // field, where true drops every setter and skips the collection and factory method
    // descriptors.
    super( readOnly, mbeanClassName );
  }

  /**
   * Delegates to the superclass no-argument constructor; whatever readOnly value that leaves
   * governs the build methods in the same way.
   */
  public EnterpriseBeanBeanImplBeanInfo()
    throws java.beans.IntrospectionException
  {
    super();
  }

  //~ Methods ......................................................................................

  protected BeanDescriptor buildBeanDescriptor()
  {
    // Declared as Object and cast at each use; every cast succeeds because bd only ever holds the
    // BeanDescriptor created below.
    Object bd  = null;
    Class clazz = null;
    try
    {
      // Prefers the implementation class as the described bean class; classForName turns a missing
      // class into NoClassDefFoundError, which the Throwable catch below intercepts.
      clazz = (enterpriseBeanBeanImplClass != null) ? (enterpriseBeanBeanImplClass) : (enterpriseBeanBeanImplClass = classForName("weblogic.j2ee.descriptor.EnterpriseBeanBeanImpl"));
    }
    catch( Throwable t)
    {
      // Falls back to the EnterpriseBeanBean interface so that a missing implementation class does
      // not abort the descriptor build; INTERFACE_CLASS was resolved during static initialization,
      // and had that failed this class could not have been initialized at all.
      clazz = INTERFACE_CLASS;
    }
      
    // Null customizer class. The "description" attribute below is read back from
    // getShortDescription, so it always equals the one-space short description set just before it;
    // changing the short description alone changes both.
    bd = new BeanDescriptor( clazz, null );
    ((BeanDescriptor)bd).setValue( "exclude", java.lang.Boolean.TRUE );
    ((BeanDescriptor)bd).setValue( "package", "weblogic.j2ee.descriptor" );
    ((BeanDescriptor)bd).setShortDescription( ((new String(" ")).intern()) );
    ((BeanDescriptor)bd).setValue( "description", ((((BeanDescriptor)bd).getShortDescription())) );
    ((BeanDescriptor)bd).setValue("interfaceclassname","weblogic.j2ee.descriptor.EnterpriseBeanBean");
    ((BeanDescriptor)bd).setValue("generatedByWLSInfoBinder", java.lang.Boolean.TRUE);
    return ((BeanDescriptor)bd);
  };

  protected void buildPropertyDescriptors(Map pdMap)
    throws java.beans.IntrospectionException
  {
    // Each property block first checks pdMap, so a descriptor already mapped under that name is
    // left untouched and none of this block's attributes are applied to it; for example, if
    // "EjbName" is already present, its "key" attribute is not set here. New descriptors are put
    // into the map before their attributes are set, which works because the map holds the same
    // object.
    Object pd = null;
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.Descriptions property descriptor
    String currentPropertyName = "Descriptions";
    if (!pdMap.containsKey(currentPropertyName)) {
        String getMethod = "getDescriptions";
        // With readOnly true, setMethod is null and PropertyDescriptor yields a read-only property
        // with getter getDescriptions; with false, both getDescriptions and setDescriptions must
        // exist, or the constructor throws IntrospectionException and the rest of this method is
        // skipped.
        String setMethod = (readOnly) ? null : "setDescriptions";
        // Accessors are searched on the EnterpriseBeanBean interface, not on the implementation
        // class, so only methods the interface declares or inherits qualify.
        pd = new PropertyDescriptor(currentPropertyName, (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")), getMethod,
            setMethod);
        // The key used for put is currentPropertyName, the same string checked by containsKey just
        // above, so a second run over the same map adds nothing.
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.DisplayNames property descriptor
    currentPropertyName = "DisplayNames";
    if (!pdMap.containsKey(currentPropertyName)) {
        String getMethod = "getDisplayNames";
        String setMethod = (readOnly) ? null : "setDisplayNames";
        pd = new PropertyDescriptor(currentPropertyName, (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")), getMethod,
            setMethod);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.EjbClass property descriptor
    currentPropertyName = "EjbClass";
    // Follows the same readOnly rule as Descriptions: getter getEjbClass always, setter
    // setEjbClass only when readOnly is false.
    if (!pdMap.containsKey(currentPropertyName)) {
        String getMethod = "getEjbClass";
        String setMethod = (readOnly) ? null : "setEjbClass";
        pd = new PropertyDescriptor(currentPropertyName, (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")), getMethod,
            setMethod);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.EjbLocalRefs property descriptor
    currentPropertyName = "EjbLocalRefs";
    if (!pdMap.containsKey(currentPropertyName)) {
        // Containment lists are always described without a setter, whatever readOnly is; their
        // contents change through the methods named in the creator and destroyer attributes, which
        // fillinFactoryMethodInfos describes only when readOnly is false. The literal
        // "EjbLocalRefs" matches currentPropertyName, so the check and the put use one key.
        pd = new PropertyDescriptor("EjbLocalRefs", (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")),
            "getEjbLocalRefs", (String)null);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("relationship", "containment");
        ((PropertyDescriptor)pd).setValue("creator", "createEjbLocalRef");
        ((PropertyDescriptor)pd).setValue("destroyer", "destroyEjbLocalRef");
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.EjbName property descriptor
    currentPropertyName = "EjbName";
    // EjbName is the only property in this method that carries the "key" attribute; like the plain
    // properties it gets a setter only when readOnly is false.
    if (!pdMap.containsKey(currentPropertyName)) {
        String getMethod = "getEjbName";
        String setMethod = (readOnly) ? null : "setEjbName";
        pd = new PropertyDescriptor(currentPropertyName, (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")), getMethod,
            setMethod);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("key", java.lang.Boolean.TRUE);
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.EjbRefs property descriptor
    currentPropertyName = "EjbRefs";
    // Same containment shape as EjbLocalRefs: getter only, with creator createEjbRef and destroyer
    // destroyEjbRef matching the factory descriptors of the same names.
    if (!pdMap.containsKey(currentPropertyName)) {
        pd = new PropertyDescriptor("EjbRefs", (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")), "getEjbRefs",
            (String)null);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("relationship", "containment");
        ((PropertyDescriptor)pd).setValue("creator", "createEjbRef");
        ((PropertyDescriptor)pd).setValue("destroyer", "destroyEjbRef");
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.EnvEntries property descriptor
    currentPropertyName = "EnvEntries";
    // The creator and destroyer strings are plain names; the matching Method objects are looked up
    // separately in fillinFactoryMethodInfos, so a rename has to change both places.
    if (!pdMap.containsKey(currentPropertyName)) {
        pd = new PropertyDescriptor("EnvEntries", (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")),
            "getEnvEntries", (String)null);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("relationship", "containment");
        ((PropertyDescriptor)pd).setValue("creator", "createEnvEntry");
        ((PropertyDescriptor)pd).setValue("destroyer", "destroyEnvEntry");
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.Icons property descriptor
    currentPropertyName = "Icons";
    // Here destroyer is set before creator; the order has no effect because values are stored by
    // attribute name.
    if (!pdMap.containsKey(currentPropertyName)) {
        pd = new PropertyDescriptor("Icons", (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")), "getIcons",
            (String)null);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("relationship", "containment");
        ((PropertyDescriptor)pd).setValue("destroyer", "destroyIcon");
        ((PropertyDescriptor)pd).setValue("creator", "createIcon");
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.MessageDestinationRefs property descriptor
    currentPropertyName = "MessageDestinationRefs";
    // MessageDestinationRefs also sets destroyer before creator, with the same result as for
    // Icons.
    if (!pdMap.containsKey(currentPropertyName)) {
        pd = new PropertyDescriptor("MessageDestinationRefs", (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")),
            "getMessageDestinationRefs", (String)null);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("relationship", "containment");
        ((PropertyDescriptor)pd).setValue("destroyer", "destroyMessageDestinationRef");
        ((PropertyDescriptor)pd).setValue("creator", "createMessageDestinationRef");
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.ResourceEnvRefs property descriptor
    currentPropertyName = "ResourceEnvRefs";
    // Containment property backed by createResourceEnvRef and destroyResourceEnvRef.
    if (!pdMap.containsKey(currentPropertyName)) {
        pd = new PropertyDescriptor("ResourceEnvRefs", (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")),
            "getResourceEnvRefs", (String)null);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("relationship", "containment");
        ((PropertyDescriptor)pd).setValue("creator", "createResourceEnvRef");
        ((PropertyDescriptor)pd).setValue("destroyer", "destroyResourceEnvRef");
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.ResourceRefs property descriptor
    currentPropertyName = "ResourceRefs";
    // Containment property backed by createResourceRef and destroyResourceRef.
    if (!pdMap.containsKey(currentPropertyName)) {
        pd = new PropertyDescriptor("ResourceRefs", (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")), "getResourceRefs",
            (String)null);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("relationship", "containment");
        ((PropertyDescriptor)pd).setValue("creator", "createResourceRef");
        ((PropertyDescriptor)pd).setValue("destroyer", "destroyResourceRef");
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // EnterpriseBeanBeanImpl.weblogic.j2ee.descriptor.EnterpriseBeanBean.ServiceRefs property descriptor
    currentPropertyName = "ServiceRefs";
    // Last of the eight containment properties; each has a create/destroy pair described in
    // fillinFactoryMethodInfos.
    if (!pdMap.containsKey(currentPropertyName)) {
        pd = new PropertyDescriptor("ServiceRefs", (enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
                classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean")), "getServiceRefs",
            (String)null);
        pdMap.put(currentPropertyName, pd );
        ((PropertyDescriptor)pd).setValue( "description", " " );
        ((PropertyDescriptor)pd).setValue("relationship", "containment");
        ((PropertyDescriptor)pd).setValue("creator", "createServiceRef");
        ((PropertyDescriptor)pd).setValue("destroyer", "destroyServiceRef");
        ((PropertyDescriptor)pd).setValue("exclude", java.lang.Boolean.TRUE);
    }
    // Runs only after every local entry is in pdMap, so the superclass receives the map with these
    // descriptors already present.
    super.buildPropertyDescriptors(pdMap);
    return;
  }

  private void fillinFactoryMethodInfos(Map mdMap)
    throws java.beans.IntrospectionException, java.lang.NoSuchMethodException
  {
    // These three locals are reused by every block below; each block overwrites mth and methodKey
    // before using them.
    Object md = null;
    Method mth = null;
    String methodKey = null;
      // Uses Class.getMethod with an exact parameter list: create methods take no arguments and
      // destroy methods take the element bean type. If the interface has no public method with
      // that signature, NoSuchMethodException propagates out of buildMethodDescriptors and the
      // blocks after it are not run.
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("createIcon", new Class[]{

                        });
      // The key is derived from the Method, so the containsKey check skips a method already
      // described and keeps whatever descriptor and attributes were mapped earlier.
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          // Null parameter descriptors. The "property" attribute names the containment property
          // this method creates or destroys elements of, matching the creator and destroyer
          // strings in buildPropertyDescriptors.
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "Icons");
      }
      // The IconBean parameter type is resolved inline, inside the argument array, before
      // getMethod runs; a missing IconBean surfaces as NoClassDefFoundError, not
      // NoSuchMethodException.
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("destroyIcon", new Class[]{
                            (iconBeanClass != null) ? (iconBeanClass) : (iconBeanClass = classForName("weblogic.j2ee.descriptor.IconBean"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "Icons");
      }
      // The same create/destroy pattern repeats for EnvEntries, EjbRefs, EjbLocalRefs,
      // ServiceRefs, ResourceRefs, ResourceEnvRefs and MessageDestinationRefs, each tagged with
      // role "factory".
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("createEnvEntry", new Class[]{

                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "EnvEntries");
      }
      // The destroy lookup for EnvEntries needs EnvEntryBean loaded as its parameter type.
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("destroyEnvEntry", new Class[]{
                            (envEntryBeanClass != null) ? (envEntryBeanClass) : (envEntryBeanClass = classForName("weblogic.j2ee.descriptor.EnvEntryBean"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "EnvEntries");
      }
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("createEjbRef", new Class[]{

                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "EjbRefs");
      }
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("destroyEjbRef", new Class[]{
                            (ejbRefBeanClass != null) ? (ejbRefBeanClass) : (ejbRefBeanClass = classForName("weblogic.j2ee.descriptor.EjbRefBean"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "EjbRefs");
      }
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("createEjbLocalRef", new Class[]{

                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "EjbLocalRefs");
      }
      // The destroy method for EjbLocalRefs takes EjbLocalRefBean, which is a separate type from
      // the EjbRefBean used by destroyEjbRef.
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("destroyEjbLocalRef", new Class[]{
                            (ejbLocalRefBeanClass != null) ? (ejbLocalRefBeanClass) : (ejbLocalRefBeanClass = classForName("weblogic.j2ee.descriptor.EjbLocalRefBean"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "EjbLocalRefs");
      }
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("createServiceRef", new Class[]{

                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "ServiceRefs");
      }
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("destroyServiceRef", new Class[]{
                            (serviceRefBeanClass != null) ? (serviceRefBeanClass) : (serviceRefBeanClass = classForName("weblogic.j2ee.descriptor.ServiceRefBean"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "ServiceRefs");
      }
      // The ResourceRefs pair follows; its destroyer takes ResourceRefBean.
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("createResourceRef", new Class[]{

                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "ResourceRefs");
      }
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("destroyResourceRef", new Class[]{
                            (resourceRefBeanClass != null) ? (resourceRefBeanClass) : (resourceRefBeanClass = classForName("weblogic.j2ee.descriptor.ResourceRefBean"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "ResourceRefs");
      }
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("createResourceEnvRef", new Class[]{

                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "ResourceEnvRefs");
      }
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("destroyResourceEnvRef", new Class[]{
                            (resourceEnvRefBeanClass != null) ? (resourceEnvRefBeanClass) : (resourceEnvRefBeanClass = classForName("weblogic.j2ee.descriptor.ResourceEnvRefBean"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "ResourceEnvRefs");
      }
      // Last pair; destroyMessageDestinationRef takes MessageDestinationRefBean.
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("createMessageDestinationRef", new Class[]{

                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "MessageDestinationRefs");
      }
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("destroyMessageDestinationRef", new Class[]{
                            (messageDestinationRefBeanClass != null) ? (messageDestinationRefBeanClass) : (messageDestinationRefBeanClass = classForName("weblogic.j2ee.descriptor.MessageDestinationRefBean"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "factory");
          ((MethodDescriptor)md).setValue("property", "MessageDestinationRefs");
      }

      // At most sixteen descriptors are added here, eight create/destroy pairs, fewer when some
      // keys were already mapped.
      return;
  }

  private void fillinCollectionMethodInfos(Map mdMap)
    throws java.beans.IntrospectionException, java.lang.NoSuchMethodException
  {
    // Describes the add and remove methods of the two String array properties, tagging each with
    // role "collection" and the property it edits.
    Object md = null;
    Method mth = null;
    String methodKey = null;
      // addDescription(String) is linked to the Descriptions property, which, like this
      // descriptor, supports changes only when readOnly is false.
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("addDescription", new Class[]{
                            (stringClass != null) ? (stringClass) : (stringClass = classForName("java.lang.String"))
                        });
      // Duplicate keys are skipped the same way as for factory methods, so earlier descriptors for
      // the same Method take precedence.
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md );
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "collection");
          ((MethodDescriptor)md).setValue("property", "Descriptions");
      }
      // The remove counterpart for Descriptions uses the same String parameter type from the
      // stringClass cache.
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("removeDescription", new Class[]{
                            (stringClass != null) ? (stringClass) : (stringClass = classForName("java.lang.String"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "collection");
          ((MethodDescriptor)md).setValue("property", "Descriptions");
      }
      // The DisplayNames pair mirrors the Descriptions pair exactly, with addDisplayName and
      // removeDisplayName.
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("addDisplayName", new Class[]{
                            (stringClass != null) ? (stringClass) : (stringClass = classForName("java.lang.String"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md );
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "collection");
          ((MethodDescriptor)md).setValue("property", "DisplayNames");
      }
      mth = ((enterpriseBeanBeanClass != null) ? (enterpriseBeanBeanClass) : (enterpriseBeanBeanClass =
        classForName("weblogic.j2ee.descriptor.EnterpriseBeanBean"))).getMethod("removeDisplayName", new Class[]{
                            (stringClass != null) ? (stringClass) : (stringClass = classForName("java.lang.String"))
                        });
      methodKey = BeanInfoHelper.buildMethodKey(mth);
      if (!mdMap.containsKey(methodKey)) {
          md = new MethodDescriptor(mth, null);
          mdMap.put(methodKey, md);
          ((MethodDescriptor)md).setValue( "description", " " );
          ((MethodDescriptor)md).setValue("exclude", java.lang.Boolean.TRUE);
          ((MethodDescriptor)md).setValue("role", "collection");
          ((MethodDescriptor)md).setValue("property", "DisplayNames");
      }

      // Adds at most four descriptors: two methods for each of the two String array properties.
      return;
  }

  /**
   * Adds no finder descriptors; the call in buildMethodDescriptors leaves mdMap unchanged.
   */
  private void fillinFinderMethodInfos(Map mdMap)
    throws java.beans.IntrospectionException, java.lang.NoSuchMethodException
  {
    // none
    return;
  }

  /**
   * Adds no operation descriptors; mdMap is left as it was passed in.
   */
  private void fillinOperationMethodInfos(Map mdMap)
    throws java.beans.IntrospectionException, java.lang.NoSuchMethodException
  {
      return;
  }

  /**
   * Fills mdMap in a fixed order (finders, then, only when writable, collection and factory
   * methods, then operations) and only then passes it to the superclass.
   */
  protected void buildMethodDescriptors(Map mdMap)
    throws java.beans.IntrospectionException, java.lang.NoSuchMethodException
  {
    fillinFinderMethodInfos( mdMap );
    // Example: with readOnly true, only the empty finder and operation steps run, so this class
    // contributes no add, remove, create or destroy descriptors and the superclass gets mdMap
    // unchanged by it.
    if (!readOnly) {
        fillinCollectionMethodInfos( mdMap );
        fillinFactoryMethodInfos( mdMap );
    }
    fillinOperationMethodInfos( mdMap );
    // Called after every local entry is in mdMap, so the superclass receives the descriptors added
    // above.
    super.buildMethodDescriptors(mdMap);
    return;
  }

    /**
     * Describes no event sets and, unlike the other build methods here, does not pass the map on
     * to the superclass, so ed is returned unchanged.
     */
    protected void buildEventSetDescriptors(Map ed)
    throws java.beans.IntrospectionException
  {
   return;
  }

  //~ Methods ......................................................................................

  // Loads a class by name; a missing class surfaces as NoClassDefFoundError
  static Class classForName(String s) {
    // Class.forName(String) loads and initializes the class using the class loader that defined
    // this class.
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      // initCause keeps the ClassNotFoundException as the cause, and the cast is needed because
      // initCause returns Throwable. As an unchecked error it needs no throws clause; within this
      // class only buildBeanDescriptor catches it, and everywhere else it propagates out of the
      // build methods.
      throw ((NoClassDefFoundError) (new NoClassDefFoundError().initCause(e)));
    }
  }
}
