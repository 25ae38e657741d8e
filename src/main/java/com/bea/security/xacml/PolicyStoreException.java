package com.bea.security.xacml;

/**
 * Thrown when a policy store cannot carry out a request.
 */
public class PolicyStoreException extends Exception {
    public PolicyStoreException(String msg) {
        super(msg);
    }

    public PolicyStoreException(Throwable cause) {
        // Lets store errors carry the underlying failure as their cause.
        super(cause);
    }
}
