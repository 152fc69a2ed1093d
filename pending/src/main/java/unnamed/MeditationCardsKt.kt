/*
 * Renders meditation content cards in several shapes: horizontal and vertical list cards, category
 * tiles, quest cards with three thumbnails, and recommended cards drawn over a blurred background
 * image. MeditationCard and RecommendedMeditationCard choose a layout by Orientation, and most
 * layouts build from the same pieces: MedCardImage for the square artwork with its badge, progress
 * or play overlay, MedCardPrimaryText and MedCardSecondaryText for the labels, and
 * MedCardBottomSection for the rating and duration line. Card widths come from fractions handed to
 * adaptiveWidth, and text sizes come from the width checks isCompactWidth, isMediumWidth and
 * isExpandedWidth. ImageWidget handles every image, so a null URL still leaves an empty, laid-out
 * slot.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * Lays out a square image beside a text column; the two split the row by weight. On compact width
 * the image gets 0.3 and the text 0.7, otherwise 0.35 and 0.65. The row dims to alpha 0.5 or
 * becomes clickable depending on isClickable.
 */
@Composable
fun HorizontalMedCard(
    title: String?,
    badge: String?,
    rating: Float?,
    subtitle: String?,
    isClickable: Boolean,
    imageUrl: String?,
    isLocked: Boolean,
    duration: Number?,
    showProgress: Boolean,
    cardWidth: Float,
    onClick: () -> Unit,
    customLabelWidth: Boolean,
    modifier: Modifier
) {
    // Remembered per call site and starts centred. The title's layout callback changes it, which
    // recomposes the Row. A one-line title keeps image and text centred against each other. A
    // title that wraps pins both to the top.
    var verticalAlignment: Alignment.Vertical by remember { mutableStateOf<Alignment.Vertical>(Alignment.CenterVertically) }
    Row(
        modifier = modifier
            .adaptiveWidth(
                customLabelWidth = customLabelWidth,
                expandedWidth = 0.4f,
                mediumWidth = 0.587f,
                compactWidth = 0.2f,
                cardWidth = cardWidth
            )
            .conditional(isClickable, { clickable(onClick = onClick) }) { alpha(0.5f) },
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8),
        verticalAlignment = verticalAlignment
    ) {
        // Read during composition, so a change in window size class recomputes the split on the
        // next recomposition.
        val imageWeight = if (isCompactWidth()) 0.3f else 0.35f
        MedCardImage(
            imageUrl = imageUrl,
            badge = badge,
            isLocked = isLocked,
            orientation = Orientation.HORIZONTAL,
            isClickable = isClickable,
            modifier = Modifier.weight(imageWeight),
            showProgress = showProgress,
            showPlayCircle = false
        )
        Column(
            modifier = Modifier.weight(1f - imageWeight),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.space2, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            // Only the title reports its layout, so the alignment depends on the title's line
            // count alone. A two-line title gives lineCount 2 and switches the row to
            // Alignment.Top, however long the subtitle is.
            MedCardPrimaryText(
                title = title,
                maxLine = 2,
                textStyle = MaterialTheme.typography.getHeadline5(),
                onTextLayout = { textLayoutResult ->
                    verticalAlignment =
                        if (textLayoutResult.lineCount > 1) Alignment.Top else Alignment.CenterVertically
                }
            )
            MedCardSecondaryText(text = subtitle, topPadding = SpacingTokens.space4, color = MaterialTheme.colorScheme.getDelicate())
            // Zero top padding here replaces the default 4dp, which keeps the compact side column
            // tight.
            MedCardBottomSection(duration = duration, isLocked = isLocked, rating = rating, topPadding = SpacingTokens.space0)
        }
    }
}

/**
 * Gives the modifier to an empty Box when there is no URL. Weight, aspect ratio, clip and click
 * handlers still apply, so the slot keeps its size and position. QuestMeditationsCard relies on
 * this for its padded-out thumbnails.
 */
@Composable
fun ImageWidget(imageUrl: String?, modifier: Modifier) {
    if (imageUrl == null) {
        Box(modifier)
    } else {
        RemoteImage(imageUrl, modifier, ContentScale.Crop)
    }
}

/**
 * Builds the "rating • duration" line. Each part appears only when it has a value. A rating of 0
 * or null hides the star, and an empty duration string renders nothing because
 * MedCardSecondaryText returns early.
 */
