/*
 * Stand-in for the commonj work API (commonj.work, version 1.1); see Work.java.
 */
package commonj.work;

/** A work was rejected by its work manager. */
public class WorkRejectedException extends WorkException {

    public WorkRejectedException(String message) {
        super(message);
    }
}
