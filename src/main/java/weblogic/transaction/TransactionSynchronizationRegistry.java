package weblogic.transaction;

import javax.transaction.Synchronization;

/**
 * TransactionSynchronizationRegistry provides services that are needed by
 * transaction-aware components within a managed environment.
 *
 */
public interface TransactionSynchronizationRegistry {

  /**
   * Get the transaction resource identified by key.
   */
  public Object getResource(Object key);

  /**
   * Get the rollback only mark for the current transaction.
   */
  public boolean getRollbackOnly();

  /**
   * Get the status of the current transaction.
   */
  public int getTransactionStatus();

  /**
   * Get an immutable Object that uniquely identifies the current transaction.
   */
  public Object getTransactionKey();

  /** 
   * Put a transaction resource. The key is an application declared object
   * that uniquely identifies the resource. The associated value is the
   * object to be put.
   */
  public void putResource(Object key, Object value);

  /**
   * Register a Synchronization callback that will be invoked by the transaction
   * manager interposed with the transactions two-phase commit protocol.
   */
  public void registerInterposedSynchronization(Synchronization s);

  /**
   * Set the rollback only setting as true for the current transaction.
   */
  public void setRollbackOnly();
}
