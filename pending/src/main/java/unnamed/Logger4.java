/*
 * Static logging helpers that let a message through only when its level's ordinal is at least that
 * of the fixed minimum, WARN.
 */
package unnamed;

public abstract class Logger4 {
    public static final LogLevel minLevel = LogLevel.WARN;

    public static void warn(String tag, String format, Object... args) {
        log(LogLevel.WARN, tag, format, args);
    }

    public static boolean isDebugEnabled() {
        // Returns true only if DEBUG is declared at or after WARN in LogLevel, because the test
        // compares declaration order.
        return LogLevel.DEBUG.ordinal() >= minLevel.ordinal();
    }

    public static void debug(String tag, String format, Object... args) {
        log(LogLevel.DEBUG, tag, format, args);
    }

    // The message is formatted but not written anywhere.
    public static void log(LogLevel level, String tag, String format, Object... args) {
        // Levels below the minimum return at once. A bad format string throws from String.format,
        // and a NONE level that passes the gate throws IllegalStateException.
        if (level.ordinal() >= minLevel.ordinal()) {
            String.format(format, args);
            switch (level) {
                case NONE:
                    throw new IllegalStateException("Trying to log something on level NONE");
                default:
                    break;
            }
        }
    }
}
