package weblogic.descriptor.internal;

/**
 * Types through which a descriptor reader talks to the beans it fills.
 */
public class Munger {
   /**
    * Maps the XML elements of one bean type to its property indexes.
    */
   public interface SchemaHelper {
      /**
       * -1 for an element the bean does not have.
       */
      int getPropertyIndex(String elementName);

      boolean isArray(int propIndex);

      boolean isBean(int propIndex);

      SchemaHelper getSchemaHelper(int propIndex);
   }

   /**
    * An element met by the reader, with the xpath at which it was met.
    */
   public static class ReaderEventInfo {
      private final String elementName;
      private final String xpath;

      public ReaderEventInfo(String elementName, String xpath) {
         this.elementName = elementName;
         this.xpath = xpath;
      }

      public String getElementName() {
         return this.elementName;
      }

      public boolean compareXpaths(String xpath) {
         // Exact string match. A null xpath given to the constructor makes this throw
         // NullPointerException.
         return this.xpath.equals(xpath);
      }
   }
}
