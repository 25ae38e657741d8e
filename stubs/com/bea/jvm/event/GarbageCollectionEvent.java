/*
 * Stand-in for the host JVM's management API (com.bea.jvm.event): one finished garbage collection.
 */
package com.bea.jvm.event;

public final class GarbageCollectionEvent {

    /** Event type of a minor (young generation) collection. */
    public static final int MINOR = 1;
    /** Event type of any other collection. */
    public static final int MAJOR = 2;

    private final int eventType;

    public GarbageCollectionEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
