/*
 * Shows one media item's details in a modal bottom sheet: a backdrop built from its cover image,
 * then the cover, title, author, rating and duration, action buttons, an HTML description, an
 * author link and any related meditations. MediaInfoBottomSheet is the only non-private entry
 * point. It layers SheetFrostedBackdrop under a grabber and MediaInfoContent, which composes the
 * smaller private pieces from top to bottom. All display data and callbacks come in as parameters
 * and pass down unchanged. The only state held here is the backdrop's derived colour list and the
 * content's scroll state. Clicks return through the callbacks, and the related-item callbacks
 * receive the tapped model.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel
import com.obdavex.mva.core.R

/**
 * Fixed sizes for the sheet's parts, shared by the composables below.
 */
private val SheetCornerRadius = 30.dp
private val SheetGrabberWidth = 36.dp
private val SheetGrabberHeight = 5.dp
private val SheetActionIconSize = 20.dp
private val AuthorAvatarSize = 36.dp
private val RelatedThumbnailSize = 72.dp
private val RelatedBookmarkIconSize = 16.dp
/**
 * The bookmark's clickable box is 48dp while its icon is 16dp, so the tap area is much larger than
 * the glyph, which sits centred in it.
 */
private val RelatedBookmarkTouchSize = 48.dp
@Composable
private fun SheetFrostedBackdrop(
    imageUrl: String?,
    modifier: Modifier
) {
    // In previews, inspection mode replaces colour extraction with two fixed palette colours.
    val isInspection = LocalInspectionMode.current
    val context = LocalContext.current
    // Keying remember on imageUrl resets the list to empty whenever the URL changes, so the
    // previous image's colours are not shown while the new ones are computed.
    var gradLutColors by remember(imageUrl) { mutableStateOf<List<Color>>(emptyList()) }
    // The effect restarts, cancelling any running extraction, when either the URL or the
    // inspection flag changes. The list is written only from inside this coroutine.
    LaunchedEffect(imageUrl, isInspection) {
        // A null or empty URL clears the colours, which removes the overlay box below.
        if (imageUrl.isNullOrEmpty()) {
            gradLutColors = emptyList()
        } else if (isInspection) {
            gradLutColors = listOf(
                ColorPalette.getCoralPink(),
                ColorPalette.getDarkVioletRed()
            )
        } else {
            val gradLut = generateColorsFromImage(context, imageUrl)
            // Only the first two extracted colours are kept; fewer are kept if fewer came back.
            // The overlay's solid fill always uses the first of them.
            gradLutColors = gradLut.take(2)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The image is skipped for blank URLs too, so a whitespace-only URL draws no image. It
        // still reaches the colour extraction above, which only checks for empty.
        if (!imageUrl.isNullOrBlank()) {
            CacheableUrlImage(
                imageUrl = imageUrl,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
        // The overlay is drawn after the image, so it covers it: a solid fill of the first colour
        // with gradientOverlay applied over the whole list.
        if (gradLutColors.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(gradLutColors.first())
                    .gradientOverlay(gradLutColors)
            )
        }
    }
}

@Composable
private fun SheetGrabber(
    modifier: Modifier = Modifier
) {
    // Padding is applied before width and height, so the 12dp top space sits above the 36x5dp bar.
    // Clipping at 100 percent gives it fully rounded ends, and clip comes before background so the
    // fill takes that shape.
    Box(
        modifier = modifier
            .padding(top = SpacingTokens.space12)
            .width(SheetGrabberWidth)
            .height(SheetGrabberHeight)
            .clip(RoundedCornerShape(100))
            .background(ColorPalette.COLOR_09.copy(alpha = 0.18f))
    )
}

@Composable
private fun SheetDivider(modifier: Modifier) {
    // A full-width 1dp line used only between the author row and the related section.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(ColorPalette.COLOR_09.copy(alpha = 0.08f))
    )
}

@Composable
private fun ActionIcon(iconRes: Int) {
    // All action glyphs share the 20dp size and the same translucent tint. The null
    // contentDescription leaves them unlabelled, and the caption text below each one names the
    // action.
    Icon(
        imageVector = ImageVector.vectorResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(SheetActionIconSize),
        tint = ColorPalette.COLOR_09.copy(alpha = 0.5f)
    )
}

@Composable
private fun MediaInfoActionItem(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // The order matters: clip comes first so the background and click feedback follow the rounded
    // shape. Clickable comes before padding so the whole tile, padding included, responds to taps.
    val shape = RoundedCornerShape(Spacing.Space8)
    // When disabled, an empty Modifier is chained in, so the tile still draws but ignores taps.
    val clickableModifier = if (enabled) {
        Modifier.safeClickable(onClick = onClick)
    } else {
        Modifier
    }
    Column(
        modifier = modifier
            .clip(shape)
            .background(ColorPalette.COLOR_09.copy(alpha = 0.04f))
            .then(clickableModifier)
            .padding(vertical = SpacingTokens.space12),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space4)
    ) {
        content()
        Text(
            text = label,
            style = MaterialTheme.typography.getCaption3(),
            color = ColorPalette.COLOR_09.copy(alpha = 0.5f)
        )
    }
}

