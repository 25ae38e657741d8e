package weblogic.management.runtime;

/**
 * The runtime view of one execute thread of the server.
 */
public interface ExecuteThread {

    String getName();
}
