/*
 * Keeps a thread's named values beside a bit mask of propagation modes for each.
 * copyThreadContexts copies the entries whose mask shares a bit with the requested mode, and
 * restoreThreadContexts replaces all entries with such a copy.
 */
package weblogic.workarea;

import java.util.HashMap;
import java.util.Map;

import weblogic.workarea.spi.WorkContextMapInterceptor;

/**
 * The work contexts of one thread: named values, each with the propagation modes it travels in.
 */
public final class WorkContextMap implements WorkContextMapInterceptor {

    /** propagation mode: carried with work scheduled on a work manager */
    public static final int WORK = 2;

    private final Map<String, Object> contexts = new HashMap<>();
    private final Map<String, Integer> modes = new HashMap<>();

    public Object get(String key) {
        return contexts.get(key);
    }

    public void put(String key, Object context, int propagationMode) {
        contexts.put(key, context);
        modes.put(key, propagationMode);
    }

    public void clear() {
        contexts.clear();
        modes.clear();
    }

    public WorkContextMapInterceptor copyThreadContexts(int mode) {
        WorkContextMap copy = new WorkContextMap();
        // Any shared bit selects an entry: asking for WORK (2) takes an entry stored with mode 3,
        // but not one stored with mode 1.
        for (Map.Entry<String, Integer> e : modes.entrySet())
            if ((e.getValue() & mode) != 0)
                copy.put(e.getKey(), contexts.get(e.getKey()), e.getValue());
        // Null stands for no matching entries; restoreThreadContexts reads the fields of its
        // argument, so it needs a non-null copy.
        return copy.contexts.isEmpty() ? null : copy;
    }

    public void restoreThreadContexts(WorkContextMapInterceptor contexts) {
        WorkContextMap copy = (WorkContextMap) contexts;
        clear();
        this.contexts.putAll(copy.contexts);
        modes.putAll(copy.modes);
    }
}
