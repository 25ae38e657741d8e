/*
 * Stand-in for the commonj work API (commonj.work, version 1.1); see Work.java.
 */
package commonj.work;

/** What a {@link WorkListener} is told about one scheduled work. */
public interface WorkEvent {

    int WORK_ACCEPTED = 1;
    int WORK_REJECTED = 2;
    int WORK_STARTED = 3;
    int WORK_COMPLETED = 4;

    int getType();

    WorkItem getWorkItem();

    /** The failure of the work, or null. */
    WorkException getException();
}
