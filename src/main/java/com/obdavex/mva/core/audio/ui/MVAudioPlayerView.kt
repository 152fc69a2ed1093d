/*
 * Draws a full-screen audio player in Jetpack Compose. It shows a translucent loading overlay
 * while the state is loading or the player is Idle; otherwise it shows a scaffold with a toolbar,
 * cover art, title and author, a seek slider, transport buttons and a speed/info row. When the
 * cover art loads, its bitmap is passed back up to the screen, which blurs it into the background
 * and samples it into a two-colour gradient. One `isInfoSectionExpanded` flag, owned by
 * `MVAudioPlayerView`, drives the toolbar, cover size, controller sizes and the info row together.
 * A `LaunchedEffect` asks the caller to start playback once a connection exists and the current
 * media is not being resumed.
 */
package com.obdavex.mva.core.audio.ui

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.obdavex.mva.core.R
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.caption3
import com.obdavex.mva.core.compose.caption4
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.extensions.conditional
import unnamed.getScreenSizeDp
import unnamed.isCompactWidth
import unnamed.isExpandedWidth as isLargeWidth
import unnamed.isSmallerWidth
import com.obdavex.mva.core.compose.extensions.noRippleClickable
import com.obdavex.mva.core.compose.headLine3
import com.obdavex.mva.core.compose.headLine4
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.view.MVCircularSlider
import com.obdavex.mva.core.compose.view.MVImage
import com.obdavex.mva.core.compose.view.MVProgressbar
import com.obdavex.mva.core.compose.white
import com.obdavex.mva.core.models.AudioResourceDetailsModel

/**
 * PlayerState.Idle makes this preview render the loading overlay regardless of the other flags.
 */
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MVAudioPlayerViewBuffering() = MVTheme(darkTheme = true) {
    // The positional booleans fill the first three parameters of `MVAudioPlayerUIStates` in
    // declaration order, so reordering that class's parameters silently changes what this preview
    // shows.
    MVAudioPlayerView(
        model = null,
        audioPlayerUIState = MVAudioPlayerUIStates(
            true,
            false,
            true,
            playerUIState = PlayerUIState(
                false,
                playbackSpeed = "1.5x",
                currentMediaPosTimeStampInMillis = 323242L,
                mediaTotalDurationInMillis = 3232422L,
                titleOfTheAlbum = "Audio Of The Day",
                albumCoverUrl = "url",
                playerState = PlayerState.Idle,
            ),
        ),
    )
}

@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MVAudioPlayerViewPreview() {
    val playerUIState = PlayerUIState(
        true,
        playbackSpeed = "1.5x",
        currentMediaPosTimeStampInMillis = 323242L,
        mediaTotalDurationInMillis = 3232422L,
        titleOfTheAlbum = "Audio Of The Day",
        albumCoverUrl = "url",
        playerState = PlayerState.Ready,
    )
    MVAudioPlayerView(
        model = null,
        audioPlayerUIState = MVAudioPlayerUIStates(false, false, true, playerUIState = playerUIState),
    )
}

/**
 * Stateless towards the player: every user action is reported through a callback, and only the
 * info-expanded flag and the cover-derived bitmap and palette are kept locally.
 */
