/*
 * Draws a full-screen empty state: an icon, a centered title and description, and an optional
 * action area at the bottom. EmptyStateScreen adds a background and makes the content fill the
 * available space. It then passes every other argument on to EmptyStateContent, which does the
 * layout. The action area holds either caller-supplied content or a primary button, followed by an
 * optional secondary button. Its width and bottom padding depend on isCompactWidth.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * By default the icon is 100dp and untinted and sits on the theme background, with no buttons and
 * the text column taking the full width.
 */
@Composable
fun EmptyStateScreen(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    contentWidthFraction: Float = 1f,
    isCentered: Boolean = false,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    imageSize: Dp = 100.dp,
    tint: Color? = null,
    modifier: Modifier = Modifier,
    background: Color = MaterialTheme.colorScheme.background,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // The caller's modifier comes first, then the background and fillMaxSize, so the empty state
    // always fills the space it is given.
    EmptyStateContent(
        iconRes = iconRes,
        title = title,
        description = description,
        contentWidthFraction = contentWidthFraction,
        isCentered = isCentered,
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        imageSize = imageSize,
        tint = tint,
        modifier = modifier
            .background(background)
            .fillMaxSize(),
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
        content = content,
    )
}

/**
 * All parameters are required here; EmptyStateScreen supplies the defaults.
 */
@Composable
fun EmptyStateContent(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    imageSize: Dp,
    isCentered: Boolean,
    tint: Color?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier,
    contentWidthFraction: Float,
    content: (@Composable ColumnScope.() -> Unit)?,
) {
    // imePadding keeps the content above the on-screen keyboard while it is open.
    Column(
        modifier = modifier.imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentWidthFraction narrows only the icon and text, for example 0.8f uses 80% of the
        // width; the button area is sized separately below.
        Column(
            modifier = Modifier
                .fillMaxWidth(contentWidthFraction)
                .padding(Dimens.space24)
                .conditional(!isCentered) {
                    // When the layout is not centered, this column takes all the height left after
                    // the button area, so the buttons sit at the bottom and the text is centered
                    // in the space above them.
                    weight(1f)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            mvImageBasic(
                modifier = Modifier
                    .size(imageSize),
                painter = painterResource(id = iconRes),
                colorFilter = tint?.let { ColorFilter.tint(it) },
            )
            Spacer(modifier = Modifier.size(Dimens.space32))
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headline2,
                color = MaterialTheme.colorScheme.zeebra
            )
            Spacer(modifier = Modifier.size(Dimens.space16))
            Text(
                text = description,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colorScheme.delicate
            )
        }
        // Compact widths get full-width buttons; wider screens use 38% of the width, for example
        // 380dp of a 1000dp column.
        val buttonWidth = if (isCompactWidth()) {
            Modifier.fillMaxWidth()
        } else {
            Modifier.fillMaxWidth(0.38f)
        }
        val buttonBottomPadding = if (isCompactWidth()) {
            Dimens.space16
        } else {
            Dimens.space28
        }
        // With no button text and no custom content, no action area is laid out at all.
        if (primaryButtonText != null || secondaryButtonText != null || content != null) {
            Column(
                modifier = Modifier
                    .padding(bottom = buttonBottomPadding)
                    .padding(horizontal = Dimens.space20)
                    .then(buttonWidth),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when {
                    // Custom content replaces the primary button, even when primaryButtonText is
                    // also given.
                    content != null -> content() // Use the custom content
                    primaryButtonText != null -> button(
                        modifier = Modifier.fillMaxWidth(),
                        text = primaryButtonText,
                        size = ButtonSize.LARGE,
                        variant = ButtonVariant.PRIMARY,
                        onClick = onPrimaryClick,
                    )
                }
                // The secondary button does not depend on the when above, so it also appears below
                // custom content or on its own.
                if (secondaryButtonText != null) {
                    Spacer(modifier = Modifier.size(Dimens.space8))
                    button(
                        modifier = Modifier.fillMaxWidth(),
                        text = secondaryButtonText,
                        size = ButtonSize.LARGE,
                        variant = ButtonVariant.QUATERNARY,
                        onClick = onSecondaryClick,
                    )
                }
            }
        }
    }
}
