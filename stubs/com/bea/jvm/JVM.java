/*
 * Stand-in for the host JVM's management API (com.bea.jvm): the running JVM, with its memory
 * system and thread system.
 */
package com.bea.jvm;

/**
 * The running JVM.
 */
public final class JVM {

    private final MemorySystem memorySystem = new MemorySystem();
    private final ThreadSystem threadSystem = new ThreadSystem();

    JVM() {
    }

    public MemorySystem getMemorySystem() {
        return memorySystem;
    }

    public ThreadSystem getThreadSystem() {
        return threadSystem;
    }
}
