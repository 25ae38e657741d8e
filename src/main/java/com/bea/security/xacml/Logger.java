package com.bea.security.xacml;

/**
 * Debug logger handed to the XACML stores.
 */
public interface Logger {
    /**
     * Callers check this first, so debug messages are built only when enabled.
     */
    boolean isDebugEnabled();

    void debug(String msg);

    void debug(String msg, Throwable t);
}
