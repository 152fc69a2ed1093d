/*
 * Lets the user drag swipeView up or down, reporting each offset through onSwipeMove. On release
 * the view is either sent off-screen or sprung back. A drag counts only if it began inside
 * swipeView's hit rect. canDismiss is asked at release, and onDismissBlocked fires when dismissal
 * is refused or after an off-screen slide ends.
 */
package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator

class SwipeDismissTouchListener(
    private val swipeView: View,
    private val onDismissBlocked: () -> Unit,
    private val onSwipeMove: (offset: Float, maxOffset: Int) -> Unit,
    private val canDismiss: () -> Boolean,
) : View.OnTouchListener {

    private var startY = 0f
    /**
     * Set by a down inside swipeView and cleared on up or cancel, so moves from touches that began
     * elsewhere are ignored.
     */
    private var isTracking = false

    // A quarter of the view's height, taken once when the listener is created
    private val translationLimit: Int = swipeView.height / 4

    private fun animateTo(targetY: Float) {
        // Animates for 200 ms with acceleration and sends every frame's translation to
        // onSwipeMove, so observers see the slide as they saw the drag.
        swipeView.animate()
            .translationY(targetY)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .setUpdateListener {
                val offset = swipeView.translationY
                onSwipeMove(offset, translationLimit)
            }
            .setListener(
                DismissAnimatorListener(
                    onAnimationEnd = {
                        swipeView.translationY = targetY
                        // A view slid off-screen ends in the same callback as an off-screen target that is not animated.
                        if (targetY != 0f) onDismissBlocked()
                    },
                ),
            )
            .start()
    }

    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            val hitRect = Rect().apply { swipeView?.getHitRect(this) }
            if (hitRect.contains(event.x.toInt(), event.y.toInt())) {
                isTracking = true
            }
            // startY is recorded even for touches outside the hit rect, and true is returned so
            // the rest of the gesture is still delivered.
            startY = event.y
            true
        }

        MotionEvent.ACTION_MOVE -> {
            if (isTracking) {
                val deltaY = event.y - startY
                swipeView.translationY = deltaY
                onSwipeMove(deltaY, translationLimit)
            }
            true
        }

        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            if (isTracking) {
                isTracking = false
                val displayHeight = v.height
                // For example, with v 800 high and a limit of 200: release at -250 targets -800,
                // at 150 targets 0, and at 250 targets 800. Note that v's height is used here, not
                // swipeView's.
                val targetY = when {
                    swipeView.translationY < -translationLimit -> -displayHeight.toFloat()
                    swipeView.translationY > translationLimit -> displayHeight.toFloat()
                    else -> 0f
                }
                if (targetY != 0f && !canDismiss()) {
                    onDismissBlocked()
                } else {
                    animateTo(targetY)
                }
            }
            true
        }

        else -> false
    }
}
