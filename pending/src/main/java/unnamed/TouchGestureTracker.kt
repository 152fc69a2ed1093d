/*
 * Passes touch events to a gesture detector and records when a move uses three or more pointers.
 * start queues setup on the UI thread. stop clears the detector, so later events are dropped until
 * one is set again.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat

class TouchGestureTracker(
    val context: Context,
    val invocationListener: InvocationListener,
) : TouchEventHandler {

    var gestureDetector: GestureDetectorCompat? = null

    /**
     * Volatile lets isActive read the flag without taking the lock.
     */
    @Volatile
    var enabled = false

    var multiTouchDetected = false

    @Synchronized
    override fun start() {
        UiThreadExecutor.execute(GestureResetTask(this, 1))
    }

    override fun handleMotionEvent(event: MotionEvent?) {
        synchronized(this) {
            if (gestureDetector == null || event == null) {
                return
            }

            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // Moves with fewer than three pointers are ignored
                    if (event.pointerCount <= 2) {
                        return
                    }
                    multiTouchDetected = true
                }
            }

            // Only events that pass the filter reach the detector, so a two-finger move never
            // does.
            gestureDetector?.onTouchEvent(event)
        }
    }

    @Synchronized
    override fun stop() {
        gestureDetector = null
        enabled = false
    }

    override fun isActive(): Boolean = enabled
}
