package weblogic.store;

/**
 * Thrown when a persistent store operation fails.
 */
public class PersistentStoreException extends Exception {
	private static final long serialVersionUID = 1L;

	public PersistentStoreException(String message) {
		super(message);
	}

	/**
	 * Throwable then takes the cause's toString() as the message.
	 */
	public PersistentStoreException(Throwable cause) {
		super(cause);
	}
}
