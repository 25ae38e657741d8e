package weblogic.descriptor.internal;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiPredicate;

import weblogic.descriptor.BeanUpdateEvent;

/**
 * Per-bean helper of a descriptor bean: property names and indexes, children, copying, and the
 * difference to a proposed bean and its application. Each bean class has a subclass that handles
 * its own properties and hands the rest to its superclass.
 */
public class AbstractDescriptorBeanHelper {
   private final AbstractDescriptorBean bean;
   /**
    * proposed, event and diffed exist only during computeUpdate and are cleared after it.
    */
   private AbstractDescriptorBean proposed;
   private BeanUpdateEvent event;
   private Set<String> diffed;

   public AbstractDescriptorBeanHelper(AbstractDescriptorBean bean) {
      this.bean = bean;
   }

   public String getPropertyName(int propIndex) {
      return null;
   }

   public int getPropertyIndex(String propName) {
      return -1;
   }

   public Iterator getChildren() {
      return Collections.emptyIterator();
   }

   // ---- difference ----

   /**
    * The difference from this helper's bean to the proposed bean of the same class.
    */
   public BeanUpdateEvent computeUpdate(AbstractDescriptorBean proposedBean) {
      // Set before computeDiff, because computeDiff and addUpdate read them. Child comparisons run
      // on the children's own helpers.
      this.proposed = proposedBean;
      this.event = new BeanUpdateEvent(this.bean, proposedBean);
      // Fresh on each call, so a property compared in an earlier pass is compared again.
      this.diffed = new HashSet<>();
      try {
         this.computeDiff(proposedBean);
         return this.event;
      } finally {
         this.proposed = null;
         this.event = null;
         this.diffed = null;
      }
   }

   /**
    * Applies an event computed for this helper's bean, so that the bean becomes equal to the
    * proposed one.
    */
   public void applyUpdate(BeanUpdateEvent update) {
      // Applied in the order recorded: removes of a property before its adds.
      for (BeanUpdateEvent.PropertyUpdate u : update.getUpdateList()) {
         this.applyPropertyUpdate(update, u);
      }
   }

   protected void computeDiff(AbstractDescriptorBean proposedBean) {
   }

   /**
    * Compares one plain property: a changed value, or the added and removed elements of an array.
    * A property already compared in this pass (by a subclass and again by its superclass) is
    * skipped, so no change is recorded twice.
    */
   protected void computeDiff(String propName, Object current, Object proposedValue, boolean derived) {
      // An array on either side goes through element comparison. Null against an array therefore
      // gives adds or removes, not a CHANGE.
      if (current instanceof Object[] || proposedValue instanceof Object[]) {
         this.computeElementDiff(propName, current, proposedValue, derived, Objects::equals);
      } else if (this.diffed.add(propName) && !Objects.equals(current, proposedValue)) {
         this.addUpdate(propName, BeanUpdateEvent.PropertyUpdate.CHANGE, null, derived);
      }
   }

   /**
    * Compares a child property (an array of beans or a single bean): a current child equal to a
    * proposed one is kept, the other current children are removed and the other proposed ones
    * added.
    */
   protected void computeChildDiff(String propName, Object current, Object proposedValue, boolean derived) {
      this.computeElementDiff(propName, current, proposedValue, derived,
         (c, p) -> ((AbstractDescriptorBean)c)._getHelper().computeUpdate((AbstractDescriptorBean)p).isEmpty());
   }

   private void computeElementDiff(String propName, Object current, Object proposedValue, boolean derived, BiPredicate<Object, Object> same) {
      // A second comparison of the same property in one pass is skipped.
      if (!this.diffed.add(propName)) {
         return;
      }
      // Starts as all proposed elements. Each match takes one out, so what is left are the adds.
      List<Object> added = this.list(proposedValue);
      for (Object c : this.list(current)) {
         int i = 0;
         // Pairs one to one with the first match. For example, current [x, x] against proposed [x]
         // gives one REMOVE of x.
         while (i < added.size() && !same.test(c, added.get(i))) {
            i++;
         }
         if (i < added.size()) {
            // Taken out so it cannot match a second current element.
            added.remove(i);
         } else {
            this.addUpdate(propName, BeanUpdateEvent.PropertyUpdate.REMOVE, c, derived);
         }
      }
      for (Object p : added) {
         this.addUpdate(propName, BeanUpdateEvent.PropertyUpdate.ADD, p, derived);
      }
   }

   private void addUpdate(String propName, int updateType, Object element, boolean derived) {
      // The unset flag comes from the proposed bean. getPropertyIndex must know the name, since -1
      // makes BitSet throw.
      boolean unset = !this.proposed._isSet(this.getPropertyIndex(propName));
      this.event.addUpdate(new BeanUpdateEvent.PropertyUpdate(propName, updateType, element, unset, derived));
   }

   private List<Object> list(Object value) {
      // Always a new mutable list, because computeElementDiff removes from it. An array is copied,
      // not wrapped.
      return value instanceof Object[] ? new ArrayList<>(Arrays.asList((Object[])value))
         : value == null ? new ArrayList<>() : new ArrayList<>(List.of(value));
   }

   /**
    * Reached with a property no subclass knows.
    */
   protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
      throw new AssertionError("Unknown property " + update.getPropertyName());
   }

   // ---- copying ----

   public AbstractDescriptorBean createCopy(AbstractDescriptorBean source) {
      return this.createCopy(source, false);
   }

   /**
    * A new bean of the source's class holding copies of the source's set properties.
    */
   public AbstractDescriptorBean createCopy(AbstractDescriptorBean source, boolean includeObsolete) {
      try {
         // Needs an accessible no-argument constructor in the source's own class. Reflection
         // failures are wrapped below.
         AbstractDescriptorBean copy = source.getClass().getDeclaredConstructor().newInstance();
         // The source's helper finishes the copy, so the source class's own properties are copied.
         return source._getHelper().finishCopy(copy, includeObsolete, null);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
      }
   }

   protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy, boolean includeObsolete, List excludeProps) {
      // The base copies nothing. With no properties, the new bean is already the copy.
      return initialCopy;
   }

   // ---- array values ----

   public void _ensureNonNull(Object value) {
      if (value == null) {
         throw new IllegalArgumentException("null element");
      }
   }

   public Object[] _extendArray(Object[] array, Class componentType, Object element) {
      // A new array of the same component type, one longer. The input is never changed. For
      // example, [a, b] plus c gives [a, b, c].
      Object[] result = (Object[])Array.newInstance(componentType, array.length + 1);
      System.arraycopy(array, 0, result, 0, array.length);
      result[array.length] = element;
      return result;
   }

   /**
    * The array without the first element equal to the given one; as long as before when there
    * is none.
    */
   public Object[] _removeElement(Object[] array, Class componentType, Object element) {
      // Uses equals, not identity, and only the first match goes. For example, [a, b, a] without a
      // gives [b, a].
      int i = Arrays.asList(array).indexOf(element);
      if (i < 0) {
         // The input array itself is returned, not a copy.
         return array;
      }
      Object[] result = (Object[])Array.newInstance(componentType, array.length - 1);
      System.arraycopy(array, 0, result, 0, i);
      System.arraycopy(array, i + 1, result, i, array.length - i - 1);
      return result;
   }

   public String[] _trimElements(String[] array) {
      String[] result = new String[array.length];
      for (int i = 0; i < array.length; i++) {
         // Null elements stay null. Others lose leading and trailing whitespace.
         result[i] = array[i] == null ? null : array[i].trim();
      }
      return result;
   }
}
