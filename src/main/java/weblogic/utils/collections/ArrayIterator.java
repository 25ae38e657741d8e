/*
 * Walks the array from index 0 without copying it, so writes to slots not yet returned show up;
 * next throws once the last element is returned.
 */
package weblogic.utils.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of an array.
 */
public class ArrayIterator implements Iterator {
   private final Object[] array;
   private int next;

   public ArrayIterator(Object[] array) {
      this.array = array;
   }

   public boolean hasNext() {
      return this.next < this.array.length;
   }

   public Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
      return this.array[this.next++];
   }
}
