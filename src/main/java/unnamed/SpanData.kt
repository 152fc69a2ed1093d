/*
 * Span record whose duration is measured from baseTime, not from startTime.
 */
package unnamed

import java.util.HashMap

class SpanData(
    val name: String,
    val startTime: Long,
    val baseTime: Long,
    val endTime: Long?,
    val statusCode: Int,
    val sampled: Boolean,
    val label: String?,
    val attributes: HashMap<String, Any?>,
) {
    val duration: Long?
        get() {
            // Null when there is no end time or the end falls before baseTime; end 150 with base
            // 100 gives 50.
            val localEndTime = endTime ?: return null
            if (localEndTime < baseTime) {
                return null
            }
            return localEndTime - baseTime
        }
}