@Composable
private fun MediaInfoActionsRow(
    downloadState: DownloadState,
    isFavourite: Boolean,
    showFavourite: Boolean,
    onPlayClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onFavouriteClicked: () -> Unit,
    modifier: Modifier
) {
    // Every item takes weight 1, so the buttons share the width equally. For example, with
    // showFavourite false, three tiles split the width after two 10dp gaps; with it true, four
    // tiles share it after three gaps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space10),
        verticalAlignment = Alignment.Top
    ) {
        MediaInfoActionItem(
            label = stringResource(R.string.play_on),
            onClick = onPlayClicked,
            modifier = Modifier.weight(1f)
        ) {
            ActionIcon(R.drawable.ic_player_play_filled)
        }
        MediaInfoActionItem(
            label = stringResource(R.string.download),
            onClick = onDownloadClicked,
            modifier = Modifier.weight(1f),
            enabled = true
        ) {
            // While a download runs, the icon is replaced by a determinate ring of the same 20dp
            // size. The indicator reads its value as a 0..1 fraction, so downloadState.progress is
            // drawn as that fraction.
            if (downloadState is DownloadState.INPROGRESS) {
                CircularProgressIndicator(
                    progress = { downloadState.progress.toFloat() },
                    modifier = Modifier.size(SheetActionIconSize),
                    strokeWidth = Spacing.Space2,
                    color = ColorPalette.getActiveAqua()
                )
            } else {
                // COMPLETE shows the completed glyph; any other non-running state shows the plain
                // download glyph.
                ActionIcon(
                    if (downloadState is DownloadState.COMPLETE) {
                        R.drawable.ic_download_completed
                    } else {
                        R.drawable.ic_download
                    }
                )
            }
        }
        MediaInfoActionItem(
            label = stringResource(R.string.share),
            onClick = onShareClicked,
            modifier = Modifier.weight(1f)
        ) {
            ActionIcon(R.drawable.ic_player_share_filled)
        }
        // Without this flag the favourite tile is not composed at all, rather than hidden, so the
        // remaining tiles widen.
        if (showFavourite) {
            MediaInfoActionItem(
                label = stringResource(R.string.favourite),
                onClick = onFavouriteClicked,
                modifier = Modifier.weight(1f)
            ) {
                ActionIcon(
                    if (isFavourite) {
                        R.drawable.ic_bookmark_active
                    } else {
                        R.drawable.ic_bookmark
                    }
                )
            }
        }
    }
}

@Composable
private fun AuthorRow(
    name: String,
    avatarUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The name and the "more with" link each take weight 1 and split what is left after the avatar
    // and two 10dp gaps. For example, 320dp of width minus 36 and 20 leaves 264dp, so each part
    // gets 132dp and longer text ends in an ellipsis.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space10),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null avatar URL is passed on as an empty string, so the image is always composed. The
        // circular clip comes before the border, so the 1dp ring follows the circle.
        CacheableUrlImage(
            imageUrl = avatarUrl.orEmpty(),
            modifier = Modifier
                .size(AuthorAvatarSize)
                .clip(CircleShape)
                .border(
                    width = 1.dp,
                    color = ColorPalette.COLOR_09.copy(alpha = 0.12f),
                    shape = CircleShape
                ),
            contentScale = ContentScale.Crop
        )
        Text(
            text = name,
            style = MaterialTheme.typography.getBody2(),
            color = ColorPalette.COLOR_09.copy(alpha = 0.9f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )
        // Only this link part calls onClick; the avatar and the plain name beside it do not
        // respond to taps.
        Row(
            modifier = Modifier
                .weight(1f)
                .safeClickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.meditation_player_more_with, name),
                style = MaterialTheme.typography.getHeadline5(),
                color = ColorPalette.COLOR_09.copy(alpha = 0.9f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ColorPalette.COLOR_09.copy(alpha = 0.9f)
            )
        }
    }
}

