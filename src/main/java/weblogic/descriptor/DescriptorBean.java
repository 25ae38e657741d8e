package weblogic.descriptor;

import java.beans.PropertyChangeListener;

/**
 * A bean of a deployment descriptor tree. Every bean but the root has a parent; each set of a
 * property is reported to the registered listeners.
 */
public interface DescriptorBean {
   DescriptorBean getParentBean();

   void addPropertyChangeListener(PropertyChangeListener listener);

   void removePropertyChangeListener(PropertyChangeListener listener);
}
