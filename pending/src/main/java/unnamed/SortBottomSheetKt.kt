/*
 * Draws a two-choice sort sheet. SortBottomSheet wraps a Surface with 24dp rounded top corners and
 * the specialCard color, and hands both click callbacks to SheetContentLambda3 as its content.
 * SortOptionItem draws a single tappable row with an icon and a label.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun SortBottomSheet(
  onPopularClick: () -> Unit,
  onLatestClick: () -> Unit
) {
  Surface(
      shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
      color = MaterialTheme.colorScheme.specialCard,
      content =
          SheetContentLambda3(
              onPopularClick,
              onLatestClick,
              3,
          )
  )
}

@Composable
fun SortOptionItem(
  text: String,
  iconRes: Int,
  modifier: Modifier,
  onClick: () -> Unit
) {
  // clickable comes before the padding modifiers, so the touch area covers the full-width row
  // including its padding, not just the icon and text.
  Row(
      modifier =
          modifier
              .clickable(onClick = onClick)
              .fillMaxWidth()
              .padding(vertical = Dimens.space12)
              .padding(start = Dimens.space8),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier = Modifier.wrapContentSize(),
        tint = MaterialTheme.colorScheme.zeebra
    )
    // Fixed 24-step gap between the icon and the label.
    Spacer(modifier = Modifier.width(Dimens.space24))
    // weight(1f) lets the label take all the width left after the icon and the spacer.
    Text(
        modifier = Modifier.weight(1f),
        text = text,
        color = MaterialTheme.colorScheme.zeebra,
        style = AppTypography.typography.button,
    )
  }
}
