package weblogic.descriptor;

/**
 * Thrown by a listener that could not apply an accepted bean update.
 */
public class BeanUpdateFailedException extends Exception {

    public BeanUpdateFailedException(String msg) {
        super(msg);
    }
}
