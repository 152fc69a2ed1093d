/*
 * Renders a large promotional upsell card in Jetpack Compose, picking a compact or a wide layout
 * from the screen width class. UpsellCardBig takes the promotion out of its DataState, adds
 * horizontal padding and full width, wraps everything in MVTheme, then hands off to CompactCard or
 * WideCard. Both cards stack a background image, an optional foreground image and a title column,
 * and end with BottomSection. The title is a text title, a headline image or plain title text,
 * depending on the promotion and the current language. bgColor and bottomGradientColors map the
 * promotion type to the card's solid fill and its fade overlay, and every tap reports the whole
 * promotion to onClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.common.backgroundPainter
import com.obdavex.mva.core.common.descText
import com.obdavex.mva.core.common.foregroundPainter
import com.obdavex.mva.core.common.gradientColors
import com.obdavex.mva.core.common.titleText
import com.obdavex.mva.core.compose.MVTheme

/**
 * Puts each bottom-content item into its own column with an icon, a text and an optional link,
 * inside a FlowRow so items wrap to a new row when space runs out. Each column has weight 1f, so
 * items on the same row split the width equally.
 */
@Composable
public fun BottomSection(
    promotion: Promotion,
    onClick: (Promotion) -> Unit,
    modifier: Modifier = Modifier,
) {
    val foregroundColor = MaterialTheme.colorScheme.foregroundPrimary
    // Compact screens get the tighter spacing between items, both across and down.
    val spacing = if (ScreenSize.isCompactWidth()) Spacing.extraSmall else Spacing.medium
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // An empty bottomContent list gives an empty row that takes no visible space.
        promotion.bottomContent.forEach { item ->
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                Icon(
                    painter = painterResource(id = item.icon),
                    contentDescription = "",
                    tint = foregroundColor,
                )
                Text(
                    text = item.text,
                    modifier = Modifier.padding(top = Spacing.extraSmall),
                    color = foregroundColor,
                )
                // A link appears only when linkText is non-null. Tapping it passes the whole
                // promotion to onClick, not the item, so the caller cannot tell which item's link
                // was tapped.
                item.linkText?.let { linkText ->
                    Text(
                        text = linkText,
                        modifier = Modifier.clickable { onClick(promotion) }.padding(top = Spacing.extraSmall),
                        color = foregroundColor,
                    )
                }
            }
        }
    }
}

/**
 * Compact layout with a fixed aspect ratio of 0.94892, slightly taller than wide. For example,
 * 360dp of width gives about 379dp of height. The background is drawn with the shape and then
 * clipped, so the images drawn inside follow the rounded corners. The title column sits at the
 * bottom over a gradient.
 */
@Composable
public fun CompactCard(modifier: Modifier, promotion: Promotion, onClick: (Promotion) -> Unit) {
    val shape = RoundedCornerShape(Corners.medium)
    Box(
        modifier =
            modifier
                .aspectRatio(0.94892f)
                .background(bgColor(promotion), shape)
                .clickable { onClick(promotion) }
                .clip(shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // background
        FramedImage(
            Modifier.fillMaxSize(),
            Modifier.fillMaxSize(),
            if (promotion is Promotion.Local) ContentScale.FillWidth else ContentScale.Crop,
            promotion.backgroundPainter(false),
        )
        // foreground
        promotion.foregroundPainter()?.let { painter ->
            FramedImage(Modifier.fillMaxSize(), Modifier.fillMaxSize(), ContentScale.FillWidth, painter)
        }
        // title
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .background(brush = Brush.verticalGradient(colors = bottomGradientColors(promotion)))
                    .padding(horizontal = Spacing.small, vertical = Spacing.extraLarge)
        ) {
            // The title is chosen in order: a Local promotion that uses a text title, then a
            // header image for English, then title text for every other language.
            if (promotion is Promotion.Local && promotion.usesTextTitle) {
                TextTitle(promotion = promotion, modifier = Modifier.padding(bottom = Spacing.extraSmall))
            } else if (Locales.currentLanguageCode() == "en") {
                // A Local promotion without a header, and so without an icon, shows no title in
                // English.
                when (promotion) {
                    is Promotion.Local ->
                        promotion.header?.let { id ->
                            Icon(
                                painter = painterResource(id = id),
                                contentDescription = "",
                                modifier = Modifier.padding(bottom = Spacing.extraSmall),
                                tint = MaterialTheme.colorScheme.foregroundPrimary,
                            )
                        }
                    is Promotion.Remote ->
                        UrlImage(
                            promotion.headlineUrl,
                            Modifier.fillMaxWidth(0.95f),
                            Modifier.fillMaxWidth().heightIn(max = 100.dp),
                            ContentScale.Fit,
                            Alignment.CenterStart,
                            Alignment.BottomStart,
                            placeholder = null,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.foregroundPrimary),
                            crossfade = true,
                        )
                }
            } else {
                // When titleText returns null, no title is shown and BottomSection follows
                // directly.
                promotion.titleText()?.let { title ->
                    Text(
                        text = title,
                        modifier = Modifier.padding(bottom = Spacing.extraSmall),
                        color = MaterialTheme.colorScheme.foregroundPrimary,
                        style = MaterialTheme.typography.h3,
                    )
                }
            }
            // BottomSection sits inside the gradient column, so its icons and text lie over the
            // darkened lower part of the card.
            BottomSection(promotion = promotion, onClick = onClick)
        }
    }
}

