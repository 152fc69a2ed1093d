/*
 * Serializable data holder carrying a single PointerType value and nothing else.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TooltipPointer(
    val type: PointerType
)
