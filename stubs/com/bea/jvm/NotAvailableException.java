/*
 * Stand-in for the host JVM's management API (com.bea.jvm): thrown when the JVM cannot give the
 * information asked for.
 */
package com.bea.jvm;

public class NotAvailableException extends Exception {

    public NotAvailableException(String message) {
        super(message);
    }
}
