/*
 * Renders a promotional referral card whose layout adapts to the screen width class, and shows a
 * shimmering placeholder while the promotion data is missing. ReferralCard reads the wrapped
 * promotion, applies the theme and rounded clipping, and hands a click action to
 * AdaptiveReferralCardCard. That function picks the loading, compact or wide layout. Both real
 * layouts share ReferralTextSection for the title, description and button. WideCard measures the
 * text column after layout and feeds that height back into state, which sizes the image column on
 * the next recomposition.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.uicomponents.compose.forcedLightYellow

/**
 * Entry point: the card and its whole click area follow the rounded shape, and a click on any
 * layout goes to the promotion's redirection.
 */
@Composable
fun ReferralCard(
    data: ValueWrapper<Promotion.Local>,
    modifier: Modifier,
) {
    // The context is read here because the click lambda runs outside composition, where
    // CompositionLocals cannot be read.
    val context = LocalContext.current
    val cornerRadius = RoundedCornerShape(Radii.Card)
    MVTheme(true, true) {
        // The click does nothing when getOrNull returns no promotion or the promotion has no
        // redirection.
        AdaptiveReferralCardCard(
            data = data,
            modifier = modifier.clip(cornerRadius),
            onClick = { data.getOrNull()?.redirection?.go(context) },
        )
    }
}

/**
 * The placeholder has no content, so only its width and aspect ratio set its size.
 */
@Composable
private fun ReferralLoadingCard(modifier: Modifier) {
    // Placeholder keeps the card's proportions for the current width class
    val aspectRatio = when {
        // Height is width divided by the ratio, so a 360dp-wide compact placeholder is about 278dp
        // tall; wider classes use flatter ratios.
        isCompactWidth() -> 1.296f
        isMediumWidth() -> 4.396f
        else -> 6.77f
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .shimmerEffect(),
    )
}

@Composable
private fun AdaptiveReferralCardCard(
    data: ValueWrapper<Promotion.Local>,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val promo = data.getOrNull()
    // The null check comes before the width checks, so the placeholder is shown for every width
    // class until data arrives.
    if (promo == null) {
        ReferralLoadingCard(modifier)
    } else if (isCompactWidth()) {
        CompactCard(promo, modifier, onClick)
    } else {
        WideCard(promo, modifier, onClick)
    }
}

@Suppress("NestedBlockDepth")
@Composable
private fun CompactCard(
    local: Promotion.Local,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The same value pads the text on all four sides and is doubled in the height sum below.
    val padding = Spacing.Space24
    var cardHeight by remember { mutableStateOf(0.dp) }

    Box(
        modifier = modifier.clickable { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        // With FillWidth, the image's height follows its own proportions at full width, and this
        // mostly sets the card's height.
        MvImage(
            painter = painterResource(local.background),
            imageModifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth(),
        )

        // Drawn after the image, so the text sits on top of it, pinned to the top-start corner.
        ReferralTextSection(
            sectionSpacing = Spacing.Space16,
            local = local,
            modifier =
                Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .padding(
                        horizontal = padding,
                        vertical = padding,
                    ),
            onClick = onClick,
            // Text block height plus the vertical padding around it
            onHeightMeasured = { height -> cardHeight = height + padding * 2 },
        )
    }
}

@Suppress("NestedBlockDepth")
@Composable
private fun ReferralTextSection(
    sectionSpacing: Dp,
    local: Promotion.Local,
    modifier: Modifier,
    onClick: () -> Unit,
    onHeightMeasured: ((Dp) -> Unit)? = null,
) {
    // Density converts the measured pixel height into Dp before it is passed to the callback.
    val density = LocalDensity.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = sectionSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this inner column is measured, so the reported height covers the title and
        // description but not the button below them.
        Column(
            modifier =
                Modifier
                    .thenIf(onHeightMeasured != null) {
                        // Attached only when a callback is supplied, and it reports again after
                        // each layout pass.
                        onGloballyPositioned { coordinates ->
                            onHeightMeasured?.invoke(with(density) { coordinates.size.height.toDp() })
                        }
                    }
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = Spacing.Space6),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(local.title),
                color = MaterialTheme.colorScheme.getWhiteOnDark(),
                style = MaterialTheme.typography.getTitle3(),
            )
            // The description is formatted with the promotion's own arguments, whereas the title
            // and button text take none.
            Text(
                text = stringResourceWithArgs(local.desc, local.descArgs),
                color = MaterialTheme.colorScheme.getWhiteOnDark(),
                style = MaterialTheme.typography.getBody3(),
            )
        }

        // The button and the card's own clickable area call the same onClick.
        Button(
            buttonText = stringResource(local.cta),
            buttonSize = ButtonSize.SMALL,
            buttonStyle = ButtonStyle2.PRIMARY,
            onClick = onClick,
        )
    }
}

@Suppress("NestedBlockDepth")
@Composable
private fun WideCard(
    local: Promotion.Local,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val localDensity = LocalDensity.current
    // Medium width gets less vertical padding and an even split; wider screens give the text 60%
    // and the image 40%.
    val (heightDp, textFraction) = if (isMediumWidth()) {
        Pair(Spacing.Space36, 0.5f)
    } else {
        Pair(Spacing.Space48, 0.6f)
    }

    // Text and image weights always add up to 1, so the two rows divide the width in the same
    // proportions.
    val imageFraction = 1f - textFraction
    // Starts at 0dp, so the image is not visible on the first frame until the text column has been
    // measured.
    var cardHeight by remember { mutableStateOf(0.dp) }
    val painter = painterResource(local.background)
    val backgroundColor = MaterialTheme.colorScheme.forcedLightYellow

    Box(
        modifier = modifier
            .wrapContentSize()
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        // Bottom layer: a spacer the width of the text share, then the image filling the remaining
        // share.
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = Spacing.Space32),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier = Modifier.weight(weight = textFraction),
            )
            // Image column takes the height measured from the text column
            BoxWithConstraints(
                modifier = Modifier.weight(imageFraction).height(cardHeight),
            ) {
                MvImage(
                    painter = painter,
                    imageModifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // The middle layer covers the whole card. The gradient's colours are spread evenly from
        // left to right: solid colour at the start, 70% alpha one third across, and transparent
        // from two thirds on. The fade therefore runs over the left edge of the image.
        Box(
            modifier =
                Modifier
                    .matchParentSize()
                    .background(
                        brush =
                            Brush.horizontalGradient(
                                colors = listOf(
                                    backgroundColor,
                                    backgroundColor.copy(alpha = 0.7f),
                                    Color.Transparent,
                                    Color.Transparent,
                                ),
                            ),
                    ),
        )

        // The top layer mirrors the bottom row, with text where the bottom row has its spacer and
        // a spacer where it has the image, so the text lines up with the blank, coloured side.
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = Spacing.Space32),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ReferralTextSection(
                sectionSpacing = Spacing.Space24,
                local = local,
                modifier =
                    Modifier
                        .onGloballyPositioned { coordinates ->
                            cardHeight = with(localDensity) { coordinates.size.height.toDp() }
                        }
                        .weight(textFraction)
                        .padding(
                            start = Spacing.Space36,
                            top = heightDp,
                            bottom = heightDp,
                        ),
                onClick = onClick,
            )

            Spacer(
                modifier = Modifier.weight(weight = imageFraction),
            )
        }
    }
}
