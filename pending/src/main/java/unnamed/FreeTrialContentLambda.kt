/*
 * Composable column content that cross-fades whenever optionArgValue changes. Each frame's content
 * is drawn by a FreeTrialCheckLambda built from the other constructor values, and the fade's width
 * depends on optionWithOrigin.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import java.util.ArrayList

class FreeTrialContentLambda(
  val optionArgValue: Boolean,
  val optionWithOrigin: Boolean,
  val maxHeightIntPx: Long,
  val optionName: ColorScheme,
  val enum: ArrayList<*>,
  val firstChild: TextStyle,
  val minimumHeightPx: Float
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    // When optionWithOrigin is true the fade wraps its content width, otherwise it fills the
    // width. The same flag is also handed to FreeTrialCheckLambda, so one value controls both the
    // container width and the content.
    Crossfade(
      targetState = optionArgValue,
      modifier = if (optionWithOrigin) Modifier.wrapContentWidth() else Modifier.fillMaxWidth(),
      content = FreeTrialCheckLambda(
        maxHeightIntPx,
        optionName,
        enum,
        optionWithOrigin,
        firstChild,
        minimumHeightPx
      )
    )
  }
}
