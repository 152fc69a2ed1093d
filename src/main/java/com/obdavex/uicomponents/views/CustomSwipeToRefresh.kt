/*
 * A SwipeRefreshLayout that leaves horizontal drags to its children by remembering the x position
 * of each touch-down and not intercepting moves that drift sideways past the system touch slop.
 */
package com.obdavex.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

open class CustomSwipeToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var lastTouchX = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> lastTouchX = MotionEvent.obtain(ev).x
            // Distance is measured from the down point, not the previous move: with a 16px slop, a
            // down at x=100 and a move to x=120 give 20 > 16, so that move is not intercepted.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - lastTouchX) > touchSlop) {
                // Horizontal move: don't intercept the touch event
                return false
            }
        }
        // Otherwise, let super handle it
        return super.onInterceptTouchEvent(ev)
    }
}
