/*
 * An event name with arbitrary JSON properties. Both have defaults, so an empty object decodes.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TriggerData(
    val event: String? = null,
    val properties: Map<String, JsonElement> = emptyMap()
)
