package unnamed

/**
 * Logging verbosity.
 */
public enum class LogLevel4(internal val level: Int) {
    /**
     * Most verbose (log all events)
     */
    ALL(0),

    /**
     * Debug messages, warnings and errors
     */
    DEBUG(1),

    /**
     * Warnings and errors
     */
    WARN(2),

    /**
     * Only log errors
     */
    ERROR(3),

    /**
     * Log nothing
     */
    NOTHING(4);

    /**
     * True when the argument's level is at or above this one. For example,
     * WARN.isMoreOrEqualsThan(ERROR) is true because 3 ≥ 2.
     */
    internal fun isMoreOrEqualsThan(level: LogLevel4): Boolean {
        return level.level >= this.level
    }
}
