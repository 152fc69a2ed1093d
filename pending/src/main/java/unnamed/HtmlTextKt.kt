/*
 * Shows HTML text in Compose by hosting a plain TextView and styling it through an
 * MVTextViewB2CConfigurator that acts as the view's update callback.
 */
package unnamed

import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun HtmlText(
  htmlText: String,
  modifier: Modifier = Modifier,
  textSize: TextUnit,
  textColor: Color,
  linkTextColor: Color,
  textType: TextStyleType? = TextStyleType.CAPTION1,
  maxLines: Int = Integer.MAX_VALUE,
  htmlFlags: Int = 63,
) {
  AndroidView(
    factory = { context -> TextView(context) },
    modifier = modifier,
    update = remember(maxLines, htmlFlags, htmlText, textSize, textColor, linkTextColor, textType) {
      MVTextViewB2CConfigurator(
        maxLines = maxLines,
        htmlText = htmlText,
        textColor = textColor,
        linkTextColor = linkTextColor,
        textType = textType,
        fontSize = textSize
      )
    }
  )
}
