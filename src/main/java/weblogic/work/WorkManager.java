package weblogic.work;

/**
 * A named work manager of the server, an application or a module; runs the work scheduled on it
 * on the kernel's execute threads.
 */
public interface WorkManager {

    String getName();

    /** the application the work manager belongs to, or null for the server's own */
    String getApplicationName();

    /** the module the work manager belongs to, or null */
    String getModuleName();

    /**
     * The work may start on another thread before schedule returns.
     */
    void schedule(WorkAdapter work);
}
