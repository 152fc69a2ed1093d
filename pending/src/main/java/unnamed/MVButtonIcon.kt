/*
 * Draws an icon-only button in one of three styles, chosen by a ContentStyle2 value. MVButtonIcon
 * remembers one interaction source and reads its pressed state to build the colors. It then hands
 * the source and the colors to the matching style function, so the button it draws reports presses
 * back into that same source. Each style wraps a Material 3 icon button around MVIcon, which sizes
 * the drawable by the MVIconSize inner size.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MVButtonIcon(
  modifier: Modifier = Modifier,
  size: MVIconSize,
  variant: ContentStyle2,
  enabled: Boolean = true,
  @DrawableRes iconId: Int,
  onClick: () -> Unit,
) {
  // Remembered so that one source survives recomposition. The button writes press interactions
  // into it, and collectIsPressedAsState reads them, which recomposes this function with new
  // colors for as long as a press lasts.
  val source = remember { MutableInteractionSource() }
    val colorScheme = MaterialTheme.colorScheme
  val isPressed by source.collectIsPressedAsState()
  // Only the container color depends on isPressed. For example, TONAL shows getZeebraSubtle at
  // rest and getZeebraMild while held. GHOST leaves disabledContainerColor to the iconButtonColors
  // default.
  val colors = when (variant) {
    ContentStyle2.GHOST -> IconButtonDefaults.iconButtonColors(
      containerColor = if (isPressed) {
          CommonUtils3.getZeebraFaint(colorScheme)
      } else Color.Transparent,
      contentColor = CommonUtils3.getZeebra(colorScheme),
      disabledContentColor = CommonUtils3.getZeebraMild(colorScheme),
    )

    ContentStyle2.TONAL -> IconButtonDefaults.filledIconButtonColors(
      containerColor = if (isPressed) {
          CommonUtils3.getZeebraMild(colorScheme)
      } else CommonUtils3.getZeebraSubtle(colorScheme),
      contentColor = CommonUtils3.getZeebra(colorScheme),
      disabledContainerColor = CommonUtils3.getZeebraFaint(colorScheme),
      disabledContentColor = CommonUtils3.getZeebraMild(colorScheme),
    )

    // OUTLINE builds filled colors but keeps the container transparent when idle and when
    // disabled, so only the border drawn in MVOutlineButtonIcon marks its edge.
    ContentStyle2.OUTLINE -> IconButtonDefaults.filledIconButtonColors(
      containerColor = if (isPressed) {
          CommonUtils3.getZeebraFaint(colorScheme)
      } else Color.Transparent,
      contentColor = CommonUtils3.getZeebra(colorScheme),
      disabledContainerColor = Color.Transparent,
      disabledContentColor = CommonUtils3.getZeebraMild(colorScheme),
    )
  }
  // An unspecified minimum size stops Material from padding each button out to its minimum touch
  // target, so the button's size comes from the modifier and the button defaults instead.
  CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
    when (variant) {
      ContentStyle2.GHOST -> MVGhostButtonIcon(modifier, source, colors, enabled, onClick, iconId, size)
      ContentStyle2.TONAL -> MVTonalButtonIcon(modifier, source, colors, enabled, onClick, iconId, size)
      ContentStyle2.OUTLINE -> MVOutlineButtonIcon(modifier, source, colors, enabled, onClick, iconId, size)
    }
  }
}

@Composable
fun MVGhostButtonIcon(
  modifier: Modifier,
  source: MutableInteractionSource,
  colors: IconButtonColors,
  enabled: Boolean,
  onClick: () -> Unit,
  @DrawableRes iconId: Int,
  size: MVIconSize,
  ) {
  IconButton(
    enabled = enabled,
    modifier = modifier,
    onClick = onClick,
    colors = colors,
    interactionSource = source,
    content = {
      MVIcon(iconId, size)
    },
  )
}


@Composable
fun MVTonalButtonIcon(
  modifier: Modifier,
  source: MutableInteractionSource,
  colors: IconButtonColors,
  enabled: Boolean,
  onClick: () -> Unit,
  @DrawableRes iconId: Int,
  size: MVIconSize,
) {
  FilledIconButton(
    enabled = enabled,
    modifier = modifier,
    onClick = onClick,
    colors = colors,
    interactionSource = source,
    content = {
      MVIcon(iconId, size)
    },
  )
}

@Composable
fun MVOutlineButtonIcon(
  modifier: Modifier,
  source: MutableInteractionSource,
  colors: IconButtonColors,
  enabled: Boolean,
  onClick: () -> Unit,
  iconId: Int,
  size: MVIconSize,
) {
  // Read from the theme on each composition; the border keeps this color whether the button is
  // enabled, disabled or pressed.
  val borderColor = CommonUtils3.getZeebraSubtle(MaterialTheme.colorScheme)
  OutlinedIconButton(
    enabled = enabled,
    modifier = modifier,
    onClick = onClick,
    colors = colors,
    interactionSource = source,
    border = BorderStroke(1.dp, borderColor),
    content = {
        MVIcon(iconId, size)
    },
  )
}

@Composable
fun MVIcon(
  iconId: Int,
  size: MVIconSize,
) {
  // Only innerSize of MVIconSize is applied here, to the icon itself; the button around it is
  // sized by its own modifier and defaults.
  Icon(
    modifier = Modifier.size(size.innerSize),
    painter = painterResource(iconId),
    contentDescription = "",
  )
}
