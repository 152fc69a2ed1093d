/*
 * Wraps an optional Logger3, so every logging call does nothing when no delegate is given. It
 * registers itself as EventCounter's logger when created. The inline helpers check the level
 * before they evaluate the message lambda.
 */
package unnamed

internal class LoggerDelegate(private val delegate: Logger3?) : Logger3 {
    init {
        // Each new instance replaces the logger registered before it.
        EventCounter.logger = this
    }

    override fun debug(message: String) {
        delegate?.debug(message)
    }

    override fun error(message: String) {
        delegate?.error(message)
    }

    override var logMode: LogLevel2
        get() = delegate?.logMode ?: LogLevel2.INFO
        set(value) {
            delegate?.logMode = value
        }

    override fun info(message: String) {
        delegate?.info(message)
    }

    override fun warn(message: String) {
        delegate?.warn(message)
    }

    /**
     * True only when there is a delegate whose mode is at or below the requested level in
     * LogLevel2 order.
     */
    fun isLoggable(logMode: LogLevel2): Boolean = delegate != null && delegate.logMode <= logMode

    inline fun logDebug(crossinline message: () -> String) {
        if (isLoggable(LogLevel2.DEBUG)) debug(message())
    }

    inline fun logInfo(crossinline message: () -> String) {
        if (isLoggable(LogLevel2.INFO)) info(message())
    }

    inline fun logWarning(crossinline message: () -> String) {
        if (isLoggable(LogLevel2.WARN)) warn(message())
    }

    inline fun logErrorMessage(crossinline message: () -> String) {
        if (isLoggable(LogLevel2.ERROR)) error(message())
    }

    /**
     * Writes two error lines: the message, then the full stack trace.
     */
    inline fun logThrowable(throwable: Throwable, crossinline message: () -> String) {
        if (isLoggable(LogLevel2.ERROR)) {
            error(message())
            error(throwable.stackTraceToString())
        }
    }

}