@Composable
private fun RelatedMeditationRow(
    model: RelatedMeditationUiModel,
    onClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Follows the same rule as MediaInfoStats: zero or negative seconds give an empty label, and
    // the duration line is then omitted. In inspection mode the label is the fixed text "20m"
    // instead of a formatted one.
    val durationLabel = if (model.durationSeconds <= 0) {
        ""
    } else if (LocalInspectionMode.current) {
        "20m"
    } else {
        AppUtils.formatHoursMinsShort(
            totalSeconds = model.durationSeconds
        )
    }
    val thumbnailShape = RoundedCornerShape(Spacing.Space8)
    val bookmarkLightText = ColorPalette.COLOR_09.copy(alpha = 0.7f)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space10),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail and text form one tap target that takes all width except the bookmark box.
        // Because the two targets are siblings, tapping the bookmark never triggers onClick.
        Row(
            modifier = Modifier
                .weight(1f)
                .safeClickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space10),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CacheableUrlImage(
                imageUrl = model.coverUrl.orEmpty(),
                modifier = Modifier
                    .size(RelatedThumbnailSize)
                    .clip(thumbnailShape)
                    .border(
                        width = 1.dp,
                        color = ColorPalette.COLOR_09.copy(alpha = 0.12f),
                        shape = thumbnailShape
                    ),
                contentScale = ContentScale.Crop
            )
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.space2)
            ) {
                Text(
                    text = model.title,
                    style = MaterialTheme.typography.getBody2(),
                    color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The author line is shown only for a non-null, non-blank name.
                model.authorName?.takeIf { it.isNotBlank() }?.let { authorName ->
                    Text(
                        text = authorName,
                        style = MaterialTheme.typography.getBody3(),
                        color = bookmarkLightText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                if (durationLabel.isNotEmpty()) {
                    Text(
                        text = durationLabel,
                        style = MaterialTheme.typography.getCaption3(),
                        color = MvColorTokens.getAlphaWhite(MaterialTheme.colorScheme),
                        maxLines = 1
                    )
                }
            }
        }
        // Clip comes before safeClickable, so the click feedback is circular. The 48dp size sets
        // the touch area around the small centred icon.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .safeClickable(onClick = onBookmarkClick)
                .size(RelatedBookmarkTouchSize),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = if (model.isFavourite) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_outlined
                ),
                contentDescription = null,
                modifier = Modifier.size(RelatedBookmarkIconSize),
                tint = bookmarkLightText
            )
        }
    }
}

@Composable
private fun RelatedMeditationsSection(
    relatedMeditations: List<RelatedMeditationUiModel>,
    onRelatedClicked: (RelatedMeditationUiModel) -> Unit,
    onRelatedBookmarkClicked: (RelatedMeditationUiModel) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space14)
    ) {
        Text(
            text = stringResource(R.string.meditation_player_related),
            style = MaterialTheme.typography.getHeadline4(),
            color = ColorPalette.COLOR_09.copy(alpha = 0.9f)
        )
        // Each row's lambdas capture their own model, so the section callbacks receive the exact
        // item that was tapped. Rows are emitted in list order.
        relatedMeditations.forEach { related ->
            RelatedMeditationRow(
                model = related,
                onClick = { onRelatedClicked(related) },
                onBookmarkClick = { onRelatedBookmarkClicked(related) }
            )
        }
    }
}

