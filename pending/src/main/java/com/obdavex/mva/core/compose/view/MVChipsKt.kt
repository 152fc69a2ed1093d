/*
 * Draws chips and labels on top of Material 3 buttons, turning boolean flags into container, text
 * and border colors through `when` chains. Each button runs with the minimum interactive size
 * turned off and a 1.dp default minimum, so it is only as large as its padding and text. MVChip
 * and MVGrowthAreaChip each remember an interaction source that they also hand to their Button, so
 * the pressed state feeds back into their colors on the next recomposition. MVSingleChoiceChipsRow
 * lays out MVChips in a LazyRow and marks the one equal to the caller's value. MVLabel is a
 * disabled ElevatedButton used only for display.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.body2
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.borderLight
import com.obdavex.mva.core.compose.borderMedium
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.headLine5
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.zeebra
import unnamed.growthAreaCategoryToColor
import com.obdavex.mva.core.compose.utils.MobilePortraitPreview

/**
 * Chip component.
 *
 * @param text Chip text.
 * @param icon Chip left icon.
 *
 * @param iconColor Icon color.
 *
 * @param type Chip type [MVChipType.STATIC] or [MVChipType.INTERACTIVE].
 *
 * @param size Chip size [MVChipSize.DEFAULT] or [MVChipSize.SMALL].
 *
 * @param containerColor Chip background color.
 *
 * @param cornerRadius Chip corner radius.
 *
 * @param border Chip border.
 *
 * @param selected Selected State
 *
 * @param highlighted State
 */
@Composable
fun MVChip(
  text: String,
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int? = null,
  iconColor: Color? = null,
  type: MVChipType = MVChipType.INTERACTIVE,
  size: MVChipSize = MVChipSize.DEFAULT,
  containerColor: Color? = null,
  cornerRadius: Dp = BorderRadius.sm,
  border: Boolean? = null,
  selected: Boolean = false,
  highlighted: Boolean = false,
  onClick: (() -> Unit)? = null,
) {
  // The same source goes to the Button below, so touches on the button show up in isPressed.
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  // Either an explicit highlight or a finger currently down makes the chip active, and that drives
  // both the card color and the border.
  val active = highlighted || isPressed
  // An explicit border argument wins. Otherwise only interactive chips get one, and only when
  // active or unselected. Example: interactive, selected, not pressed gives false, so a selected
  // chip has no border until pressed, and a static chip never gets one by default.
  val hasBorder = border ?: (type == MVChipType.INTERACTIVE && (active || !selected))

  // Static or active => Card, selected => Zeebra, default => transparent.
  val finalContainerColor = containerColor ?: when {
    // This branch is checked before selected, so a pressed or highlighted chip shows card even
    // when selected. A static chip shows card unless containerColor is given.
    type != MVChipType.INTERACTIVE || active -> MaterialTheme.colorScheme.card
    selected -> MaterialTheme.colorScheme.zeebra
    else -> Color.Transparent
  }

  // Text color depends only on selected, not on type or press state; it is also the default icon
  // tint.
  val finalTextColor = when {
    selected -> MaterialTheme.colorScheme.panda
    else -> MaterialTheme.colorScheme.potent
  }

  // A highlighted chip gets the light stroke, while a chip that has a border only because it is
  // pressed or unselected gets the medium one.
  val finalBorder = when {
    !hasBorder -> null
    highlighted -> BorderStroke(1.dp, MaterialTheme.colorScheme.borderLight)
    else -> BorderStroke(1.dp, MaterialTheme.colorScheme.borderMedium)
  }

  // Stabilize lambda invoked from onClick.
  val safeOnClick = remember(onClick) { { onClick?.invoke() } }

  // Dp.Unspecified removes Material's enforced minimum touch target, and defaultMinSize below
  // replaces the button's own default minimum, so the chip shrinks to its padding and text.
  CompositionLocalProvider(
    LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
  ) {
    // The chip is enabled only when interactive and given an onClick. The disabled colors equal
    // the enabled ones, so a disabled chip looks the same, but it emits no presses and so never
    // becomes active through touch.
    Button(
      onClick = safeOnClick,
      modifier = modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
      enabled = type == MVChipType.INTERACTIVE && onClick != null,
      shape = RoundedCornerShape(cornerRadius),
      colors = ButtonDefaults.buttonColors(
        containerColor = finalContainerColor,
        contentColor = finalTextColor,
        disabledContainerColor = finalContainerColor,
        disabledContentColor = finalTextColor,
      ),
      border = finalBorder,
      contentPadding = PaddingValues(horizontal = Spacing.sm, vertical = Spacing.xs3),
      interactionSource = interactionSource,
    ) {
      // The end padding sits inside the 20.dp or 16.dp size box, so it is taken from the space
      // left for the icon rather than added to it.
      if (icon != null) {
        Icon(
          painter = painterResource(icon),
          modifier = Modifier
            .size(
              if (size == MVChipSize.DEFAULT) 20.dp else 16.dp,
            )
            .padding(end = if (size == MVChipSize.DEFAULT) Spacing.xs4 else Spacing.xs3),
          contentDescription = null,
          tint = iconColor ?: finalTextColor,
        )
      }

      Text(
        text = text,
        maxLines = 1,
        style = when (size) {
          // Every size other than DEFAULT falls to body3.
          MVChipSize.DEFAULT -> MaterialTheme.typography.body2
          else -> MaterialTheme.typography.body3
        },
      )
    }
  }
}

/**
 * None of these chips passes onClick, so all six are disabled and the pressed look cannot appear
 * in the preview.
 */
