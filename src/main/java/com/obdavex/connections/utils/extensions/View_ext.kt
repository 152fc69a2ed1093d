/*
 * Extension helpers for views and contexts: debounced clicks, press dimming, visibility and size
 * changes, soft-keyboard detection, fading, activity launch by class name, and circular image
 * loading. Every debounced click shares one file-level timestamp, so a tap on any view blocks taps
 * on all views for 300 ms. Keyboard detection likewise shares a single public flag across every
 * registered view and reports only changes.
 */
package com.obdavex.connections.utils.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obdavex.connections.R
import com.obdavex.connections.core.Command
import com.obdavex.mva.core.extensions.getActivity
import com.obdavex.mva.core.extensions.getMaxRequiredWidth
import com.obdavex.mva.core.extensions.isAvailable
import com.obdavex.mva.core.extensions.resizeURL
import com.obdavex.mva.core.extensions.setFadeAnimation
import com.obdavex.mva.core.utils.CrashLogger

/**
 * Elapsed realtime of the last tap on any view, whether it ran or was ignored.
 */
private var lastClickTime: Long = 0
fun View.click(action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // Ignore clicks that follow the previous one within 300 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
                // Ignored taps also reset the timer, so taps at 0, 200 and 400 ms run only the
                // first, since each is within 300 ms of the one before.
                lastClickTime = SystemClock.elapsedRealtime()
                return
            }
            action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
/**
 * A null command still passes through the debounce but does nothing.
 */
fun View.click(action: Command?) {
    click {
        action?.invoke()
    }
}
/**
 * The click and touch listeners are separate, so the order of these two calls has no effect.
 */
fun View.clickWithAnim(action: Command?) {
    click(action)
    setTouchListenerForBlinkAnim()
}

fun View.clickWithAnim(action: () -> Unit) {
    setTouchListenerForBlinkAnim()
    click(action)
}

fun View.visibleIf(isVisible: Boolean) {
    // Only a visible view is changed when hiding, to GONE, so an INVISIBLE view stays INVISIBLE.
    if ((visibility == View.VISIBLE) != isVisible) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

/**
 * A null argument leaves that dimension as it was.
 */
fun View.changeSize(height: Int? = null, width: Int? = null) {
    layoutParams.apply {
        if (height != null)
            this.height = height
        if (width != null)
            this.width = width
    }
    requestLayout()
}

var isKeyboardShowing: Boolean = false

private fun checkKeyboardShown(thisView: View, isShown: (Boolean) -> Unit) {
    val thisVisibleBounds = Rect()
    thisView.getWindowVisibleDisplayFrame(thisVisibleBounds)
    // For example, root height 2000 and visible bottom 1200 give 800, above the 300 threshold, so
    // the keyboard counts as shown.
    val heightDiff: Int = thisView.rootView.height - thisVisibleBounds.bottom
    if (heightDiff > thisView.rootView.height * 0.15) { // if more than 15% of the screen, its probably a keyboard...
        // The callback fires only when the state changes, not on every layout pass.
        if (!isKeyboardShowing) {
            isKeyboardShowing = true
            isShown(true)
        }
    } else if (isKeyboardShowing) {
        isKeyboardShowing = false
        isShown(false)
    }
}

fun View.onKeyboardIsShown(isShown: (Boolean) -> Unit) {
    // Each call adds a listener that is never removed, and all of them share isKeyboardShowing.
    this.viewTreeObserver.addOnGlobalLayoutListener { checkKeyboardShown(this, isShown) }
}

/**
 * Decided by animationOn and current visibility. Transient state keeps the view from being
 * recycled while it animates.
 */
fun View.fadingAnimationOn(animationOn: Boolean) {
    if (animationOn && visibility == View.VISIBLE) {
        this.setHasTransientState(true)
        setFadeAnimation(1500L, 2, -1)
    } else {
        this.setHasTransientState(false)
        this.clearAnimation()
    }
}

fun Context.getDisplaySize(): Point {
    val size = Point()
    val window = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    window.defaultDisplay.getSize(size)
    return size
}

@Throws(ClassNotFoundException::class)
fun View.navigateTo(classname: String) {
    // Expects a fully qualified class name; an unknown one throws ClassNotFoundException.
    ContextCompat.startActivity(
        this.context, Intent(this.context, Class.forName(classname)), null
    )
}


private fun View.setTouchListenerForBlinkAnim() {
    // Dim the view while it is pressed
    setOnTouchListener { _, motionEvent ->
        alpha = if (motionEvent.action == MotionEvent.ACTION_DOWN) 0.2f else 1.0f
        // Returning false lets the click listener still get the event; any action other than
        // ACTION_DOWN restores full opacity.
        false
    }
}

fun ImageView.loadCircleUrlWithErrorPlaceholder(
    url: String?,
    drawableColor: Int = R.drawable.ic_error_placeholder_circle,
    maxWidth: Int = getMaxRequiredWidth()
) {
    try {
        // A null url starts no load and keeps the current image.
        url?.let {
            if (context.getActivity().isAvailable()) {
                // Shows the placeholder while loading, a 10% thumbnail first, and the same
                // drawable on error.
                Glide.with(this)
                    .setDefaultRequestOptions(RequestOptions().placeholder(drawableColor))
                    .load(resizeURL(it, maxWidth))
                    .placeholder(drawableColor)
                    .thumbnail(0.10f)
                    .circleCrop()
                    .error(drawableColor)
                    .into(this)
            }
        }
    } catch (e: Exception) {
        CrashLogger.logAndPrintException(e)
    }
}

fun TextView.setTextOrGoneIf(text:String?){
    // Null and empty text both hide the view.
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.text = text
    }
}
