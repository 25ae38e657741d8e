package weblogic.work;

/**
 * The class of service the requests of a work manager get; here the thread priority they run at.
 */
final class RequestClass {

    /**
     * This is fixed at construction; ServerWorkManagerImpl always passes Thread.NORM_PRIORITY.
     */
    private final int threadPriority;

    RequestClass(int threadPriority) {
        this.threadPriority = threadPriority;
    }

    int getThreadPriority() {
        return threadPriority;
    }
}
