package weblogic.utils.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A thread-safe cache holding at most <code>capacity</code> entries. When full, a put evicts by
 * the second-chance rule: entries are visited oldest first, an entry read since its last visit is
 * spared once (moved to the back), the first one not read is evicted.
 */
public class SecondChanceCacheMap {
    private final int capacity;
    private final LinkedHashMap<Object, Slot> map = new LinkedHashMap<Object, Slot>();

    private static final class Slot {
        Object value;
        boolean referenced;

        Slot(Object value) {
            this.value = value;
        }
    }

    public SecondChanceCacheMap(int capacity) {
        this.capacity = capacity;
    }

    public synchronized Object get(Object key) {
        Slot slot = map.get(key);
        if (slot == null) {
            return null;
        }
        slot.referenced = true;
        return slot.value;
    }

    public synchronized void put(Object key, Object value) {
        Slot slot = map.get(key);
        if (slot != null) {
            slot.value = value;
            // Overwriting a key counts as a read and keeps the entry's position.
            slot.referenced = true;
            return;
        }
        // Each pass evicts one entry or clears one flag, so at most capacity+1 passes run. For
        // example, with capacity 2 and order A (read), B: A moves back unmarked, B is evicted, and
        // the order becomes A, C.
        while (map.size() >= capacity) {
            Iterator<Map.Entry<Object, Slot>> i = map.entrySet().iterator();
            Map.Entry<Object, Slot> eldest = i.next();
            i.remove();
            if (eldest.getValue().referenced) {
                eldest.getValue().referenced = false;
                // Re-inserting after removal puts the entry at the tail of the LinkedHashMap's
                // insertion order.
                map.put(eldest.getKey(), eldest.getValue());
            }
        }
        // A new entry starts unread, so it is the first to go unless it is read.
        map.put(key, new Slot(value));
    }

    public synchronized void clear() {
        map.clear();
    }
}