@Composable
fun MedCardBottomSection(
    duration: Number?,
    isLocked: Boolean,
    rating: Float?,
    topPadding: Dp = SpacingTokens.space4,
    color: Color = MaterialTheme.colorScheme.getPandaStrong()
) {
    // Previews always show "4m", even for locked cards or a null duration. Outside previews a
    // locked card never shows its duration. Values such as 12.7f are truncated by toInt to 12
    // before formatting.
    val formattedDuration = when {
        LocalInspectionMode.current -> "4m" // Placeholder shown in previews
        !isLocked && duration != null && duration != 0f -> duration.toInt().formatHoursMinsShort()
        else -> ""
    }
    Row(
        modifier = Modifier.padding(top = topPadding),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space6),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bullet goes only between two visible parts. Rating 4.5 with duration 0f gives "4.5★"
        // and no bullet. A null rating with a duration gives the duration alone.
        if (rating != null && rating > 0f) {
            medCardRating(rating, color)
            if (formattedDuration.isNotEmpty()) {
                MedCardSecondaryText(text = "•", color = color)
            }
        }
        MedCardSecondaryText(text = formattedDuration, color = color)
    }
}

/**
 * Emits the number and then the star. Both land directly in the caller's Row, so they take part in
 * its 6dp spacing.
 */
@Composable
private fun medCardRating(rating: Float, color: Color) {
    // One decimal in the app's locale. For example, 4.56f becomes "4.6" where the locale uses a
    // period, and a comma separator elsewhere.
    MedCardSecondaryText(text = String.format(appLocale(), "%.1f", rating), color = color)
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_star_filled),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        tint = MaterialTheme.colorScheme.getYellowSet()
    )
}

/**
 * Stacks the overlays in order over a square box, so later children draw on top. The image comes
 * first, then at most one of badge or progress bar, then the optional play circle in the
 * bottom-end corner.
 */
@Composable
fun MedCardImage(
    imageUrl: String?,
    badge: String?,
    isLocked: Boolean,
    orientation: Orientation,
    isClickable: Boolean,
    modifier: Modifier,
    showProgress: Boolean = false,
    showPlayCircle: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = SpacingTokens.space12, vertical = SpacingTokens.space6)
) {
    // aspectRatio(1f) makes the height equal the width the caller's modifier gives. With
    // RecommendedCardHorizontal's 220dp width, the box is 220 by 220.
    Box(modifier = modifier.aspectRatio(1f)) {
        ImageWidget(
            imageUrl = imageUrl,
            modifier = Modifier
                .matchParentSize()
                .clip(if (isLocked) CircleShape else RoundedCornerShape(RadiusTokens.radius16))
        )
        // When a card is clickable it shows neither badge nor progress. The badge takes priority,
        // so a card with a non-blank badge never shows progress, even when showProgress is true.
        if (!badge.isNullOrBlank() && !isClickable) {
            BadgeLabel(
                text = badge,
                modifier = Modifier.padding(contentPadding),
                backgroundColor = MaterialTheme.colorScheme.getBadgeBackground()
            )
        } else if (showProgress && !isClickable) {
            val isVertical = orientation == Orientation.VERTICAL
            // First value is used for vertical cards, second for horizontal ones
            val progressWidths = when {
                isExpandedWidth() -> Pair(0.116f, 0.389f)
                isMediumWidth() -> Pair(0.117f, 0.389f)
                else -> Pair(0.167f, 0.467f)
            }
            // Uses one of two blocks, keyed on isVertical: one aligns the bar to the bottom centre
            // of the box, the other applies fillMaxWidth.
            MedCardProgressBar(
                Modifier.conditional(isVertical, { align(Alignment.BottomCenter) }) { fillMaxWidth() },
                if (isVertical) progressWidths.first else progressWidths.second
            )
        }
        if (showPlayCircle) {
            // The modifier order matters. The outer 10dp padding insets the circle from the
            // corner, and size fixes it at 32dp. Clipping before background makes the fill
            // circular. The inner 12dp padding then shrinks the glyph well inside the circle.
            Icon(
                painter = painterResource(2131231942),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(SpacingTokens.space10)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.getIconBackground())
                    .padding(SpacingTokens.space12),
                tint = MaterialTheme.colorScheme.getZeebra()
            )
        }
    }
}

