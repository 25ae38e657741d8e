package com.bea.common.security.xacml;

/**
 * Thrown when an XACML document cannot be parsed.
 */
public class DocumentParseException extends Exception {
    public DocumentParseException(String msg) {
        super(msg);
    }

    /**
     * The message becomes the cause's toString(), so the parser's error stays visible.
     */
    public DocumentParseException(Throwable cause) {
        super(cause);
    }
}
