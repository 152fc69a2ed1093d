/*
 * Serializable trigger event in which only source is required; the id, trigger and overrides
 * default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TriggerEventPayload(
    val nudgeId: Int? = null,
    val trigger: TriggerDefinition? = null,
    val source: TriggerSource,
    val overrides: TriggerEventOverrides? = null
)
