package weblogic.transaction;

/**
 * Access to the server's transaction manager.
 */
public final class TxHelper {

    private TxHelper() {
    }

    /** the server's transaction manager, or null: no transaction manager runs in this server */
    public static TransactionManager getTransactionManager() {
        // This always returns null; callers must handle there being no manager.
        return null;
    }
}
