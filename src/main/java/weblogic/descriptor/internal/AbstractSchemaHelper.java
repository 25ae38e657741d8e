package weblogic.descriptor.internal;

/**
 * Answers for an element or index that a bean's schema helper does not know.
 */
public class AbstractSchemaHelper implements Munger.SchemaHelper {
   public int getPropertyIndex(String elementName) {
      // -1: the element is not a property of this bean type.
      return -1;
   }

   public boolean isArray(int propIndex) {
      return false;
   }

   public boolean isBean(int propIndex) {
      return false;
   }

   public Munger.SchemaHelper getSchemaHelper(int propIndex) {
      // null means there is no nested helper for this index.
      return null;
   }
}