@MobilePortraitPreview
@Composable
private fun MVChipsPreview() {
  MVTheme(false, true) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background)
        .padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      MVChip(
        text = "Interactive Default",
      )
      MVChip(
        text = "Interactive Selected",
        selected = true,
      )
      MVChip(
        text = "Interactive Highlighted",
        highlighted = true,
      )
      MVChip(
        text = "Static Default",
        type = MVChipType.STATIC,
      )
      MVChip(
        text = "Static Selected",
        type = MVChipType.STATIC,
        selected = true,
      )
      MVChip(
        text = "Static Highlighted",
        type = MVChipType.STATIC,
        highlighted = true,
      )
    }
  }
}

/**
 * Renders a growth-area button that is always enabled. Its fill follows press and selection, and
 * when selected its border color comes from growthAreaCategoryToColor on the nullable category,
 * with the thin color passed in.
 */
@Composable
fun MVGrowthAreaChip(
  text: String,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
  selected: Boolean = false,
  category: String? = "",
  isCenter: Boolean = true,
) {
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  // Pressed is checked first, so a selected chip still shows box while held down.
  val containerColor = when {
    isPressed -> MaterialTheme.colorScheme.box
    selected -> MaterialTheme.colorScheme.background
    else -> MaterialTheme.colorScheme.card
  }
  // Unselected chips get a transparent color here together with a 0.dp width below, so no outline
  // is drawn either way.
  val borderColor = when {
    !selected -> Color.Transparent
    else -> category.growthAreaCategoryToColor(
      MaterialTheme.colorScheme.thin,
    )
  }

  // Start alignment only has a visible effect when the text is wider than its content, so the
  // non-centered case fills the width. Centered text keeps its natural width, and the button
  // centers it.
  val alignmentModifier = when {
    isCenter -> Modifier
    else -> Modifier.fillMaxWidth()
  }

  CompositionLocalProvider(
    LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
  ) {
    // With enabled fixed to true, the disabled colors are never used.
    Button(
      modifier = modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
      onClick = onClick,
      enabled = true,
      shape = RoundedCornerShape(BorderRadius.md),
      colors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = MaterialTheme.colorScheme.potent,
        disabledContainerColor = MaterialTheme.colorScheme.card,
        disabledContentColor = MaterialTheme.colorScheme.potent,
      ),
      border = BorderStroke(
        if (!selected) 0.dp else 1.dp,
        borderColor,
      ),
      contentPadding = PaddingValues(horizontal = Spacing.lg, vertical = Spacing.sm),
      interactionSource = interactionSource,
    ) {
      Text(
        text = text,
        style = MaterialTheme.typography.body2,
        textAlign = if (isCenter) TextAlign.Center else TextAlign.Start,
        modifier = alignmentModifier,
      )
    }
  }
}

/**
 * Non-interactive label chip.
 *
 * Rendered via a disabled [ElevatedButton] with a no-op click.
 */
@Composable
fun MVLabel(
  text: String,
  modifier: Modifier = Modifier,
  textColor: Color = MaterialTheme.colorScheme.zeebra,
  backgroundColor: Color = MaterialTheme.colorScheme.panda,
) {
  // Unlike MVChip, the caller's modifier is chained after the minimum-size default here.
  val finalModifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp).then(modifier)
  CompositionLocalProvider(
    LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
  ) {
    // The button is disabled, so the empty click never runs. The disabled colors repeat the given
    // ones so the label keeps its chosen colors; RoundedCornerShape(100) is a percentage, which
    // gives fully rounded ends.
    ElevatedButton(
      onClick = {},
      modifier = finalModifier,
      enabled = false,
      shape = RoundedCornerShape(100),
      contentPadding = PaddingValues(horizontal = Spacing.xs2, vertical = Spacing.xs4),
      colors = ButtonDefaults.buttonColors(
        containerColor = backgroundColor,
        contentColor = textColor,
        disabledContainerColor = backgroundColor,
        disabledContentColor = textColor,
      ),
    ) {
      Text(
        text = text,
        style = MaterialTheme.typography.headLine5,
      )
    }
  }
}

/**
 * A single row of [MVChip]s that supports exactly one selected item (or none).
 *
 * Selection is driven by the caller via [selected] and reported back via [onSelected];
 * this composable does not hold state.
 *
 * @param selected The currently selected [T], or `null` if nothing is selected.
 * @param choices The full ordered list of choices rendered as chips.
 * @param choiceName Produces the label for a given [T]. Evaluated in composition.
 * @param onSelected Invoked with the tapped [T]. The caller is responsible for updating
 * its own state; this composable does not mutate [selected] internally.
 */
@Composable
fun <T> MVSingleChoiceChipsRow(
  selected: T?,
  choices: List<T>,
  modifier: Modifier = Modifier,
  spacing: Dp = Spacing.xs2,
  choiceName: @Composable (T) -> String,
  contentPadding: PaddingValues = PaddingValues(0.dp),
  onSelected: (T) -> Unit,
) {
  // Nothing is remembered here: which chip is marked follows only the selected argument on each
  // recomposition.
  LazyRow(
    modifier = modifier,
    contentPadding = contentPadding,
    horizontalArrangement = Arrangement.spacedBy(spacing),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Items have no key, so they are tracked by position. Selection uses equals, so several equal
    // choices are all marked, and a null selected marks none unless a choice is null.
    items(choices) { choice ->
      val label = choiceName(choice)
      // The chip keeps its INTERACTIVE default and always gets an onClick, so it is enabled.
      // Tapping the marked chip calls onSelected with it again; nothing here clears the selection.
      MVChip(
        text = label,
        onClick = { onSelected(choice) },
        selected = selected == choice,
      )
    }
  }
}
