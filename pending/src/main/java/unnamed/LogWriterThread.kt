package unnamed

/**
 * The thread is started from the constructor, but run() does nothing; the disk writes go through
 * diskOperator's executor.
 */
public class LogWriterThread constructor() : Thread() {
    val diskOperator = ConfigManager3.logsDiskOperator.value as DiskOperator
    val endSessionTag = "End-session"
    @Volatile
    var buffer = StringBuilder()
    init {
        val config = ConfigManager2.getInstance().config
        start()
    }
    public fun appendLog(
        bits: Long,
        tag: String,
        msg: String,
        currentThread: String
    ) {
        val entry = DecodeState(0).apply {
            setTag(tag)
            val config = ConfigManager2.getInstance().config
            // Falls back to 4096 characters when no config is available.
            val maxMessageLength = config?.maxMessageLength ?: 4096L

            // Over-long messages are cut and suffixed with the number of dropped characters
            if (msg.length > maxMessageLength) {
                val trimmedStr = msg.take(maxMessageLength.toInt())
                // For example, a 5000-character message with a limit of 4096 keeps 4096 characters
                // followed by "...904".
                setMessage("$trimmedStr...${msg.length - maxMessageLength}")
            } else {
                setMessage(msg)
            }

            setThread(currentThread)
            setBits(bits)
        }
        val delta = entry.build()
        buffer.append(delta.toString())
        // A flush starts once the buffer reaches flushThreshold characters (10000 by default). The
        // task is given the filled buffer and a fresh one takes its place.
        val needFlush = buffer.length >= (ConfigManager2.getInstance().config?.flushThreshold ?: 10000L)
        if (needFlush) {
            val flushOnThreshold = ConfigManager2.getInstance().config?.flushOnThreshold ?: false
            val filled = buffer
            buffer = StringBuilder()
            diskOperator.executor.execute(
                MultiTaskRunnable(
                    diskOperator,
                    flushOnThreshold,
                    filled,
                    4
                )
            )
        }
    }

    override fun run() {}
}
