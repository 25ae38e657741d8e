/*
 * Stand-in for the commonj work API (commonj.work, version 1.1); see Work.java.
 */
package commonj.work;

/** A work failed or could not be run. */
public class WorkException extends Exception {

    public WorkException(String message) {
        super(message);
    }

    public WorkException(Throwable cause) {
        super(cause);
    }
}
