/*
 * Keeps its elements in a concurrent key set; contains and the bulk operations inherited from
 * AbstractSet go through the iterator and the methods overridden here.
 */
package weblogic.utils.collections;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A thread-safe hash set; its iterators never throw ConcurrentModificationException.
 */
public class ConcurrentHashSet<E> extends AbstractSet<E> {
    private final Set<E> set = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public boolean add(E e) {
        return set.add(e);
    }

    public boolean remove(Object o) {
        return set.remove(o);
    }

    public Iterator<E> iterator() {
        return set.iterator();
    }

    public int size() {
        return set.size();
    }
}
