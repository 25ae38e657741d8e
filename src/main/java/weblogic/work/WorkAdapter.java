package weblogic.work;

/**
 * A request as the kernel queues it: the work plus the work manager and request class it was
 * scheduled with.
 */
public abstract class WorkAdapter implements Runnable {

    /** the work manager the request was scheduled on */
    ServerWorkManagerImpl wm;

    /** the class of service the request runs in */
    RequestClass requestClass;

    /** the work the execute thread runs: the adapter itself */
    public Runnable getWork() {
        // Subclasses supply run(). wm and requestClass stay null until the adapter is scheduled.
        return this;
    }

    public WorkManager getWorkManager() {
        return wm;
    }
}
