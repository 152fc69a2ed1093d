/*
 * Compose pieces for an audio player screen: toolbar icons, a media info row, a full-screen
 * background, a progress row and the top toolbar. Each composable takes its data as parameters and
 * sends taps or seeks back through callbacks. Only two keep state of their own. The background
 * keeps colors extracted from an image and an ExoPlayer tied to the screen lifecycle. The progress
 * widget keeps a local slider value and a seeking flag so that playback updates do not fight a
 * drag.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.palette.graphics.Palette
import coil.imageLoader
import coil.request.ImageRequest
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerHelperUtil
import com.obdavex.mva.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Toolbar icon fixed at 20 dp with 16 dp end padding and tinted with the theme content color.
 * onPositioned gets the icon's layout coordinates after each global layout pass, so a caller can
 * anchor something to the icon, such as a popup.
 */
@Composable
fun MVUniversalPlayerToolbarActionIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier,
    onPositioned: (LayoutCoordinates) -> Unit = {},
    onClick: () -> Unit,
) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier =
            modifier
                .padding(end = SpacingTokens.space16)
                .size(20.dp)
                .clickableSingle(onClick = { onClick() }, isRippleEnabled = true)
                .onGloballyPositioned { onPositioned(it) },
        tint = MaterialTheme.colorScheme.contentColor,
    )
}

/**
 * Player control icon whose size comes from the caller and whose tint defaults to the theme
 * content color; unlike the toolbar icon it adds no padding.
 */
@Composable
fun UniversalAudioPlayerControlIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    tint: Color = MaterialTheme.colorScheme.contentColor,
    iconSize: Dp,
    onClick: () -> Unit,
) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier =
            modifier
                .size(iconSize)
                .clickableSingle(onClick = { onClick() }, isRippleEnabled = true),
        tint = tint,
    )
}

@Composable
fun MVUniversalAudioPlayerMediaInfoWidget(
    modifier: Modifier,
    playableUrl: String,
    title: String,
    formattedContributorName: String,
    onContributorsClick: (() -> Unit)?,
) {
    Row(
        modifier = modifier.wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // A single modifier is shared by the image and the contributor line, so both become
        // clickable together. When onContributorsClick is null, plain Modifier is used and neither
        // reacts to taps.
        val contributorModifier =
            if (onContributorsClick != null) {
                Modifier.clickableSingle(onClick = { onContributorsClick() }, isRippleEnabled = true)
            } else {
                Modifier
            }
        // The image is 75 dp when isCompactWidth() is true and 90 dp otherwise, with its corners
        // clipped before the click modifier is applied.
        urlImageCompact(
            playableUrl,
            Modifier
                .size(if (isCompactWidth()) 75.dp else 90.dp)
                .clip(RoundedCornerShape(Spacing.Space12))
                .then(contributorModifier),
        )
        Column(
            modifier = Modifier.wrapContentSize().padding(horizontal = SpacingTokens.space10),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = contentDescriptionModifier(R.string.cd_audio_media_title, Modifier),
                text = title,
                color = MaterialTheme.colorScheme.contentColor,
                style = MaterialTheme.typography.headline4,
            )
            Text(
                modifier = contentDescriptionModifier(R.string.cd_audio_author_name, contributorModifier),
                text = formattedContributorName,
                color = ColorPalette.COLOR_14,
                style = MaterialTheme.typography.caption3,
            )
        }
    }
}

