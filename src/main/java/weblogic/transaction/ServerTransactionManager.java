package weblogic.transaction;

import weblogic.management.runtime.JTATransaction;

/**
 * The transaction manager as the server's own subsystems see it.
 */
public interface ServerTransactionManager extends TransactionManager {

    /** the transaction the thread runs in, or null */
    JTATransaction getJTATransactionForThread(Thread thread);
}
