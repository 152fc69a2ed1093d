/*
 * Builds the full-screen audio player in Jetpack Compose from an MVAudioPlayerUIStates snapshot
 * and a nullable details model, and sends user actions back out through callbacks rather than
 * changing playback itself. MVAudioPlayerView shows either a loading scrim or a Scaffold whose
 * column stacks the toolbar, cover image, title and author, seek slider, transport buttons and the
 * speed/info row. One remembered boolean in that view switches several children between full and
 * compact layouts at once. The slider keeps its own drag state so that incoming position updates
 * do not overwrite the user's input, and sizes follow width-class helpers.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerHelperUtil
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.AudioResourceDetailsModel

/**
 * Callbacks pass through to the children unchanged, except the info click, which is handled here
 * by flipping the local compact flag.
 */
@Composable
fun MVAudioPlayerView(
    url: String = "",
    model: AudioResourceDetailsModel?,
    audioPlayerUIState: MVAudioPlayerUIStates,
    onClose: () -> Unit = {},
    onBackClicked: () -> Unit = {},
    onBitmapLoaded: (Bitmap) -> Unit = {},
    onSeek: (Float) -> Unit = {},
    onForward: () -> Unit = {},
    onRewind: () -> Unit = {},
    onPlayPause: () -> Unit = {}
) {


    // While loading is true the content branch leaves composition, so the state remembered inside
    // it is dropped, and the compact flag starts again as false once loading ends.
    if (audioPlayerUIState.loading) {
        ShowLoadingWidget()
    } else {

        // Toggled by the info button and passed as the compact flag to the toolbar, cover image,
        // controller and info widget, so one value switches the whole screen between the two
        // layouts.
        var isConnected by remember { mutableStateOf(false) }
        var totalItems by remember { mutableStateOf<String?>(null) }
        var hasMoreItems by remember { mutableStateOf<List<String>>(listOf()) }

        Scaffold(
            topBar = {
                AudioPlayerToolBar(
                    onBackClicked = onBackClicked,
                    isConnected = isConnected
                )
            },
            content = { innerPadding ->

                Column(
                    modifier = Modifier.padding(innerPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Horizontal inset shared by the details text and the slider so their edges
                    // line up: 24dp on smaller widths and 32dp otherwise.
                    val padding = if (isSmallerWidth()) 24.dp else 32.dp

                    MVAudioPlayerCoverImage(
                        state = audioPlayerUIState,
                        isCompact = isConnected,
                        onBitmapLoaded = onBitmapLoaded
                    )

                    // The weight gives the details block whatever vertical space is left in the
                    // column, which pushes the slider and buttons down.
                    MVAudioDetailsWidget(
                        model = model,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = padding, end = padding),
                    )

                    // Position and duration come straight from the UI state, and a seek is only
                    // reported through onSeek; this view does not change the state itself.
                    AudioPlayerSliderProgress(
                        modifier = Modifier
                            .padding(start = padding, end = padding),
                        playerState = audioPlayerUIState.playerState,
                        position = audioPlayerUIState.position,
                        duration = audioPlayerUIState.duration,
                        onSeek = onSeek,
                    )

                    // The pause icon shows only in Started, and the button is disabled only in
                    // Idle; every other state leaves it enabled and shows the play icon.
                    AudioPlayerController(
                        modifier = Modifier,
                        compact = isConnected,
                        onForward = onForward,
                        onRewind = onRewind,
                        onPlayPause = onPlayPause,
                        isPlaying = audioPlayerUIState.playerState == PlayerState.Started,
                        isEnabled = audioPlayerUIState.playerState != PlayerState.Idle,
                        onPlayPauseChange = { }
                    )

                    // Speed is fixed at "1x" and its click does nothing here, while the info click
                    // toggles the flag that the toolbar, cover, controller and this widget read.
                    AudioPlayerInfoWidget(
                        speed = "1x",
                        isCompact = isConnected,
                        onSpeedClicked = { },
                        onInfoClicked = { isConnected = !isConnected }
                    )
                }
            }
        )
    }

    // This sits outside the loading branch, so it is keyed the same way in both branches. The
    // Triple compares by value, so the effect restarts and onClose runs whenever any one of the
    // three fields changes, and also once when this composable first enters composition.
    LaunchedEffect(
        Triple(
            audioPlayerUIState.isConnected,
            audioPlayerUIState.isResumePlayback,
            audioPlayerUIState.currentMediaId
        )
    ) {
        onClose()
    }

}

