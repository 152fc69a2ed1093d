/*
 * Wraps a log level as a value: equality and hash depend only on level.
 */
package unnamed

class ChatLoggerConfig(
    val level: LogLevel,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatLoggerConfig) return false

        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        // The level's hash times 31, so equal levels always give equal hashes.
        return level.hashCode() * 31
    }

    override fun toString(): String {
        return "ChatLoggerConfigImpl(level=$level, handler=null)"
    }
}
