package weblogic.workarea.spi;

/**
 * Copies the work contexts of a thread so that they can be carried to another thread.
 */
public interface WorkContextMapInterceptor {

    /**
     * The contexts of the current thread that propagate in the given mode, or null if there are
     * none.
     */
    WorkContextMapInterceptor copyThreadContexts(int mode);

    /** Puts the copied contexts on the current thread. */
    void restoreThreadContexts(WorkContextMapInterceptor contexts);
}