@Composable
fun MVAudioPlayerView(
    mediaId: String = "",
    model: AudioResourceDetailsModel?,
    audioPlayerUIState: MVAudioPlayerUIStates,
    onPlayMedia: () -> Unit = {},
    onBackClicked: () -> Unit = {},
    onConnectedChanged: (Boolean) -> Unit = {},
    onSeek: (Long) -> Unit = {},
    onInfoClicked: () -> Unit = {},
    onRewind: () -> Unit = {},
    onForward: () -> Unit = {},
    onPlaybackClick: () -> Unit = {},
) {
    // Either condition alone is enough: a state with `loading` false but `playerState` Idle still
    // shows the overlay, matching the buffering preview.
    val isLoading = audioPlayerUIState.loading ||
        audioPlayerUIState.playerUIState.playerState == PlayerState.Idle
    // The `remember` calls below sit inside the else branch, so they leave composition whenever
    // the overlay appears; after a loading phase the info section is collapsed again and the
    // background falls back to black until the cover reloads.
    if (isLoading) {
        ShowLoadingWidget()
    } else {
        var isInfoSectionExpanded by remember { mutableStateOf(false) }
        var backgroundBitmap by remember { mutableStateOf<Bitmap?>(null) }
        var colorPalette by remember { mutableStateOf<List<Color>>(emptyList()) }
        // The toolbar receives the same expansion flag as the cover and controller, so all of them
        // switch layout in the same recomposition.
        Scaffold(topBar = { AudioPlayerToolBar(isInfoSectionExpanded, onBackClicked) }) { paddingValues ->
            val playerUIState = audioPlayerUIState.playerUIState
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (colorPalette.size > 1) Brush.verticalGradient(colorPalette)
                        else SolidColor(Color.Black)
                    ),
            ) {
                // The blurred cover is drawn at 30% opacity over the gradient, so the sampled
                // colours still show through it.
                backgroundBitmap?.let { bitmap ->
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .blur(40.dp),
                        contentScale = ContentScale.Crop,
                        alpha = 0.3f,
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = Spacing.xl2),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Filtered scaling to 1×2 pixels blends the upper half of the cover into pixel
                    // (0,0) and the lower half into (0,1). The ARGB_8888 copy gives a bitmap whose
                    // pixels `getPixel` can read. If `copy` returns null, only the blurred image
                    // changes and the gradient keeps its previous value.
                    MVAudioPlayerCoverImage(audioPlayerUIState, isInfoSectionExpanded) { bitmap ->
                        backgroundBitmap = bitmap
                        // sample the top and bottom colours of the cover for the background gradient
                        bitmap.copy(Bitmap.Config.ARGB_8888, false)?.let { copy ->
                            val sample = Bitmap.createScaledBitmap(copy, 1, 2, true)
                            // The top sample comes first because `verticalGradient` paints the
                            // list from top to bottom.
                            colorPalette = listOf(Color(sample.getPixel(0, 0)), Color(sample.getPixel(0, 1)))
                        }
                    }
                    MVAudioDetailsWidget(model = model)
                    AudioPlayerSliderProgress(
                        modifier = Modifier.padding(top = Spacing.xl2),
                        currentMillis = playerUIState.currentMediaPosTimeStampInMillis,
                        duration = playerUIState.mediaTotalDurationInMillis,
                        playerState = playerUIState.playerState,
                        onSeek = onSeek,
                    )
                    // `shouldShowPlayButton` is bound to the connection flag. While disconnected,
                    // tapping the large button calls `onPlayMedia` instead of toggling; while
                    // connected, it sends the requested play state through `onConnectedChanged`.
                    AudioPlayerController(
                        modifier = Modifier.padding(top = Spacing.xl2),
                        shouldBiggestTheImage = isInfoSectionExpanded,
                        isPlaying = playerUIState.playing,
                        shouldShowPlayButton = audioPlayerUIState.isConnected,
                        onPlayPauseChanged = onConnectedChanged,
                        onForward = onForward,
                        onRewind = onRewind,
                        onNext = onPlayMedia,
                    )
                    // The expansion flag is passed as `isPaused`, so the speed and info buttons
                    // disappear while the info section is expanded. The toggle flips local state
                    // before notifying the caller.
                    AudioPlayerInfoWidget(
                        speed = playerUIState.playbackSpeed,
                        isPaused = isInfoSectionExpanded,
                        onPlaybackClick = onPlaybackClick,
                        onInfoClicked = {
                            isInfoSectionExpanded = !isInfoSectionExpanded
                            onInfoClicked()
                        },
                    )
                }
            }
        }
    }

    // The effect is placed outside the if/else, so it also runs while the loading overlay is
    // shown. Keying on the `Triple` restarts it whenever any one of the three values changes.
    LaunchedEffect(
        Triple(
            audioPlayerUIState.isConnected,
            audioPlayerUIState.isResumePlayback,
            audioPlayerUIState.currentMediaId
        )
    ) {
        // Example: connected, resuming, current id "a" and `mediaId` "a" does nothing. If the
        // current id becomes "b", or resuming is false, `onPlayMedia` is called.
        if (audioPlayerUIState.isConnected &&
            (!audioPlayerUIState.isResumePlayback || audioPlayerUIState.currentMediaId != mediaId)
        ) {
            onPlayMedia()
        }
    }
}

