/*
 * Extensions for views: an expandable TextView whose maxLines is animated, visibility helpers, a
 * fade switch and click handling. The click handling pairs a touch-alpha blink with a 300 ms
 * debounce that relies on one shared top-level timestamp.
 */
package com.obdavex.mva.core.extensions

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.obdavex.mva.core.R

fun TextView.handleExpandableText(helperText: TextView, maxLines: Int) {
    // Initially set the maxLines to meet the required value
    this.maxLines = maxLines

    // Tapping either the text or the helper toggles between collapsed and expanded
    setOnClickListener {
        if (isExpanded(maxLines)) {
            collapseTextView(maxLines, helperText)
        } else {
            expandTextView(helperText)
        }
    }
    helperText.setOnClickListener {
        if (isExpanded(maxLines)) {
            collapseTextView(maxLines, helperText)
        } else {
            expandTextView(helperText)
        }
    }
}


/**
 * Every view using click shares this value, so a tap on one view can suppress a tap on another
 * within 300 ms.
 */
private var lastClickTime: Long = 0

fun TextView.isTruncated() =
    layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0

private fun View.setTouchListenerForBlinkAnim() {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            alpha = 0.2f
        } else {
            alpha = 1f
        }
        // Returning false leaves the event unconsumed, so the click listener still runs.
        false
    }
}

fun TextView.isExpanded(linesCount: Int): Boolean {
    // True only when more than linesCount lines are laid out. For example, 5 lines against a limit
    // of 3 counts as expanded.
    return lineCount > linesCount
}

fun TextView.collapseTextView(numLines: Int, helperText: TextView) {
    // Animates the maxLines property back to numLines over 250 ms, while the helper is relabelled
    // straight away.
    val animation = ObjectAnimator.ofInt(
        this,
        "maxLines",
        numLines
    )
    animation.duration = 250
    animation.start()
    helperText.text = this.context.getString(R.string.read_more)
}

fun TextView.ellipsisCount(): Int = if (layout != null) {
    layout.getEllipsisCount(lineCount - 1)
} else 0

fun TextView.expandTextView(helperText: TextView) {
    // Expansion always targets 20 lines, whatever the text's length.
    val animation = ObjectAnimator.ofInt(
        this,
        "maxLines", 20
    )
    animation.duration = 250
    animation.start()
    helperText.text = this.context.getString(R.string.read_less)
}

fun View.fadingAnimationOn(animationOn: Boolean) {
    // The fade runs only when animationOn is true; otherwise it is cleared.
    when (animationOn) {
        true -> {
            // Transient state tells the framework not to recycle the view while the fade repeats.
            setHasTransientState(true)
            setFadeAnimation(
                1500L,
                2, Animation.INFINITE
            )
        }
        false -> {
            setHasTransientState(false)
            clearAnimation()
        }
    }
}

@SuppressLint("ClickableViewAccessibility")
fun View.click(action: () -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // A tap within 300 ms of the last one is dropped but still moves the timestamp, so taps
        // spaced 200 ms apart keep being dropped after the first.
        if (now - lastClickTime < 300) {
            lastClickTime = SystemClock.elapsedRealtime()
        } else {
            action.invoke()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}

fun View.clickWithAnim(action: () -> Unit) {
    this.setTouchListenerForBlinkAnim()
    this.click(action)
}

fun View.calculateScreenRect(): RectF {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // The view's bounds in screen coordinates. For example, a view at (10, 40) of size 100x50
    // gives (10, 40, 110, 90).
    return RectF(
        location[0].toFloat(),
        location[1].toFloat(),
        (location[0] + width).toFloat(),
        (location[1] + height).toFloat()
    )
}


fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleIf(isVisible: Boolean, alternateVisibility: Int = View.GONE) {
    // Writes only when visible-ness must change, so an INVISIBLE view asked to hide stays
    // INVISIBLE rather than taking the alternate.
    if (visibility == View.VISIBLE != isVisible) {
        visibility = if (isVisible) View.VISIBLE else alternateVisibility
    }
}

fun View.show() {
    visibility = View.VISIBLE
}
