package weblogic.logging;

import java.util.logging.Level;

/**
 * The server's message severities as log levels. A severity is one bit: 1 emergency, 2 alert,
 * 4 critical, 8 error, 16 warning, 32 notice, 64 info, 128 debug.
 */
public final class WLLevel extends Level {

    private static final long serialVersionUID = 1L;

    /**
     * The entries are ordered by severity bit, 1 up to 128. With SEVERE at 1000, EMERGENCY is
     * 1300, NOTICE 850 and DEBUG 500 (FINE), so java.util.logging's order is kept.
     */
    private static final WLLevel[] LEVELS = {
        new WLLevel("EMERGENCY", 1, Level.SEVERE.intValue() + 300),
        new WLLevel("ALERT", 2, Level.SEVERE.intValue() + 200),
        new WLLevel("CRITICAL", 4, Level.SEVERE.intValue() + 100),
        new WLLevel("ERROR", 8, Level.SEVERE.intValue()),
        new WLLevel("WARNING", 16, Level.WARNING.intValue()),
        new WLLevel("NOTICE", 32, Level.INFO.intValue() + 50),
        new WLLevel("INFO", 64, Level.INFO.intValue()),
        new WLLevel("DEBUG", 128, Level.FINE.intValue()),
    };

    private final int severity;

    private WLLevel(String name, int severity, int value) {
        super(name, value);
        this.severity = severity;
    }

    /**
     * @param severity one of the severity bits
     * @return its level; info for a value that is no severity
     */
    public static WLLevel getLevel(int severity) {
        for (int i = 0; i < LEVELS.length; i++) {
            if (LEVELS[i].severity == severity)
                return LEVELS[i];
        }
        // LEVELS[6] is INFO. A combination of bits such as 24 also ends here.
        return LEVELS[6];
    }

    /**
     * @param name a severity's name in any case, e.g. "Warning"
     * @return its level; null for a name that is no severity
     */
    public static WLLevel getLevel(String name) {
        for (int i = 0; i < LEVELS.length; i++) {
            // equalsIgnoreCase is false for a null name, so null yields null.
            if (LEVELS[i].getName().equalsIgnoreCase(name))
                return LEVELS[i];
        }
        return null;
    }
}
