/*
 * Pairs a streak length with its item state; toString prints CurrentTransformationStreak, not the
 * actual class name.
 */
package unnamed

data class CurrentTransformationStreak3(
    val length: Int,
    val state: ItemState
) {
    override fun toString(): String = "CurrentTransformationStreak(length=$length, state=$state)"
}
