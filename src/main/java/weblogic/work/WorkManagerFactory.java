package weblogic.work;

/**
 * Gives the server's work managers.
 */
public final class WorkManagerFactory {

    private static final WorkManagerFactory INSTANCE = new WorkManagerFactory();

    /**
     * There is one default for the whole server, with no application or module. Each
     * WorkManagerCollection makes its own default.
     */
    private final WorkManager defaultWorkManager = new ServerWorkManagerImpl("default", null, null, false);

    private WorkManagerFactory() {
    }

    public static WorkManagerFactory getInstance() {
        return INSTANCE;
    }

    /** the server's default work manager, for work of no particular application */
    public WorkManager getDefault() {
        return defaultWorkManager;
    }
}