/**
 * In previews and inspection, a text label stands in place of the Cast route button, so the layout
 * renders without the Cast framework.
 */
@Composable
fun MediaRouterButton() {
    if (LocalInspectionMode.current) {
        Text(
            "Cast Preview",
            Modifier.padding(start = 10.dp),
            color = colorResource(R.color.polar)
        )
    } else {
        val context = LocalContext.current
        // Remembering the view keeps one `MediaRouteButton` instance across recompositions; the
        // factory below only hands that instance to `AndroidView`.
        val button = remember { MediaRouteButton(context) }
        // `setUpMediaRouteButton` runs on each update pass and uses the application context rather
        // than the composition's context.
        AndroidView(
            factory = { button },
            modifier = Modifier.size(35.dp),
            update = { CastButtonFactory.setUpMediaRouteButton(it.context.applicationContext, button) },
        )
    }
}

@Composable
fun AudioPlayerToolBar(
    isInfoVisible: Boolean,
    onBackClicked: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The row fades out only on compact width while the info section is expanded. On medium or
        // expanded widths, back and cast stay visible.
        AnimatedVisibility(
            visible = !isCompactWidth() || !isInfoVisible,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500)),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(Spacing.sm)
                        .noRippleClickable { onBackClicked() },
                    tint = MaterialTheme.colorScheme.white,
                )
                Spacer(modifier = Modifier.weight(1f))
                MediaRouterButton()
            }
        }
        // While expanded, a small translucent bar is drawn centred in the same `Box`, overlapping
        // the space the faded row used.
        if (isInfoVisible) {
            Box(
                Modifier
                    .padding(vertical = Spacing.xl2)
                    .width(36.dp)
                    .height(5.dp)
                    .clip(RoundedCornerShape(BorderRadius.xs2))
                    .background(MaterialTheme.colorScheme.white.copy(alpha = 0.24f))
            )
        }
    }
}

/**
 * The half-transparent panda background lets whatever is behind the player show through while the
 * progress indicator spins.
 */
@Composable
private fun ShowLoadingWidget() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.panda.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        MVProgressbar(color = MaterialTheme.colorScheme.dim)
    }
}

/**
 * The cover is square and sized as a fraction of screen width; the fraction shrinks when the info
 * section is expanded.
 */
@Composable
fun MVAudioPlayerCoverImage(
    state: MVAudioPlayerUIStates,
    isInfoVisible: Boolean,
    onBitmapLoaded: (Bitmap) -> Unit,
) {
    // Placeholder and error share one drawable. `onBitmapLoaded` fires only on success and only
    // when the result is a `BitmapDrawable`, so other drawable types and failed loads never update
    // the background.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(state.playerUIState.albumCoverUrl)
        .placeholder(R.drawable.ic_ico_placeholder_audio)
        .error(R.drawable.ic_ico_placeholder_audio)
        .listener(
            onSuccess = { _, result ->
                (result.drawable as? BitmapDrawable)?.bitmap?.let { onBitmapLoaded(it) }
            }
        ).build()
    val painter = rememberAsyncImagePainter(request)
    val screenWidth = getScreenSizeDp().width.value
    // Compact and expanded widths use the same fractions; only the middle width class uses smaller
    // ones. Example: a 400dp compact screen gives 400 × 0.45 = 180dp normally and 400 × 0.35 =
    // 140dp with info visible.
    val screenRatio = if (isCompactWidth()) {
        if (isInfoVisible) 0.35f else 0.45f
    } else if (isLargeWidth()) {
        if (isInfoVisible) 0.35f else 0.45f
    } else {
        if (isInfoVisible) 0.2f else 0.25f
    }
    val requiredSize = (screenWidth * screenRatio).dp
    // Width and height animate together, so the cover stays square during the transition.
    val animatedSize by animateDpAsState(
        targetValue = requiredSize,
        label = "spring_animation"
    )
    MVImage(
        modifier = Modifier
            .size(animatedSize)
            .clip(RoundedCornerShape(BorderRadius.xl)),
        painter = painter,
    )
}

