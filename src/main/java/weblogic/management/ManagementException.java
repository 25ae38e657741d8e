package weblogic.management;

/**
 * A failure of the management runtime, e.g. an MBean that could not be registered.
 */
public class ManagementException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The cause keeps the underlying failure and its stack trace.
     */
    public ManagementException(String message, Throwable cause) {
        super(message, cause);
    }
}
