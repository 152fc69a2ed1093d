/*
 * Reports the first draw of a view through two callbacks: onDrawingStart during that draw, and
 * onDrawingFinish shortly after on the main thread. Creating an instance through
 * registerFirstDrawListener attaches it to the view's ViewTreeObserver at once, or waits until the
 * view is attached to a window. After the first draw, the listener removes itself.
 */
package com.obdavex.mva.controller.helpers.firebase

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

/**
 * A draw listener that notifies its [OnFirstDrawCallback] when the view associated with it draws
 * for the first time.
 */
class FirstDrawListener private constructor(
    private val view: View,
    private val firstDrawCallback: OnFirstDrawCallback
) : ViewTreeObserver.OnDrawListener {
    /**
     * Guards against repeat callbacks from draws that happen before the listener is removed.
     */
    private var onDrawInvoked = false
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        registerFirstDrawListener()
    }

    private fun registerFirstDrawListener() {
        // Registers immediately only when the view is attached and its observer is alive;
        // otherwise it waits for the next attach.
        if (view.viewTreeObserver.isAlive && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnDrawListener(this)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (view.viewTreeObserver.isAlive) view.viewTreeObserver.addOnDrawListener(
                        this@FirstDrawListener
                    )
                    // The attach listener removes itself, so the draw listener is added only once.
                    view.removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    override fun onDraw() {
        if (!onDrawInvoked) {
            onDrawInvoked = true
            firstDrawCallback.onDrawingStart()

            // Posting at the front of the queue runs onDrawingFinish before other pending
            // main-thread messages. Removal is posted rather than done here because
            // ViewTreeObserver does not allow removing a draw listener from inside onDraw.
            mainHandler.postAtFrontOfQueue { notifyDrawingFinished(this) }
            mainHandler.post { removeDrawListenerIfAlive(this) }
        }
    }

    interface OnFirstDrawCallback {
        fun onDrawingStart()
        fun onDrawingFinish()
    }

    companion object {
        fun registerFirstDrawListener(
            view: View,
            firstDrawCallback: OnFirstDrawCallback
        ): FirstDrawListener {
            return FirstDrawListener(view, firstDrawCallback)
        }

        private fun removeDrawListenerIfAlive(listener: FirstDrawListener) {
            if (listener.view.viewTreeObserver.isAlive) listener.view.viewTreeObserver.removeOnDrawListener(
                listener
            )
        }

        private fun notifyDrawingFinished(listener: FirstDrawListener) {
            listener.firstDrawCallback.onDrawingFinish()
        }
    }
}
