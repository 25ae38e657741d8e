package weblogic.t3.srvr;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Runs the server's start-up steps that need the privileges of the process (such as opening a
 * listening port) before the server gives them up.
 */
public final class SetUIDRendezvous {

    private SetUIDRendezvous() {
    }

    /**
     * Runs the action with the privileges of the server's own code.
     *
     * @return the action's result
     */
    @SuppressWarnings({ "removal", "unchecked" })
    public static Object doPrivileged(PrivilegedAction action) {
        // Permission checks inside the action stop at this frame, so callers further up the stack
        // need not hold the permissions themselves.
        return AccessController.doPrivileged(action);
    }
}
