/*
 * Handles GestureDetector callbacks in one of two ways, fixed by which constructor built the
 * listener. Mode 0 forwards confirmed single taps and double taps to optional callbacks. Mode 1
 * acts on the raw single tap-up by clicking the view and then calling the handler. Each override
 * falls back to the default listener behaviour for the other mode.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Mode 1 wraps a view and a click handler; mode 0 wraps single-tap and double-tap callbacks.
 */
class TapGestureListener : GestureDetector.SimpleOnGestureListener {
    val mode: Int
    val first: Any?
    val second: Any?

    constructor(view: View, clickHandler: ViewClickHandler) : super() {
        this.mode = 1
        this.first = view
        this.second = clickHandler
    }

    constructor(onSingleTap: ImageViewerCallbacks?, onDoubleTap: ImageViewerCallbacks?) : super() {
        this.mode = 0
        this.first = onSingleTap
        this.second = onDoubleTap
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        when (this.mode) {
            0 -> {
                val callback = this.second as ImageViewerCallbacks?
                callback?.invoke(event)

                // Returning false reports the double tap as not consumed, even when a callback
                // ran. A null callback is simply ignored.
                return false
            }
            else -> {
                return super.onDoubleTap(event)
            }
        }
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        when (this.mode) {
            0 -> {
                val callback = this.first as ImageViewerCallbacks?
                callback?.invoke(event)

                // The confirmed single tap is also reported as not consumed.
                return false
            }
            else -> {
                return super.onSingleTapConfirmed(event)
            }
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        when (this.mode) {
            1 -> {
                val view = this.first as View
                // performClick runs only while the view has a parent, but the handler's onClick
                // runs either way.
                if (view.parent != null) {
                    view.performClick()
                }

                (this.second as ViewClickHandler).onClick()
                // Returning true consumes the tap-up. Mode 0 leaves this event to the superclass.
                return true
            }
            else -> {
                return super.onSingleTapUp(e)
            }
        }
    }
}
