/*
 * NestedScrollView that lets horizontal drags reach its children. From the first touch of each
 * gesture it sums the absolute x and y movement. It declines to intercept while horizontal travel
 * exceeds vertical.
 */
package com.obdavex.mva.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class InterceptNestedScrollView(context: Context, set: AttributeSet?) :
    NestedScrollView(context, set, 0) {
    var lastX = 0f
    var lastY = 0f
    var accumulatedDx = 0f
    var accumulatedDy = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                // A new gesture clears both sums and records its start point.
                accumulatedDy = 0f
                accumulatedDx = accumulatedDy
                computeScroll()
            }

            MotionEvent.ACTION_MOVE -> {
                val currentX = ev.x
                val currentY = ev.y
                accumulatedDx += Math.abs(currentX - lastX)
                accumulatedDy += Math.abs(currentY - lastY)
                lastX = currentX
                lastY = currentY
                // Check if we should let the child scroll
                return if (accumulatedDx > accumulatedDy) {
                    false
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
