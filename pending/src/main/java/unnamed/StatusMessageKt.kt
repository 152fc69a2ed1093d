/*
 * Draws a status banner as a full-width rounded row. Its fill and border colors depend on the
 * RowIcon status, and it holds a 20 dp leading indicator and a text column. SUCCESS and WARNING
 * get their own colors, and every other status uses the defaults. The indicator is a spinner when
 * indeterminate is true and the status icon otherwise. The indicator and the message are both
 * tinted with status.color, and optional content goes under the message after a gap.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Decorate a message.
 */
@Composable
fun StatusMessageView(
    status:
    RowIcon,
    message: String,
    indeterminate: Boolean = false,
    content: @Composable (() -> Unit)? = null
) {
  // For SUCCESS, copy's first argument is alpha, so the fill is successColor at 10% opacity.
  val backgroundColor = when (status) {
    RowIcon.SUCCESS -> ActionButtonTokens.successColor.copy(0.1f)
    RowIcon.WARNING -> ActionButtonTokens.warningBackground
    else -> ActionButtonTokens.defaultBackground
  }
  // The success border uses the same color at 20% opacity, twice the fill's, so the edge stands
  // out against the fill.
  val borderColor = when (status) {
    RowIcon.SUCCESS -> ActionButtonTokens.successColor.copy(0.2f)
    RowIcon.WARNING -> ActionButtonTokens.warningBorder
    else -> ActionButtonTokens.defaultBorder
  }
  // Background and border are applied before padding, so they cover the full rounded bounds and
  // the padding only insets the children.
  Row(
      modifier =
          Modifier
              .fillMaxWidth()
              .background(
                  color = backgroundColor,
                  shape =
                  RoundedCornerShape(
                      ActionButtonTokens.spacing))
              .border(
                  width = 1.dp,
                  color = borderColor,
                  shape = RoundedCornerShape(ActionButtonTokens.spacing))
              .padding(ActionButtonTokens.padding),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top) {
    if (indeterminate) {
      CircularProgressIndicator(
          modifier = Modifier.size(20.dp),
          color = status.color,
          strokeWidth = 2.dp // Set the stroke thickness if needed
      )
    } else {
      // status.name serves as the accessibility description.
      Icon(
          imageVector = status.icon,
          contentDescription = status.name,
          modifier = Modifier.size(20.dp),
          tint = status.color)
    }
    Spacer(modifier = Modifier.width(ActionButtonTokens.spacing))
    // weight(1f) gives the column the width left after the indicator and spacer, so a long message
    // wraps inside the row.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
      Text(text = message, color = status.color, fontSize = ActionButtonTokens.fontSize)
      if (content != null) {
        // The top padding alone gives this Spacer a height of ActionButtonTokens.spacing, which
        // separates the message from the caller's content.
        Spacer(modifier = Modifier.padding(top = ActionButtonTokens.spacing))
        content()
      }
    }
  }
}
