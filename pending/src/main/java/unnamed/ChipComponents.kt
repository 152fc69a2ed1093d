/*
 * Builds chip-style Compose elements that work out colours and borders from press, selection and
 * mode state, then hand them to MVChipContent or LabelButtonContent for drawing. MVChip is the
 * general form. It tracks presses through its own interaction source, derives a selected flag, a
 * background, a content colour and an optional stroke, and passes these on with its other
 * arguments. MVChipsRow lays out one MVChip per item in a horizontally scrolling row and scrolls a
 * clicked chip into view. MVGrowthAreaChip and MVLabel are narrower variants, and every entry
 * point removes the minimum interactive size so the chips can stay compact.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun MVChip(
    modifier: Modifier = Modifier,
    text: String,
    subText: String? = null,
    textStyle: TextStyle? = null,
    iconRes: Int? = null,
    iconTint: Color? = null,
    trailingIconRes: Int? = null,
    trailingIconTint: Color? = null,
    chipMode: ChipMode = ChipMode.INTERACTIVE,
    chipSize: ChipSize = ChipSize.DEFAULT,
    containerColor: Color? = null,
    elevation: Dp = Spacing.small,
    selected: Boolean? = null,
    enabled: Boolean = false,
    border: Boolean = false,
    contentPadding: PaddingValues? = null,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same source survives recomposition; it is also handed to MVChipContent,
    // and pressed below reads the press interactions emitted on it.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState().value
    // [border] forces the pressed styling even without a press
    val highlighted = border || pressed
    // An explicit selected value always wins. When it is null, only INTERACTIVE chips can count as
    // selected, and they do when highlighted or disabled. For example, an INTERACTIVE chip that is
    // enabled, not pressed and has no border gives false, while the same chip with enabled false
    // gives true.
    val isSelected = selected ?: (chipMode == ChipMode.INTERACTIVE && (highlighted || !enabled))


    // The first matching branch decides. An explicit containerColor beats every mode, and
    // DISPLAY_CLEAR uses zeebraFaint. An unhighlighted INTERACTIVE chip gets primary at 12% alpha
    // when enabled, or transparent when not. Everything else, including a highlighted INTERACTIVE
    // chip, falls back to box.
    val colors = when {
        containerColor != null -> containerColor
        chipMode == ChipMode.DISPLAY_CLEAR -> MaterialTheme.colorScheme.zeebraFaint
        chipMode == ChipMode.INTERACTIVE && !highlighted -> {
                if (enabled) MaterialTheme.colorScheme.primary.copy(0.12f) else Color.Transparent
        }
        else -> {
            MaterialTheme.colorScheme.box
        }
    }

    // The content colour depends only on enabled: potent when disabled, zebra otherwise, whatever
    // the mode or selection.
    val defaultContentColor = when {
        !enabled -> MaterialTheme.colorScheme.potent
        else -> MaterialTheme.colorScheme.zebra
    }

    // No stroke is drawn unless isSelected. A selected chip with border set uses borderLight, and
    // any other selected chip uses borderMedium; both strokes are 1 dp wide.
    val borderStroke = when {
        !isSelected -> null
        border -> BorderStroke(1.dp, MaterialTheme.colorScheme.borderLight)
        else -> BorderStroke(1.dp, MaterialTheme.colorScheme.borderMedium)
    }

    // Providing Dp.Unspecified removes the Material 3 minimum touch-target size, so the chip is
    // measured at its content size instead of being padded out.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
    ) {
        MVChipContent(
            onClick = onClick, iconRes = iconRes,
            interactionSource = interactionSource,
            backgroundColor = colors,
            contentColor = defaultContentColor,
            chipSize = chipSize,
            chipType = chipMode,
            labelText = text,
            subText =subText,
            modifier = modifier,
            elevation = elevation,
            border = borderStroke,
            textStyle = textStyle,
            iconTint = iconTint,
            trailingIconRes = trailingIconRes,
            trailingIconTint = trailingIconTint,
            contentPadding = contentPadding,
        )
    }
}

@Composable
fun MVChipIcon(
    iconRes: Int,
    tint: Color,
    chipSize: ChipSize?,
    enabled: Boolean
) {
    // ChipSize.DEFAULT gets a 20 dp icon with 6 dp of padding; any other size, including null,
    // gets 16 dp and 4 dp. enabled is handed to conditional together with an end-padding block and
    // a start-padding block.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(if (chipSize == ChipSize.DEFAULT) 20.dp else 16.dp)
            .conditional(
                enabled,
                { padding(end = if (chipSize == ChipSize.DEFAULT) 6.dp else 4.dp) },
                { padding(start = if (chipSize == ChipSize.DEFAULT) 6.dp else 4.dp) }
            ),
        tint = tint
    )
}

@Composable
fun MVChipsRow(
    items: Collection<Any?>,
    modifier: Modifier = Modifier,
    spacing: Dp = Dimens.space0,
    isSelected: ((Any?) -> Boolean)? = null,
    isEnabled: ((Any?) -> Boolean)? = null,
    itemIcon: ((Any?) -> Int?)? = null,
    itemName: @Composable (Any?) -> String,
    itemSubText: ((Any?) -> String?)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onItemClick: (Any?) -> Unit
) {
    // The list state is shared between the LazyRow and the click handlers so that a click can
    // animate scrolling. The scope is tied to this composition, so pending scrolls are cancelled
    // when the row leaves it.
    val state = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // The collection is copied to a list on each composition so it can be indexed, and the
        // index is what the click handler scrolls to. A null callback leaves its chip property at
        // MVChip's default, except enabled, which becomes false.
        itemsIndexed(items.toList()) { index, item ->
            MVChip(
                text = itemName(item),
                subText = itemSubText?.invoke(item),
                iconRes = itemIcon?.invoke(item),
                selected = isSelected?.invoke(item),
                enabled = isEnabled?.invoke(item) ?: false,
                onClick = {
                    onItemClick(item)
                    // Bring the clicked chip into view
                    coroutineScope.launch { state.animateScrollToItem(index) }
                }
            )
        }
    }
}

@Composable
fun MVGrowthAreaChip(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    selected: Boolean = false,
    subText: String = "",
    enabled: Boolean

) {
    // This chip keeps its own source, shared with MVChipContent, to supply the pressed state read
    // next.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState().value

    // Press takes priority over selection: a pressed chip shows card, an unpressed selected chip
    // shows background, and any other chip shows box.
    val colors = when {
        pressed -> {
            MaterialTheme.colorScheme.card
        }

       selected -> {
            MaterialTheme.colorScheme.background
        }

        else -> MaterialTheme.colorScheme.box
    }

    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
    ) {
        // Unlike MVChip, this passes selected and enabled straight through. Content colour,
        // border, size and icons are left to MVChipContent's parameter defaults.
        MVChipContent(
            onClick = onClick,
            interactionSource = interactionSource,
            backgroundColor = colors,
            selected = selected,
            enabled = enabled,
            labelText = text,
            subText = subText,
            modifier = modifier,
        )
    }
}

@Composable
fun MVLabel(
    text: String,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.labelContainer,
    color: Color = MaterialTheme.colorScheme.zebra,
    textStyle: TextStyle = MaterialTheme.typography.body1
) {

    // The defaults for containerColor, color and textStyle are read from MaterialTheme at the call
    // site; the minimum interactive size is removed as for the chips.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
    ) {
        LabelButtonContent(
            labelText = text,
            modifier = modifier,
            contentColor = color,
            containerColor = containerColor,
            textStyle = textStyle
        )
    }
}
