/*
 * Implements ClickHandler9 by passing each callback, with its arguments unchanged, to whatever
 * handler the provider lambda returns at that moment. The provider is called again on every event,
 * so the target can change between events without rebuilding this wrapper. No callback adds logic
 * of its own.
 */
package unnamed

class DelegatingSwipeListener(
    val provider: () -> ClickHandler9
) : ClickHandler9 {
    override fun onScrolled(
        viewHolder: ConstraintViewHolder,
        position: Int,
        dx: Float,
        dy: Float
    ) {
        provider().onScrolled(viewHolder, position, dx, dy)
    }

    override fun onItemSelected(viewHolder: ProfileViewHolder, position: Int) {
        provider().onItemSelected(viewHolder, position)
    }

    override fun onItemMoved(
        viewHolder: ConstraintViewHolder,
        position: Int,
        dx: Float?,
        dy: Float?
    ) {
        provider().onItemMoved(viewHolder, position, dx, dy)
    }

    override fun onItemReleased(
        viewHolder: ConstraintViewHolder,
        position: Int,
        xVelocity: Float?,
        yVelocity: Float?
    ) {
        provider().onItemReleased(viewHolder, position, xVelocity, yVelocity)
    }

    override fun onItemAnimated(viewHolder: ConstraintViewHolder, value: Int, from: Float?, to: Float?) {
        provider().onItemAnimated(viewHolder, value, from, to)
    }
}
