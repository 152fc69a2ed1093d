/*
 * Serializable trigger settings: a type, nested lists of JSON conditions, and optional data.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class SimpleTriggerConfig(
  val type: TriggerType,
  val conditions: List<List<JsonElement>> = emptyList(),
  val data: kotlinx.serialization.json.b? = null
)
