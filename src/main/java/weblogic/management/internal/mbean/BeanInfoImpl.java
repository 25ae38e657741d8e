package weblogic.management.internal.mbean;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the generated BeanInfo classes. The constructor has the subclass fill maps of property,
 * method and event-set descriptors (the build hooks) and the bean descriptor, and serves them as
 * the BeanInfo. In read-only mode the subclasses leave setters and mutators out.
 */
public class BeanInfoImpl extends SimpleBeanInfo {
   protected boolean readOnly;
   private final BeanDescriptor beanDescriptor;
   private final PropertyDescriptor[] propertyDescriptors;
   private final MethodDescriptor[] methodDescriptors;
   private final EventSetDescriptor[] eventSetDescriptors;

   /**
    * A writable BeanInfo.
    */
   public BeanInfoImpl() throws IntrospectionException {
      this(false, null);
   }

   /**
    * @param readOnly leave setters and mutator methods out
    * @param version passed on by the subclasses; the descriptors do not depend on it
    */
   public BeanInfoImpl(boolean readOnly, String version) throws IntrospectionException {
      // Set before the build hooks run, because the subclasses read it to leave setters and
      // mutators out.
      this.readOnly = readOnly;
      this.beanDescriptor = this.buildBeanDescriptor();
      // A TreeMap orders the descriptors by key, so each array comes out sorted by key rather than
      // in the order the hooks added them.
      Map properties = new TreeMap();
      this.buildPropertyDescriptors(properties);
      this.propertyDescriptors = (PropertyDescriptor[])properties.values().toArray(new PropertyDescriptor[0]);
      Map methods = new TreeMap();
      try {
         this.buildMethodDescriptors(methods);
      } catch (NoSuchMethodException e) {
         // A hook may fail a reflective method lookup. The failure is rethrown as the one checked
         // exception the constructor declares, keeping the cause.
         throw (IntrospectionException)new IntrospectionException(e.getMessage()).initCause(e);
      }
      this.methodDescriptors = (MethodDescriptor[])methods.values().toArray(new MethodDescriptor[0]);
      Map eventSets = new TreeMap();
      this.buildEventSetDescriptors(eventSets);
      this.eventSetDescriptors = (EventSetDescriptor[])eventSets.values().toArray(new EventSetDescriptor[0]);
   }

   protected BeanDescriptor buildBeanDescriptor() {
      // No bean descriptor unless a subclass builds one, in which case getBeanDescriptor returns
      // null.
      return null;
   }

   protected void buildPropertyDescriptors(Map descriptors) throws IntrospectionException {
   }

   protected void buildMethodDescriptors(Map descriptors) throws IntrospectionException, NoSuchMethodException {
   }

   protected void buildEventSetDescriptors(Map descriptors) throws IntrospectionException {
   }

   public BeanDescriptor getBeanDescriptor() {
      return this.beanDescriptor;
   }

   public PropertyDescriptor[] getPropertyDescriptors() {
      // Built once in the constructor. It is empty, never null, when the hook adds nothing.
      return this.propertyDescriptors;
   }

   public MethodDescriptor[] getMethodDescriptors() {
      return this.methodDescriptors;
   }

   public EventSetDescriptor[] getEventSetDescriptors() {
      return this.eventSetDescriptors;
   }
}
