/*
 * Holds a streak's badge, current length, longest streak data and item state.
 */
package unnamed

data class CurrentTransformationStreak2(
    val badge: Badge,
    val length: Int,
    val longestStreak: LengthData,
    val state: ItemState,
)
