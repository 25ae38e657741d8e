package weblogic.security.providers.utils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import weblogic.management.utils.InvalidCursorException;
import weblogic.utils.collections.ConcurrentHashMap;

/**
 * Hands out cursors over listers and finds the lister of a cursor. A cursor stays valid until it
 * is closed.
 */
public class ListerManager {
    private final Map<String, Lister> listers = new ConcurrentHashMap<String, Lister>();
    /**
     * Counts up from 1 and is never reused within this manager (Cursor1, Cursor2, ...), so the
     * name of a closed cursor never comes back.
     */
    private final AtomicLong nextCursor = new AtomicLong();

    /**
     * A walk over a list; the current element is read through the concrete lister.
     */
    public interface Lister {
        boolean haveCurrent();

        void advance();

        void close();
    }

    /**
     * Registers a lister and returns its new cursor.
     */
    protected String addLister(Lister lister) {
        String cursor = "Cursor" + nextCursor.incrementAndGet();
        listers.put(cursor, lister);
        return cursor;
    }

    /**
     * Returns the lister of a cursor.
     *
     * @throws InvalidCursorException the cursor is unknown or closed
     */
    protected Lister getLister(String cursor) throws InvalidCursorException {
        // A null cursor is reported just like an unknown one.
        Lister lister = (cursor != null) ? listers.get(cursor) : null;
        if (lister == null) {
            throw new InvalidCursorException("Invalid cursor: " + cursor);
        }
        return lister;
    }

    public boolean haveCurrent(String cursor) throws InvalidCursorException {
        return getLister(cursor).haveCurrent();
    }

    public void advance(String cursor) throws InvalidCursorException {
        getLister(cursor).advance();
    }

    /**
     * Closes the lister of a cursor; the cursor is no longer valid afterwards.
     */
    public void close(String cursor) throws InvalidCursorException {
        // The lookup comes first, so an unknown cursor throws before anything changes. The entry
        // is removed before close, so the cursor is invalid even if close throws.
        Lister lister = getLister(cursor);
        listers.remove(cursor);
        lister.close();
    }
}
