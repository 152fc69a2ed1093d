/*
 * Gives each of the five swipe callbacks it overrides an empty body, so swipe start, change,
 * completion, cancel and reset cause no effect.
 */
package unnamed

internal class NoOpSwipeCallback : ShowTimeUIConfig {
    /**
     * Only this callback gets non-null coordinates, while onSwipeReset takes a ProfileViewHolder
     * and no coordinates.
     */
    override fun onSwipeChanged(
        viewHolder: ConstraintViewHolder,
        position: Int,
        x: Float,
        y: Float
    ) {
    }

    override fun onSwipeReset(
        viewHolder: ProfileViewHolder,
        position: Int
    ) {
    }

    override fun onSwipeStarted(
        viewHolder: ConstraintViewHolder,
        position: Int,
        x: Float?,
        y: Float?
    ) {
    }

    override fun onSwipeCompleted(
        viewHolder: ConstraintViewHolder,
        position: Int,
        x: Float?,
        y: Float?
    ) {
    }

    override fun onSwipeCanceled(
        viewHolder: ConstraintViewHolder,
        position: Int,
        x: Float?,
        y: Float?
    ) {
    }
}
