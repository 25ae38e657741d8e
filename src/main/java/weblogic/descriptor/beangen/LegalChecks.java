package weblogic.descriptor.beangen;

import java.util.Arrays;

/**
 * Checks of property values made by the descriptor beans.
 */
public class LegalChecks {
   /**
    * Returns the value when it is one of the legal values. Null passes: it stands for an unset
    * property.
    */
   public static String checkInEnum(String propertyName, String value, String[] legalValues) {
      // The comparison is exact and case-sensitive. A value that differs only in case or
      // surrounding spaces is refused.
      if (value == null || Arrays.asList(legalValues).contains(value)) {
         return value;
      }
      throw new IllegalArgumentException(propertyName + " \"" + value + "\" is not one of " + Arrays.toString(legalValues));
   }

   public static void checkIsSet(String propertyName, boolean isSet) {
      // The message names only the property, never a value.
      if (!isSet) {
         throw new IllegalArgumentException(propertyName + " must be set");
      }
   }
}
