/*
 * Serializable config where omitted fields decode to enabled false and numberOfHttpRequests null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ErrorDetailTrackingConfig(
    val enabled: Boolean = false,
    val numberOfHttpRequests: Int? = null
)
