/*
 * Counts how often session replay nodes are seen, keyed by node id and recursing through all
 * children, only while a logger is set and allows DEBUG.
 */
package unnamed

object EventCounter {
    var sampleRate: Float = 0f
    var sampleLimit: Int = 0
    var sampleCount: Int = 0

    var logger: LoggerDelegate? = null
    val eventCounts = LinkedHashMap<String, KeyRefCount>()

    fun countEvent(node: SessionReplayNode) {
        if (logger?.isLoggable(LogLevel.DEBUG) == true) {
            val key = node.id
            if (eventCounts.containsKey(key)) {
                eventCounts[key]!!.count++
            } else eventCounts[key] = KeyRefCount(key)
            for (child in node.childNodes) {
                countEvent(child)
            }
        }
    }

}
