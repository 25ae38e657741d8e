/*
 * Stand-in for the host JVM's management API (com.bea.jvm): the thread system, reading the
 * threads of the running JVM through its ThreadMXBean.
 */
package com.bea.jvm;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;

/**
 * The JVM's threads.
 */
public final class ThreadSystem {

    private final ThreadMXBean threads = ManagementFactory.getThreadMXBean();

    ThreadSystem() {
    }

    /**
     * @return every live thread with its stack, one thread after another
     */
    public String getThreadStackDump() {
        StringBuilder sb = new StringBuilder();
        for (ThreadInfo info : threads.dumpAllThreads(false, false)) {
            sb.append(new ThreadSnapshot(info).getDescription()).append('\n');
        }
        return sb.toString();
    }

    /**
     * @exception NotAvailableException if the thread is not alive
     */
    public ThreadSnapshot getThreadSnapshot(Thread t) throws NotAvailableException {
        ThreadInfo info = threads.getThreadInfo(t.getId(), Integer.MAX_VALUE);
        if (info == null) {
            throw new NotAvailableException("No live thread " + t.getName());
        }
        return new ThreadSnapshot(info);
    }
}
