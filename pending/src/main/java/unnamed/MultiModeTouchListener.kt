/*
 * Converts raw touches into higher-level actions for one of three targets. target is cast to a
 * different type in each mode, so the pair of target and mode must match or the cast throws. Modes
 * 0 and 1 return true only for the touches they consume. The default mode always returns false, so
 * the view keeps processing the event.
 */
package unnamed

import android.graphics.Rect
import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

/**
 * One touch listener whose behaviour is selected by [mode]:
 *   0 → reports outside touches that land on the composer's container
 *   1 → dispatches clicks to [ClickableSpan]s of a [Spannable] shown in a [TextView]
 *   else → notifies an [ActionHandler] when the touch is released
 */
class MultiModeTouchListener(
    val target: Any?,
    val mode: Int,
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean = when (mode) {
        0 -> {
            val composerView = target as MessageComposerView
            // If H is null, or the action is not ACTION_OUTSIDE, the touch is never reported as
            // handled.
            val window = composerView.H
            var handled = false
            if (window != null && event != null && event.action == MotionEvent.ACTION_OUTSIDE) {
                val location = IntArray(2)
                window.contentView.getLocationOnScreen(location)
                val x = event.x
                val y = event.y
                // The event coordinates are relative to the content view. Adding its screen
                // location makes them comparable with the container's global visible rect. For
                // example, content at (100, 400) and a touch at (20, -30) give (120, 370).
                val screenX = location[0] + x
                val screenY = location[1] + y
                val rect = Rect()
                (composerView.binding.g as FrameLayout).getGlobalVisibleRect(rect)
                // The touch is consumed only when that screen point falls inside the container's
                // visible area.
                if (rect.contains(screenX.toInt(), screenY.toInt())) {
                    handled = true
                }
            }
            handled
        }

        1 -> {
            val spannable = target as Spannable?
            val action = event?.action
            val isTextView = view is TextView
            var handled = false
            // Only ACTION_DOWN and ACTION_UP on a TextView with a non-null Spannable are handled.
            // Because the action is non-null here, event is non-null too, which makes the later
            // event!! hold.
            if (isTextView && spannable != null &&
                (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)
            ) {
                val x = event!!.x
                val y = event.y.toInt()
                val textView = view as TextView
                // The touch is mapped to a text offset by subtracting padding, adding scroll, and
                // then finding the line and the character offset. For example, x = 50 with 10 left
                // padding and 5 scrollX gives 45.
                val offsetX = x - textView.totalPaddingLeft
                val offsetY = y - textView.totalPaddingTop
                val scrolledX = offsetX + textView.scrollX
                val scrolledY = textView.scrollY + offsetY
                val line = textView.layout.getLineForVertical(scrolledY)
                val offset = textView.layout.getOffsetForHorizontal(line, scrolledX)
                val spans = spannable.getSpans(offset, offset, ClickableSpan::class.java)
                // Without a span at that offset, any selection is cleared and the view's own click
                // runs, so plain-text taps still reach its click listener.
                if (spans.isEmpty()) {
                    Selection.removeSelection(spannable)
                    textView.performClick()
                } else {
                    // Only the first span at the offset is used. Down highlights its range as a
                    // selection, and up fires its onClick.
                    when (action) {
                        MotionEvent.ACTION_DOWN -> Selection.setSelection(
                            spannable,
                            spannable.getSpanStart(spans.first()),
                            spannable.getSpanEnd(spans.first())
                        )
                        MotionEvent.ACTION_UP -> spans.first().onClick(textView)
                    }
                }
                // Both down and up are consumed whether or not a span was hit.
                handled = true
            }
            handled
        }

        else -> {
            // event!! throws if the event is null. Only ACTION_UP triggers handleAction(3).
            if (event!!.action == MotionEvent.ACTION_UP) {
                (target as ActionHandler).handleAction(3)
            }
            false
        }
    }
}
