/*
 * Draws a toolbar through a custom Layout with three children in a fixed order: a leading box, a
 * middle row and an end row. The leading box holds a back icon, or belowContent when
 * arrowDirection is NONE. The middle row shows the title, or startContent when the title is null
 * or blank. The end row holds endContent. Padding depends on arrowDirection, and
 * ToolbarMeasurePolicy places the three children.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

val toolbarHeight = 36.dp

@Composable
fun MVToolbarTitle(
  modifier: Modifier = Modifier,
  title: String
) {
  Text(
    modifier = modifier,
    text = title,
    style = MaterialTheme.typography.headline4,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    color = MaterialTheme.colorScheme.zebra
  )
}

@Composable
fun MVToolbarV2(
  modifier: Modifier = Modifier,
  title: String? = null,
  arrowDirection: ArrowDirection? = ArrowDirection.UP,
  backEnabled: Boolean = false,
  showToolbar: Boolean = true,
  backIconTint: Color = Color.Transparent,
  titleColor: Color = MaterialTheme.colorScheme.zebra,
  startContent: (@Composable RowScope.() -> Unit)? = null,
  backgroundColor: Color = MaterialTheme.colorScheme.surface,
  belowContent: (@Composable () -> Unit)? = null,
  endContent: @Composable (RowScope.() -> Unit) = {},
  onBackPressed: (ArrowDirection?) -> Unit = {}
) {
  // Without an arrow, the caller's content takes the leading slot instead of the back icon
  val leadingContent: (@Composable () -> Unit)? = if (arrowDirection == ArrowDirection.NONE) {
    // If belowContent is null, the leading Box is laid out with nothing in it.
    belowContent
  } else {
    {
      MVToolbarBackIcon(backIconTint, onBackPressed, arrowDirection, showToolbar, titleColor)
    }
  }
  // Background comes before statusBarsPadding, so the color also fills the status bar area. Height
  // is applied last, so it fixes only the inner content at 36dp and the paddings add to it.
  val toolbarModifier = modifier
      .background(backgroundColor)
      .statusBarsPadding()
      .thenIf(arrowDirection != ArrowDirection.NONE) { padding(start = Spacing.small) }
      .thenIf(arrowDirection == ArrowDirection.NONE) { padding(start = Spacing.medium) }
      .padding(vertical = if (arrowDirection == ArrowDirection.NONE) Spacing.small else Spacing.medium)
      .height(toolbarHeight)
  // Keyed on backIconTint and backEnabled, so a new policy is built only when one of those
  // changes.
  val measurePolicy = remember(backIconTint, backEnabled) {
    ToolbarMeasurePolicy(backIconTint, backEnabled)
  }
  // The measure policy gets the children in this order: leading Box, middle Row, end Row.
  Layout(
      content = {
        Box {
          leadingContent?.invoke()
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically) {
          // Title and startContent never show together, and a blank title counts as absent.
          if (!title.isNullOrBlank()) {
            MVToolbarTitle(
                title = title)
          } else {
            startContent?.invoke(this)
          }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                if (isTablet()) Spacing.large else Spacing.small,
                Alignment.End),
            verticalAlignment = Alignment.CenterVertically) {
          endContent.invoke(this)
        }
      },
      modifier = toolbarModifier,
      measurePolicy = measurePolicy)
}
