/*
 * Draws a clickable, transparent, rounded surface with a text label and a 1 dp outline that uses
 * either a gradient brush or a solid color from the theme.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

@Composable
fun PromptAction(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier,
  isGradient: Boolean = true
) {
  // With isGradient true, the default, the border uses eveWaveAngularLeft(). With false it uses a
  // solid color taken from the current Material color scheme.
  val shadeBrush = if (isGradient) {
    eveWaveAngularLeft()
  } else {
    SolidColor(lazyTitle.getThin(MaterialTheme.colorScheme))
  }

  Surface(
    onClick = onClick,
    modifier = modifier,
    shape = RoundedCornerShape(Spacing.Space12),
    color = Color.Transparent,
    border = BorderStroke(1.dp, shadeBrush)
  ) { Text(text) }
}
