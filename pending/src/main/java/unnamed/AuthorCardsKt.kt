/*
 * Draws an author card in one of three layouts picked by AuthorCardType: a tall card with avatar,
 * name, headline and tags; a wordmark card with a full-bleed avatar and a blurred bottom band; or
 * a row with a round avatar beside the text. AuthorCard only dispatches to the private layout
 * functions. Those share AvatarWidget for the image and its shimmer placeholder, and
 * NameAndHeadline for the text. In every layout, compact removes the click handler. In the full
 * and horizontal layouts it also hides the text and tags and keeps the shimmer over the avatar.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Not every parameter reaches every layout: subtitle is passed only to the wordmark layout, and
 * tags only to the full layout. Callers setting them for other types see no effect.
 */
@Composable
fun AuthorCard(
    userName: String?,
    imageUrl: String?,
    title: String?,
    type: AuthorCardType,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    compact: Boolean = false,
    tags: List<SimpleLabelTagModel>? = null,
    onClick: () -> Unit
) {
    // The when covers every AuthorCardType value, so adding a new type will not compile until it
    // gets a branch here.
    when (type) {
        AuthorCardType.FULL -> {
            FullCard(
                userName = userName,
                imageUrl = imageUrl,
                title = title,
                compact = compact,
                modifier = modifier,
                onClick = onClick,
                tags = tags,
            )
        }

        AuthorCardType.WORDMARK -> {
            WordmarkCard(
                userName = userName,
                imageUrl = imageUrl,
                title = title,
                subtitle = subtitle,
                compact = compact,
                onClick = onClick,
                modifier = modifier

            )
        }

        AuthorCardType.HORIZONTAL -> {
            HorizontalCard(
                userName = userName,
                imageUrl = imageUrl,
                title = title,
                compact = compact,
                modifier = modifier,
                onClick = onClick,
            )
        }
    }
}

/**
 * Vertical card: a 2:3 avatar on top, then the name and a headline cut to three lines, then the
 * tags. The tags are shown only when the list has items and the card is not compact.
 */
@Composable
private fun FullCard(
    userName: String?,
    imageUrl: String?,
    title: String?,
    compact: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    tags: List<SimpleLabelTagModel>?,
) {
    // The conditional has only an ifTrue branch, so the column gets clickable only when compact is
    // false.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .conditional(
                condition = !compact,
                ifTrue = {
                    clickable(onClick = onClick)
                }
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Because aspectRatio comes after fillMaxWidth, height follows width: a 120dp wide card
        // gets a 180dp tall avatar.
        AvatarWidget(
            imageUrl = imageUrl,
            shape = RoundedCornerShape(Spacing.Space16),
            compact = compact,
            modifier = Modifier
                .padding(bottom = Dimens.space8)
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
        )

        NameAndHeadline(
            modifier = Modifier.padding(top = Dimens.space4, bottom = Dimens.space8),
            userName = userName,
            title = title,
            compact = compact,
            maxLines = 3
        )
        // After the isNullOrEmpty check, tags is smart-cast to a non-null list, so forEach below
        // needs no null handling.
        if (!tags.isNullOrEmpty() && !compact) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Dimens.space4),
                verticalArrangement = Arrangement.spacedBy(Dimens.space4),
                itemVerticalAlignment = Alignment.CenterVertically,
            ) {
                tags.forEach { tag ->
                    SimpleLabelTag(
                        tag = tag,
                    )
                }
            }
        }
    }
}

/**
 * Wordmark card at a fixed 2:3 ratio, clipped to rounded corners. BoxWithConstraints gives the
 * content the measured height it uses to size the bottom band.
 */
@Composable
private fun WordmarkCard(
    userName: String?,
    imageUrl: String?,
    title: String?,
    subtitle: String?,
    compact: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Order matters: the clip follows aspectRatio, so the corners are cut on the final 2:3 bounds,
    // and clickable is added only when compact is false.
    BoxWithConstraints(
        modifier = modifier
            .highlight(
                radius = 0.2555f,
                rounded = 0.4326f,
                xDelta = 0.1757f,
                enabled = false
            )
            .aspectRatio(2f / 3f)
            .clip(RoundedCornerShape(Spacing.Space16))
            .conditional(
                condition = compact,
                ifFalse = {
                    clickable(onClick = onClick)
                },
                ifTrue = { this },
            )
    ) {
        // The box's BoxScope is passed down so the content can align its band to the bottom.
        // maxHeight.value is the raw dp number of the available height.
        WordmarkContent(
            scope = this,
            heightFraction = maxHeight.value,
            userName = userName,
            imageUrl = imageUrl,
            title = title,
            subtitle = subtitle,
        )
    }
}

/**
 * The avatar fills the box, and a column anchored at the bottom blurs the part of the avatar
 * behind it. The column shows either the title as a tinted SVG image or the user name, with the
 * subtitle below.
 */