/**
 * Row of three transport buttons. Only play/pause checks isEnabled; rewind and forward always fire
 * their callbacks.
 */
@Composable
fun AudioPlayerController(
    modifier: Modifier,
    compact: Boolean,
    isPlaying: Boolean,
    isEnabled : Boolean,
    onPlayPauseChange: (Boolean) -> Unit,
    onForward: () -> Unit,
    onRewind: () -> Unit,
    onPlayPause: () -> Unit
) {
    // In compact mode the row fills the width, and Arrangement.Center keeps the buttons centred
    // within it.
    Row(
        modifier = modifier.conditional(compact) { fillMaxWidth() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The play button's size depends on width class and compact flag: a smaller width in
        // compact mode gives 60dp, and a larger width in full mode gives 90dp.
        val playersize = if (isSmallerWidth()) {
            if (compact) 60.dp else 72.dp
        } else {
            if (compact) 70.dp else 90.dp
        }
        // The side buttons shrink to 32dp only when the width is smaller and the layout is
        // compact; every other case keeps 40dp.
        val controllersize = if (isSmallerWidth() && compact) 32.dp else 40.dp
        Icon(
            painter = painterResource(id = R.drawable.ic_rewind_15),
            contentDescription = null,
            modifier = Modifier
                .padding(end = SpacingTokens.space32)
                .size(controllersize)
                .noRippleClickable({
                    onRewind()
                }, true),
            tint = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)
        )

        Icon(
            painter = painterResource(
                id = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play_filled
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(end = SpacingTokens.space32)
                .size(playersize)
                .noRippleClickable({
                    // When disabled the tap is ignored. When enabled, onPlayPause runs first and
                    // onPlayPauseChange then receives the inverse of the current isPlaying, which
                    // is the expected state and not one read back from the player.
                    if (isEnabled) {
                        onPlayPause()
                        onPlayPauseChange(!isPlaying)
                    }
                }, true),
            tint = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_forward_15),
            contentDescription = null,
            modifier = Modifier
                .size(controllersize)
                .noRippleClickable({
                    onForward()
                }, true),
            tint = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)
        )
    }
}


/**
 * Row with the playback speed chip and the info button, both 55dp rounded boxes on a 12% white
 * tint.
 */
@Composable
fun AudioPlayerInfoWidget(
    speed: String,
    isCompact: Boolean,
    onSpeedClicked: (() -> Unit)?,
    onInfoClicked: () -> Unit
) {

    // Compact mode renders nothing at all, so neither the chip nor the info button is shown or
    // clickable while compact.
    if (isCompact) {
        return
    }
    Row(
        modifier = Modifier.padding(top = SpacingTokens.space10),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(55.dp)
                .roundedCorner(40.dp)
                .background(MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme).copy(alpha = 0.12f))
                .clickable {
                    onSpeedClicked?.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = speed,
                color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                style = TypographyKt2.getBody3(MaterialTheme.typography)
            )
        }

        // On compact widths this spacer separates the two boxes. On other widths they sit side by
        // side, and the info box gets a fixed space10 start padding instead.
        if (isCompactWidth()) {
            // Pushes the info button to the end of the row
            Spacer(modifier = Modifier.weight(1f))
        }

        Box(
            modifier = Modifier
                .conditional(!isCompactWidth()) { padding(start = SpacingTokens.space10) }
                .size(55.dp)
                .roundedCorner(40.dp)
                .background(MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme).copy(alpha = 0.12f))
                .clickable {
                    onInfoClicked()
                }, contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = SpacingTokens.space8, end = SpacingTokens.space4)
                    .size(20.dp),
                tint = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)
            )
        }

    }
}


