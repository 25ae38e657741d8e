package weblogic.security.shared;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The security services' debug logger for one subsystem; hands on to java.util.logging, with
 * debug output at level FINE.
 */
public final class LoggerWrapper {

    private final Logger logger;

    private LoggerWrapper(Logger logger) {
        this.logger = logger;
    }

    public static LoggerWrapper getInstance(String name) {
        // Each call makes a new wrapper, but java.util.logging returns the same Logger for the
        // same name, so level settings are shared.
        return new LoggerWrapper(Logger.getLogger(name));
    }

    public boolean isDebugEnabled() {
        // Lets callers skip building a message that level FINE would drop.
        return logger.isLoggable(Level.FINE);
    }

    public void debug(String msg) {
        logger.fine(msg);
    }
}
