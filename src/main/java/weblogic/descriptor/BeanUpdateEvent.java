package weblogic.descriptor;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * The difference between a live bean (the source) and a proposed bean of the same kind: one
 * PropertyUpdate per changed value, added element or removed element.
 */
public class BeanUpdateEvent extends EventObject {
   private final DescriptorBean proposedBean;
   /**
    * Kept in the order the updates are added. For one property, all removes come before its adds.
    */
   private final List<PropertyUpdate> updates = new ArrayList<>();

   public BeanUpdateEvent(DescriptorBean sourceBean, DescriptorBean proposedBean) {
      // EventObject rejects a null source bean with IllegalArgumentException.
      super(sourceBean);
      this.proposedBean = proposedBean;
   }

   public DescriptorBean getSourceBean() {
      // The source is always the bean given to the constructor, so the cast holds.
      return (DescriptorBean)this.getSource();
   }

   public DescriptorBean getProposedBean() {
      return this.proposedBean;
   }

   public PropertyUpdate[] getUpdateList() {
      // A new array on each call, so changing it leaves the event's own list untouched.
      return this.updates.toArray(new PropertyUpdate[0]);
   }

   public void addUpdate(PropertyUpdate update) {
      this.updates.add(update);
   }

   /**
    * True when the two beans, children included, hold the same values.
    */
   public boolean isEmpty() {
      // Empty only when no update was added. computeChildDiff relies on this to treat two child
      // beans as the same.
      return this.updates.isEmpty();
   }

   /**
    * One change of one property. A CHANGE carries no value (the new one is read from the proposed
    * bean); an ADD carries the element of the proposed bean, a REMOVE the element of the source.
    */
   public static class PropertyUpdate {
      /**
       * The three update kinds, CHANGE 1, ADD 2 and REMOVE 3. No other value is given a meaning.
       */
      public static final int CHANGE = 1;
      public static final int ADD = 2;
      public static final int REMOVE = 3;

      private final String propertyName;
      private final int updateType;
      private final boolean derived;
      private final boolean unset;
      /**
       * Not final, because resetAddedObject replaces it with the copy actually added.
       */
      private Object addedObject;
      private final Object removedObject;

      public PropertyUpdate(String propertyName, int updateType, Object element, boolean unset, boolean derived) {
         this.propertyName = propertyName;
         this.updateType = updateType;
         // Only the field matching the update type keeps the element. A CHANGE keeps neither,
         // whatever element is passed.
         this.addedObject = updateType == ADD ? element : null;
         this.removedObject = updateType == REMOVE ? element : null;
         this.unset = unset;
         this.derived = derived;
      }

      public String getPropertyName() {
         return this.propertyName;
      }

      public int getUpdateType() {
         return this.updateType;
      }

      /**
       * A derived update follows from another one and is not applied by itself.
       */
      public boolean isDerivedUpdate() {
         return this.derived;
      }

      /**
       * True when the property is not set in the proposed bean, so it is to be left unset.
       */
      public boolean isUnsetUpdate() {
         return this.unset;
      }

      public Object getAddedObject() {
         return this.addedObject;
      }

      /**
       * Points the update at the object actually added to the source (a copy of the proposed one).
       */
      public void resetAddedObject(Object addedObject) {
         this.addedObject = addedObject;
      }

      public Object getRemovedObject() {
         return this.removedObject;
      }
   }
}
