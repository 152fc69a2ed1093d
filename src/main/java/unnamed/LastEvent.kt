/*
 * Serializable record of an event name, JSON properties and a timestamp, each optional with a null
 * default.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class LastEvent(
    val event: String? = null,
    val properties: JsonObject? = null,
    val timestamp: Long? = null
) {
    companion object
}
