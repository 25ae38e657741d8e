package weblogic.transaction;

public final class TxHelper {
    private static TransactionManager tm;
    public static TransactionManager getTransactionManager() { return tm; }
}
