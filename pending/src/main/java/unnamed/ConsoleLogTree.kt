/*
 * Prints error and assert entries to standard error. Each line is prefixed with the time formatted
 * through holder, the thread name and id, the level and the tag, and is followed by the stack
 * trace when one is given.
 */
package unnamed

import java.text.SimpleDateFormat

object ConsoleLogTree : LogSink() {
    override fun log(priority: LogLevel5, tag: String, message: String, t: Throwable?) {
        if (priority != LogLevel5.ERROR && priority != LogLevel5.ASSERT) {
            // Only errors and assertions are printed to the console
            return
        }
        val formattedDateTime = (holder as SimpleDateFormat).format(clock.invoke())
        val threadInfo = Thread.currentThread().run { "$name:$id" }
        var fullMessage =
            "$formattedDateTime ($threadInfo) [${priority.displayName()}/$tag]: $message"
        if (t != null) {
            fullMessage += '\n' + t.stackTraceString()
        }
        when (priority) {
            LogLevel5.ASSERT, LogLevel5.ERROR -> System.err.println(fullMessage)
            else -> println(fullMessage)
        }
    }
}