@Composable
private fun MediaInfoStats(
    rating: Float?,
    durationSeconds: Int,
    modifier: Modifier
) {
    // A null, zero or negative rating counts as absent.
    val hasRating = rating != null && rating > 0f
    val durationLabel = if (durationSeconds <= 0) {
        ""
    } else if (LocalInspectionMode.current) {
        "20m"
    } else {
        AppUtils.formatHoursMinsShort(
            totalSeconds = durationSeconds
        )
    }

    // Returning before the Row means nothing is emitted, so the caller's 8dp top padding adds no
    // empty space.
    if (!hasRating && durationLabel.isEmpty()) {
        return
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (hasRating) {
            // Formats to one decimal place in the locale from LanguageUtils.currentLocale(). For
            // example, 4.0f shows as "4.0" where the locale uses a dot, and the decimal separator
            // follows that locale.
            Text(
                text = String.format(
                    LanguageUtils.currentLocale(),
                    "%.1f",
                    rating
                ),
                style = MaterialTheme.typography.getCaption4(),
                color = ColorPalette.COLOR_09.copy(alpha = 0.7f)
            )
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_star_filled),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = ColorPalette.COLOR_09.copy(alpha = 0.7f)
            )
        }
        // The separator dot appears only between two shown parts: rating 4.5 with 600 seconds
        // gives "4.5 ★ • " followed by the formatted duration. With either part missing, no dot
        // appears.
        if (hasRating && durationLabel.isNotEmpty()) {
            Text(
                text = "•",
                style = MaterialTheme.typography.getCaption4(),
                color = ColorPalette.COLOR_09.copy(alpha = 0.7f)
            )
        }
        if (durationLabel.isNotEmpty()) {
            Text(
                text = durationLabel,
                style = MaterialTheme.typography.getCaption4(),
                color = ColorPalette.COLOR_09.copy(alpha = 0.7f)
            )
        }
    }
}

@Composable
private fun MediaInfoContent(
    imageUrl: String?,
    title: String,
    authorName: String?,
    authorAvatarUrl: String?,
    rating: Float?,
    durationSeconds: Int,
    description: String,
    downloadState: DownloadState,
    isFavourite: Boolean,
    showFavourite: Boolean,
    relatedMeditations: List<RelatedMeditationUiModel>,
    onPlayClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onFavouriteClicked: () -> Unit,
    onMoreWithAuthorClicked: () -> Unit,
    onRelatedClicked: (RelatedMeditationUiModel) -> Unit,
    onRelatedBookmarkClicked: (RelatedMeditationUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // verticalScroll comes before the padding, so the padding scrolls with the content. The bottom
    // gets the navigation bar inset plus 16dp, so the last item clears the system bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = SpacingTokens.space20)
            .padding(top = SpacingTokens.space40)
            .navigationBarsPadding()
            .padding(bottom = SpacingTokens.space16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A null or blank URL omits the cover entirely. The backdrop still checks the URL on its
        // own.
        imageUrl?.takeIf { it.isNotBlank() }?.let { url ->
            val coverShape = RoundedCornerShape(Spacing.Space24)
            // The horizontal padding comes before fillMaxWidth and aspectRatio, so the cover is a
            // square narrower than the column. On a 360dp-wide sheet, the content is 320dp wide
            // after 20dp on each side, so the cover is 256x256dp.
            CacheableUrlImage(
                imageUrl = url,
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.space32)
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(coverShape)
                    .border(
                        width = 1.dp,
                        color = ColorPalette.COLOR_09.copy(alpha = 0.12f),
                        shape = coverShape
                    ),
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = title,
            style = MaterialTheme.typography.getHeadline1(),
            color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            modifier = Modifier.padding(top = SpacingTokens.space14)
        )
        // The same non-blank author check also decides whether AuthorRow is shown further down, so
        // both appear or neither does.
        authorName?.takeIf { it.isNotBlank() }?.let { name ->
            Text(
                text = name,
                style = MaterialTheme.typography.getBody3(),
                color = ColorPalette.COLOR_09.copy(alpha = 0.7f),
                modifier = Modifier.padding(top = SpacingTokens.space8)
            )
        }
        // This composable may emit nothing, in which case its top padding does not apply.
        MediaInfoStats(
            rating = rating,
            durationSeconds = durationSeconds,
            modifier = Modifier.padding(top = SpacingTokens.space8)
        )
        // The sheet-level onPlayOnClicked arrives here as onPlayClicked and is wired to the first
        // tile.
        MediaInfoActionsRow(
            downloadState = downloadState,
            isFavourite = isFavourite,
            showFavourite = showFavourite,
            onPlayClicked = onPlayClicked,
            onDownloadClicked = onDownloadClicked,
            onShareClicked = onShareClicked,
            onFavouriteClicked = onFavouriteClicked,
            modifier = Modifier.padding(top = SpacingTokens.space14)
        )
        // The description is wrapped in a font tag before HtmlText renders it, so it is treated as
        // HTML markup. Blank descriptions are skipped.
        if (description.isNotBlank()) {
            val descriptionTextColor = ColorPalette.COLOR_09.copy(alpha = 0.9f)
            HtmlText(
                text = "<font color=\"#E6E6E6\">$description</font>",
                textStyleType = TextStyleType.BODY2,
                color = descriptionTextColor,
                linkColor = descriptionTextColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTokens.space14),
                fontSize = 16.sp
            )
        }
        authorName?.takeIf { it.isNotBlank() }?.let { name ->
            AuthorRow(
                name = name,
                avatarUrl = authorAvatarUrl,
                onClick = onMoreWithAuthorClicked,
                modifier = Modifier.padding(top = SpacingTokens.space16)
            )
        }
        // The divider and the section are shown together, only when there is at least one related
        // item.
        if (relatedMeditations.isNotEmpty()) {
            SheetDivider(modifier = Modifier.padding(top = SpacingTokens.space16))
            RelatedMeditationsSection(
                relatedMeditations = relatedMeditations,
                onRelatedClicked = onRelatedClicked,
                onRelatedBookmarkClicked = onRelatedBookmarkClicked,
                modifier = Modifier.padding(top = SpacingTokens.space16)
            )
        }
    }
}

