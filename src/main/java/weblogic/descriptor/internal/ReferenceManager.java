package weblogic.descriptor.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the beans of one descriptor tree and the references between them, so that a bean still
 * referred to is not destroyed.
 */
public class ReferenceManager {
   /**
    * Identity-based, so equal but distinct beans are tracked apart.
    */
   private final Set<AbstractDescriptorBean> beans = Collections.newSetFromMap(new IdentityHashMap<>());
   private final Map<AbstractDescriptorBean, List<AbstractDescriptorBean>> referrers = new IdentityHashMap<>();

   /**
    * Registers a bean of the tree (the child beans have no children to include).
    */
   public void registerBean(AbstractDescriptorBean bean, boolean includeChildren) {
      // Registering a bean twice has no further effect.
      this.beans.add(bean);
   }

   /**
    * Removes a bean from the tree; the references it made no longer count.
    */
   public void unregisterBean(AbstractDescriptorBean bean) {
      // References the bean made stay recorded but are skipped by getResolvedReferences.
      // References to it are kept.
      this.beans.remove(bean);
   }

   /**
    * Records that referrer refers to target.
    */
   public void addReference(AbstractDescriptorBean referrer, AbstractDescriptorBean target) {
      // Duplicates are kept, so a referrer added twice is listed twice.
      this.referrers.computeIfAbsent(target, k -> new ArrayList<>()).add(referrer);
   }

   /**
    * The registered beans that refer to the given bean.
    */
   public List getResolvedReferences(AbstractDescriptorBean target) {
      // A new list on each call. It is empty when nothing refers to the target.
      List result = new ArrayList();
      for (AbstractDescriptorBean referrer : this.referrers.getOrDefault(target, Collections.emptyList())) {
         // Referrers no longer registered are skipped, so they no longer hold the target.
         if (this.beans.contains(referrer)) {
            result.add(referrer);
         }
      }
      return result;
   }
}
