/*
 * Builds the Compose cards for this screen area: a 16:9 category image, square-image items in a
 * horizontal or vertical layout, a recommended item with a category label, and a quest card with a
 * header and three preview tiles. RecommendedMeditationCard delegates to MeditationCard, which
 * picks HorizontalMedCard or VerticalMedCard by orientation. Those two share the image, title,
 * subtitle and duration helpers, and every image goes through ImageWidget. Most cards size their
 * width through adaptiveWidth unless told to skip it. A loading flag decides through conditional
 * whether a card gets its click handler or a shimmer instead.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.Orientation
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.Spacing
import unnamed.getBox
import unnamed.getCaption2
import unnamed.getCaption3
import unnamed.getHeadLine4
import unnamed.getHeadLine5
import unnamed.getPotent
import unnamed.getWeak
import unnamed.getZeebra
import com.obdavex.mva.core.compose.extensions.adaptiveFillScreenWidth
import com.obdavex.mva.core.compose.extensions.conditional
import unnamed.isCompactWidth
import com.obdavex.mva.core.compose.extensions.shimmerEffect
import com.obdavex.mva.core.compose.utils.AllPreviews
import com.obdavex.mva.core.extensions.bucketToTitleRes
import com.obdavex.mva.core.extensions.upperCaseIt
import com.obdavex.mva.core.utils.TimeUtils

/**
 * Serves both as the duration text for infinite items and as the exact value MedCardSecondaryText
 * matches to enlarge its font, so the two uses must stay the same string.
 */
private const val INFINITY = "∞"

/**
 * Shows the category card with adaptive width and with skipAdaptiveWidth set, so the
 * screen-relative and caller-sized widths can be compared.
 */
@AllPreviews
@Composable
private fun MediationCategoryCardPreview() {
    MVTheme {
        MediationCategoryCard(
            imageUrl = "https://media.example/pictures/reflective-waters-16-9-cropped.jpg",
            modifier = Modifier.padding(4.dp),
            onClick = {}
        )
        MediationCategoryCard(
            imageUrl = "https://media.example/pictures/reflective-waters-16-9-cropped.jpg",
            modifier = Modifier.padding(4.dp),
            skipAdaptiveWidth = true,
            onClick = {}
        )
    }
}

/**
 * Covers a null subtitle, a loading card with null image and null duration, and an infinite
 * vertical card that shows the circular image and the infinity text.
 */
@AllPreviews
@Composable
private fun MedCardPreview() {
    MVTheme {
        HorizontalMedCard(
            title = "Breathe Breathe Breathe",
            subtitle = null,
            loading = false,
            imageUrl = "https://source.elnofen.com/kvW0po1gUWg/1080x1080",
            isInfinite = false,
            duration = 868,
            onClick = {},
            skipAdaptiveWidth = true
        )
        HorizontalMedCard(
            title = "Breathe Breathe Breathe",
            subtitle = "Alex Sample",
            loading = false,
            imageUrl = "https://source.elnofen.com/kvW0po1gUWg/1080x1080",
            isInfinite = false,
            duration = 868,
            onClick = {},
            skipAdaptiveWidth = false
        )
        HorizontalMedCard(
            title = "Breathe Breathe Breathe",
            subtitle = "Alex Sample",
            loading = true,
            imageUrl = null,
            isInfinite = false,
            duration = null,
            onClick = {},
            skipAdaptiveWidth = false
        )
        VerticalMedCard(
            title = "Breathe Breathe Breathe",
            subtitle = "Alex Sample",
            imageUrl = "https://source.elnofen.com/kvW0po1gUWg/1080x1080",
            isInfinite = false,
            loading = false,
            duration = 868,
            onClick = {},
            skipAdaptiveWidth = true
        )
        VerticalMedCard(
            title = "Breathe Breathe Breathe",
            subtitle = "Alex Sample",
            imageUrl = "https://source.elnofen.com/kvW0po1gUWg/1080x1080",
            isInfinite = true,
            loading = false,
            duration = 868,
            onClick = {},
            skipAdaptiveWidth = false
        )
    }
}

