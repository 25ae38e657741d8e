package weblogic.descriptor;

/**
 * Thrown by a listener that vetoes a proposed bean update.
 */
public class BeanUpdateRejectedException extends Exception {

    public BeanUpdateRejectedException(String msg) {
        super(msg);
    }
}