@Suppress("LongParameterList")
@Composable
internal fun MediaInfoBottomSheet(
    imageUrl: String?,
    title: String,
    authorName: String?,
    authorAvatarUrl: String?,
    rating: Float?,
    durationSeconds: Int,
    description: String,
    downloadState: DownloadState,
    isFavourite: Boolean,
    showFavourite: Boolean,
    relatedMeditations: List<RelatedMeditationUiModel>,
    sheetState: SheetState,
    onPlayOnClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onFavouriteClicked: () -> Unit,
    onMoreWithAuthorClicked: () -> Unit,
    onRelatedClicked: (RelatedMeditationUiModel) -> Unit,
    onRelatedBookmarkClicked: (RelatedMeditationUiModel) -> Unit,
    onDismiss: () -> Unit
) {
    // The container colour is transparent, so the sheet's own surface does not hide the clipped
    // backdrop. The 70% black scrim dims the screen behind the sheet.
    MVBaseBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.7f)
    ) {
        // Clipping the top corners to 30dp shapes both the backdrop and the content, since both
        // are children of this Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = SheetCornerRadius, topEnd = SheetCornerRadius))
        ) {
            // matchParentSize makes the backdrop take the size the Column gives the Box without
            // affecting it. It is drawn first, so it sits behind the grabber and content.
            SheetFrostedBackdrop(
                imageUrl = imageUrl,
                modifier = Modifier.matchParentSize()
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The grabber comes before the content inside the same Column, so the scrollable
                // content starts below it and the grabber does not scroll.
                SheetGrabber()
                MediaInfoContent(
                    imageUrl = imageUrl,
                    title = title,
                    authorName = authorName,
                    authorAvatarUrl = authorAvatarUrl,
                    rating = rating,
                    durationSeconds = durationSeconds,
                    description = description,
                    downloadState = downloadState,
                    isFavourite = isFavourite,
                    showFavourite = showFavourite,
                    relatedMeditations = relatedMeditations,
                    onPlayClicked = onPlayOnClicked,
                    onDownloadClicked = onDownloadClicked,
                    onShareClicked = onShareClicked,
                    onFavouriteClicked = onFavouriteClicked,
                    onMoreWithAuthorClicked = onMoreWithAuthorClicked,
                    onRelatedClicked = onRelatedClicked,
                    onRelatedBookmarkClicked = onRelatedBookmarkClicked
                )
            }
        }
    }
}
