/*
 * Sends taps on URL spans in a TextView to onUrlClick instead of the default link handling. The
 * long-click listener can set a flag that makes the next tapped link be swallowed. Editing the
 * text cancels any pending long press.
 */
package unnamed

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.widget.addTextChangedListener

internal class LinkMovementHolder(val textView: TextView, val view: View, val onUrlClick: (String) -> Unit) : LinkMovementMethod() {

    private var suppressNextClick = false

    init {
        textView.setOnLongClickListener {
            // With DEFAULT_FLAGS at 0 the left side is false, so callOnClick is not invoked, the
            // flag stays false and the long click is not consumed.
            suppressNextClick = DEFAULT_FLAGS != 0 && !view.callOnClick()
            suppressNextClick
        }
        textView.addTextChangedListener {
            textView.cancelLongPress()
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val x = event.x.toInt()
                val y = event.y.toInt()

                // Converts the touch point to layout coordinates: for x 50 with left padding 10
                // and scrollX 5, the layout x is 45.
                val usableX = x - widget.totalPaddingLeft
                val usableY = y - widget.totalPaddingTop
                val scrollableX = usableX + widget.scrollX
                val scrollableY = usableY + widget.scrollY

                val layout = widget.layout
                val lineOffset = layout.getLineForVertical(scrollableY)
                val letterOffset = layout.getOffsetForHorizontal(lineOffset, scrollableX.toFloat())

                val allSpan = buffer.getSpans(letterOffset, letterOffset, URLSpan::class.java)
                val span = allSpan.getOrNull(0)
                if (span != null) {

                    val url = span.url
                    if (suppressNextClick) {
                        suppressNextClick = false
                        return true
                    }
                    onUrlClick(url)
                }

                // Every ACTION_UP is consumed, with or without a span, so the superclass never
                // handles the release.
                return true
            }
            else -> return super.onTouchEvent(widget, buffer, event)
        }

    }
}
