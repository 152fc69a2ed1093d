/*
 * Serializable Action with an optional snooze interval and integer value, both null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SnoozeAction(
    @SerialName("interval") val interval: SnoozeInterval? = null,
    @SerialName("value") val value: Int? = null,
) : Action()
