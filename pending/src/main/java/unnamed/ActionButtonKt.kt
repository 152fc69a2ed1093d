/*
 * Draws a full-width clickable row with a white rounded background and thin border, showing a 16dp
 * icon followed by a label, with colors, sizes and spacing taken from ActionButtonTokens.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun ActionButton(
  action: () -> Unit,
  icon: ImageVector,
  text: String,
  modifier: Modifier = Modifier
) {
  // This one token sets the corner rounding, the vertical padding and the icon-to-text gap, so
  // changing it changes all three.
  val radius = ActionButtonTokens.radius
  // Padding comes after background, border and clickable, so the whole bordered shape takes taps.
  // Horizontal padding averages the inset and the radius: inset 20dp with radius 8dp gives 14dp.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(Color.White, RoundedCornerShape(radius))
      .border(1.dp, ActionButtonTokens.borderColor, RoundedCornerShape(radius))
      .clickable(onClick = action)
      .padding(horizontal = (ActionButtonTokens.horizontalInset + radius) / 2, vertical = radius),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The label doubles as the icon's content description.
    Icon(
      imageVector = icon,
      contentDescription = text,
      modifier = Modifier
        .size(16.dp),
      tint = ActionButtonTokens.iconColor
    )
    Spacer(modifier = Modifier.width(radius))
    Text(
      text = text,
      color = ActionButtonTokens.iconColor,
      fontSize = ActionButtonTokens.textSize
    )
  }
}
