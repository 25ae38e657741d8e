/*
 * Chains the iterators held in a collection, draining each before moving to the next; next
 * delegates to hasNext, so both find the next iterator that still has elements.
 */
package weblogic.utils.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of several iterators, one after another.
 */
public class CombinedIterator implements Iterator {
   private final Iterator iterators;
   private Iterator current;

   public CombinedIterator(Collection iterators) {
      this.iterators = iterators.iterator();
   }

   public boolean hasNext() {
      // Loops instead of checking once so that several empty iterators in a row are passed over in
      // one call.
      while ((this.current == null || !this.current.hasNext()) && this.iterators.hasNext()) {
         this.current = (Iterator)this.iterators.next();
      }
      return this.current != null && this.current.hasNext();
   }

   public Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
      return this.current.next();
   }
}
