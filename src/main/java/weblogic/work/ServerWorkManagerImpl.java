package weblogic.work;

import java.util.logging.Logger;

/**
 * A work manager of the server: hands its requests, tagged with itself and its request class, to
 * the kernel's {@link RequestManager}.
 */
public final class ServerWorkManagerImpl implements WorkManager {

    private final String name;
    private final String applicationName;
    private final String moduleName;
    private final boolean internal;
    /**
     * Each work manager has its own request class, always at normal priority.
     */
    private final RequestClass requestClass = new RequestClass(Thread.NORM_PRIORITY);

    ServerWorkManagerImpl(String name, String applicationName, String moduleName, boolean internal) {
        this.name = name;
        this.applicationName = applicationName;
        this.moduleName = moduleName;
        this.internal = internal;
    }

    /** Tells that a request ran out of memory; the server can no longer be relied on. */
    static void notifyOOME(OutOfMemoryError error) {
        // This only logs; no thread or request is stopped.
        Logger.getLogger("weblogic.work").severe("A request ran out of memory, the server is no longer healthy: " + error);
    }

    public String getName() {
        return name;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getModuleName() {
        return moduleName;
    }

    /** whether the work manager serves the server itself rather than applications */
    boolean isInternal() {
        return internal;
    }

    public void schedule(WorkAdapter work) {
        // The tags are set before the hand-off, because after executeIt another thread may run the
        // work at once. Scheduling the same adapter again overwrites them.
        work.wm = this;
        work.requestClass = requestClass;
        RequestManager.getInstance().executeIt(work);
    }
}
