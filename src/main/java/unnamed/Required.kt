/*
 * Serializable flag value paired with an optional message that defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Required(
    val `value`: Boolean,
    val message: String? = null
)
