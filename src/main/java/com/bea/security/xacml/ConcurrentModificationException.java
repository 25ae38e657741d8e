package com.bea.security.xacml;

/**
 * Thrown when another writer changed a store entry while this one was being written.
 */
public class ConcurrentModificationException extends PolicyStoreException {
    /**
     * The failure from the conflicting write is kept as the cause.
     */
    public ConcurrentModificationException(Throwable cause) {
        super(cause);
    }
}
