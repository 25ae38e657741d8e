package weblogic.descriptor;

/**
 * Thrown by an update listener to refuse a proposed update before it is applied.
 */
public class BeanUpdateRejectedException extends Exception {
   /**
    * Checked, so methods that throw it must declare it.
    */
   public BeanUpdateRejectedException(String message) {
      super(message);
   }
}