/**
 * Seek bar with elapsed and total time labels. The thumb value lives in local state seeded from
 * position, so during a drag it follows the finger, and onSeek is called once, on release, with
 * the final value.
 */
@Composable
fun AudioPlayerSliderProgress(
    modifier: Modifier,
    position: Long,
    duration: Long,
    playerState: PlayerState,
    onSeek: (Float) -> Unit
) {
    // Mutable state to track whether the slider is being dragged
    var isDragging = remember { mutableStateOf(false) }

    // Mutable state for the slider's position
    val sliderPosition = remember { mutableFloatStateOf(position.toFloat()) }

    // Update position when external state changes, only when not dragging
    LaunchedEffect(position) {
        // After the finger lifts, the slider keeps the dropped value until the next change of
        // position restarts this effect and overwrites it.
        if (!isDragging.value) {
            sliderPosition.floatValue = position.toFloat()
        }
    }

    // A duration of zero or less gives the slider a range of 0f..0f. Otherwise the range runs from
    // 0 to duration, so the value passed to onSeek is in the same units as position and duration.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Slider
        ProgressSlider.AudioSlider(
            modifier = Modifier.fillMaxWidth(),
            value = sliderPosition.floatValue,
            thumbColor = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            activeTrackColor = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            inactiveTrackColor = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme).copy(alpha = 0.2f),
            onValueChange = { newValue ->
                isDragging.value = true // Start dragging
                sliderPosition.floatValue = newValue // Update slider position
            },
            onValueChangeFinished = {
                isDragging.value = false // Stop dragging
                onSeek(sliderPosition.floatValue) // Notify seek action
            },
            valueRange = 0f..(if (duration > 0L) duration.toFloat() else 0f)
        )

        // Position and duration labels
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This label reads the slider value, not position, so it follows the thumb during a
            // drag. In Idle both labels show "00:00" whatever the values are.
            Text(
                text = if (playerState == PlayerState.Idle) {
                    "00:00"
                } else {
                    MVAudioPlayerHelperUtil.formatMillisecondsToMMSS(sliderPosition.floatValue.toLong())
                },
                modifier = Modifier.padding(start = SpacingTokens.space4),
                color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                style = TypographyKt2.getCaption2(MaterialTheme.typography)
            )

            Spacer(modifier = Modifier.weight(1f))

            // Total time comes straight from duration and does not change while dragging.
            Text(
                text = if (playerState != PlayerState.Idle) {
                    MVAudioPlayerHelperUtil.formatMillisecondsToMMSS(duration)
                } else {
                    "00:00"
                },
                modifier = Modifier.padding(end = SpacingTokens.space4),
                color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                style = TypographyKt2.getCaption2(MaterialTheme.typography)
            )
        }
    }
}


/**
 * Cover art is loaded from the album cover URL, with the same placeholder image used while loading
 * and on error. Its side length is a share of the screen width and animates whenever the compact
 * flag flips.
 */
@Composable
fun MVAudioPlayerCoverImage(
    state: MVAudioPlayerUIStates,
    isCompact: Boolean,
    onBitmapLoaded: (Bitmap) -> Unit
) {
    // The listener hands the loaded result to onBitmapLoaded, so the caller can react to the
    // artwork once it arrives.
    val imageRequest = CoilImageRequestBuilder(LocalContext.current).apply {
        model=state.playerUIState.albumCoverUrl
        setPlaceholderResId(R.drawable.ic_ico_placeholder_audio)
        setErrorResId(R.drawable.ic_ico_placeholder_audio)
        listener = { drawable ->
            onBitmapLoaded(drawable)
        }
    }.build()

    val painter = rememberImagePainter(imageRequest)

    // Determine the image size based on the screen width and the isCompact flag
    val width = screenSizeDp().width
    // Compact and medium widths use the same ratios. For example, a 400dp wide screen gives 180dp
    // normally and 140dp compact, while wider classes use 25% and 20% of the width.
    val size = when {
        isCompactWidth() -> if (isCompact) width * 0.35f else width * 0.45f
        isMediumWidth() -> if (isCompact) width * 0.35f else width * 0.45f
        else -> if (isCompact) width * 0.2f else width * 0.25f
    }

    // Animate size for smooth resizing
    val animatedSize by animateDpAsState(
        targetValue = size, label = "spring_animation"
    )

    // Main image composable with animation applied
    ImageContentKt.mvImageBasic(
        modifier = Modifier
            .size(animatedSize)  // Width and height follow the animated size
            .clip(RoundedCornerShape(Spacing.Space24)),  // Rounded corners
        painter = painter
    )
}


