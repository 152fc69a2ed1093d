/*
 * Turns raw touch events on a list item into swipe callbacks, keeping gesture state in shared Ref
 * cells. ACTION_DOWN records the start point, each ACTION_MOVE checks whether horizontal travel
 * beats vertical and signals start, progress or end, and ACTION_UP or ACTION_CANCEL close a swipe
 * under way. viewHolder.expanded doubles as the current swiping flag.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

internal class SwipeTouchListener(
    private val viewHolder: ConstraintViewHolder,
    private val startX: Ref.FloatRef,
    private val startY: Ref.FloatRef,
    private val prevX: Ref.FloatRef,
    private val wasSwiping: Ref.BooleanRef,
    private val swipulator: SwipeCallback?
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // The cast throws ClassCastException when the holder is any other ConstraintViewHolder.
        val profileViewHolder = viewHolder as ProfileViewHolder
        // Swiping only applies when the holder has swipe actions and swiping is enabled.
        if (profileViewHolder.swipeActionCount > 0 && profileViewHolder.swipeSettings.isEnabled) {
            val x = event.rawX
            val y = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX.element = x
                    startY.element = y
                    // Seeding prevX with the start makes the first move's dx equal its total
                    // distance.
                    prevX.element = startX.element
                    viewHolder.expanded = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dist = x - startX.element
                    val distY = y - startY.element
                    val dx = x - prevX.element
                    prevX.element = x
                    // Captures the previous move's swiping state before expanded is overwritten
                    // below.
                    wasSwiping.element = viewHolder.expanded
                    // Horizontal wins only when strictly larger: 30 px right and 10 px down
                    // swipes, 10 and 10 does not.
                    val swiping = Math.abs(dist) > Math.abs(distY)
                    viewHolder.expanded = swiping
                    val wasSwipingBefore = wasSwiping.element
                    // Order matters: a new swipe gets only onSwipeStart, and onSwipeEnd fires when
                    // a swipe turns back vertical.
                    when {
                        !wasSwipingBefore && swiping -> swipulator?.onSwipeStart(
                            viewHolder,
                            viewHolder.absoluteAdapterPosition,
                            x,
                            y
                        )
                        swiping -> swipulator?.onSwipe(
                            viewHolder,
                            viewHolder.absoluteAdapterPosition,
                            dx,
                            dist
                        )
                        wasSwipingBefore -> swipulator?.onSwipeEnd(
                            viewHolder,
                            viewHolder.absoluteAdapterPosition,
                            x,
                            y
                        )
                    }
                    return viewHolder.expanded
                }
                MotionEvent.ACTION_UP -> {
                    if (wasSwiping.element) {
                        viewHolder.expanded = false
                        wasSwiping.element = false
                        // True only when horizontal travel passed DEFAULT_PADDING, so a short
                        // swipe returns false; onSwipeRelease fires either way.
                        val swiping = Math.abs(x - startX.element) > ConstraintViewHolder.DEFAULT_PADDING
                        swipulator?.onSwipeRelease(
                            viewHolder,
                            viewHolder.absoluteAdapterPosition,
                            x,
                            y
                        )
                        return swiping
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (wasSwiping.element) {
                        viewHolder.expanded = false
                        wasSwiping.element = false
                        swipulator?.onSwipeEnd(
                            viewHolder,
                            viewHolder.absoluteAdapterPosition,
                            x,
                            y
                        )
                    }
                    // Always false, because wasSwiping was cleared just above or was already
                    // false.
                    return wasSwiping.element
                }
            }
        }
        // ACTION_DOWN, ACTION_UP without a swipe, other actions and disabled swiping all end here
        // unconsumed.
        return false
    }
}
