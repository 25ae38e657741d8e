/*
 * Stand-in for the commonj work API (commonj.work, version 1.1); see Work.java.
 */
package commonj.work;

/** Told of each step of a scheduled work. */
public interface WorkListener {

    void workAccepted(WorkEvent we);

    void workRejected(WorkEvent we);

    void workStarted(WorkEvent we);

    void workCompleted(WorkEvent we);
}