/**
 * Top bar with a centred icon that calls onBackClicked, plus a small handle bar drawn while
 * isConnected is true.
 */
@Composable
fun AudioPlayerToolBar(onBackClicked: () -> Unit, isConnected: Boolean) {

    // The icon fades out over 500ms only when the width is compact and isConnected is true at the
    // same time; in every other case it stays visible.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        // Icon centered
        androidx.compose.animation.AnimatedVisibility(
            visible = (!isCompactWidth() || !isConnected),
            enter = fadeIn(animationSpec = tween(500)),  // Animation for fading in
            exit = fadeOut(animationSpec = tween(500))   // Animation for fading out
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.clickable {
                    onBackClicked()
                }
            )
        }

        // A 36 by 5dp pill at 24% white, drawn in the same centred Box, so it sits at the icon's
        // position whenever both are shown.
        if (isConnected) {
            Box(
                modifier = Modifier
                    .padding(vertical = SpacingTokens.space10)
                    .width(36.dp)
                    .height(5.dp)
                    .clip(RoundedCornerShape(Spacing.Space4))
                    .background(MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme).copy(alpha = 0.24f))
            )
        }
    }
}

/**
 * Title and author, each cut to two lines with an ellipsis; a null model or a null field shows an
 * empty string.
 */
@Composable
fun MVAudioDetailsWidget(
    modifier: Modifier = Modifier,
    model: AudioResourceDetailsModel?
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val title : String = model?.title ?: ""
        Text(
            text = title,
            modifier = Modifier.padding(top = SpacingTokens.space32),
            color = colorResource(R.color.white),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Center,
            style = TypographyKt2.getHeadline3(MaterialTheme.typography)
        )

        Text(
            text = model?.authorName ?: "",
            modifier = Modifier.padding(top = SpacingTokens.space12),
            color = colorResource(R.color.white),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Center,
            style = TypographyKt2.getCaption3(MaterialTheme.typography)
        )

    }
}








@Composable
fun MediaRouterButton() {
    // In Compose previews (inspection mode) a plain text label is drawn instead, so previews
    // render without creating the platform view.
    if (LocalInspectionMode.current) {
        // Add a preview composable for the component
        Text(modifier = Modifier
            .padding(start = 10.dp),
            color = colorResource(id = R.color.polar),
            text = "Cast Preview")
    } else {
        // The button is created once with remember while this stays in composition, and the
        // factory returns that same instance; update only invalidates it to force a redraw.
        val context = LocalContext.current
        // Create the MediaRouteButton
        val mediaRouteButton = remember { MediaRouteButton(context) }

        // Use AndroidView to integrate it into the composable
        AndroidView(
            modifier = Modifier.size(35.dp),
            factory = { mediaRouteButton },
            update = { mediaRouteButton.invalidate() }
        )
    }
}

/**
 * Full-screen scrim at 50% alpha with a centred progress indicator, shown by MVAudioPlayerView
 * while loading.
 */
@Composable
fun ShowLoadingWidget() {

    Box(
        modifier = Modifier
            .fillMaxSize()  // Make the box fill the entire screen
            .background(ThemeColors.getScrimColor(MaterialTheme.colorScheme).copy(alpha = 0.5f)),  // Dim the background
        contentAlignment = Alignment.Center
    ) {
        MVProgressIndicator(
            color = ThemeColors.getPurpleDark(MaterialTheme.colorScheme)
        )
    }
}
