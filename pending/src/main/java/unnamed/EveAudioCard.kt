/*
 * Draws a recommendation card for an audio resource with Jetpack Compose. The overload that takes
 * an EveRecommendation.ResourceRecommendation works out whether the item is a sound and turns the
 * duration text into a number. It then hands plain values to the second overload, which builds the
 * card. That overload puts an optional reason line above a rounded, bordered box holding a header,
 * a cover and a details column. The three private composables receive only the values passed to
 * them, and AudioCover keeps its own remembered colour state.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.eve.data.model.EveRecommendation
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

@Composable
fun EveAudioCard(
    resourceRecommendation: EveRecommendation.ResourceRecommendation,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val tags = resourceRecommendation.resource.tags
    // An item counts as a sound if its type passes isSoundMeditation or its tags contain either
    // "Ambient" or "Sounds". That choice later selects the sound header, a circular cover and the
    // hiding of the duration.
    val isSound = resourceRecommendation.resource.type.isSoundMeditation() ||
        tags.contains("Ambient") ||
        tags.contains("Sounds")
    // The duration text goes through toIntOrNull, so "480" becomes 480 while text such as "8m"
    // becomes null, and a null duration is never shown in the details row.
    EveAudioCard(
        modifier = modifier,
        reason = resourceRecommendation.reason,
        title = resourceRecommendation.resource.title,
        duration = resourceRecommendation.resource.duration.toIntOrNull(),
        rating = resourceRecommendation.resource.rating,
        coverAssetUrl = resourceRecommendation.resource.coverAssetUrl,
        authorName = resourceRecommendation.resource.author.name,
        isSound = isSound,
        onClick = onClick,
    )
}

/**
 * Builds the card from plain values, so it can be shown without a recommendation object. isLocked,
 * showSeeMore, stacked and size have defaults, and onSeeMore defaults to doing nothing.
 */
