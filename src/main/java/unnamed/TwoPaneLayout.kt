/*
 * Lays out two composable panes according to screen width. At or above the breakpoint, the panes
 * sit side by side, with the second sliding in from the left. Below it, only one pane is shown at
 * a time.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TwoPaneLayout(
  showSecondPane: Boolean,
  fraction: Float,
  breakpoint: Dp = 600.dp,
  firstPane: @Composable (isSecondPaneVisible: Boolean) -> Unit,
  secondPane: @Composable () -> Unit,
  modifier: Modifier,
) {
  val configuration = LocalConfiguration.current
  val screenWidthDp = configuration.screenWidthDp.dp
  // Width comes from the screen configuration, not from layout constraints. For example, a 700 dp
  // screen with the default 600 dp breakpoint takes the side-by-side branch.
  val isTablet = screenWidthDp >= breakpoint

  if (isTablet) {
    Row(
      modifier = modifier.fillMaxSize(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      AnimatedVisibility(
        visible = showSecondPane,
        enter = slideInHorizontally(animationSpec = tween(300), initialOffsetX = { -it }),
        exit = slideOutHorizontally(animationSpec = tween(300), targetOffsetX = { -it }),
      ) {
        // With a fraction of 0.4, the second pane takes 40% of the row, and the weighted first
        // pane fills what is left.
        Box(modifier = Modifier.fillMaxWidth(fraction)) {
          secondPane()
        }
      }

      Box(modifier = Modifier.weight(1f)) {
        firstPane(showSecondPane)
      }
    }
  } else {
    Box(
      modifier = modifier.fillMaxSize(),
      contentAlignment = Alignment.TopStart
    ) {
      if (showSecondPane) {
        secondPane()
      } else {
        // Narrow screens show the second pane in place of the first, so the first pane is always
        // told false here.
        firstPane(false)
      }
    }
  }
}
