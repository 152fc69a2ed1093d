/*
 * Touch listener that lets ClickableSpan regions of a TextView react to taps. On press it
 * highlights the span under the finger by selecting its range, and on release it calls that span's
 * onClick. Touches outside any span clear the selection, and on release fall back to the view's
 * performClick. Other actions, non-TextView views or a null spannable are left unconsumed.
 */
package com.obdavex.mva.core.utils

import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TextLinkHandler(private val spannable: Spannable?) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val action = event?.action
        if (v is TextView && spannable != null) {
            if (action != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)) {
                // Map the touch point to a character offset in the laid-out text
                var x: Float = event!!.x
                var y: Int = event.y.toInt()

                // Subtracting padding and adding scroll gives coordinates relative to the text
                // layout; e.g. x 50 with left padding 16 and scrollX 0 gives 34.
                x -= v.totalPaddingLeft
                y -= v.totalPaddingTop

                x += v.scrollX
                y += v.scrollY

                val layout = v.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x)

                // Only spans covering exactly this offset match; when several overlap, the first
                // one returned is used.
                val spans = spannable.getSpans(off, off, ClickableSpan::class.java)
                if (spans.isEmpty()) {
                    Selection.removeSelection(spannable)
                    if (action == MotionEvent.ACTION_UP) {
                        v.performClick()
                    }
                    // The touch is consumed even off a link, so the TextView's default touch
                    // handling does not run for press or release.
                    return true
                }
                if (action == MotionEvent.ACTION_UP) {
                    spans.first().onClick(v)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(
                        spannable,
                        spannable.getSpanStart(spans.first()),
                        spannable.getSpanEnd(spans.first())
                    )
                }
                return true
            }
        }
        // Move, cancel and other actions are not consumed and pass on to normal handling.
        return false
    }
}
