package weblogic.workarea;

/**
 * Gives the work contexts of the current thread.
 */
public final class WorkContextHelper {

    private static final WorkContextHelper HELPER = new WorkContextHelper();

    /**
     * Each thread gets its own map on first use. The map lives as long as the thread, so pooled
     * threads keep contexts until they are cleared.
     */
    private final ThreadLocal<WorkContextMap> maps = ThreadLocal.withInitial(WorkContextMap::new);

    private WorkContextHelper() {
    }

    public static WorkContextHelper getWorkContextHelper() {
        return HELPER;
    }

    /** the work contexts of the current thread */
    public WorkContextMap getInterceptor() {
        return maps.get();
    }
}
