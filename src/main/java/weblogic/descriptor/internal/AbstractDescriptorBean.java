package weblogic.descriptor.internal;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import weblogic.descriptor.DescriptorBean;

/**
 * Base of the descriptor beans. A bean keeps which of its properties are set (by property index),
 * its parent and the index of the parent property that holds it, and reports each set to its
 * listeners. The reference manager of a tree belongs to its root.
 */
public abstract class AbstractDescriptorBean implements DescriptorBean, Serializable {
   /**
    * parent and parentPropIndex always change together, because isChildProperty needs both to
    * match.
    */
   private AbstractDescriptorBean parent;
   /**
    * -1 means the bean is not held by any parent property.
    */
   private int parentPropIndex = -1;
   /**
    * Serialized with the bean, unlike the transient fields below, so the set flags survive a round
    * trip.
    */
   private final BitSet setProperties = new BitSet();
   /**
    * After deserialization the helper is rebuilt lazily and the reference manager made anew.
    * Listeners must be added again.
    */
   private transient AbstractDescriptorBeanHelper helper;
   private transient PropertyChangeSupport changeSupport;
   private transient ReferenceManager referenceManager;

   public AbstractDescriptorBean() {
   }

   /**
    * A bean made for a parent; propIndex is the parent property holding it, -1 while it is not
    * placed yet.
    */
   public AbstractDescriptorBean(DescriptorBean parent, int propIndex) {
      // A parent that is not an AbstractDescriptorBean throws ClassCastException. A null parent is
      // accepted.
      this.parent = (AbstractDescriptorBean)parent;
      this.parentPropIndex = propIndex;
   }

   public void addPropertyChangeListener(PropertyChangeListener listener) {
      // Created on the first listener, so beans without listeners never build change events.
      if (this.changeSupport == null) {
         this.changeSupport = new PropertyChangeSupport(this);
      }
      this.changeSupport.addPropertyChangeListener(listener);
   }


   // ---- overridden by the generated beans ----

   protected AbstractDescriptorBeanHelper _createHelper() {
      return new AbstractDescriptorBeanHelper(this);
   }

   public Object _getKey() {
      return null;
   }

   /**
    * Validates the children; subclasses add the checks of their own properties.
    */
   public void _validate() throws IllegalArgumentException {
      // Children come from the helper. The base helper has none, so the base check does nothing.
      for (Iterator it = this._getHelper().getChildren(); it.hasNext();) {
         ((AbstractDescriptorBean)it.next())._validate();
      }
   }

   public boolean _isAnythingSet() {
      // A property cleared through _conditionalUnset no longer counts.
      return !this.setProperties.isEmpty();
   }

   public String _getElementName(int propIndex) {
      return null;
   }

   public boolean _isPropertyAKey(Munger.ReaderEventInfo info) {
      return false;
   }

   /**
    * Reached with an index no subclass owns.
    */
   protected void _unSet(int propIndex) {
      // Subclasses handle their own indexes and pass the rest up, so only an index no class owns
      // arrives here.
      throw new IllegalArgumentException("Unknown property index " + propIndex + " of " + this.getClass().getName());
   }

   // ---- property state ----

   public AbstractDescriptorBeanHelper _getHelper() {
      // Lazy, because the field is transient and is null again after deserialization.
      if (this.helper == null) {
         this.helper = this._createHelper();
      }
      return this.helper;
   }

   protected boolean _isSet(int propIndex) {
      // An index never marked reads as not set. A negative index, such as -1 for an unknown name,
      // makes BitSet throw IndexOutOfBoundsException.
      return this.setProperties.get(propIndex);
   }

   protected void _markSet(int propIndex, boolean set) {
      this.setProperties.set(propIndex, set);
   }

   /**
    * After a set: marks the property set, detaches the children the new value no longer holds and
    * reports the change.
    */
   protected void _postSet(int propIndex, Object oldValue, Object newValue) {
      // Marked set even when the new value equals the old one or is null.
      this._markSet(propIndex, true);
      // Children are compared by identity, so an equal but distinct bean still counts as dropped.
      List<Object> kept = this._elements(newValue);
      for (Object old : this._elements(oldValue)) {
         // Only a child whose parent link still points at this property is detached. A child
         // already moved elsewhere keeps its new parent.
         if (old instanceof AbstractDescriptorBean && ((AbstractDescriptorBean)old).isChildProperty(this, propIndex)
               && kept.stream().noneMatch(o -> o == old)) {
            ((AbstractDescriptorBean)old).parent = null;
            ((AbstractDescriptorBean)old).parentPropIndex = -1;
         }
      }
      if (this.changeSupport != null) {
         // PropertyChangeSupport fires nothing when the old and new values are equal and non-null.
         this.changeSupport.firePropertyChange(this._getHelper().getPropertyName(propIndex), oldValue, newValue);
      }
   }

