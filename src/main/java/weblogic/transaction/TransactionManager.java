package weblogic.transaction;

/**
 * The server's transaction manager.
 */
public interface TransactionManager {
}
