/*
 * Lays out a full-width header as one Box with three overlaid slots: a back button at the start, a
 * bold centered title and caller content at the end.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DebugOverlayHeader(
  title: String,
  onBack: () -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit = {}
) {
  // The caller's modifier comes first, so the token horizontal padding and the 24 dp top padding
  // are added inside whatever it sets.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = ActionButtonTokens.b)
      .padding(top = 24.dp)
  ) {
    IconButton(
      onClick = onBack,
      modifier = Modifier.align(Alignment.CenterStart)
    ) {
    }

    Text(
      text = title,
      color = ActionButtonTokens.j,
      fontSize = 18.sp,
      fontWeight = FontWeight.SemiBold,
      modifier = Modifier.align(Alignment.Center)
    )

    // Empty by default, so the end slot shows nothing.
    Box(modifier = Modifier.align(Alignment.CenterEnd)) {
      content()
    }
  }
}
