/*
 * Builds tagged loggers from the sink and config that are current when each logger is created.
 */
package unnamed

object LoggerFactory {
    @Volatile var sink: TimestampedLogger = ConsoleLogTree
    @Volatile var config: BelmetorCallbacks = BelmetorCallbacks(0)

    fun createLogger(tag: String): TaggedDelegate =
        TaggedDelegate(tag, sink, config)
}