/**
 * Placeholder shown while loading. On compact width its ratio matches CompactCard. Medium and
 * larger widths use wider, flatter ratios; for example, 800dp of width at 2.065 gives about 387dp
 * of height.
 */
@Composable
public fun LoadingCard(modifier: Modifier) {
    val aspectRatio =
        when {
            ScreenSize.isCompactWidth() -> 0.94892f
            ScreenSize.isMediumWidth() -> 2.065f
            else -> 3.457f
        }
    Box(modifier = modifier.aspectRatio(aspectRatio).shimmerEffect())
}

/**
 * Shows the promotion's title string resource in the h1 style.
 */
@Composable
internal fun TextTitle(promotion: Promotion.Local, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = promotion.title),
        modifier = modifier,
        color = MaterialTheme.colorScheme.foregroundPrimary,
        style = MaterialTheme.typography.h1,
    )
}

@Composable
public fun UpsellCardBig(
    horizontalPadding: Dp,
    data: DataState<Promotion>,
    modifier: Modifier,
    onClick: (Promotion) -> Unit,
) {
    // Reads the current value directly. This function has no separate loading or error branch.
    val promotion = data.value
    val cardModifier = modifier.padding(horizontal = horizontalPadding).fillMaxWidth()
    MVTheme(true, true) {
        if (ScreenSize.isCompactWidth()) {
            CompactCard(cardModifier, promotion, onClick)
        } else {
            WideCard(cardModifier, promotion, onClick)
        }
    }
}

/**
 * Wide layout whose height comes from its content. Its title column uses only part of the width,
 * so the foreground art has room on the right.
 */
