package weblogic.utils.collections;

/**
 * A thread-safe hash map; null keys and values are not allowed.
 */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
