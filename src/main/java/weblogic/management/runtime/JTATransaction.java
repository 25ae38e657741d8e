package weblogic.management.runtime;

/**
 * A transaction as the server's monitoring shows it.
 */
public interface JTATransaction {
}
