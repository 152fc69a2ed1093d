/*
 * Configures a MVTextViewB2C with clickable HTML text, colors, type and size; each invoke
 * reapplies every setting to the given view.
 */
package unnamed

import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod

import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnit
import androidx.core.text.HtmlCompat

import com.obdavex.uicomponents.views.MVTextViewB2C

class MVTextViewB2CConfigurator(
  private val maxLines: Int,
  private val html: String,
  private val textColor: ComposeColor,
  private val linkTextColor: ComposeColor,
  private val textType: TextStyleType,
  private val textSize: TextUnit
) : Function1<MVTextViewB2C, Unit> {
  override fun invoke(mvTextView: MVTextViewB2C) {
    mvTextView.linksClickable = true
    // Links in the parsed HTML respond to taps only with LinkMovementMethod installed.
    mvTextView.movementMethod = LinkMovementMethod.getInstance()
    mvTextView.maxLines = maxLines
    mvTextView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    // Splits the ARGB int into alpha, red, green and blue, then rebuilds it, which gives the same
    // value as toArgb.
    mvTextView.setTextColor(
      Color.argb(
        textColor.toArgb() shr 24 and 0xff,
        textColor.toArgb() shr 16 and 0xff,
        textColor.toArgb() shr 8 and 0xff,
        textColor.toArgb() and 0xff
      )
    )
    mvTextView.setLinkTextColor(linkTextColor.toArgb())
    mvTextView.type = textType
    // Only the number is passed; the TextUnit's unit type is dropped.
    mvTextView.textSize = textSize.value
    mvTextView.ellipsize = TextUtils.TruncateAt.END
  }

}
