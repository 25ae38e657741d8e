package weblogic.utils;

import java.util.Collection;

/**
 * Helpers for arrays.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * Adds every element of the array to the collection.
     */
    public static void addAll(Collection collection, Object[] array) {
        // A null array throws NullPointerException. Elements added before a failing add stay in
        // the collection.
        for (int i = 0; i < array.length; i++)
            collection.add(array[i]);
    }
}
