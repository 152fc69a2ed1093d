/*
 * Filters log calls by minLevel and forwards the rest to a replaceable delegate; while delegate is
 * null every call does nothing.
 */
package unnamed

internal object GlobalLogger : LoggerProvider {
    var delegate: LoggerProvider? = null
    var minLevel: LogLevel = LogLevel.ERROR

    /**
     * Passes levels whose priority is at most minLevel's.
     */
    private fun isLoggable(level: LogLevel): Boolean = level.priority <= minLevel.priority

    override fun verbose(msg: String) { if (isLoggable(LogLevel.VERBOSE)) delegate?.verbose(msg) }
    override fun debug(msg: String) { if (isLoggable(LogLevel.DEBUG)) delegate?.debug(msg) }
    override fun warn(msg: String) { if (isLoggable(LogLevel.WARN)) delegate?.warn(msg) }
    override fun error(msg: String) { if (isLoggable(LogLevel.ERROR)) delegate?.error(msg) }
}
