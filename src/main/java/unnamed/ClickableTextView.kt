/*
 * Text view that handles taps on clickable spans itself unless text selection is on. It maps the
 * touch point to a character offset and, on finger up, fires the first span found there.
 * setTextIsSelectable keeps a flag that sends touches back to default handling.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

class ClickableTextView @JvmOverloads constructor(
    context: Context
) : AppCompatTextView(context) {

    private var textSelectable = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.performClick()
        if (textSelectable) {
            return super.onTouchEvent(event)
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Padding is removed and scroll is added so the point is in layout coordinates; for
            // example, x 50 with left padding 10 and scrollX 0 gives 40.
            val ex = x - this.totalPaddingLeft
            val ey = y - this.totalPaddingTop
            val cx = ex + scrollX
            val cy = ey + scrollY

            val layout = this.layout

            val line = layout.getLineForVertical(cy)
            val off = layout.getOffsetForHorizontal(line, cx.toFloat())

            // The text must be Spannable at this point, or the cast throws.
            val keywords = (this.text as Spannable).getSpans(off, off, ClickableSpan::class.java)

            // A DOWN over a span is consumed so that the matching UP is delivered, while touches
            // away from any span return false.
            if (keywords.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_UP) {
                    keywords[0].onClick(this)
                }
                return true
            }
        }
        return false
    }

    override fun setTextIsSelectable(selectable: Boolean) {
        super.setTextIsSelectable(selectable)
        textSelectable = selectable
    }
}
