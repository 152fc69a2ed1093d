/*
 * Prints a message to standard output when logMode compares at or below its level; the four level
 * methods just route through log, and logMode starts at INFO.
 */
package unnamed

object ConsoleLogger : Logger3 {

    override var logMode: LogLevel2 = LogLevel2.INFO

    fun log(level: LogLevel2, message: String) {
        // The check relies on how LogLevel2 values are ordered, so reordering them changes which
        // levels print.
        if (logMode <= level) {
            println(message)
        }
    }

    override fun debug(message: String) {
        log(LogLevel2.DEBUG, message)
    }

    override fun error(message: String) {
        log(LogLevel2.ERROR, message)
    }

    override fun info(message: String) {
        log(LogLevel2.INFO, message)
    }

    override fun warn(message: String) {
        log(LogLevel2.WARN, message)
    }
}