/**
 * Shows the recommended card in its normal state and in placeholder state, where the duration icon
 * is hidden and the label shimmers.
 */
@AllPreviews
@Composable
private fun RecommendedCardPreview() {
    MVTheme {
        RecommendedMeditationCard(
            title = "10 Days to Easier Mornings",
            subtitle = null,
            imageUrl = "https://assets.example/uploads/daily-motivation-new2.jpg",
            duration = 900,
            isInfinite = false,
            category = "LISTEN TO THIS LAST",
            onClick = {
            }
        )
        RecommendedMeditationCard(
            title = "10 Days to Easier Mornings",
            subtitle = null,
            imageUrl = "https://assets.example/uploads/daily-motivation-new2.jpg",
            duration = 900,
            isInfinite = false,
            isInPlaceholderState = true,
            category = "LISTEN TO THIS LAST",
            onClick = {
            }
        )
    }
}

/**
 * Exercises three, two, one and null preview lists, which QuestMeditationsCard pads to three slots
 * in every case.
 */
@AllPreviews
@Composable
private fun QuestMeditationsCardPreview() {
    MVTheme {
        QuestMeditationsCard(
            title = "30 days 30 salut",
            loading = true,
            imageUrl = "https://unsplash.it/640/425?random",
            onQuestClick = {},
            onMeditationClick = { _ -> },
            previewIds = listOf(
                1L to "https://unsplash.it/640/425?random=1",
                2L to "https://unsplash.it/640/425?random=2",
                3L to "https://unsplash.it/640/425?random=3"
            )
        )
        QuestMeditationsCard(
            title = "30 days 30 salut",
            loading = true,
            imageUrl = "https://unsplash.it/640/425?random",
            onQuestClick = {},
            onMeditationClick = { _ -> },
            previewIds = listOf(
                1L to "https://unsplash.it/640/425?random=1",
                3L to "https://unsplash.it/640/425?random=3"
            )
        )
        QuestMeditationsCard(
            title = "30 days 30 salut",
            loading = false,
            imageUrl = "https://unsplash.it/640/425?random",
            onQuestClick = {},
            onMeditationClick = { _ -> },
            previewIds = listOf(
                1L to "https://unsplash.it/640/425?random"
            )
        )
        QuestMeditationsCard(
            title = "30 days 30 salut",
            loading = true,
            imageUrl = "https://unsplash.it/640/425?random",
            onQuestClick = {},
            onMeditationClick = { _ -> },
            previewIds = null
        )
    }
}

/**
 * Shows a single image card with no text, sized to a screen fraction unless skipAdaptiveWidth is
 * set.
 */
@Composable
fun MediationCategoryCard(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    skipAdaptiveWidth: Boolean = false,
    onClick: () -> Unit
) {
    // Width is set first and aspectRatio then derives the height, e.g. a 300dp width gives about
    // 168.75dp of height. clip comes before the click modifier, so the press feedback stays inside
    // the rounded corners.
    ImageWidget(
        imageUrl,
        modifier
            .adaptiveWidth(0.333f, 0.5825f, 0.1944f, skipAdaptiveWidth)
            .aspectRatio(16.0f / 9.0f)
            .clip(RoundedCornerShape(BorderRadius.lg))
            .conditional(
                loading,
                { clickable(onClick = onClick) },
                { shimmerEffect(BorderRadius.lg) }
            )
    )
}

/**
 * Lays out an image beside a text column whose widths share the row by weight, and moves the
 * content to the top once the title wraps.
 */
