/*
 * Draws a themed Material 3 button with optional leading and trailing icons, a text label and a
 * loading state. MVButton takes its container and content colors from colors, which reads the
 * style and the live pressed state. It takes an optional outline from borders. Padding, icon size,
 * loader height, text style and label spacing come from MVButtonSize extensions. The press state
 * flows from the interaction source handed to Button back into colors on recomposition, and
 * IconWidget tints icons with the content color Button provides unless a color is given.
 */
package com.obdavex.mva.core.compose.view

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.utils.MobilePortraitPreview
import com.obdavex.mva.core.compose.borderLight
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.button
import com.obdavex.mva.core.compose.headLine5
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.zeebra

/**
 * The `MVButton` composable
 * that allows to create a buttons with icons and text.
 *
 * @param modifier for styling.
 * @param style button style.
 * @param size button size.
 * @param leadingColor Optional color for leading icon. This takes precedence over textColor.
 * @param trailingColor Optional color for trailing icon. This takes precedence over textColor.
 * @param textAlign text align.
 * @param enabled button enable state.
 * @param text button label.
 * @param leading Optional drawable res for leading icon.
 * @param trailing Optional drawable res for trailing icon.
 * @param textColor Optional color for button text and icon. This may be overriden by leadingColor, trailingColor or button style.
 * @param isLoading show loading indicator if is true. The button will not perform action.
 * @param onClick lambda that consumes a click event.
 *
 */
@Composable
fun MVButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    iconSize: Dp? = null,
    enabled: Boolean = true,
    size: MVButtonSize = MVButtonSize.LARGE,
    leadingColor: Color? = null,
    trailingColor: Color? = null,
    style: MVButtonStyle = MVButtonStyle.PRIMARY,
    @DrawableRes leading: Int? = null,
    @DrawableRes trailing: Int? = null,
    textAlign: TextAlign = TextAlign.Center,
    isLoading: Boolean = false,
    border: BorderStroke? = null,
    onClick: () -> Unit
) {
  // The same source is passed to Button below, which emits press interactions into it; without
  // that link isPressed would stay false and the pressed container colors would never show.
  @SuppressLint("Pressability")
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed = interactionSource.collectIsPressedAsState().value
  val hasIcon = leading != null || trailing != null

  // Unspecified removes the minimum touch target Material adds around interactive components, so
  // EXTRA_SMALL and SMALL buttons keep the height their padding and content give them.
  CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
    val buttonColors = colors(style, isPressed, textColor)
    // While isLoading, the button still looks enabled and reacts to presses, but the wrapper drops
    // the callback. defaultMinSize only fills a minimum where the incoming one is zero, so giving
    // 1.dp here leaves Button's own default minimum width and height nothing to set. A caller
    // border replaces the style border, and null falls back to borders.
    Button(
        onClick = { if(!isLoading) onClick() },
        modifier = modifier.defaultMinSize(1.dp, 1.dp),
        enabled = enabled,
        colors = buttonColors,
        border = border ?: borders(style, enabled),
        contentPadding = size.padding(),
        interactionSource = interactionSource
    ) {

      // The loader replaces the icons and label entirely; its color is the enabled content color
      // of the chosen style, or textColor when given.
      if (isLoading) {
        MVProgressbar(
            modifier = Modifier.height(height = size.loaderHeight()),
            color = buttonColors.contentColor
        )
      } else {
        // Button lays its content out in a row, so the order here is the visual order: leading
        // icon, label, trailing icon. An explicit iconSize overrides the size-based default for
        // both icons.
        if (leading != null) {
          IconWidget(leading, iconSize = iconSize ?: size.iconSize(), leadingColor)
        }

        // The label gets the same horizontal padding on both sides whenever either icon exists,
        // e.g. a LARGE button with only a trailing icon gets Spacing.xs to the left and right of
        // the text.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = size.contentSpacing(hasIcon)),
            textAlign = textAlign,
            style = size.textStyle()
        )

        if (trailing != null) {
          IconWidget(trailing, iconSize = iconSize ?: size.iconSize(), trailingColor)
        }
      }
    }
  }
}

/**
 * Draws a decorative icon with no content description, tinted with the given color or else the
 * content color Button provides for its current enabled state, so an untinted icon follows the
 * label color, including its disabled color.
 */
@Composable
private fun IconWidget(
    @DrawableRes iconRes: Int,
    iconSize: Dp,
    color: Color? = null,
) {
  val contentColor = LocalContentColor.current
  Icon(
      painter = painterResource(iconRes),
      contentDescription = null,
      modifier = Modifier.size(iconSize),
      tint = color ?: contentColor
  )
}

/**
 * Only TERTIARY gets an outline, 1.25 dp wide, zeebra when enabled and borderLight when disabled;
 * QUATERNARY shares TERTIARY's colors but returns null here, so it has no outline.
 */
@Composable
private fun borders(style: MVButtonStyle, enabled: Boolean): BorderStroke? {
  return if (style == MVButtonStyle.TERTIARY) {
    BorderStroke(
        width = 1.25.dp,
        color = if (enabled) MaterialTheme.colorScheme.zeebra else {
          MaterialTheme.colorScheme.borderLight
        }
    )
  } else null
}

/**
 * Resolves the four colors Button switches between by its enabled flag. textColor only replaces
 * the enabled content color; disabled content is always zeebra at half alpha. On press, PRIMARY's
 * container goes from zeebra to potent, SECONDARY's from box at 90% alpha to full box, and
 * TERTIARY and QUATERNARY go from transparent to zeebra at 4% alpha.
 */
