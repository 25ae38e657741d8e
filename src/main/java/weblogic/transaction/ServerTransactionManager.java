package weblogic.transaction;

public interface ServerTransactionManager extends TransactionManager {
    weblogic.management.runtime.JTATransaction getJTATransactionForThread(Thread thread);
}
