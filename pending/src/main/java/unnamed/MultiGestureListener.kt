/*
 * Routes each GestureDetector callback through one listener whose integer variant, fixed at
 * construction, picks how the gesture is handled and what type the target is cast to. Variant 0
 * drives an AnnotationView, 1 an IbFrRippleView, 2 a ClickableView, 3 a ScaleImageView, 4 a
 * SwipeGestureHandler, and 5 and 6 left-swipe trackers. Any callback a variant doesn't handle
 * falls back to the SimpleOnGestureListener default. Pairing a variant with a target of another
 * type throws ClassCastException at the first cast.
 */
package unnamed

import com.instabug.chat.annotation.AnnotationView
import com.instabug.featuresrequest.ui.custom.IbFrRippleView
import com.instabug.library.view.ScaleImageView
import android.view.GestureDetector
import android.view.MotionEvent

class MultiGestureListener : GestureDetector.SimpleOnGestureListener {
    val variant: Int
    val target: Any?

    constructor(target: Any?, variant: Int) : super() {
        this.variant = variant
        this.target = target
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (this.variant) {
            0 -> {
                // Acts only when AnnotationView.N and history are both non-null: the marker is
                // pushed onto history.undoStack, updated with a state built from its source, and N
                // is set to null, so a second double tap does nothing until N is set again. The
                // tap is consumed either way.
                val history = (this.target as AnnotationView).D
                val marker = AnnotationView.N
                if (marker != null && history != null) {
                    val currentMarker = AnnotationView.N
                    if (currentMarker != null) {
                        history.undoStack.push(currentMarker)
                    }
                    val state = com.instabug.chat.annotation.b(marker.source)
                    state.q = false
                    marker.update(state)
                    if (marker.activeMarker is EditToolMarker) {
                        val annotationView = this.target as AnnotationView
                        annotationView.M--
                        annotationView.h()
                    }
                    AnnotationView.N = null
                    (this.target as AnnotationView).k()
                    (this.target as AnnotationView).invalidate()
                }
                return true
            }
            3 -> {
                val scaleImageView = this.target as ScaleImageView
                val x = e.x.toInt()
                val y = e.y.toInt()
                if (scaleImageView.q != scaleImageView.getScale()) {
                    val scale = scaleImageView.getScale()
                    val q = scaleImageView.q
                    // Picks the factor from the current scale: scale 3.0 with q 1.0 differs by
                    // 2.0, over 0.1, giving 1/3; scale 1.05 with q 1.0 is within 0.1 and uses
                    // i/1.05.
                    if (scale - q > 0.1f) {
                        scaleImageView.c(q / scaleImageView.getScale(), x, y)
                    } else {
                        scaleImageView.c(scaleImageView.i / scaleImageView.getScale(), x, y)
                    }
                } else {
                    scaleImageView.c(scaleImageView.i / scaleImageView.getScale(), x, y)
                }
                scaleImageView.a()
                return super.onDoubleTap(e)
            }
            else -> return super.onDoubleTap(e)
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        when (this.variant) {
            // Returning true on down lets a caller that passes the detector's result back from its
            // touch handler keep receiving the later events a fling needs.
            4 -> return true
            else -> return super.onDown(e)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (this.variant) {
            2 -> return false
            4 -> {
                val swipeGestureHandler = this.target as SwipeGestureHandler
                try {
                    // A null first event makes the !! throw inside the try, so the catch leads to
                    // returning false.
                    val deltaY = e2.y - e1!!.y
                    val deltaX = e2.x - e1.x
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        if (Math.abs(deltaX) > 300.0f && Math.abs(velocityX) > 800.0f) {
                            if (deltaX > 0.0f) {
                                swipeGestureHandler.onSwipeRight()
                            } else {
                                swipeGestureHandler.onSwipeLeft()
                            }
                            return true
                        }
                    } else if (Math.abs(deltaY) > 300.0f && Math.abs(velocityY) > 800.0f) {
                        // The 300 px and 800 px/s gates decide the fling is consumed, but up or
                        // down only fires past 6000 px/s, or 3000 on a tablet: on a phone a 400 px
                        // drag at 2000 px/s returns true with no callback.
                        val threshold = if (AutoResizeTextView.currentContext() == null || !OnViewListener.isTablet(AutoResizeTextView.currentContext())) 6000.0f else 3000.0f
                        if (deltaY > 0.0f) {
                            if (Math.abs(velocityY) > threshold) {
                                swipeGestureHandler.onSwipeDown()
                            }
                            return true
                        }
                        if (Math.abs(velocityY) > threshold) {
                            swipeGestureHandler.onSwipeUp()
                        }
                        return true
                    }
                } catch (ignored: Exception) {
                }
                return false
            }
            5 -> {
                val touchGestureTracker = this.target as TouchGestureTracker
                // Counts only a leftward fling whose horizontal travel is at least its vertical
                // travel while tracking; the current invoker is set to this tracker before its
                // listener is invoked.
                if (e1 != null && e1.x > e2.x && e1.x - e2.x >= Math.abs((e1.y - e2.y).toDouble()) && touchGestureTracker.isTracking) {
                    FlowUtils.log("BELMETOR-Core", "Three fingers swiped left, invoking SDK")
                    val atomicReference = BugReportingManager.getInstance().currentInvoker
                    if (atomicReference != null) {
                        atomicReference.set(touchGestureTracker)
                    }
                    touchGestureTracker.invocationListener.onInvoked(null)
                }
                // Tracking is cleared after every fling, matched or not, and false is returned.
                touchGestureTracker.isTracking = false
                return false
            }
            6 -> {
                val swipeFlagState = this.target as SwipeFlagState
                // Same leftward test as variant 5, but the reaction is posted to an executor
                // instead of run here.
                if (e1 != null && e1.x > e2.x && e1.x - e2.x >= Math.abs(e1.y - e2.y) && swipeFlagState.isTracking) {
                    Executor3.execute(SwipeRunnable(this, 3))
                }
                swipeFlagState.isTracking = false
                return false
            }
            else -> return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (this.variant) {
            1 -> {
                super.onLongPress(e)
                val ibFrRippleView = this.target as IbFrRippleView
                ibFrRippleView.a(e)
                ibFrRippleView.b(true)
            }
            2 -> {
                val clickableView = this.target as ClickableView
                val onLongClickListener = clickableView.onLongClickListener
                // With no long-click listener the press is ignored.
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(clickableView.view)
                }
            }
            else -> super.onLongPress(e)
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (this.variant) {
            1 -> return true
            4 -> {
                (this.target as SwipeGestureHandler).onSingleTap()
                return super.onSingleTapConfirmed(e)
            }
            else -> return super.onSingleTapConfirmed(e)
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        when (this.variant) {
            1 -> return true
            else -> return super.onSingleTapUp(e)
        }
    }

    constructor(handler: SwipeGestureHandler) : super() {
        this.variant = 4
        this.target = handler
    }
}
