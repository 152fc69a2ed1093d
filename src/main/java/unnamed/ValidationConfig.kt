/*
 * Serializable config in which a missing required field decodes to null through its default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ValidationConfig(
    val required: Required? = null
)
