/*
 * Draws a clickable card with rounded corners and a border, showing a title and a description. An
 * optional subtitle and a spacer sit above the card in a column aligned to the top start.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

@Composable
fun SummaryCard(
  title: String,
  description: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  subtitle: String? = null
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // A null subtitle skips both the text and the spacer, so the card starts at the top of the
    // column.
    subtitle?.let {
      Text(
        text = it,
        color = MaterialTheme.colorScheme.getPotent(),
        style = MaterialTheme.typography.getBody2()
      )
      VerticalSpacer(Dimens.space12)
    }
    // The caller's modifier and the click handler go only on the Surface, so the subtitle is not
    // clickable and the outer Column gets no modifier.
    Surface(
      modifier = modifier.clickable(onClick = onClick),
      shape = RoundedCornerShape(20.dp),
      color = MaterialTheme.colorScheme.getEvePrompt(),
      border = BorderStroke(1.dp, SolidColor(MaterialTheme.colorScheme.getBorderLight()))
    ) {
      CardContent(
        title = title,
        description = description
      )
    }
  }
}
