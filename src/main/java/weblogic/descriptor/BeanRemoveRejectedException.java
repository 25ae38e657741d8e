package weblogic.descriptor;

import java.util.List;

/**
 * Thrown when a bean is to be destroyed while other beans still refer to it.
 */
public class BeanRemoveRejectedException extends RuntimeException {
   public BeanRemoveRejectedException(DescriptorBean bean, List referrers) {
      // Unchecked. The message shows the bean and the referrer list through their toString.
      super(bean + " is still referenced by " + referrers);
   }
}
