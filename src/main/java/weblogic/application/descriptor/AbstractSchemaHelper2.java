package weblogic.application.descriptor;

import weblogic.descriptor.internal.SchemaHelper;

/**
 * Answers for an element or index that a bean's schema helper does not know: no index, no
 * element, no key.
 */
public class AbstractSchemaHelper2 implements SchemaHelper {
   public int getPropertyIndex(String elementName) {
      // -1 tells the caller that the element is not a property of this bean.
      return -1;
   }

   public SchemaHelper getSchemaHelper(int propIndex) {
      // null means there is no nested helper for this index.
      return null;
   }

   public String getElementName(int propIndex) {
      return null;
   }

   public boolean isArray(int propIndex) {
      return false;
   }

   public boolean isBean(int propIndex) {
      return false;
   }

   public boolean isKey(int propIndex) {
      return false;
   }

   public boolean isKeyComponent(int propIndex) {
      return false;
   }

   public boolean hasKey() {
      return false;
   }

   public String[] getKeyElementNames() {
      // An empty array, never null, so callers can loop over it without a check.
      return new String[0];
   }
}
