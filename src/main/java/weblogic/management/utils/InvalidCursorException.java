package weblogic.management.utils;

/**
 * Thrown when a cursor names no open list.
 */
public class InvalidCursorException extends Exception {
    /**
     * The message becomes the exception's detail message.
     */
    public InvalidCursorException(String msg) {
        super(msg);
    }
}
