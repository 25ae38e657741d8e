package weblogic.descriptor.internal;

import java.util.Arrays;

/**
 * A key made of several values; two keys are equal when all their parts are.
 */
public class CompoundKey {
   private final Object[] parts;

   public CompoundKey(Object[] parts) {
      // The array is kept, not copied. Changing a part later changes both equality and hash.
      this.parts = parts;
   }

   public boolean equals(Object other) {
      // Parts are compared with equals, position by position. Arrays of different length never
      // match.
      return other instanceof CompoundKey && Arrays.equals(this.parts, ((CompoundKey)other).parts);
   }

   public int hashCode() {
      return Arrays.hashCode(this.parts);
   }
}
