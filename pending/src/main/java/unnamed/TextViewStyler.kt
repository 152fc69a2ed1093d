/*
 * Applies a Compose TextStyle to a classic ClickableTextView, then binds the text and sets the
 * maximum number of lines. The class is itself a (ClickableTextView) -> Unit, so it can be passed
 * wherever such a function is expected. The typeface is built in steps: the family is resolved
 * first, then the style is applied, then the weight, and each step starts from the typeface the
 * previous one left.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.util.TypedValue
import android.view.Gravity

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.font.resolveAsTypeface
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.widget.TextViewCompat

internal class TextViewStyler(
  private val styleBinder: TextViewBinder,
  private val text: String,
  private val maxLines: Int,
  private val textStyle: TextStyle,
  private val fallbackColor: Color,
) : (ClickableTextView) -> Unit {
  override fun invoke(view: ClickableTextView) = with(view) {
    // An unspecified style colour falls back to fallbackColor.
    val color = textStyle.color.takeOrElse { fallbackColor }
    setTextColor(color.toArgb())

    setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.fontSize.value)

    val lineHeight = textStyle.lineHeight
    // Only sp line heights are applied, and em or unspecified values keep the view's default; for
    // example, 20 sp at a scaled density of 2 gives 40 px, truncated by toInt.
    if (lineHeight.isSp) {
      TextViewCompat.setLineHeight(
        view,
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_SP,
          lineHeight.value,
          context.resources.displayMetrics
        ).toInt()
      )
    }

    if (textStyle.textDecoration == TextDecoration.LineThrough) {
      // Adds the strike-through flag while keeping the existing paint flags.
      paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    val textAlign = textStyle.textAlign
    // Justify and unspecified alignment both start from START gravity.
    gravity = when {
      textAlign == TextAlign.Left || textAlign == TextAlign.Start -> Gravity.START
      textAlign == TextAlign.Right || textAlign == TextAlign.End -> Gravity.END
      textAlign == TextAlign.Center -> Gravity.CENTER_HORIZONTAL
      else -> Gravity.START
    }
    // Inter-word justification exists only from API 29, so older devices show justified text
    // start-aligned.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && textAlign == TextAlign.Justify) {
      justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
    }

    textStyle.fontFamily?.also { fontFamily ->
      val fontFamilyResolver = createFontFamilyResolver(context)
      // The family is resolved with the style's weight, style and synthesis, defaulting to Normal,
      // Normal and All.
      typeface = fontFamily
        .let {
          fontFamilyResolver.resolveAsTypeface(
            it,
            textStyle.fontWeight ?: FontWeight.Normal,
            textStyle.fontStyle ?: FontStyle.Normal,
            textStyle.fontSynthesis ?: FontSynthesis.All
          ).value as Typeface
        }
    }

    // Any font style other than Italic is applied as NORMAL.
    textStyle.fontStyle?.also {
      setTypeface(
        typeface, when (it) {
          FontStyle.Italic -> Typeface.ITALIC
          FontStyle.Normal -> Typeface.NORMAL
          else -> Typeface.NORMAL
        }
      )
    }

    textStyle.fontWeight?.also {
      // Uses the numeric weight, for example 700 for Bold.
      typeface = Typeface.create(typeface, it.weight.toInt(), false)
    }

    // Binding happens after all styling, so the bound text is drawn with these settings.
    styleBinder.bind(view, text)
    setMaxLines(maxLines)
  }
}