   private List<Object> _elements(Object value) {
      // An array gives its elements, null gives none, and any other value gives itself. For
      // example, {a, b} gives [a, b].
      return value instanceof Object[] ? Arrays.asList((Object[])value) : value == null ? List.of() : List.of(value);
   }

   /**
    * Applies the unset flag of an update: the property is then marked not set.
    */
   public void _conditionalUnset(boolean unset, int propIndex) {
      // Only the flag is cleared. The property's value stays as it is.
      if (unset) {
         this._markSet(propIndex, false);
      }
   }

   // ---- the tree ----

   /**
    * Places child under parent at propIndex; true when it was not already there.
    */
   protected boolean _setParent(AbstractDescriptorBean child, AbstractDescriptorBean parent, int propIndex) {
      // Already in place: nothing changes, and false reports that.
      if (child.isChildProperty(parent, propIndex)) {
         return false;
      }
      // A child held elsewhere is moved. Its old parent is not told, and its link is simply
      // overwritten.
      child.parent = parent;
      child.parentPropIndex = propIndex;
      return true;
   }

   /**
    * True when this bean is held by parent in its property propIndex.
    */
   public boolean isChildProperty(AbstractDescriptorBean parent, int propIndex) {
      // The parent is compared by identity.
      return this.parent == parent && this.parentPropIndex == propIndex;
   }

   public ReferenceManager _getReferenceManager() {
      AbstractDescriptorBean root = this;
      // Walks up to the root, so all beans of one tree share the root's manager.
      while (root.parent != null) {
         root = root.parent;
      }
      if (root.referenceManager == null) {
         // Created on first use, with the root registering itself. A bean later detached becomes
         // its own root and gets a new manager.
         root.referenceManager = new ReferenceManager();
         root.referenceManager.registerBean(root, false);
      }
      return root.referenceManager;
   }

   /**
    * After a child is attached and registered. The child beans hold no children of their own, so
    * there is nothing more to do.
    */
   protected void _postCreate(AbstractDescriptorBean child) {
   }

   protected void _checkIsPotentialChild(Object child, int propIndex) {
      // Only descriptor beans can be children. Null is refused too, since null fails instanceof.
      if (!(child instanceof AbstractDescriptorBean)) {
         throw new IllegalArgumentException(child + " cannot be a child of " + this._getHelper().getPropertyName(propIndex));
      }
   }

   /**
    * Before a bean is destroyed; the callers refuse it themselves while it is referred to, and
    * the child beans hold no children that could be.
    */
   protected void _preDestroy(AbstractDescriptorBean bean) {
   }

   /**
    * After a bean is unregistered; it holds no children that would leave the tree with it.
    */
   protected void _markDestroyed(AbstractDescriptorBean bean) {
   }

   /**
    * Destroys the single child held by the property through its destroyX method.
    */
   public void _destroySingleton(String propName, DescriptorBean current) {
      if (current == null) {
         return;
      }
      try {
         // getMethods lists only public methods, inherited ones included. The first destroyX with
         // one parameter is used.
         for (Method m : this.getClass().getMethods()) {
            if (m.getName().equals("destroy" + propName) && m.getParameterCount() == 1) {
               m.invoke(this, current);
               return;
            }
         }
      } catch (InvocationTargetException e) {
         // A RuntimeException from the destroy method is rethrown unwrapped, so callers see it as
         // thrown. Checked causes are wrapped.
         throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new IllegalStateException(e.getCause());
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      }
      // Reached when no public one-parameter destroyX exists.
      throw new IllegalArgumentException("No destroy" + propName + " in " + this.getClass().getName());
   }

   /**
    * The xpath of a property of this bean: the path of element names from the root.
    */
   protected String _getPropertyXpath(String elementName) {
      // Recursive up to the root, which adds nothing. For example, element "b" of a child held by
      // the root's element "a" gives "/a/b".
      String own = this.parent == null ? "" : this.parent._getPropertyXpath(this.parent._getElementName(this.parentPropIndex));
      return own + "/" + elementName;
   }
}
