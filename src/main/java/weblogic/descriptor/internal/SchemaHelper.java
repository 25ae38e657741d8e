package weblogic.descriptor.internal;

/**
 * Maps the XML elements of one bean type to its property indexes, and tells which properties are
 * arrays, child beans and key parts.
 */
public interface SchemaHelper {
   /**
    * -1 for an element the bean does not have.
    */
   int getPropertyIndex(String elementName);

   SchemaHelper getSchemaHelper(int propIndex);

   String getElementName(int propIndex);

   boolean isArray(int propIndex);

   boolean isBean(int propIndex);

   boolean isKey(int propIndex);

   boolean isKeyComponent(int propIndex);

   boolean hasKey();

   /**
    * The abstract helper answers with an empty array when there is no key.
    */
   String[] getKeyElementNames();
}
