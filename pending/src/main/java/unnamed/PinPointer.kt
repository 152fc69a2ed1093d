/*
 * Serializable wrapper holding a single marker type and nothing else.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PinPointer(
    val type: MarkerType
)
