/*
 * Shows a card over a full-screen overlay in overlayColor, with headerContent stacked above
 * centerContent inside a column. Tapping the overlay or pressing back calls onDismiss. The card's
 * own empty click handler consumes taps on the card so they do not reach the overlay, and neither
 * clickable shows an indication.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
fun SimpleMenu(
  modifier: Modifier,
  shape: Shape,
  overlayColor: Color,
  onDismiss: () -> Unit,
  headerContent: @Composable ColumnScope.() -> Unit,
  centerContent: @Composable ColumnScope.() -> Unit
) {
  // The caller's modifier goes to the card, not the overlay, so the overlay always fills the
  // screen.
  Box(modifier = Modifier
        .background(overlayColor)
        .fillMaxSize()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onDismiss
        )) {
    val colors = ChatThemeLocals.localColors.current
    Card(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {}
        ),
        shape = shape,
        backgroundColor = colors.surfaceBackground
    ) {
      Column {
        headerContent()
        centerContent()
      }
    }
  }

  // Back handling is always enabled while this menu is composed.
  BackHandler(enabled = true, onBack = onDismiss)
}