@Composable
private fun WordmarkContent(
    scope: BoxScope,
    heightFraction: Float,
    userName: String?,
    imageUrl: String?,
    title: String?,
    subtitle: String?,
) {
    // The same haze state is attached to the avatar with withHazeState and read by hazeEffect on
    // the band; this link is what makes the band blur the image beneath it.
    val hazeState = rememberHazeState()
    // Compact width classes get tighter band padding: 10dp horizontal and 12dp vertical, against
    // 16dp on each side otherwise.
    val (horizontalPadding, verticalPadding) =
        if (getWidthSize(isPortrait = true) == WindowWidthSizeClass.Compact) Dimens.space10 to Dimens.space12
        else Dimens.space16 to Dimens.space16
    // The colours run from transparent to COLOR_08 at 0.8 alpha. They serve both as haze tints and
    // as the gradient drawn on older API levels.
    val gradientColors = listOf(
        Color.Transparent,
        ColorPalette.COLOR_08.copy(alpha = 0.8f),
    )
    val hazeStyle = HazeStyle(
        gradientColors.map { HazeTint(it) },
    )

    // AvatarImage background
    AvatarWidget(
        imageUrl = imageUrl,
        shape = RoundedCornerShape(Spacing.Space16),
        compact = false,
        modifier = Modifier.fillMaxSize().withHazeState(hazeState),
    )
    // Haze at bottom
    Column(
        modifier = with(scope) { Modifier.align(Alignment.BottomCenter) }
            .fillMaxWidth()
            .heightIn(max = (0.45f * heightFraction).dp)
            .hazeEffect(hazeState, hazeStyle) {
                // The band is capped at 45% of the box height, so a 300dp card gives a band of at
                // most 135dp, and it grows only as tall as its content.
                blurEnabled = true
            }
            .conditional(Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                // On API 30 and below, the same vertical gradient is also painted as the band's
                // background.
                background(
                    Brush.verticalGradient(gradientColors)
                )
            }
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.space8, Alignment.Bottom)
    ) {
        // A non-blank title is loaded as an SVG image URL, tinted white-on-dark. weight(1f, fill =
        // false) lets the image shrink so the subtitle still fits in the capped band.
        if (title.isNullOrBlank() == false) {
            // SVG url image
            svgUrlImage(
                imageUrl = title,
                modifier = Modifier.weight(1f, fill = false).fillMaxWidth(),
                contentScale = ContentScale.Fit,
                alignment = Alignment.BottomCenter,
                contentAlignment = Alignment.BottomCenter,
                snapshotLoaderEnabled = true,
                contentDescription = null,
                colorFilter = ColorFilter.tint(MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme))
            )
        } else {
            // Without a title, the user name is shown as centred text instead, falling back to an
            // empty string when it is null.
            Text(
                text = userName ?: "",
                style = MaterialTheme.typography.h3,
                color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
            )
        }

        // The subtitle line is always laid out, even when it is null and so empty, and is cut with
        // an ellipsis after two lines.
        Text(
            text = subtitle ?: "",
            style = MaterialTheme.typography.caption1,
            color = ColorPalette.COLOR_15,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Row layout: a 90dp circular avatar, then the text, which takes the remaining width through
 * weight(1f). The row is clickable only when compact is false.
 */
@Composable
private fun HorizontalCard(
    userName: String?,
    imageUrl: String?,
    title: String?,
    compact: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .conditional(
                condition = compact,
                ifFalse = {
                    clickable(onClick = onClick)
                },
                ifTrue = { this },
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.space12)
    ) {
        AvatarWidget(
            imageUrl = imageUrl,
            shape = CircleShape,
            compact = compact,
            modifier = Modifier.size(90.dp)
        )
        NameAndHeadline(
            modifier = Modifier.weight(1f),
            userName = userName,
            title = title,
            compact = compact
        )
    }
}

/**
 * Stacks the loaded image and a shimmer box of the same shape. Because the shimmer is drawn
 * second, it covers the image whenever it is shown.
 */
@Composable
private fun AvatarWidget(
    imageUrl: String?,
    shape: Shape,
    compact: Boolean,
    modifier: Modifier
) {
    // A null URL creates no painter at all, so the box shows only the shimmer. A non-null URL
    // falls back to the placeholder drawable resource.
    val imageState = imageUrl?.let {
        rememberImagePainter(
            url = imageUrl,
            resource = R.drawable.ic_avatar_placeholder
        )
    }

    Box(
        modifier = modifier
    ) {
        // The image is cropped to fill the box and clipped to the given shape, whether round or
        // rounded.
        if (imageState != null) {
            MvImage(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(shape)
                    .conditional(
                        condition = imageState.state is ErrorState,
                        ifTrue = {
                            clip(shape)
                        }
                    ),
                imageModel = imageState,
                contentScale = ContentScale.Crop,
            )
        }
        // The shimmer appears when there is no URL, when the card is compact, or when the painter
        // is using its fallback. This keeps compact cards as placeholders even after the image
        // loads.
        if (imageState == null || compact || imageState.isFallbackPainter()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .shimmerEffectWithShape(shape)
                    .clip(shape),
            )
        }
    }
}

/**
 * Shows the name and the headline, with maxLines and ellipsis applied only to the headline. The
 * name has no line limit.
 */
@Composable
private fun NameAndHeadline(
    modifier: Modifier,
    userName: String?,
    title: String?,
    compact: Boolean,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Compact mode returns before emitting anything, so the caller's modifier, padding included,
    // is not applied at all.
    if (compact)
        return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.space4),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = userName ?: "",
            style = MaterialTheme.typography.body1,
            color = MvColorTokens.getZeebra(MaterialTheme.colorScheme),
        )
        Text(
            text = title ?: "",
            style = MaterialTheme.typography.body2,
            color = MvColorTokens.getDelicate(MaterialTheme.colorScheme),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
    }
}
