package com.bea.security.xacml.cache.resource;

/**
 * Thrown when a policy target names more than one resource.
 */
public class MultipleResourceTargetException extends Exception {
    /**
     * Message only; this exception carries no cause.
     */
    public MultipleResourceTargetException(String msg) {
        super(msg);
    }
}
