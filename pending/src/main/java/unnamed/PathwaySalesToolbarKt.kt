/*
 * Wraps MVToolbar as a close-style toolbar with a transparent elevation and a light border,
 * forwarding navigation clicks and content unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun PathwaySalesToolbar(
    onNavClick: () -> Unit,
    whiteOnDark: Boolean = false,
    modifier: Modifier,
    content: @Composable () -> Unit = {},
) {
  // fillMaxWidth is added only when isCompactWidth is false, and whiteOnDark chooses between the
  // two content colours.
  MVToolbar(
      modifier = conditional(modifier, !isCompactWidth, ifTrue = Modifier::fillMaxWidth),
      navDirectionIcon = ArrowDirection.CLOSE,
      showNavigationIcon = true,
      elevation = Color.Transparent,
      borderColor = MaterialTheme.colorScheme.getBorderLight(),
      contentColor =
          if (whiteOnDark) MaterialTheme.colorScheme.getWhiteOnDark()
          else MaterialTheme.colorScheme.getColorAndEndGroup(),
      navigationOnClick = { onNavClick() },
      content = { content() },
  )
}
