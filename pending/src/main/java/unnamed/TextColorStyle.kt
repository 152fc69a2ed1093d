/*
 * Supplies rendering callbacks that only act on code blocks. The other three hooks do nothing,
 * while a code block takes its color from the packed color value and its size from the TextStyle
 * font size.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle

internal class TextColorStyle(
    val color: Long,
    val textStyle: TextStyle
) : TextRenderingCallbacks() {
    override fun beforeRender(textView: TextView) {}
    override fun onRender(textView: TextView, markdown: SpannableStringBuilder) {}
    override fun onLink(builder: LinkBuilder) {}
    override fun onCodeBlock(builder: CodeBlockBuilder) {
        // A transparent color is passed on as 1 instead of its ARGB value
        builder.color = if (Color(color.toULong()) != Color.Transparent) Color(color.toULong()).toArgb() else 1
        // The float size is truncated, so 14.7 becomes 14, and an unspecified size, whose value is
        // NaN, becomes 0.
        builder.textSize = textStyle.fontSize.value.toInt()
    }
}
