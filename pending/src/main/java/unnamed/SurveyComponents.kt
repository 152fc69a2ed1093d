/*
 * Stateless Compose controls for a rating and choice UI, each styled from a RatingTextStyle, with
 * fallbacks to LocalNudgeTheme. ThemedRatingButton is the shared frame: it derives the shape from
 * cornerRadius, adds an optional custom or checked shadow, picks checked or unchecked colors, and
 * handles clicks and the minimum height. RatingToggleButton and StarRatingToggleButton only supply
 * the content inside that frame. Checkbox draws its own full-width row with an indicator and a
 * label. The checked state comes in from the caller and clicks go back out through callbacks, so
 * the caller must store and flip that state for anything to change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ThemedRatingButton(
    checked: Boolean,
    onClick: () -> Unit,
    theme: RatingTextStyle,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(theme.cornerRadius.dp)
    // The custom shadow is added only when theme.shadow differs from emptyShadow. themedShadow
    // takes a whole CssTheme, so a temporary one is built here that carries only the shadow and
    // default spacings.
    val baseModifier =
        modifier
            .conditional(theme.shadow != CssShadow.emptyShadow) {
                themedShadow(
                    theme = CssTheme(
                        shadow = theme.shadow,
                        spacing = CssThemeSpacing(),
                        margin = CssThemeSpacing(),
                        padding = CssThemeSpacing(),
                    ),
                    shape = shape,
                    unsetDefaultShadow = true,
                )
            }

    // Without a custom shadow, a checked button gets a soft shadow in its border color.
    val checkedShadow = if (
        theme.shadow == CssShadow.emptyShadow &&
        checked
    ) {
        // The spot color falls back to the theme accent when checkedBorder is null and is drawn at
        // half alpha. Because this branch needs emptyShadow, it never stacks with the custom
        // shadow above.
        Modifier.shadow(
            elevation = 2.dp,
            shape = shape,
            spotColor = (theme.checkedBorder ?: LocalNudgeTheme.current.accentColor)
                .copy(alpha = 0.5f),
        )
    } else {
        Modifier
    }

    // Modifier order matters here: the shadows come before clip, so they draw outside the clipped
    // shape, while background, border and the click ripple come after clip and stay inside it. The
    // checked colors fall back to the unchecked ones when checkedBackground or checkedBorder is
    // null.
    Box(
        modifier = baseModifier
            .then(checkedShadow)
            .clip(shape)
            .background(
                if (checked) theme.checkedBackground ?: theme.uncheckedBackground else theme.uncheckedBackground,
                shape,
            )
            .border(
                width = 1.dp,
                color = if (checked) {
                    theme.checkedBorder ?: theme.uncheckedBorder
                } else {
                    theme.uncheckedBorder
                },
                shape = shape,
            )
            .clickable(onClick = onClick)
            .heightIn(min = theme.minHeight.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Padding sits inside the clickable box, so the padded area is tappable too, and the min
        // height is measured around the padded content.
        Box(
            modifier = Modifier.padding(theme.contentPadding.dp),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

@Composable
internal fun RatingToggleButton(
    text: String,
    checked: Boolean,
    onClick: () -> Unit,
    theme: RatingTextStyle,
    modifier: Modifier,
) {
    ThemedRatingButton(
        checked = checked,
        onClick = onClick,
        theme = theme,
        modifier = modifier,
    ) {
        // Size, weight and color are each read from styleOrDefault, so an unset textStyle still
        // yields usable values.
        Text(
            text = text,
            fontSize = theme.textStyle.styleOrDefault().fontSize,
            fontWeight = theme.textStyle.styleOrDefault().fontWeight,
            color = theme.textStyle.styleOrDefault().color,
        )
    }
}

@Composable
internal fun StarRatingToggleButton(
    checked: Boolean,
    onClick: () -> Unit,
    theme: RatingTextStyle,
    modifier: Modifier,
) {
    ThemedRatingButton(
        checked = checked,
        onClick = onClick,
        theme = theme,
        modifier = modifier,
    ) {
        // A null contentDescription leaves the star without its own spoken label. When checked, a
        // fixed tint replaces the text style color.
        Icon(
            imageVector = if (checked) Icons.Default.Star else Icons.Default.StarBorder,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = if (checked) Color(0xFFFFC907) else theme.textStyle.styleOrDefault().color,
        )
    }
}

@Composable
internal fun Checkbox(
    checked: Boolean,
    label: String,
    listType: String,
    onCheckedChange: (Boolean) -> Unit,
    theme: RatingTextStyle,
    modifier: Modifier,
) {
    // Only the exact string "single" gives a round indicator. Any other value, for example
    // "multiple", gives a square with the theme's corner radius.
    val circleShape = if (listType == "single") CircleShape else RoundedCornerShape(theme.cornerRadius.dp)
    val shape = RoundedCornerShape(theme.cornerRadius.dp)

    val itemShadow = theme.shadow
    // The checked background falls back to the theme primaryColor rather than to
    // uncheckedBackground as in ThemedRatingButton. The Row below paints the same color again in
    // the same shape.
    val itemModifier = Modifier
        .conditional(itemShadow != CssShadow.emptyShadow) {
            themedShadow(
                theme = CssTheme(
                    shadow = itemShadow,
                    spacing = CssThemeSpacing(),
                    margin = CssThemeSpacing(),
                    padding = CssThemeSpacing(),
                ),
                shape = shape,
                unsetDefaultShadow = true,
            )
        }
        .fillMaxWidth()
        .heightIn(min = theme.minHeight.dp)
        .background(
            if (checked) theme.checkedBackground ?: LocalNudgeTheme.current.primaryColor else theme.uncheckedBackground,
            shape,
        )

    Box(
        modifier = itemModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCheckedChange(!checked) }
                .background(
                    color = when (checked) {
                        true -> theme.checkedBackground ?: LocalNudgeTheme.current.primaryColor
                        false -> theme.uncheckedBackground
                    },
                    shape = shape,
                )
                .border(
                    width = 1.dp,
                    color = when (checked) {
                        // A checked item always takes its border from the theme accent, and
                        // checkedBorder is not consulted here.
                        true -> LocalNudgeTheme.current.accentColor
                        false -> theme.uncheckedBorder
                    },
                    shape = shape,
                )
                .padding(theme.contentPadding.dp),
            horizontalArrangement = Arrangement.spacedBy(LocalNudgeTheme.current.spacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(circleShape)
                    .background(
                        color = if (checked) {
                            LocalNudgeTheme.current.accentColor
                        } else {
                            theme.uncheckedBackground
                        },
                        shape = circleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = if (checked) {
                            LocalNudgeTheme.current.accentColor
                        } else {
                            theme.uncheckedBorder
                        },
                        shape = circleShape,
                    )
                    .clickable { onCheckedChange(!checked) },
                contentAlignment = Alignment.Center,
            ) {
                // The check mark appears only when checked, drawn white over the accent fill.
                if (checked) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Checked",
                        tint = Color.White,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
            // The label takes its size and weight from textStyleFor, but its color is set to the
            // theme textColor in both states.
            Text(
                text = label,
                style = LocalNudgeTheme.current.textStyleFor(theme.textStyle),
                color = LocalNudgeTheme.current.textColor,
            )
        }
    }
}