@Composable
fun MVUniversalAudioPlayerBackground(
    modifier: Modifier,
    playableUrl: String,
    playableId: String,
) {
    val inspectionMode = LocalInspectionMode.current
    val context = LocalContext.current

    // Colors extracted from the playableId image, most common first. The list stays empty until
    // extraction succeeds, and while it is empty the theme colors below are used.
    val colors =
        remember {
            mutableStateOf<List<Color>>(emptyList())
        }

    // rememberSaveable with no keys computes this once and restores it after recreation. If
    // playableUrl later changes between blank and non-blank, the background does not switch
    // between video and gradient mode.
    val showVideo = rememberSaveable { !inspectionMode && playableUrl.isNotBlank() }

    LaunchedEffect(showVideo, playableId, context) {
        if (!showVideo && playableId.isNotBlank()) {
            // allowHardware(false) asks Coil for a software bitmap, because Palette has to read
            // pixels on the CPU. If the result is not a BitmapDrawable, for example on a failed
            // load, the effect returns and colors keep their current value.
            val result =
                context.imageLoader.execute(
                    ImageRequest
                        .Builder(context)
                        .data(playableId)
                        .allowHardware(false)
                        .build(),
                )
            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap ?: return@LaunchedEffect
            val palette = withContext(Dispatchers.Default) { Palette.from(bitmap).generate() }
            // Swatches are sorted by population. For example, populations of 500, 200 and 50 put
            // the most common color first. That first color becomes the solid base under the
            // gradient. distinct() drops swatches whose RGB values are equal.
            colors.value =
                palette.swatches
                    .sortedByDescending { swatch -> swatch.population }
                    .map { swatch -> Color(swatch.rgb) }
                    .distinct()
        }
    }

    // Previews get a fixed gradient and return before any ExoPlayer or PlayerView is created.
    if (inspectionMode) {
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFF1F1F33),
                            Color(0xFF0D0D14),
                            Color(0xFF000000),
                        ),
                    ),
                ),
        )
        return
    }

    // Black overlay that darkens toward the bottom
    val backgroundBrush =
        remember {
            Brush.verticalGradient(
                0f to Color.Black.copy(alpha = 0.3f),
                0.5f to Color.Black.copy(alpha = 0.5f),
                1f to Color.Black.copy(alpha = 0.8f),
            )
        }

    // The fallback always has three entries, so color.first() below never throws on an empty list.
    val color =
        colors.value.ifEmpty {
            listOf(
                MaterialTheme.colorScheme.primary,
                MaterialTheme.colorScheme.tertiary,
                MaterialTheme.colorScheme.secondary,
            )
        }

    // Calling drawContent first and drawing the rectangle after it puts the dark brush on top of
    // the video frames rather than under them. Only the video path uses this modifier.
    val overlayModifier =
        Modifier
            .fillMaxSize()
            .drawWithContent {
                drawContent()
                drawRect(backgroundBrush)
            }

    if (showVideo) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Muted, looping background video
        val player =
            remember {
                ExoPlayer.Builder(context).build().apply {
                    volume = 0f
                    repeatMode = Player.REPEAT_MODE_ONE
                }
            }
        remember(player) { player.addListener(object : Player.Listener {}) }

        // Runs again each time playableUrl changes, replacing the media item. prepare() is called
        // before play() so the new source is loaded before playback starts.
        LaunchedEffect(playableUrl) {
            player.setMediaItem(MediaItem.fromUri(playableUrl))
            player.prepare()
            player.play()
        }

        // Playback pauses on ON_PAUSE and resumes on ON_RESUME. Disposal, whether the composable
        // leaves composition or lifecycleOwner changes, removes the observer and releases the
        // player.
        DisposableEffect(lifecycleOwner) {
            val observer =
                LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_PAUSE -> player.pause()
                        Lifecycle.Event.ON_RESUME -> player.play()
                        else -> Unit
                    }
                }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                player.release()
            }
        }

        // factory builds the PlayerView once, with no on-screen controller. RESIZE_MODE_ZOOM fills
        // the area and crops the video where its aspect ratio differs. update reattaches the
        // remembered player on each recomposition.
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    this.player = player
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
            },
            modifier = overlayModifier,
            update = { view -> view.player = player },
        )
    } else {
        // The most common extracted color, or the theme primary, fills the area, and the gradient
        // extension draws the full color list over it.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(color.first())
                    .gradient(color),
        )
    }
}

