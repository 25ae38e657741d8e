package weblogic.work;

import java.util.ArrayDeque;

/**
 * The kernel's pool of execute threads: hands each request to an idle thread, starts a new
 * thread while the pool is below its size, and queues the request otherwise.
 */
public final class RequestManager {

    private static final String QUEUE_NAME = "weblogic.kernel.Default (self-tuning)";

    /** the most execute threads the pool starts */
    private static final int MAX_POOL_SIZE = 400;

    private static final RequestManager INSTANCE = new RequestManager();

    private final ThreadGroup group = new ThreadGroup(QUEUE_NAME);
    private final ArrayDeque<WorkAdapter> queue = new ArrayDeque<>();
    private final ArrayDeque<ExecuteThread> idleThreads = new ArrayDeque<>();
    private int threadCount;

    private RequestManager() {
    }

    static RequestManager getInstance() {
        return INSTANCE;
    }

    synchronized void executeIt(WorkAdapter work) {
        // An idle thread gets the work directly, skipping the queue.
        ExecuteThread thread = idleThreads.poll();
        if (thread != null) {
            thread.notifyRequest(work);
            return;
        }
        // The work is queued before a new thread is started, so the new thread picks it up through
        // registerIdle. At 400 threads, the work waits until a thread finishes.
        queue.add(work);
        if (threadCount < MAX_POOL_SIZE)
            new ExecuteThread(threadCount++, QUEUE_NAME, group).start();
    }

    /**
     * Called by an execute thread that has finished its request (or just started): gives it the
     * oldest queued request, or parks it among the idle threads.
     */
    synchronized void registerIdle(ExecuteThread thread, WorkAdapter finished) {
        WorkAdapter work = queue.poll();
        if (work != null)
            thread.setRequest(work, System.currentTimeMillis());
        else
            idleThreads.push(thread);
    }

    /** Thrown to an execute thread to make it leave its loop. */
    static final class ShutdownError extends Error {
    }
}
