/*
 * Serializable pairing of a trigger type with optional properties.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TriggerSource(
    val type: TriggerType2,
    val properties: TriggerProperties? = null,
)
