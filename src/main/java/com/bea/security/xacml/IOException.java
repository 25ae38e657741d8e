package com.bea.security.xacml;

/**
 * Thrown when a policy store cannot read from or write to its backing storage.
 */
public class IOException extends PolicyStoreException {
    public IOException(String msg) {
        super(msg);
    }

    /**
     * Keeps the storage failure as the cause; the message comes from it.
     */
    public IOException(Throwable cause) {
        super(cause);
    }
}
