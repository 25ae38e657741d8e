/*
 * Sends the kernel's three messages to the java.util.logging logger weblogic.kernel: stopped
 * threads and failed requests at SEVERE, cancelled requests at INFO.
 */
package weblogic.kernel;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Log messages of the kernel.
 */
public final class KernelLogger {

    private static final Logger LOGGER = Logger.getLogger("weblogic.kernel");

    private KernelLogger() {
    }

    public static void logStopped(String threadName) {
        LOGGER.severe("ExecuteThread: " + threadName + " stopped.");
    }

    public static void logExecuteCancelled(String request) {
        LOGGER.info("Execute request cancelled: " + request);
    }

    public static void logExecuteFailed(Throwable t) {
        // Passing t as well lets handlers print its stack trace.
        LOGGER.log(Level.SEVERE, "Execute request failed: " + t, t);
    }
}
