/*
 * Stand-in for the host JVM's management API (com.bea.jvm): the garbage collector. Listens to the
 * notifications of the running JVM's GarbageCollectorMXBeans and hands each collection on to the
 * added listeners as a GarbageCollectionEvent.
 */
package com.bea.jvm;

import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.management.Notification;
import javax.management.NotificationEmitter;
import javax.management.openmbean.CompositeData;

import com.bea.jvm.event.GarbageCollectionEvent;
import com.bea.jvm.event.GarbageCollectionListener;
import com.sun.management.GarbageCollectionNotificationInfo;

/**
 * The JVM's garbage collector.
 */
public final class GarbageCollector {

    private final List<GarbageCollectionListener> listeners =
        new CopyOnWriteArrayList<GarbageCollectionListener>();

    GarbageCollector() {
        for (GarbageCollectorMXBean bean : ManagementFactory.getGarbageCollectorMXBeans()) {
            if (bean instanceof NotificationEmitter) {
                ((NotificationEmitter) bean).addNotificationListener(
                    (n, handback) -> collected(n), null, null);
            }
        }
    }

    public void addGarbageCollectionListener(GarbageCollectionListener l) {
        listeners.add(l);
    }

    private void collected(Notification n) {
        if (!GarbageCollectionNotificationInfo.GARBAGE_COLLECTION_NOTIFICATION.equals(n.getType())) {
            return;
        }
        GarbageCollectionNotificationInfo info =
            GarbageCollectionNotificationInfo.from((CompositeData) n.getUserData());
        GarbageCollectionEvent event = new GarbageCollectionEvent(
            "end of minor GC".equals(info.getGcAction())
                ? GarbageCollectionEvent.MINOR : GarbageCollectionEvent.MAJOR);
        for (GarbageCollectionListener l : listeners) {
            l.onGarbageCollection(event);
        }
    }
}
