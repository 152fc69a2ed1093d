/*
 * Pairs a badge with a streak length and item state.
 */
package unnamed

data class CurrentTransformationStreak(
    val badge: Badge4,
    val length: Int,
    val state: ItemState,
)