@Composable
private fun HorizontalMedCard(
    title: String?,
    subtitle: String?,
    loading: Boolean,
    imageUrl: String?,
    isInfinite: Boolean,
    duration: Number?,
    onClick: () -> Unit,
    skipAdaptiveWidth: Boolean,
    modifier: Modifier = Modifier
) {
    // Held across recompositions so the title's layout callback can switch the row's alignment,
    // and the new value takes effect on the following composition.
    var titleTopAlignment by remember { mutableStateOf(Alignment.CenterVertically) }

    // The image takes this share and the text column the rest: 0.3 and 0.7 when isCompactWidth()
    // reports true, otherwise 0.35 and 0.65.
    val imageRatio = if (isCompactWidth()) 0.3f else 0.35f

    Row(
        verticalAlignment = titleTopAlignment,
        horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
        modifier = modifier
            .adaptiveWidth(0.4f, 0.587f, 0.2f, skipAdaptiveWidth)
            .conditional(
                loading,
                { clickable(onClick = onClick) },
                { shimmerEffect(BorderRadius.lg) }
            )
    ) {
        // isInfinite is passed as the circular flag, so infinite items get a round image while
        // timed ones get rounded corners.
        MedCardImage(
            imageUrl,
            isInfinite,
            modifier = Modifier.weight(imageRatio)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(
                Spacing.xs5,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f - imageRatio)
        ) {
            // A two-line title would look off-center next to a centered image, so any result with
            // more than one line pins the row to Alignment.Top. A title that shrinks back to one
            // line returns it to centered.
            MedCardPrimaryText(
                title,
                MaterialTheme.typography.getHeadLine5(),
                onTextLayout = { result ->
                    titleTopAlignment = if (result.lineCount > 1) Alignment.Top else Alignment.CenterVertically
                }
            )
            MedCardSecondaryText(subtitle)
            // Passes zero top padding because the column's spacedBy already separates the rows
            // here, while the vertical card relies on the default padding.
            MedCardDurationText(duration, isInfinite, Spacing.none)
        }
    }
}

/**
 * Stacks a full-width square image over the title, subtitle and duration. It does no alignment
 * tracking because the rows stack vertically.
 */
@Composable
private fun VerticalMedCard(
    title: String?,
    subtitle: String?,
    imageUrl: String?,
    isInfinite: Boolean,
    loading: Boolean,
    duration: Number?,
    onClick: () -> Unit,
    skipAdaptiveWidth: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .adaptiveWidth(0.2f, 0.388f, 0.153f, skipAdaptiveWidth)
            .conditional(
                loading,
                { clickable(onClick = onClick) },
                { shimmerEffect(BorderRadius.lg) }
            )
    ) {
        // fillMaxWidth plus the square aspect ratio in MedCardImage makes the image as tall as the
        // card is wide.
        MedCardImage(imageUrl, isInfinite, Modifier.fillMaxWidth())
        // Uses the larger headline style and a small top gap to separate the title from the image
        // above it.
        MedCardPrimaryText(
            title,
            MaterialTheme.typography.getHeadLine4(),
            Spacing.sm
        )
        MedCardSecondaryText(subtitle)
        MedCardDurationText(duration, isInfinite)
    }
}

/**
 * A null title renders as an empty string, so the slot is still laid out. Text is capped at two
 * lines and ellipsized, and onTextLayout is forwarded only when the caller supplies one.
 */
