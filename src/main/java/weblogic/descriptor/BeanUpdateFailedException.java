package weblogic.descriptor;

/**
 * Thrown by an update listener when an accepted update could not be put into effect.
 */
public class BeanUpdateFailedException extends Exception {
   /**
    * Checked, so methods that throw it must declare it.
    */
   public BeanUpdateFailedException(String message) {
      super(message);
   }
}