@Composable
private fun colors(
    style: MVButtonStyle,
    pressed: Boolean,
    textColor: Color?,
): ButtonColors {
  val colorScheme = MaterialTheme.colorScheme
  return when (style) {
    MVButtonStyle.PRIMARY -> ButtonColors(
        containerColor = if (pressed) {
          colorScheme.potent
        } else {
          colorScheme.zeebra
        },
        contentColor = textColor ?: colorScheme.panda,
        disabledContainerColor = colorScheme.box,
        disabledContentColor = colorScheme.zeebra.copy(alpha = 0.5f)
    )
    MVButtonStyle.SECONDARY -> ButtonColors(
        containerColor = if (pressed) {
          colorScheme.box
        } else {
          colorScheme.box.copy(alpha = 0.9f)
        },
        contentColor = textColor ?: colorScheme.zeebra,
        disabledContainerColor = colorScheme.box.copy(alpha = 0.4f),
        disabledContentColor = colorScheme.zeebra.copy(alpha = 0.5f)
    )
    MVButtonStyle.TERTIARY, MVButtonStyle.QUATERNARY -> ButtonColors(
        containerColor = if (pressed) {
          colorScheme.zeebra.copy(alpha = 0.04f)
        } else Color.Transparent,
        contentColor = textColor ?: colorScheme.zeebra,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = colorScheme.zeebra.copy(alpha = 0.5f)
    )
  }
}

/**
 * Spacing is zero for a text-only button, so the label sits directly inside the size padding.
 */
private fun MVButtonSize.contentSpacing(hasIcon: Boolean): Dp = when {
  !hasIcon -> 0.dp
  this == MVButtonSize.EXTRA_SMALL -> Spacing.xs3
  else -> Spacing.xs
}

/**
 * Icon size rises by 2 dp per size step, from 14 dp for EXTRA_SMALL to 20 dp for LARGE.
 */
private fun MVButtonSize.iconSize(): Dp {
  return when (this) {
    MVButtonSize.EXTRA_SMALL -> 14.dp
    MVButtonSize.SMALL -> 16.dp
    MVButtonSize.MEDIUM -> 18.dp
    MVButtonSize.LARGE -> 20.dp
  }
}

/**
 * Loader heights for the loading state, with MEDIUM and LARGE sharing 18 dp.
 */
private fun MVButtonSize.loaderHeight(): Dp = when (this) {
  MVButtonSize.EXTRA_SMALL -> 15.1.dp
  MVButtonSize.SMALL -> 15.4.dp
  MVButtonSize.MEDIUM, MVButtonSize.LARGE -> 18.dp
}

/**
 * Horizontal padding is Spacing.lg for every size but EXTRA_SMALL, which uses Spacing.sm; vertical
 * padding grows from xs3 to sm. Because the minimum sizes are lifted above, this padding and the
 * text style together set the button height.
 */
private fun MVButtonSize.padding(): PaddingValues {
  return when (this) {
    MVButtonSize.EXTRA_SMALL -> PaddingValues(horizontal = Spacing.sm, vertical = Spacing.xs3)
    MVButtonSize.SMALL -> PaddingValues(horizontal = Spacing.lg, vertical = Spacing.xs2)
    MVButtonSize.MEDIUM -> PaddingValues(horizontal = Spacing.lg, vertical = Spacing.xs)
    MVButtonSize.LARGE -> PaddingValues(horizontal = Spacing.lg, vertical = Spacing.sm)
  }
}

/**
 * Composable because it reads typography from the current MaterialTheme; the two smaller sizes
 * share headLine5 and the two larger share button.
 */
@Composable
private fun MVButtonSize.textStyle(): TextStyle = when (this) {
  MVButtonSize.EXTRA_SMALL -> MaterialTheme.typography.headLine5
  MVButtonSize.SMALL -> MaterialTheme.typography.headLine5
  MVButtonSize.MEDIUM -> MaterialTheme.typography.button
  MVButtonSize.LARGE -> MaterialTheme.typography.button
}


/**
 * Renders each size, a leading icon, a trailing icon, both icons, the three styles, a 100 dp wide
 * button whose long label must wrap with start alignment beside a trailing icon, and a disabled
 * SMALL PRIMARY button.
 */
@MobilePortraitPreview
@Composable
private fun ButtonsPreview() {
  MVTheme(false, true) {
    Surface {
      Column(modifier = Modifier.background(MaterialTheme.colorScheme.box)) {
        MVButton(text = "Get started", size = MVButtonSize.LARGE, onClick = {})

        MVButton(text = "Get started", size = MVButtonSize.EXTRA_SMALL, onClick = {})

        MVButton(text = "Get started", size = MVButtonSize.SMALL, onClick = {})

        MVButton(text = "Get started", size = MVButtonSize.MEDIUM, onClick = {})

        MVButton(text = "Get started", leading = R.drawable.ic_24_add_stroke, onClick = {})

        MVButton(
            text = "Get started",
            trailing = R.drawable.ic_24_arrow_right_stroke_circle_fill,
            onClick = {}
        )

        MVButton(
            text = "Get started",
            leading = R.drawable.ic_24_arrow_left_stroke_circle_fill,
            trailing = R.drawable.ic_24_arrow_right_stroke_circle_fill,
            onClick = {}
        )

        MVButton(text = "Get started", onClick = {})

        MVButton(text = "Get started", style = MVButtonStyle.SECONDARY, onClick = {})

        MVButton(text = "Get started", style = MVButtonStyle.TERTIARY, onClick = {})

        MVButton(
            modifier = Modifier.width(100.dp),
            text = "Longer text and long long text",
            textAlign = TextAlign.Start,
            trailing = R.drawable.ic_24_arrow_right_stroke,
            onClick = {}
        )

        MVButton(
            text = "Get started",
            enabled = false,
            style = MVButtonStyle.PRIMARY,
            size = MVButtonSize.SMALL,
            onClick = {}
        )
      }
    }
  }
}
