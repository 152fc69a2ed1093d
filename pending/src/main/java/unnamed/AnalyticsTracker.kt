/*
 * Wraps each tracked event type and its property map in an AnalyticsEvent with a fixed third
 * argument of 1, then adds it to one shared EventBuffer.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object AnalyticsTracker {

    private val events = MutableStateFlow(emptyList<AnalyticsEvent>())
    /**
     * Read-only view of events, so observers see only what this object writes there.
     */
    val state: StateFlow<List<AnalyticsEvent>> = events.asStateFlow()
    private val buffer = EventBuffer(Constants.analyticsActivityBufferDebounce)

    fun track(eventType: String, map: LinkedHashMap<String, Any?>) {
        buffer.add(
            AnalyticsEvent(
                eventType,
                map,
                1,
            ),
        )
    }
}