@Composable
fun EveAudioCard(
    modifier: Modifier,
    reason: String,
    title: String,
    duration: Int?,
    rating: Float,
    coverAssetUrl: String,
    authorName: String,
    isSound: Boolean,
    isLocked: Boolean = false,
    showSeeMore: Boolean = false,
    stacked: Boolean = false,
    size: CardSize = CardSize.NORMAL,
    onClick: () -> Unit,
    onSeeMore: () -> Unit = {},
) {
    // One shape is shared by the shadow, background, border and clip so all of them follow the
    // same rounded corners.
    val cardShape = RoundedCornerShape(Spacing.Space16)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The reason line and its spacer are left out for MINI cards and for a blank reason, so
        // empty text leaves no gap.
        if (size != CardSize.MINI && reason.isNotBlank()) {
            RecommendationReasonText(reason = reason)
            Spacer(modifier = Modifier.height(SpacingTokens.space16))
        }
        // The shadow comes before the clip so it is drawn outside the clipped area. clickable
        // comes after the clip, so the touch ripple stays inside the rounded shape. The box is
        // clickable only when size.isClickable holds, and a tap calls onSeeMore first and then
        // onClick.
        Box(
            modifier = Modifier
                .shadowSubtle(shape = cardShape)
                .background(
                    color = MaterialTheme.colorScheme.getPandaStrong(),
                    shape = cardShape,
                )
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.getZeebraSubtle(),
                    shape = cardShape,
                )
                .clip(shape = cardShape)
                .conditional(
                    condition = size.isClickable,
                    ifTrue = {
                        clickable(
                            onClick = {
                                onSeeMore()
                                onClick()
                            },
                        )
                    },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The inner padding amount is taken from getCardHeight for the given size.
            Column(
                modifier = Modifier.padding(getCardHeight(size)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // MINI cards drop the header and the spacer under it, so the cover starts right at
                // the padded top.
                if (size != CardSize.MINI) {
                    AudioHeader(isSound = isSound, showSeeMore = showSeeMore, onSeeMore = onSeeMore)
                    Spacer(modifier = Modifier.height(SpacingTokens.space12))
                }
                // On compact width, or when stacked is set, the cover fills the width and the
                // details sit below it. Otherwise the row layout below is used.
                if (isCompactWidth() || stacked) {
                    AudioCover(
                        circular = isSound,
                        size = size,
                        coverUrl = coverAssetUrl,
                        isLocked = isLocked,
                        isFree = true,
                    )
                    AudioDetailsSection(
                        title = title,
                        author = authorName,
                        rating = rating,
                        duration = duration,
                        isSound = isSound,
                        size = size,
                        modifier = Modifier
                            .padding(top = SpacingTokens.space12),
                    )
                } else {
                    // The cover and the details each get weight 1f, so they split the width left
                    // after the 16 spacing spacer into two equal halves.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AudioCover(
                            modifier = Modifier.weight(1f),
                            circular = isSound,
                            size = size,
                            coverUrl = coverAssetUrl,
                            isLocked = isLocked,
                            isFree = false,
                        )
                        Spacer(modifier = Modifier.width(SpacingTokens.space16))
                        AudioDetailsSection(
                            title = title,
                            author = authorName,
                            rating = rating,
                            duration = duration,
                            isSound = isSound,
                            size = size,
                            modifier = Modifier
                                .padding(vertical = SpacingTokens.space12)
                                .weight(1f),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun AudioHeader(isSound: Boolean, modifier: Modifier = Modifier, showSeeMore: Boolean, onSeeMore: () -> Unit) {
    // Picks the label text and icon as a pair: the sound resources when isSound is true, the
    // meditation resources otherwise.
    val (text, iconRes) = if (isSound) {
        Pair(R.string.eve_sound, R.drawable.ic_eve_sound)
    } else {
        Pair(R.string.eve_meditation, R.drawable.ic_eve_meditation)
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(14.dp),
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = "audio icon",
            tint = MaterialTheme.colorScheme.getModest(),
        )
        Spacer(modifier = Modifier.width(SpacingTokens.space6))
        Text(
            text = stringResource(id = text),
            style = MaterialTheme.typography.overLine,
            color = MaterialTheme.colorScheme.getModest(),
        )
        // The weighted spacer pushes the see-more icon to the far end of the row. This icon has
        // its own click handler, which calls only onSeeMore and not onClick.
        if (showSeeMore) {
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                modifier = Modifier
                    .clickable { onSeeMore() },
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_eve_see_more),
                contentDescription = "see more icon",
                tint = MaterialTheme.colorScheme.getZeebraStrong(),
            )
        }
    }
}

/**
 * Shows the cover image as a square inside a 16:9 box, with a background colour that animates and
 * a lock icon.
 */
@Composable
private fun AudioCover(modifier: Modifier = Modifier, circular: Boolean, size: CardSize, coverUrl: String, isLocked: Boolean, isFree: Boolean) {
    val scope = rememberCoroutineScope()
    val fallbackColor = MaterialTheme.colorScheme.getPanda().copy(alpha = .2f)
    // The colour starts as null, so the animation below first shows fallbackColor.
    val color = remember { mutableStateOf<Color?>(null) }
    val shape = if (circular) CircleShape else RoundedCornerShape(Spacing.Space12)
    // Animates toward the stored colour, or toward fallbackColor while none is stored.
    val animatedColor = animateColorAsState(color.value ?: fallbackColor)
    // When the painter reports a state, the callback launches a coroutine on the IO dispatcher
    // that stores fallbackColor in the colour state.
    val imagePainter = rememberImagePainter(
        data = coverUrl,
        onState = {
            scope.launch(IO) {
                color.value = fallbackColor
            }
        },
    )
    // The box takes the full width at a 16:9 ratio. COLOR_14 is painted over the animated colour,
    // and children placed later are drawn on top of earlier ones, so the image covers the lock
    // icon where they overlap.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16 / 9f)
            .clip(shape = RoundedCornerShape(Spacing.Space12))
            .background(animatedColor.value)
            .background(COLOR_14),
        contentAlignment = Alignment.Center,
    ) {
        LockIcon(
            isLocked = isLocked,
            isFree = isFree,
        )
        // The image is square, and its side is the box height minus the vertical padding. For
        // example, MINI uses space20 on top and bottom instead of space12, which makes the image
        // smaller. The shape is a circle for sounds and rounded corners otherwise.
        mvImageBasic(
            modifier = Modifier
                .padding(vertical = if (size == CardSize.MINI) SpacingTokens.space20 else SpacingTokens.space12)
                .aspectRatio(ratio = 1f)
                .shadowElevate(shape = shape)
                .clip(shape = shape),
            painter = imagePainter,
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Stacks the title, the author and an optional row showing the rating and the duration.
 */
@Composable
private fun AudioDetailsSection(
    title: String,
    author: String,
    rating: Float,
    duration: Int?,
    isSound: Boolean,
    size: CardSize,
    modifier: Modifier,
) {
    val spacing = SpacingTokens.space4

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        // The title is trimmed of outer whitespace and cut with an ellipsis after
        // size.titleMaxLines lines.
        Text(
            text = title.trim(),
            overflow = TextOverflow.Ellipsis,
            maxLines = size.titleMaxLines,
            style = MaterialTheme.typography.headline4,
            color = MaterialTheme.colorScheme.getZeebra(),
        )
        Spacer(modifier = Modifier.height(spacing))
        Text(
            text = author,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.caption2,
            color = MaterialTheme.colorScheme.getDelicate(),
        )
        // The rating and duration row is drawn only for sizes whose canShowMeta is true.
        if (size.canShowMeta) {
            Spacer(modifier = Modifier.height(spacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The rating is shown as the value returned by roundToDecimals(3), turned into a
                // string, followed by a star icon.
                Text(
                    text = rating.roundToDecimals(3).toString(),
                    style = MaterialTheme.typography.caption2,
                    color = MaterialTheme.colorScheme.getWeak(),
                )
                Icon(
                    modifier = Modifier.size(SpacingTokens.space16),
                    imageVector = Icons.Default.Star,
                    contentDescription = "Rating",
                    tint = MaterialTheme.colorScheme.getYellowSet(),
                )
                // The separator dot and the duration appear only for non-sound items with a
                // positive duration. Null, 0 or a negative value hides both.
                if (isSound.not() && duration != null && duration > 0) {
                    Text(
                        text = "•",
                        style = MaterialTheme.typography.body3,
                        color = MaterialTheme.colorScheme.getWeak(),
                    )
                    // In Compose preview (inspection mode) the fixed text "8m" is shown. Otherwise
                    // the minutes are formatted with formatHoursMinsShort.
                    Text(
                        text = if (LocalInspectionMode.current) "8m" else duration.formatHoursMinsShort(),
                        style = MaterialTheme.typography.caption2,
                        color = MaterialTheme.colorScheme.getWeak(),
                    )
                }
            }
        }
    }
}
