package weblogic.security.spi;

/**
 * Thrown when a security provider or the configuration it rests on cannot be initialized.
 * Unchecked, so it passes through callers that declare nothing.
 */
public class ProviderInitializationException extends RuntimeException {

    /**
     * Carries only a message; no cause is kept.
     */
    public ProviderInitializationException(String msg) {
        super(msg);
    }
}
