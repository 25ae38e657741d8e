package weblogic.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Writes a message of a subsystem to the server's log: the logger {@value #SERVER_LOG}, whose
 * handlers (e.g. the SNMP agent's log traps) see every message of the server.
 */
public final class MessageLogger {

    /** The name of the server's logger. */
    public static final String SERVER_LOG = "weblogic";

    private MessageLogger() {
    }

    /**
     * @param level the message's severity
     * @param subsystem the subsystem the message comes from, e.g. "SNMP Agent"
     * @param message the message
     */
    public static void log(Level level, String subsystem, String message) {
        LogRecord record = new LogRecord(level, message);
        // A record built by hand has no logger name, so it is set to match. For example, "SNMP
        // Agent" gives "weblogic.SNMP Agent".
        record.setLoggerName(SERVER_LOG + "." + subsystem);
        // The child logger passes the record up to the handlers of "weblogic".
        Logger.getLogger(SERVER_LOG + "." + subsystem).log(record);
    }
}