/**
 * A null model renders two empty lines of text, which keep their padding so the layout below does
 * not shift.
 */
@Composable
fun MVAudioDetailsWidget(
    modifier: Modifier = Modifier,
    model: AudioResourceDetailsModel?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Long titles are cut to two lines with an ellipsis; the centred text alignment applies
        // within the text's own width, while the column aligns children to the start.
        Text(
            modifier = Modifier.padding(top = Spacing.xl4),
            color = colorResource(R.color.white),
            style = MaterialTheme.typography.headLine3,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            text = model?.title ?: "",
        )
        Text(
            modifier = Modifier.padding(top = Spacing.sm),
            color = colorResource(R.color.white),
            style = MaterialTheme.typography.caption4,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            text = model?.authorName ?: "",
        )
    }
}

/**
 * Button sizes depend on width class and on the expansion flag. On the smaller width class,
 * expansion gives a 60dp play button and 32dp side buttons, otherwise 72dp and 40dp. On other
 * widths the play button is 70dp or 90dp, and the side buttons stay 40dp.
 */
@Composable
fun AudioPlayerController(
    modifier: Modifier = Modifier,
    shouldBiggestTheImage: Boolean,
    isPlaying: Boolean,
    shouldShowPlayButton: Boolean = false,
    onPlayPauseChanged: (Boolean) -> Unit = {},
    onForward: () -> Unit = {},
    onRewind: () -> Unit = {},
    onNext: () -> Unit = {},
) {
    val playButtonSize = if (isSmallerWidth()) {
        if (shouldBiggestTheImage) 60.dp else 72.dp
    } else {
        if (shouldBiggestTheImage) 70.dp else 90.dp
    }
    val smallSize = if (isSmallerWidth() && shouldBiggestTheImage) 32.dp else 40.dp
    val primaryColor = MaterialTheme.colorScheme
    Row(
        modifier.conditional(shouldBiggestTheImage) {
            offset { IntOffset(x = 0, y = 8.dp.roundToPx()) }
        },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Rewind and forward only report the tap; any jump distance is decided by the caller.
        Icon(
            modifier = Modifier
                .padding(end = Spacing.xl4)
                .size(smallSize)
                .noRippleClickable { onRewind() },
            painter = painterResource(id = R.drawable.ic_rewind_15),
            contentDescription = null,
            tint = primaryColor.white
        )
        Icon(
            modifier = Modifier
                .padding(end = Spacing.xl4)
                .size(playButtonSize)
                .noRippleClickable {
                    // The icon follows `isPlaying` regardless of connection, but the tap action
                    // depends on `shouldShowPlayButton`. The toggle sends the inverted current
                    // state, not a fixed command.
                    if (!shouldShowPlayButton) onNext() else onPlayPauseChanged(!isPlaying)
                },
            painter = painterResource(
                id = if (isPlaying) R.drawable.ic_pause
                else R.drawable.ic_play_filled
            ),
            contentDescription = null,
            tint = primaryColor.white
        )
        Icon(
            modifier = Modifier
                .size(smallSize)
                .noRippleClickable { onForward() },
            painter = painterResource(id = R.drawable.ic_forward_15),
            contentDescription = null,
            tint = primaryColor.white
        )
    }
}

/**
 * Returns without emitting anything when `isPaused` is true, so the caller's padding and buttons
 * vanish entirely.
 */