@Composable
fun AudioPlayerMediaProgressWidget(
    modifier: Modifier,
    currentMs: Long,
    durationMs: Long,
    onSeek: (Long) -> Unit,
) {
    // Progress follows currentMs except while the user drags, so a value set by dragging is kept
    // until the seek completes. For example, 30000 of 120000 ms gives 0.25. Positions past the end
    // clamp to 1, and a zero or negative duration gives 0 instead of dividing by zero.
    val playbackProgress =
        if (durationMs > 0L) {
            (currentMs.toFloat() / durationMs).coerceIn(0f, 1f)
        } else {
            0f
        }
    // remember with no key takes the initial value only once. The lines below keep it in step with
    // playback on each recomposition.
    val progress = remember { mutableFloatStateOf(playbackProgress) }

    val isSeeking = remember { mutableStateOf(false) }
    if (!isSeeking.value) {
        progress.floatValue = playbackProgress
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                vertical = if (isCompactWidth()) {
                    SpacingTokens.space24
                } else {
                    SpacingTokens.space32
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The time labels are formatted from currentMs and durationMs directly, so they show the
        // playback position and do not follow the slider during a drag.
        val currentTimeText =
            MVAudioPlayerHelperUtil.formatMillisecondsToMMSS(currentMs)

        val totalTimeText =
            MVAudioPlayerHelperUtil.formatMillisecondsToMMSS(durationMs)

        Text(
            modifier = contentDescriptionModifier(R.string.cd_audio_current_time, Modifier),
            text = currentTimeText,
            color = ColorPalette.COLOR_14,
            style = MaterialTheme.typography.body3
        )

        val sliderModifier = Modifier
            .weight(1f)
            .padding(horizontal = SpacingTokens.space10)

        val sliderProgress = progress.floatValue
        val activeTrackColor = Color.White
        val inactiveTrackColor = MaterialTheme.colorScheme.sliderTrackColor()

        // Setting isSeeking first stops recompositions from overwriting the dragged value with
        // playbackProgress.
        val onSeekingTrack = { newValue: Float ->
            isSeeking.value = true
            progress.floatValue = newValue
        }

        // Converts the slider fraction back to milliseconds. For example, 0.25 of 120000 ms sends
        // onSeek(30000). With a duration of 0, every seek sends 0. Clearing isSeeking lets
        // progress follow currentMs again on the next recomposition.
        val onSeekCompleted = {
            isSeeking.value = false
            onSeek(
                (progress.floatValue * durationMs).toLong()
            )
        }

        MVSliderNoThumb(
            modifier = sliderModifier,
            value = sliderProgress,
            activeTrackColor = activeTrackColor,
            inactiveTrackColor = inactiveTrackColor,
            onSeeking = onSeekingTrack,
            onSeekSuccess = onSeekCompleted
        )

        Text(
            modifier = contentDescriptionModifier(R.string.cd_audio_total_duration, Modifier),
            text = totalTimeText,
            color = ColorPalette.COLOR_14,
            style = MaterialTheme.typography.body3
        )
    }
}

@Composable
fun MVUniversalAudioPlayerToolBar(
    modifier: Modifier = Modifier,
    downloadState: DownloadState = DefaultDownloadState,
    isBookmarked: Boolean,
    showDownload: Boolean = true,
    showBookmark: Boolean,
    onBackClick: () -> Unit,
    onDownloadClick: () -> Unit = {},
    onBookmarkClick: () -> Unit,
    onMenuClick: () -> Unit = {},
) {
    // The filled or outlined bookmark drawable is chosen from isBookmarked on each recomposition.
    val bookmarkIcon =
        if (isBookmarked) {
            R.drawable.ic_bookmark_filled
        } else {
            R.drawable.ic_bookmark_outlined
        }
    ToolbarV2(
        modifier = modifier,
        mode = ToolbarMode.NONE,
        contentColor = MaterialTheme.colorScheme.contentColor,
        backgroundColor = Color.Transparent,
        customStart = {
            Icon(
                modifier =
                    Modifier
                        .size(20.dp)
                        .clickableSingle(onClick = { onBackClick() }, isRippleEnabled = true),
                painter = painterResource(R.drawable.ic_toolbar_back),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.contentColor,
            )
        },
        customEnd = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // The download button and its 15 dp spacer appear together and only when
                // showDownload is true.
                if (showDownload) {
                    DownloadButton(
                        downloadState = downloadState,
                        onClick = onDownloadClick,
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                }

                // The menu icon sits inside this block as well, so it is shown only when
                // showBookmark is true. It is also the only icon here with a content description.
                if (showBookmark) {
                    Icon(
                        modifier =
                            Modifier
                                .padding(end = SpacingTokens.space16)
                                .size(18.dp)
                                .clickableSingle(onClick = { onBookmarkClick() }, isRippleEnabled = true),
                        painter = painterResource(id = bookmarkIcon),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.contentColor,
                    )

                    Icon(
                        modifier =
                            Modifier
                                .size(20.dp)
                                .clickableSingle(onClick = { onMenuClick() }, isRippleEnabled = true),
                        painter = painterResource(id = R.drawable.ic_download_more),
                        contentDescription = stringResource(id = R.string.cd_toolbar_menu),
                        tint = MaterialTheme.colorScheme.contentColor,
                    )
                }
            }
        },
    )
}
