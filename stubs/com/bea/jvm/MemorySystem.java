/*
 * Stand-in for the host JVM's management API (com.bea.jvm): the memory system, holding the
 * garbage collector.
 */
package com.bea.jvm;

/**
 * The JVM's memory system.
 */
public final class MemorySystem {

    private final GarbageCollector garbageCollector = new GarbageCollector();

    MemorySystem() {
    }

    public GarbageCollector getGarbageCollector() {
        return garbageCollector;
    }
}
