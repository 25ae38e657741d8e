/*
 * Stand-in for the host JVM's management API (com.bea.jvm): one thread's state and stack as taken
 * from the running JVM's ThreadMXBean.
 */
package com.bea.jvm;

import java.lang.management.ThreadInfo;

/**
 * A thread and its stack at one moment.
 */
public final class ThreadSnapshot {

    private final ThreadInfo info;

    ThreadSnapshot(ThreadInfo info) {
        this.info = info;
    }

    /**
     * @return a header line naming the thread and its state, then one line per stack frame
     */
    public String getDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append('"').append(info.getThreadName()).append("\" id=").append(info.getThreadId())
          .append(info.isDaemon() ? " daemon " : " ").append(info.getThreadState());
        if (info.getLockName() != null) {
            sb.append(" on ").append(info.getLockName());
        }
        sb.append('\n');
        for (StackTraceElement e : info.getStackTrace()) {
            sb.append("    at ").append(e.getClassName()).append('.').append(e.getMethodName())
              .append('(').append(e.isNativeMethod() ? "Native Method"
                  : e.getFileName() == null ? "Unknown Source" : e.getFileName()
                  + (e.getLineNumber() >= 0 ? ":" + e.getLineNumber() : ""))
              .append(")\n");
        }
        return sb.toString();
    }
}