@Composable
private fun MedCardPrimaryText(
    text: String?,
    style: TextStyle,
    topPadding: Dp = Spacing.none,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        text = text ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding),
        color = MaterialTheme.colorScheme.getPotent(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * A single ellipsized line in caption style, shared by the subtitle and the duration so both keep
 * the same look. Null becomes an empty string.
 */
@Composable
private fun MedCardSecondaryText(text: String?, padding: Dp = Spacing.xs4) {
    Text(
        text = text ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = padding),
        color = MaterialTheme.colorScheme.getPotent(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.getCaption3().let {
            // The infinity sign is drawn larger than the regular caption text
            if (text == INFINITY) {
                it.copy(fontSize = 16.sp)
            } else {
                it
            }
        }
    )
}

/**
 * Forces a 1:1 box on whatever width the caller's modifier gives, then clips to a circle or
 * rounded rectangle before ImageWidget draws.
 */
@Composable
private fun MedCardImage(
    imageUrl: String?,
    circular: Boolean,
    modifier: Modifier
) {
    ImageWidget(
        imageUrl,
        modifier.aspectRatio(1f)
            .clip(if (circular) CircleShape else RoundedCornerShape(BorderRadius.lg))
    )
}

/**
 * Resolves the duration row's text in a fixed order. Null or 0f gives an empty string even for
 * infinite items, then isInfinite gives the infinity sign, then inspection mode, and only
 * otherwise a formatted time.
 */
@Composable
private fun MedCardDurationText(duration: Number?, isInfinite: Boolean, topPadding: Dp = Spacing.xs4) {
    val secondaryText = if (duration == null || duration == 0f) {
        ""
    } else {
        if (isInfinite) {
            INFINITY
        } else {
            // In previews the fixed text "4m" is shown and TimeUtils is not called.
            if (LocalInspectionMode.current) {
                "4m"
            } else {
                // The value is truncated to whole seconds before formatting, e.g. 868.9f becomes
                // 868.
                TimeUtils.secondsToTimeStringInShort(duration.toInt())
            }
        }
    }
    MedCardSecondaryText(secondaryText, topPadding)
}

/**
 * Adds a label row above a vertical MeditationCard. In placeholder state it drops the icon and
 * shimmers the label and the card.
 */
@Composable
fun RecommendedMeditationCard(
    title: String?,
    subtitle: String?,
    imageUrl: String?,
    duration: Number?,
    isInfinite: Boolean,
    modifier: Modifier = Modifier,
    isInPlaceholderState: Boolean = false,
    category: String?,
    fullWidth: Boolean = false,
    onClick: () -> Unit
) {
    // conditional is given only a fillMaxWidth branch keyed on fullWidth, so without that flag the
    // caller's modifier is used as is.
    Column(
        modifier = modifier.conditional(fullWidth, null, { fillMaxWidth() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.xs3)
        ) {
            if (!isInPlaceholderState) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_duration),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.getWeak(),
                    modifier = Modifier.size(12.dp)
                )
            }
            // The category is mapped to a string resource, shown in upper case, and a null
            // category gives an empty label.
            Text(
                text = category?.let { stringResource(it.bucketToTitleRes()).upperCaseIt() } ?: "",
                color = MaterialTheme.colorScheme.getWeak(),
                modifier = Modifier.conditional(isInPlaceholderState, null, { shimmerEffect(BorderRadius.sm) }),
                style = MaterialTheme.typography.getCaption2()
            )
        }

        // The duration is converted with toFloat, which lets an integer 0 become 0f and match
        // MedCardDurationText's zero check, so an empty duration row is shown. Adaptive width is
        // skipped because the column above already sets the width.
        MeditationCard(
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            isInfinite = isInfinite,
            orientation = Orientation.VERTICAL,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.xs3),
            duration = duration?.toFloat(),
            skipAdaptiveWidth = true,
            loading = isInPlaceholderState,
            onClick = onClick
        )
    }
}

/**
 * Forwards positionally to the layout picked by orientation. The two targets take loading and
 * imageUrl in different orders, so reordering parameters on either one means updating these calls.
 */
@Composable
fun MeditationCard(
    title: String?,
    subtitle: String?,
    imageUrl: String?,
    isInfinite: Boolean,
    orientation: Orientation,
    modifier: Modifier = Modifier,
    duration: Number? = null,
    skipAdaptiveWidth: Boolean = false,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    when (orientation) {
        Orientation.HORIZONTAL -> HorizontalMedCard(
            title, subtitle, loading, imageUrl, isInfinite, duration, onClick, skipAdaptiveWidth, modifier
        )

        Orientation.VERTICAL -> VerticalMedCard(
            title, subtitle, imageUrl, isInfinite, loading, duration, onClick, skipAdaptiveWidth, modifier
        )
    }
}

/**
 * Shows a header row with a 16:9 image, title and arrow, above a row of three square preview
 * tiles, each of which reports its id when tapped.
 */
