/*
 * Stand-in for the commonj work API (commonj.work, version 1.1): the served spec jar declares
 * WorkItem.getResult() without "throws WorkException", which the project's work manager needs.
 * Only the types and members the project calls.
 */
package commonj.work;

/** A unit of work run by a {@link WorkManager}. */
public interface Work extends Runnable {

    /** Whether the work runs long enough to need a thread of its own. */
    boolean isDaemon();

    /** Asks the work to end early. */
    void release();
}
