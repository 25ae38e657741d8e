package weblogic.descriptor;

/**
 * Thrown when a single child bean is set while a different one already exists.
 */
public class BeanAlreadyExistsException extends RuntimeException {
   /**
    * Unchecked, so setters can throw it without declaring it.
    */
   public BeanAlreadyExistsException(String message) {
      super(message);
   }
}
