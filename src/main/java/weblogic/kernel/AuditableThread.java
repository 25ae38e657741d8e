package weblogic.kernel;

import weblogic.workarea.WorkContextHelper;

/**
 * A server thread that serves one request after another and is cleared between them.
 */
public class AuditableThread extends Thread {

    /**
     * The thread joins group and does nothing until it is started.
     */
    public AuditableThread(ThreadGroup group, String name) {
        super(group, name);
    }

    /**
     * Called by the thread itself once it runs, before its first request; nothing to prepare
     * here.
     */
    protected void readyToRun() {
    }

    /**
     * Called by the thread itself after each request: drops the work contexts and a pending
     * interrupt the request left behind, so they do not reach the next request.
     */
    protected void reset() {
        WorkContextHelper.getWorkContextHelper().getInterceptor().clear();
        // This reads and clears this thread's interrupt flag. The result is dropped because only
        // the clearing matters.
        Thread.interrupted();
    }
}
