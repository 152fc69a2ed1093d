/*
 * Lays out the inside of a button row. While loading it shows only a progress indicator. Otherwise
 * it shows an optional leading icon, the label if it is non-empty, and an optional trailing icon.
 * The size drives the spinner height, text style, horizontal text padding and default icon size.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.MVButtonContent(
    isLoading: Boolean,
    colors: ButtonColors,
    size: ButtonSize,
    leadingIcon: Int?,
    text: String,
    textPadded: Boolean,
    textAlign: TextAlign,
    trailingIcon: Int?,
    iconSize: Dp?,
    leadingIconTint: Color?,
    trailingIconTint: Color?
) {
    if (isLoading) {
        // The spinner tints to the button's content colour, so it matches the label it replaces.
        ProgressBar(
            color = colors.contentColor,
            modifier = Modifier.height(
                when (size) {
                    ButtonSize.EXTRA_SMALL -> 15.1.dp
                    ButtonSize.SMALL -> 15.4.dp
                    ButtonSize.MEDIUM, ButtonSize.LARGE -> 18.dp
                }
            )
        )
    } else {
        leadingIcon?.let {
            // Dp.value is the raw number, so 20.dp passes 20f. A null iconSize falls back to
            // iconSizeOf(size) for both icons.
            iconWidget(
                iconSize = iconSize?.value ?: iconSizeOf(size),
                iconRes = it,
                tint = leadingIconTint
            )
        }

        // An empty label draws no Text, which leaves just the icons.
        if (text.isNotEmpty()) {
            val textStyle = when (size) {
                // EXTRA_SMALL and SMALL share headline5. MEDIUM and LARGE use the button style.
                ButtonSize.EXTRA_SMALL, ButtonSize.SMALL -> MaterialTheme.typography.headline5
                ButtonSize.MEDIUM, ButtonSize.LARGE -> MaterialTheme.typography.button
            }
            Text(
                modifier = Modifier.padding(
                    horizontal = when {
                        // When textPadded is false there is no padding at any size. Otherwise
                        // EXTRA_SMALL gets space28 on each side and every other size gets space12.
                        !textPadded -> 0.dp
                        size == ButtonSize.EXTRA_SMALL -> SpacingTokens.space28
                        else -> SpacingTokens.space12
                    }
                ),
                text = text,
                textAlign = textAlign,
                style = textStyle
            )
        }

        trailingIcon?.let {
            iconWidget(
                iconSize = iconSize?.value ?: iconSizeOf(size),
                iconRes = it,
                tint = trailingIconTint
            )
        }
    }
}
