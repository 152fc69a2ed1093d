package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A serializable trigger holding analytics event data and nested raw JSON conditions, with type
 * and conditions taking defaults when absent.
 */
@Serializable
data class EventTriggerConfig(
  val type: String = "analytics_event",
  val data: AnalyticsEventData,
  val conditions: List<List<JsonElement>> = emptyList()
)
