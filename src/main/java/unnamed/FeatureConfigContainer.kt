/*
 * A kotlinx serializable container holding one nullable error-detail tracking configuration.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FeatureConfigContainer(
    val errorDetails: ErrorDetailTrackingConfig?,
)