/**
 * A null title becomes an empty string. Unlike the secondary text, it still composes a Text, so
 * its top padding and line height stay in the layout.
 */
@Composable
fun MedCardPrimaryText(
    title: String?,
    maxLine: Int = 2,
    topPadding: Dp = SpacingTokens.space0,
    textStyle: TextStyle = MaterialTheme.typography.getHeadline4(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    // Text beyond maxLine ends in an ellipsis. The line count seen by onTextLayout never goes
    // above maxLine.
    Text(
        modifier = Modifier.padding(top = topPadding),
        text = title.orEmpty(),
        style = textStyle,
        onTextLayout = onTextLayout,
        color = MaterialTheme.colorScheme.getPotent(),
        maxLines = maxLine,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Emits nothing for null or empty text, including no padding, so callers can pass optional fields
 * without checking them. When shown, text is one line and ends in an ellipsis.
 */
@Composable
fun MedCardSecondaryText(
    text: String?,
    topPadding: Dp = SpacingTokens.space0,
    color: Color
) {
    if (text.isNullOrEmpty()) return
    val style = MaterialTheme.typography.getCaption2()
    Text(
        modifier = Modifier.padding(top = topPadding),
        text = text,
        color = color,
        maxLines = 1,
        style = style,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * A 16:9 image tile with 16-radius corners. It has no text, and a null URL gives an empty tile of
 * the same size.
 */
@Composable
fun MediationCategoryCard(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    isClickable: Boolean = false,
    onClick: () -> Unit
) {
    val expandedWidth = 0.333f
    val mediumWidth = 0.5825f
    val compactWidth = 0.1944f
    ImageWidget(
        imageUrl = imageUrl,
        modifier = modifier
            .adaptiveWidth(expandedWidth = expandedWidth, mediumWidth = mediumWidth, compactWidth = compactWidth, customLabelWidth = false)
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(RadiusTokens.radius16))
            .conditional(isClickable, { clickable(onClick = onClick) }) { alpha(0.5f) }
    )
}

/**
 * Forwards the same arguments to the horizontal or vertical layout. cardWidth defaults to 1f and
 * badge, rating and duration default to null, so simple callers can leave them out.
 */
@Composable
fun MeditationCard(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    imageUrl: String?,
    isLocked: Boolean,
    badge: String? = null,
    rating: Float? = null,
    cardWidth: Float = 1f,
    orientation: Orientation,
    duration: Number? = null,
    customLabelWidth: Boolean = false,
    isClickable: Boolean = false,
    showProgress: Boolean = false,
    onClick: () -> Unit
) {
    when (orientation) {
        Orientation.HORIZONTAL -> HorizontalMedCard(
            modifier = modifier, title = title, subtitle = subtitle, imageUrl = imageUrl, badge = badge, showProgress = showProgress,
            duration = duration, rating = rating, onClick = onClick, isClickable = isClickable, isLocked = isLocked, customLabelWidth = customLabelWidth, cardWidth = cardWidth
        )

        Orientation.VERTICAL -> VerticalMedCard(
            modifier = modifier, title = title, subtitle = subtitle, imageUrl = imageUrl, badge = badge, showProgress = showProgress,
            duration = duration, rating = rating, onClick = onClick, isClickable = isClickable, isLocked = isLocked, customLabelWidth = customLabelWidth, cardWidth = cardWidth
        )
    }
}

/**
 * Shows a header row (cover image, title, chevron) above a row of exactly three square thumbnails.
 * While isLocked is true, neither the header nor the thumbnails get click handlers, and the
 * chevron is hidden.
 */
@Composable
fun QuestMeditationsCard(
    modifier: Modifier = Modifier,
    title: String?,
    isLocked: Boolean,
    imageUrl: String?,
    onQuestClick: () -> Unit,
    onMeditationClick: (Pair<String?, String?>?) -> Unit,
    questMeditations: List<Pair<String?, String?>?>?
) {
    // Used as the gap between the column's two rows and between thumbnails. It is 10dp on compact
    // width and 8dp otherwise.
    val horizontalSpacing = if (isCompactWidth()) SpacingTokens.space10 else SpacingTokens.space8
    // Used as the corner radius of the card's clip.
    val verticalSpacing = RadiusTokens.radius16

    // Always three thumbnails; missing ones are filled with empty slots in front
    val variableMeditationsList = when {
        // An empty list also becomes three nulls, since 0 < 3 adds three null slots to it. A list
        // of one item becomes [null, null, item], so real items stay at the end. A list of five
        // keeps only its first three.
        questMeditations == null -> List(3) { null }
        questMeditations.size < 3 -> List(3 - questMeditations.size) { null } + questMeditations
        else -> questMeditations.subList(0, 3)
    }

    val lockedModifier = modifier.adaptiveWidth(.4f, 0.8155f, .2444f)

    Column(
        modifier = lockedModifier
            .conditional(isLocked, { clip(RoundedCornerShape(verticalSpacing)) }) {
                clip(RoundedCornerShape(verticalSpacing)).alpha(0.5f)
            }
            .padding(SpacingTokens.space20),
        verticalArrangement = Arrangement.spacedBy(horizontalSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .conditional(!isLocked) { clickable(onClick = onQuestClick) },
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 0.3846 against the title's weight 1 gives the cover about 28% of the width
            // left after the fixed-size chevron and spacing.
            ImageWidget(
                modifier = Modifier
                    .weight(0.3846f)
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(RadiusTokens.radius12)),
                imageUrl = imageUrl
            )
            Text(
                modifier = Modifier
                    .weight(1f),
                text = title.orEmpty(),
                style = MaterialTheme.typography.getHeadline5(),
                color = MaterialTheme.colorScheme.getPotent(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            if (!isLocked) Icon(
                modifier = Modifier
                    .size(24.dp),
                imageVector = ImageVector.vectorResource(R.drawable.ic_icon_right),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.getZeebra(),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // Every thumbnail gets the same weight, so the three share the row equally. The number
            // matters only relative to the others.
            val itemWidth = 33.33f
            variableMeditationsList.forEach { questMeditation ->
                val meditationImage = questMeditation?.second

                ImageWidget(
                    modifier = Modifier
                        .weight(itemWidth)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(RadiusTokens.radius12))
                        .conditional(!isLocked) { clickable { onMeditationClick(questMeditation) } },
                    imageUrl = meditationImage
                )
            }
        }
    }
}

/**
 * Puts a fixed 220dp square artwork beside an info column. On expanded width a description column
 * is added, and the info and description columns then split the leftover width equally, since both
 * have weight 1.
 */
@Composable
fun RecommendedCardHorizontal(
    modifier: Modifier,
    title: String?,
    badge: String?,
    rating: Float?,
    subtitle: String?,
    isLocked: Boolean,
    author: String?,
    thumbnailUrl: String?,
    duration: Number?,
    description: String?,
    isFeatured: Boolean
) {
    // Read once and used twice: for 32dp rather than 24dp side padding, and to decide whether the
    // description is shown.
    val isExpanded = isExpandedWidth()
    Row(
        modifier = modifier.padding(
            horizontal = if (isExpanded) SpacingTokens.space32 else SpacingTokens.space24,
            vertical = SpacingTokens.space24
        ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
        verticalAlignment = Alignment.Bottom
    ) {
        // Shared by the badge's inner padding and the author tag's bottom padding, which keeps
        // them equally inset.
        val badgePadding = SpacingTokens.space8
        // isClickable takes isFeatured, so featured cards hide their badge. showProgress keeps its
        // false default, so no progress bar appears here.
        MedCardImage(
            imageUrl = thumbnailUrl,
            badge = badge,
            isLocked = isLocked,
            orientation = Orientation.VERTICAL,
            isClickable = isFeatured,
            modifier = Modifier.width(220.dp).clip(RoundedCornerShape(RadiusTokens.radius24)),
            showPlayCircle = true,
            contentPadding = PaddingValues(badgePadding)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MedCardPrimaryText(title = title, maxLine = 1)
            MedCardSecondaryText(
                text = subtitle,
                topPadding = SpacingTokens.space4,
                color = MaterialTheme.colorScheme.getSecondaryContent()
            )
            MedCardBottomSection(
                duration = duration,
                isLocked = isLocked,
                rating = rating,
                color = MaterialTheme.colorScheme.getSubtleContent()
            )
            TagText(
                modifier = Modifier.padding(top = SpacingTokens.space10, bottom = badgePadding),
                text = author.orEmpty(),
                type = LabelType.DISPLAY,
                color = MaterialTheme.colorScheme.getTagColor()
            )
        }
        // Only expanded width shows the description, at most three lines. A null description shows
        // an empty, weighted Text.
        if (isExpanded) {
            Text(
                modifier = Modifier.weight(1f),
                text = description.orEmpty(),
                color = DescriptionTextColor,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.getBody2()
            )
        }
    }
}

/**
 * Stacks the artwork, title, subtitle, rating and duration line, and author tag, all centred
 * horizontally. The artwork fills the width left after the outer 16dp and inner 12dp side padding.
 */
@Composable
fun RecommendedCardVertical(
    modifier: Modifier,
    title: String?,
    badge: String?,
    rating: Float?,
    subtitle: String?,
    isLocked: Boolean,
    author: String?,
    thumbnailUrl: String?,
    duration: Number?,
    isFeatured: Boolean
) {
    val horizontalPadding = SpacingTokens.space16
    Column(
        modifier = modifier.padding(horizontal = horizontalPadding, vertical = SpacingTokens.space24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MedCardImage(
            imageUrl = thumbnailUrl,
            badge = badge,
            isLocked = isLocked,
            orientation = Orientation.VERTICAL,
            isClickable = isFeatured,
            modifier = Modifier
                .padding(horizontal = SpacingTokens.space12)
                .fillMaxWidth()
                .clip(RoundedCornerShape(RadiusTokens.radius24)),
            showPlayCircle = true,
            contentPadding = PaddingValues(SpacingTokens.space8)
        )
        // The 16dp horizontal padding value is reused as the gap between artwork and title.
        MedCardPrimaryText(title = title, maxLine = 1, topPadding = horizontalPadding)
        MedCardSecondaryText(
            text = subtitle,
            topPadding = SpacingTokens.space4,
            color = MaterialTheme.colorScheme.getSecondaryContent()
        )
        MedCardBottomSection(
            duration = duration,
            isLocked = isLocked,
            rating = rating,
            color = MaterialTheme.colorScheme.getSubtleContent()
        )
        TagText(
            modifier = Modifier.padding(top = SpacingTokens.space10),
            text = author.orEmpty(),
            type = LabelType.DISPLAY,
            color = MaterialTheme.colorScheme.getTagColor()
        )
    }
}

/**
 * Draws the background image across the whole box, blurred by backgroundBlurRadius. The vertical
 * or horizontal recommended layout goes on top, wrapped in AppTheme(true).
 */
@Composable
fun RecommendedMeditationCard(
    modifier: Modifier,
    title: String?,
    badge: String?,
    rating: Float?,
    subtitle: String?,
    isLocked: Boolean,
    author: String?,
    thumbnailUrl: String?,
    duration: Number?,
    description: String?,
    imageUrl: String?,
    isFeatured: Boolean,
    orientation: Orientation,
    onClick: () -> Unit
) {
    // Modifier.blur has no effect before Android 12
    val allowBlur = Build.VERSION.SDK_INT < Build.VERSION_CODES.S

    // Only non-featured cards are clickable. The corner radius is 32 for vertical cards and 24 for
    // horizontal ones.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .conditional(!isFeatured) {
                clickable(onClick = onClick)
            }
            .clip(
                RoundedCornerShape(
                    if (orientation == Orientation.VERTICAL) RadiusTokens.radius32 else RadiusTokens.radius24
                )
            )
    ) {
        // matchParentSize sizes the background to the box without affecting its measurement, so
        // the foreground layout alone sets the card's height.
        RemoteImage(
            imageUrl.orEmpty(),
            Modifier.matchParentSize().blur(backgroundBlurRadius()),
            ContentScale.Crop
        )
        AppTheme(true) {
            // When allowBlur is true, meaning SDK_INT is below S, the content is drawn over a 50%
            // black layer. On S and later it sits directly on the blurred image.
            val contentModifier = if (allowBlur) Modifier.background(Color.Black.copy(alpha = 0.5f)) else Modifier
            when (orientation) {
                Orientation.VERTICAL -> RecommendedCardVertical(
                    modifier = contentModifier, title = title, badge = badge, rating = rating, subtitle = subtitle,
                    isLocked = isLocked, author = author, thumbnailUrl = thumbnailUrl, duration = duration, isFeatured = isFeatured
                )

                Orientation.HORIZONTAL -> RecommendedCardHorizontal(
                    modifier = contentModifier, title = title, badge = badge, rating = rating, subtitle = subtitle,
                    isLocked = isLocked, author = author, thumbnailUrl = thumbnailUrl, duration = duration,
                    description = description, isFeatured = isFeatured
                )
            }
        }
    }
}

/**
 * Puts a duration-category label above a vertical MeditationCard. The card always uses
 * customLabelWidth true, spaced 6dp below the label.
 */
@Composable
fun RecommendedMeditationCardLegacy(
    modifier: Modifier,
    title: String?,
    badge: String?,
    rating: Float?,
    subtitle: String?,
    isLocked: Boolean,
    imageUrl: String?,
    duration: Number?,
    durationCategory: String?,
    isClickable: Boolean,
    showProgress: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.conditional(true) { fillMaxWidth() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val spacing = SpacingTokens.space6
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clock icon appears only when the card is not clickable. The label's alpha 0.5
            // depends on the same flag, applied when clickable.
            if (!isClickable) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_duration),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = MaterialTheme.colorScheme.getPandaStrong()
                )
            }
            val color = MaterialTheme.colorScheme.getPandaStrong()
            val style = MaterialTheme.typography.getCaption3()
            // A null category gives an empty label, but the Text is still composed. Any value
            // other than the three listed keys, such as "over_20_mins" or an unknown string, falls
            // back to R.string.over_x_mins.
            val durationText = if (durationCategory == null) {
                ""
            } else {
                val labelRes = when (durationCategory) {
                    "less_than_5_mins" -> R.string.under_5_mins
                    "less_than_10_mins" -> R.string.under_10_mins
                    "less_than_20_mins" -> R.string.under_20_mins
                    else -> R.string.over_x_mins
                }
                // The resolved string goes through formatDurationLabel before display, whichever
                // resource was chosen.
                formatDurationLabel(stringResource(labelRes))
            }
            Text(
                text = durationText,
                modifier = Modifier.conditional(isClickable) { alpha(0.5f) },
                color = color,
                style = style
            )
        }
        MeditationCard(
            modifier = Modifier.fillMaxWidth().padding(top = spacing),
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            isLocked = isLocked,
            badge = badge,
            rating = rating,
            orientation = Orientation.VERTICAL,
            duration = duration?.toFloat(),
            customLabelWidth = true,
            isClickable = isClickable,
            showProgress = showProgress,
            onClick = onClick
        )
    }
}

/**
 * Stacks a full-width square image above the title, subtitle, and rating and duration line. Width
 * comes from adaptiveWidth with the vertical fractions, and clickability from isClickable, as in
 * the horizontal card.
 */
@Composable
fun VerticalMedCard(
    title: String?,
    rating: Float?,
    subtitle: String?,
    badge: String?,
    imageUrl: String?,
    isLocked: Boolean,
    isClickable: Boolean,
    duration: Number?,
    showProgress: Boolean,
    cardWidth: Float,
    onClick: () -> Unit,
    customLabelWidth: Boolean,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .adaptiveWidth(
                customLabelWidth = customLabelWidth,
                expandedWidth = 0.2f,
                mediumWidth = 0.388f,
                compactWidth = 0.153f,
                cardWidth = cardWidth
            )
            .conditional(isClickable, { clickable(onClick = onClick) }) { alpha(0.5f) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No orientation-specific weight here. fillMaxWidth with the box's 1:1 aspect ratio makes
        // the image as tall as the card is wide.
        MedCardImage(
            imageUrl = imageUrl,
            badge = badge,
            isLocked = isLocked,
            orientation = Orientation.VERTICAL,
            isClickable = isClickable,
            modifier = Modifier.fillMaxWidth(),
            showProgress = showProgress
        )
        // Uses the default Headline4 style and two-line limit, with an 8dp gap below the image.
        MedCardPrimaryText(title = title, topPadding = SpacingTokens.space8)
        MedCardSecondaryText(text = subtitle, topPadding = SpacingTokens.space4, color = MaterialTheme.colorScheme.getDelicate())
        // Uses the default 4dp top padding and PandaStrong colour, unlike the horizontal card,
        // which sets the padding to zero.
        MedCardBottomSection(duration = duration, isLocked = isLocked, rating = rating)
    }
}
