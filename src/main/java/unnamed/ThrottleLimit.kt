package unnamed

import kotlinx.serialization.Serializable

/**
 * Throttle limit settings.
 */
@Serializable
data class ThrottleLimit(
    val max: Int? = null,
    val period: String? = null,
    val enabled: Boolean? = null
)