@Composable
fun AudioPlayerInfoWidget(
    speed: String,
    isPaused: Boolean,
    onPlaybackClick: () -> Unit = {},
    onInfoClicked: () -> Unit,
) {
    if (isPaused) return
    val colorScheme = MaterialTheme.colorScheme
    Row(
        modifier = Modifier.padding(top = Spacing.xl2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(55.dp)
                .clip(RoundedCornerShape(40.dp))
                .background(colorScheme.white.copy(alpha = 0.12f))
                .clickable { onPlaybackClick() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = speed,
                color = colorScheme.white,
                style = MaterialTheme.typography.headLine4,
            )
        }
        // On compact width the weighted spacer pushes the info button to the far end of the row.
        // On wider layouts it sits next to the speed button after the start padding applied below.
        if (isCompactWidth()) {
            Spacer(modifier = Modifier.weight(1f))
        }
        Box(
            modifier = Modifier
                .conditional(!isCompactWidth()) { padding(start = Spacing.xl2) }
                .size(55.dp)
                .clip(RoundedCornerShape(40.dp))
                .background(colorScheme.white.copy(alpha = 0.12f))
                .clickable { onInfoClicked() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Spacing.xs2, end = Spacing.xs)
                    .size(20.dp),
                tint = colorScheme.white
            )
        }
    }
}

/**
 * Keeps a local thumb position so dragging is smooth and not overwritten by player position
 * updates mid-gesture.
 */
@Composable
fun AudioPlayerSliderProgress(
    modifier: Modifier = Modifier,
    currentMillis: Long,
    duration: Long,
    playerState: PlayerState,
    onSeek: (Long) -> Unit,
) {
    var isDragging by remember { mutableStateOf(false) }
    // The initial value is read only on first composition; later changes to `currentMillis` reach
    // the thumb through the effect below.
    var playbackPosition by remember { mutableFloatStateOf(currentMillis.toFloat()) }
    // Keyed on `currentMillis`, so after a drag ends the thumb stays where it was released until
    // the next position update arrives.
    LaunchedEffect(currentMillis) {
        // while the user drags, the thumb follows the finger instead of the player
        if (!isDragging) {
            playbackPosition = currentMillis.toFloat()
        }
    }
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MVCircularSlider(
            modifier = Modifier.fillMaxWidth(),
            sliderPosition = playbackPosition,
            thumbColor = colorScheme.white,
            activeTrackColor = colorScheme.white,
            inactiveTrackColor = colorScheme.white.copy(alpha = 0.2f),
            onValueChanged = { value ->
                playbackPosition = value
                onSeek(playbackPosition.toLong())
                isDragging = true
            },
            onValueChangeFinished = {
                onSeek(playbackPosition.toLong())
                isDragging = false
            },
            valueRange = 0f..if (duration > 0) duration.toFloat() else 0f
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // `C.TIME_UNSET` is Media3's marker for an unknown time; it and the Idle state both
            // show "00:00" instead of formatting a meaningless number.
            Text(
                text = if (playerState == PlayerState.Idle || playbackPosition == C.TIME_UNSET.toFloat()) "00:00"
                else formatTime(playbackPosition.toLong()),
                Modifier.padding(start = Spacing.xs),
                color = colorScheme.white,
                style = MaterialTheme.typography.caption3,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The total uses the raw `duration`, so it is unaffected by dragging; only the left
            // label follows the thumb.
            Text(
                text = if (playerState == PlayerState.Idle || duration == C.TIME_UNSET) "00:00"
                else formatTime(duration),
                Modifier.padding(end = Spacing.xs),
                color = colorScheme.white,
                style = MaterialTheme.typography.caption3,
            )
        }
    }
}

/**
 * Integer division truncates to whole seconds, and minutes are not wrapped into hours. Example:
 * 323242 ms gives 323 s, shown as "05:23"; 3232422 ms gives 3232 s, shown as "53:52".
 */
private inline fun formatTime(millis: Long): String {
    val totalSeconds = millis / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format(
        "%02d:%02d",
        minutes,
        seconds
    )
}
