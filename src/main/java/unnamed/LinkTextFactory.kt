/*
 * Builds a link-enabled text view from a context. It caps the line count, sets the link colour and
 * selectability, and installs a link movement method so taps on links are handled.
 */
package unnamed

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle

internal class LinkTextFactory(
    private val color: Color,
    private val style: TextStyle,
    private val defaultColor: Color,
    private val maxLines: Int,
    private val selectable: Boolean,
) : (Context) -> ClickableTextView {
    override fun invoke(factoryContext: Context) = ClickableTextView(factoryContext).apply {
        importantForAccessibility = android.view.View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        // The colour falls back from color to the style's colour, then to defaultColor. For
        // example, an Unspecified color with a red style gives red.
        var resolvedColor = color
        if (resolvedColor == Color.Unspecified) {
            resolvedColor = style.color
            if (resolvedColor == Color.Unspecified) {
                resolvedColor = defaultColor
            }
        }
        setMaxLines(this@LinkTextFactory.maxLines)
        setLinkTextColor(resolvedColor.toArgb())
        setTextIsSelectable(selectable)
        movementMethod = LinkMovementMethod.getInstance()
    }
}
