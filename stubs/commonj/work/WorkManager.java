/*
 * Stand-in for the commonj work API (commonj.work, version 1.1); see Work.java.
 */
package commonj.work;

import java.util.Collection;

/** Runs works on its threads. */
public interface WorkManager {

    /** Wait timeout: do not wait. */
    long IMMEDIATE = 0L;

    /** Wait timeout: wait until done. */
    long INDEFINITE = Long.MAX_VALUE;

    /**
     * Unlike commonj, schedule here declares no WorkException.
     */
    WorkItem schedule(Work work) throws IllegalArgumentException;

    WorkItem schedule(Work work, WorkListener listener) throws IllegalArgumentException;

    /** Whether all the items finished within the timeout. */
    boolean waitForAll(Collection workItems, long timeout) throws InterruptedException;

    /** The items finished within the timeout. */
    Collection waitForAny(Collection workItems, long timeout) throws InterruptedException;
}
