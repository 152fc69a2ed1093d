/*
 * Object called like a function with no parameters that draws a fixed-height row. The row holds a
 * decorative icon with padding and one line of text, both taken from resource ids.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Single row with an icon and a one-line title, shown in the command suggestion list.
 */
internal object CommandSuggestionEmptyStateLambda {
  @Composable
  internal operator fun invoke() {
    val typography = n40.s
    val colors = n40.l
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(40.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The null contentDescription makes accessibility services skip the icon. The 8 dp padding
      // on each side plus the 24 dp icon takes up 40 dp of width.
      Icon(
        painter = painterResource(id = 2131232431),
        contentDescription = null,
        modifier = Modifier
          .padding(horizontal = 8.dp)
          .size(24.dp),
        tint = colors.k,
      )
      // maxLines = 1 cuts off longer text instead of letting it grow past the fixed 40 dp row
      // height.
      Text(
        text = stringResource(id = 2132019951),
        color = colors.b,
        maxLines = 1,
        style = typography.d,
      )
    }
  }
}
