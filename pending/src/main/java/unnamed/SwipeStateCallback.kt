/*
 * Handles swipe-to-reveal on channel list rows: the row's content layout follows the finger within
 * the row's offset, snaps open or closed when the swipe ends, and its open state is remembered by
 * position so a rebound row can be restored. Opening a row marks every other open entry closed, so
 * at most one stays open in the map. The layout manager flag a is cleared when a swipe starts and
 * set again when it ends or is released.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import io.getstream.chat.android.ui.widgets.internal.ScrollPauseLinearLayoutManager
import java.util.LinkedHashMap
import kotlin.math.abs

class SwipeStateCallback(private val recyclerView: SimpleChannelListView, private val layoutManager: ScrollPauseLinearLayoutManager) : ClickHandler9 {
    /**
     * Keyed by adapter position; positions never swiped have no entry and read as not OPEN in
     * resetSwipeState.
     */
    private val swipeStates: LinkedHashMap<Int, tc2> = LinkedHashMap()

    private fun animateSwipeTo(contentLayout: ConstraintLayout, x: Float) {
        contentLayout.animate().x(x).setStartDelay(0).setDuration(100).start()
    }

    override fun onSwipeEnded(viewHolder: ConstraintViewHolder, position: Int, velocityX: Float?, velocityY: Float?) {
        val holder = viewHolder as ProfileViewHolder
        // Snaps to the offset once the content has passed half of it, else back to 0; e.g. offset
        // -200 and x -120 gives 120 >= 100, so it opens to -200.
        val targetX: Float = if (abs(holder.getContentLayout().x) >= abs(holder.getOffset()) / 2) viewHolder.getOffset() else 0.0f
        animateSwipeTo(viewHolder.getContentLayout(), targetX)
        // The half-way test runs again on x read here; the animation was only started, so x still
        // holds the dragged value and the result matches targetX.
        val newState: DrawerState2 = if (abs(holder.getContentLayout().x) >= abs(holder.getOffset()) / 2) DrawerState2.OPEN else DrawerState2.CLOSED
        swipeStates[position] = newState
        if (newState == DrawerState2.OPEN) {
            // Close every other row that is still swiped open
            val openRows = swipeStates.asSequence()
                .filter { it.key != position }
                .filter { it.value == DrawerState2.OPEN }
            for (entry in openRows) {
                swipeStates[entry.key] = DrawerState2.CLOSED
                // Rows with no bound view holder only get their map entry closed, which
                // resetSwipeState applies the next time it is called for them.
                val openHolder = recyclerView.findViewHolderForAdapterPosition(entry.key) as? ProfileViewHolder
                if (openHolder != null) {
                    val partiallyVisibleInFront: Boolean = layoutManager.isViewPartiallyVisible(openHolder.itemView, true, false)
                    val partiallyVisibleInBack: Boolean = layoutManager.isViewPartiallyVisible(openHolder.itemView, false, false)
                    // The row is animated back only when the layout manager reports its view fully
                    // or partly visible.
                    if (partiallyVisibleInFront || partiallyVisibleInBack) {
                        animateSwipeTo(openHolder.getContentLayout(), 0.0f)
                    }
                }
            }
        }
        layoutManager.a = true
    }

    override fun onSwipeMoved(viewHolder: ConstraintViewHolder, position: Int, dX: Float, totalDX: Float) {
        // Adds this move's dX to the current x; the clamp below keeps it between 0 and the offset,
        // e.g. LTR offset -200, x -150, dX -80 gives -230, clamped to -200.
        val newX: Float = viewHolder.getContentLayout().x + dX
        val holder = viewHolder as ProfileViewHolder
        val range: FloatRangeHolder
        val rtl: Boolean = DimensionResolver.isRtl(ViewHolderExtensions.getContext(holder))
        // The range ends swap for RTL, running from 0 to the offset there and from the offset to 0
        // otherwise.
        if (rtl) {
            range = FloatRangeHolder(0.0f, holder.getOffset())
        } else {
            range = FloatRangeHolder(holder.getOffset(), 0.0f)
        }
        val clampedX: Float = newX.coerceIn(range)
        val contentLayout = viewHolder.getContentLayout()
        if (contentLayout.x != clampedX) {
            contentLayout.x = clampedX
        }
        // Clears the pressed state while the row is being dragged.
        viewHolder.itemView.setPressed(false)
    }

    override fun onSwipeReleased(viewHolder: ConstraintViewHolder, position: Int, velocityX: Float?, velocityY: Float?) {
        // A release always closes the row, unlike onSwipeEnded, which decides by distance.
        animateSwipeTo(viewHolder.getContentLayout(), 0.0f)
        swipeStates[position] = DrawerState2.CLOSED
        layoutManager.a = true
    }

    override fun onSwipeStarted(viewHolder: ConstraintViewHolder, position: Int, velocityX: Float?, velocityY: Float?) {
        layoutManager.a = false
    }

    override fun resetSwipeState(viewHolder: ProfileViewHolder, position: Int) {
        // OPEN positions are put back at the offset; every other position, including ones never
        // swiped, goes to 0.
        viewHolder.getContentLayout().x = if (swipeStates[position] == DrawerState2.OPEN) viewHolder.getOffset() else 0.0f
    }
}
