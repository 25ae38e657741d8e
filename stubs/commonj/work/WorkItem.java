/*
 * Stand-in for the commonj work API (commonj.work, version 1.1); see Work.java.
 */
package commonj.work;

/** The handle of a scheduled work; ordered by scheduling. */
public interface WorkItem extends Comparable {

    /** The finished work, null while it runs; throws the work's failure. */
    Work getResult() throws WorkException;

    /** One of the {@link WorkEvent} types. */
    int getStatus();
}