@Composable
fun QuestMeditationsCard(
    title: String?,
    loading: Boolean,
    imageUrl: String?,
    onQuestClick: () -> Unit,
    modifier: Modifier = Modifier,
    onMeditationClick: (Long) -> Unit,
    previewIds: List<Pair<Long, String>>?
) {
    // Both the gap between the two rows and the gap between tiles shrink when isCompactWidth()
    // reports true.
    val contentSpacing = if (isCompactWidth()) Spacing.xs else Spacing.sm

    val corner = BorderRadius.lg
    val cardPadding = Spacing.xl

    // Always show three preview slots, padding the front with empty ones
    val ids: List<Pair<Long, String>?> = when {
        // A null list becomes three empty slots, so the tile row's layout never changes with the
        // data.
        previewIds == null -> List(3) { null }
        // Empty slots are put in front, e.g. ids 1 and 3 give [empty, 1, 3], and an empty list
        // gives three empty slots.
        previewIds.size < 3 -> List(3 - previewIds.size) { null } + previewIds
        else -> previewIds.subList(0, 3)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(contentSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .adaptiveWidth(0.4f, 0.8155f, 0.2444f)
            .conditional(
                loading,
                {
                    // The box background is applied before padding(cardPadding), so the fill
                    // covers the padded area and the content sits inside it.
                    background(
                        MaterialTheme.colorScheme.getBox(),
                        RoundedCornerShape(corner)
                    )
                },
                { shimmerEffect(corner) }
            )
            .padding(cardPadding)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.xs2),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .conditional(
                    !loading,
                    null,
                    { clickable(onClick = onQuestClick) }
                )
        ) {
            // The image weight of 0.3846 against the title's 1 gives the image about 27.8% of the
            // width left after the fixed 24dp arrow and the spacing.
            ImageWidget(
                imageUrl,
                Modifier
                    .weight(.3846f)
                    .aspectRatio(16.0f / 9.0f)
                    .clip(RoundedCornerShape(BorderRadius.sm))
            )

            Text(
                text = title ?: "",
                color = MaterialTheme.colorScheme.getPotent(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.getHeadLine5(),
                modifier = Modifier.weight(1f)
            )
            // The arrow only appears when the card is not loading, the same condition that makes
            // the header clickable.
            if (!loading) Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_icon_right),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.getZeebra(),
                modifier = Modifier.size(24.dp)
            )
        }
        val rowModifier = Modifier.fillMaxWidth()
        Row(
            horizontalArrangement = Arrangement.spacedBy(contentSpacing),
            verticalAlignment = Alignment.Top,
            modifier = rowModifier
        ) {
            // Every slot gets an equal weight, so the three tiles share the row's width equally
            // whatever the weight value is.
            ids.forEach { id ->
                ImageWidget(
                    id?.second,
                    Modifier
                        .weight(33.33f)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(BorderRadius.sm))
                        .conditional(
                            !loading,
                            null,
                            { clickable { id?.let { onMeditationClick(it.first) } } }
                        )
                )
            }
        }
    }
}

/**
 * A null URL yields an empty Box carrying the same modifier, so size, clip, clickability and
 * shimmer still apply and the layout does not shift when the URL arrives.
 */
@Composable
private fun ImageWidget(imageUrl: String?, modifier: Modifier) {
    if (imageUrl == null) {
        Box(modifier = modifier)
    } else {
        // Non-null URLs are handed to UrlImage with ContentScale.Crop, so the picture fills the
        // clipped shape and its excess is cut off.
        UrlImage(
            imageUrl,
            modifier,
            ContentScale.Crop
        )
    }
}

// Keeps the modifier as is when skipped, otherwise sizes the width relative to the screen class
@Composable
private fun Modifier.adaptiveWidth(
    mediumFraction: Float,
    compactFraction: Float,
    expandedFraction: Float,
    skip: Boolean = false
): Modifier {
    // With skip set, the caller's modifier decides the width, as RecommendedMeditationCard does
    // through skipAdaptiveWidth.
    if (skip) {
        return this
    }
    // adaptiveFillScreenWidth receives the compact fraction first, so the arguments are reordered
    // here. For example, VerticalMedCard's (0.2, 0.388, 0.153) arrives as compact 0.388, medium
    // 0.2 and expanded 0.153.
    return adaptiveFillScreenWidth(compactFraction, mediumFraction, expandedFraction)
}
