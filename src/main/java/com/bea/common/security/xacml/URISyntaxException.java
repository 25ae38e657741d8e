package com.bea.common.security.xacml;

/**
 * Thrown when a URI in an XACML document or policy identifier cannot be parsed.
 */
public class URISyntaxException extends Exception {
    public URISyntaxException(String msg) {
        super(msg);
    }

    /**
     * Wraps java.net.URISyntaxException; the message becomes the cause's toString().
     */
    public URISyntaxException(Throwable cause) {
        super(cause);
    }
}
