/*
 * Builds a TextView styled from Compose-side values: size, colors, alignment, line height, link
 * color, typeface and weight, and makes links in its text clickable.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight

/**
 * Viewfactory for [TextView]
 */
class TextViewFactory(
    private val textSize: Float,
    private val textColor: Long,
    private val textAlignment: Int,
    private val lineHeight: Float,
    private val linkColor: Long,
    private val typeface: Typeface?,
    private val fontWeight: FontWeight
) : (Context) -> TextView {

    override fun invoke(context: Context): TextView {
        val textView = TextView(context)
        textView.textSize = textSize
        // textColor holds the bits of a Compose Color, so it is reinterpreted as ULong and
        // converted to an ARGB int for the platform API.
        textView.setTextColor(Color(textColor.toULong()).toArgb())
        textView.textAlignment = textAlignment
        val density = context.resources.displayMetrics.density
        CommonUtils.applyLineSpacing(textView, textSize, lineHeight, textAlignment, density)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.linksClickable = true
        textView.setLinkTextColor(Color(linkColor.toULong()).toArgb())

        // The base typeface must be set first because the weighted Typeface below is derived from
        // the view's current one; a null family falls back to the default typeface.
        textView.typeface = typeface

        // Apply the font weight on top of the typeface currently set on the view
        val newTypeface = Typeface.create(textView.typeface, fontWeight.weight, false)
        textView.typeface = newTypeface

        return textView
    }
}
