/*
 * Serializable trigger event; nudgeId and overrides may be absent and then default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TriggerEvent(
    val type: String,
    val nudgeId: Int? = null,
    val trigger: TriggerDetails,
    val source: TriggerSource,
    val overrides: TriggerEventOverrides? = null,
)
