/*
 * Stand-in for the host JVM's management API (com.bea.jvm.event): told of each garbage collection.
 */
package com.bea.jvm.event;

public interface GarbageCollectionListener {

    void onGarbageCollection(GarbageCollectionEvent event);
}