@Composable
public fun WideCard(modifier: Modifier, promotion: Promotion, onClick: (Promotion) -> Unit) {
    // The title column takes 70.2% of the width on medium screens and 48.1% on larger ones.
    val fraction =
        when {
            ScreenSize.isMediumWidth() -> .702f
            else -> .481f
        }
    val shape = RoundedCornerShape(Corners.large)
    // Starts at 0.dp and is set from the measured height after layout. As a result, the header and
    // gradient sizes based on it start at zero, then update on the recomposition that follows
    // measurement.
    var cardHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val animatedGradientColors = promotion.gradientColors()
    // height(IntrinsicSize.Min) gives the card a definite height taken from its content, so the
    // weighted Spacer in the title column can push the description and bottom section down.
    Box(
        modifier =
            modifier
                .height(IntrinsicSize.Min)
                .onGloballyPositioned { cardHeight = with(density) { it.size.height.toDp() } }
                .clickable { onClick(promotion) }
                .clip(shape)
                .background(bgColor(promotion), shape)
                .conditional(animatedGradientColors.isNotEmpty()) {
                    // The animated gradient is added only when the promotion supplies gradient
                    // colors.
                    Modifier.animatedGradient(animatedGradientColors)
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // background
        ScaledImage(
            Modifier.fillMaxSize(),
            ContentScale.Crop,
            promotion.backgroundPainter(true, ScreenSize.isMediumWidth()),
        )
        // foreground
        val wideForeground = (promotion as? Promotion.Local)?.wideForeground
        // A Local promotion with a wide foreground shows it only on widths larger than medium,
        // fitted and aligned to the end. On medium width it draws no foreground at all and never
        // falls back to foregroundPainter.
        if (wideForeground != null) {
            if (!ScreenSize.isMediumWidth()) {
                Box(modifier = Modifier.matchParentSize()) {
                    ScaledImage(
                        Modifier.fillMaxSize(),
                        ContentScale.Fit,
                        painterResource(id = wideForeground),
                        Alignment.CenterEnd,
                    )
                }
            }
        } else {
            // Without a wide foreground, the regular foreground image, if there is one, is fitted
            // to the width and anchored to the bottom end.
            promotion.foregroundPainter()?.let {
                ScaledImage(Modifier.fillMaxWidth(), ContentScale.Fit, it, Alignment.BottomEnd)
            }
        }
        // On medium width the title column is wider and may overlap the art, so a fade covers the
        // lower 60% of the card. For example, a 300dp card gets a 180dp overlay.
        if (ScreenSize.isMediumWidth()) {
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .height(cardHeight * 0.6f)
                        .align(Alignment.BottomCenter)
                        .background(brush = Brush.verticalGradient(colors = bottomGradientColors(promotion)))
            )
        }
        // title
        Column(
            modifier =
                Modifier.fillMaxWidth(fraction)
                    .padding(start = 55.dp, top = Spacing.huge)
        ) {
            if (promotion is Promotion.Local && promotion.usesTextTitle) {
                TextTitle(promotion = promotion)
            } else if (Locales.currentLanguageCode() == "en") {
                // The header height is a share of the card height. On a 300dp medium card a Local
                // header is 90dp tall and, at ratio 2.47, about 222dp wide.
                val headerFraction = if (ScreenSize.isMediumWidth()) .3f else .4f
                when (promotion) {
                    is Promotion.Local ->
                        promotion.header?.let { id ->
                            Icon(
                                painter = painterResource(id = id),
                                contentDescription = "",
                                modifier = Modifier.height(cardHeight * headerFraction).aspectRatio(2.47f),
                                tint = MaterialTheme.colorScheme.foregroundPrimary,
                            )
                        }
                    is Promotion.Remote ->
                        UrlImage(
                            promotion.headlineUrl,
                            Modifier.fillMaxWidth(0.95f),
                            Modifier.fillMaxWidth().heightIn(max = cardHeight * headerFraction),
                            ContentScale.Fit,
                            Alignment.CenterStart,
                            Alignment.TopStart,
                            placeholder = null,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.foregroundPrimary),
                            crossfade = true,
                        )
                }
            } else {
                promotion.titleText()?.let { title ->
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.foregroundPrimary,
                        style = MaterialTheme.typography.h3,
                    )
                }
            }
            // Takes up the remaining height so the description and bottom section sit at the
            // bottom of the card.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                modifier = Modifier.padding(bottom = Spacing.extraSmall),
                text = promotion.descText(),
                color = MaterialTheme.colorScheme.foregroundPrimary,
                style = MaterialTheme.typography.bodyText,
            )
            // The bottom padding keeps the last row of items off the card's bottom edge.
            BottomSection(modifier = Modifier.padding(bottom = Spacing.large), promotion = promotion, onClick = onClick)
        }
    }
}

/**
 * Solid card fill for each promotion type. Any type not listed gets the default fill.
 */
@Composable
public fun bgColor(promotion: Promotion): Color = when (promotion.type) {
    Promotion.Type.MEMBERSHIP -> Color(0xFF520180)
    Promotion.Type.MEDITATIONS -> Color(0xFF155F61)
    Promotion.Type.BLACK_FRIDAY -> Color(0xFF000731)
    else -> Color(0xFF1B3BD6)
}

/**
 * Each gradient runs from fully transparent at the top to an opaque color at the bottom, matching
 * that type's bgColor. This lets text overlays fade into the card's base fill.
 */
@Composable
public fun bottomGradientColors(promotion: Promotion): List<Color> = when (promotion.type) {
    Promotion.Type.MEMBERSHIP -> listOf(Color(0x00520180), Color(0xFF520180))
    Promotion.Type.MEDITATIONS -> listOf(Color(0x0019696B), Color(0xFF155F61))
    Promotion.Type.BLACK_FRIDAY -> listOf(Color(0x00000731), Color(0xFF000731))
    else -> listOf(Color(0x001B3BD6), Color(0xFF1B3BD6))
}
