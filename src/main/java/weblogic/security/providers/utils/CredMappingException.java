package weblogic.security.providers.utils;

/**
 * This exception is used when a mapping can't be made for an input credential,
 * or when an error is encountered while attempting to make a mapping.
 */
public final class CredMappingException extends Exception {
    /**
     * Creates a CredMappingException with no message.
     */
    public CredMappingException() {
        // Thrown when no mapping exists for a credential.
        super();
    }

    /**
     * Creates a CredMappingException with message <code>msg</code>.
     *
     * @param msg  The exception message.
     */
    public CredMappingException(String msg) {
        // msg describes which credential or error prevented the mapping.
        super(msg);
    }
}
