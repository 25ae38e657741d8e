package weblogic.descriptor;

import java.beans.PropertyChangeListener;

/**
 * A bean of a deployment descriptor tree; each set of a property is reported to the registered
 * listeners.
 */
public interface DescriptorBean {
   /**
    * Listeners belong to one bean. A set on a child is reported only to the child's own listeners.
    */
   void addPropertyChangeListener(PropertyChangeListener listener);
}
