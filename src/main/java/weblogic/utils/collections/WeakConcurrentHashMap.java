package weblogic.utils.collections;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A thread-safe map whose keys are held weakly, so an entry goes once its key is no longer
 * reachable elsewhere.
 */
public class WeakConcurrentHashMap {

    /**
     * Keys are compared with equals. Values are held strongly, so a value that refers to its key
     * keeps the entry forever.
     */
    private final Map map = Collections.synchronizedMap(new WeakHashMap());

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
