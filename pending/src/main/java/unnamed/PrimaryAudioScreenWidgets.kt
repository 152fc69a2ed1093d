/*
 * Draws an audio player screen: a background, a toolbar, and then either the cover, slider and
 * controls view or a playback speed picker, switched by a local flag. PrimaryAudioScreen owns that
 * flag. The controls' speed button sets it, and the gesture callback on the content column clears
 * it. Speeds inside the picker are whole numbers in tenths, and they reach the caller as floats
 * divided by ten. AudioPlayerControlWidget keeps its own copy of the playing flag so its icon
 * flips on tap. A LaunchedEffect starts playback once a connection is both required and reported.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.util.PlaybackSpeedOption
import com.obdavex.mva.core.R

import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Lays out five equal slots with SpaceEvenly: a leading spacer, backward, play/pause, forward, and
 * then either the speed button or a spacer. Play/pause therefore stays in the centre slot whether
 * or not speed is shown.
 */
@Composable
internal fun AudioPlayerControlWidget(
    modifier: Modifier = Modifier,
    playerState: PlayerState,
    isPlaying: Boolean,
    onPlaybackSpeedClicked: () -> Unit,
    onPlayPauseClicked: (Boolean) -> Unit,
    onSeekForward: () -> Unit,
    onSeekBackward: () -> Unit,
    showPlaybackSpeed: Boolean = true
) {
    // Shadows the parameter with local state keyed on it, so a new value from the caller resets
    // it. A tap flips it at once, before the caller answers. Example: the parameter is false, a
    // tap sets the local flag to true and calls onPlayPauseClicked(true).
    var isPlaying by remember(isPlaying) { mutableStateOf(isPlaying) }

    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Recomputed whenever the local flag changes. True selects R.drawable.ic_paused and false
        // selects R.drawable.ic_playing.
        val playPauseIcon by remember(isPlaying) {
            mutableIntStateOf(if (isPlaying) R.drawable.ic_paused else R.drawable.ic_playing)
        }
        val iconsSize = 30.dp
        val iconsColor = MaterialTheme.colorScheme.getWhiteOnDark()
            .copy(alpha = 0.7f)
        // The leading spacer matches the icon size and balances the trailing speed button or
        // spacer.
        Spacer(modifier = Modifier.size(iconsSize))
        // backward
        AudioPlayerCommonViews.UniversalAudioPlayerControlIcon(
            modifier = withContentDescription(R.string.cd_audio_seek_backward, Modifier),
            resId = R.drawable.ic_rewind_15,
            tint = iconsColor,
            size = iconsSize,
            onClick = { onSeekBackward() },
        )
        // play/pause
        Box(contentAlignment = Alignment.TopStart) {
            // While buffering, a spinner with the same 45 dp size and horizontal padding takes the
            // button's place. The layout keeps its width, and there is no play/pause click target
            // until buffering ends.
            if (playerState == PlayerState.Buffering) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(
                            horizontal = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space20,
                        ).size(45.dp),
                    color = MaterialTheme.colorScheme.getWhiteOnDark(),
                    strokeWidth = 3.dp,
                )
            } else {
                AudioPlayerCommonViews.UniversalAudioPlayerControlIcon(
                    modifier = withContentDescription(R.string.cd_audio_play_pause, Modifier)
                        .padding(
                            horizontal = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space20,
                        ),
                    resId = playPauseIcon,
                    size = 45.dp,
                    onClick = {
                        isPlaying = !isPlaying
                        onPlayPauseClicked(isPlaying)
                    },
                )
            }
        }
        // forward
        AudioPlayerCommonViews.UniversalAudioPlayerControlIcon(
            modifier = withContentDescription(R.string.cd_audio_seek_forward, Modifier),
            resId = R.drawable.ic_forward_15,
            tint = iconsColor,
            size = iconsSize,
            onClick = { onSeekForward() },
        )
        // When speed is hidden, a spacer of the icon size fills its slot so the row keeps five
        // items.
        if (showPlaybackSpeed) {
            // playback speed
            AudioPlayerCommonViews.UniversalAudioPlayerControlIcon(
                modifier = withContentDescription(R.string.cd_audio_playback_speed, Modifier),
                resId = R.drawable.ic_speed_selection,
                tint = iconsColor,
                size = iconsSize,
                onClick = { onPlaybackSpeedClicked() },
            )
        } else {
            Spacer(modifier = Modifier.size(iconsSize))
        }
    }
}

/**
 * Works in tenths of a speed unit. The incoming float is scaled by ten, rounded and clamped to
 * 1..30 for the slider position. Slider values and option taps are divided by ten before reaching
 * onPlaybackSpeedClicked. Example: 1.25 becomes 12.5, which roundToInt makes 13, so a later report
 * of that position would be 1.3. A speed of 4.0 becomes 40 and is clamped to 30.
 */
@Suppress("MagicNumber")
@Composable
internal fun AudioPlayerPlayBackSpeedSelectionWidget(
    playbackSpeed: Float,
    onPlaybackSpeedClicked: (Float) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Keyed on playbackSpeed, so the position is rebuilt only when the caller passes a different
    // speed.
    val sliderPosition = remember(playbackSpeed) {
        mutableIntStateOf((playbackSpeed * 10).roundToInt().coerceIn(1, 30))
    }
    // Keyed on the sliderPosition holder, which changes only with playbackSpeed. The initial text
    // uses the raw float, so 1.0 shows as "1.0 x". Slider moves and option taps overwrite it
    // without touching the holder.
    var displayedSpeed by remember(sliderPosition) { mutableStateOf("$playbackSpeed x") }

    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A divider centred above the heading.
        DimenUtils.Divider(modifier = Modifier.align(Alignment.CenterHorizontally))
        // Top padding is smaller on compact widths.
        Text(
            modifier = Modifier.padding(top = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space32),
            text = stringResource(R.string.speed),
            color = MaterialTheme.colorScheme.getWhiteOnDark(),
            style = MaterialTheme.typography.headline4,
        )
        // Display selected speed value
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = displayedSpeed,
            color = MaterialTheme.colorScheme.getWhiteOnDark(),
            style = MaterialTheme.typography.headline1,
        )
        // Receives the position in tenths. onValueChanged converts back, so 15 gives 1.5: it
        // updates the label to "1.5 x" and reports 1.5. The callback does not write
        // sliderPosition, so that state keeps its initial value until playbackSpeed changes.
        MVDurationSlider(
            modifier = Modifier
                .padding(vertical = SpacingTokens.space28)
                .clickable {},
            listState = listState,
            sliderPosition = sliderPosition.intValue,
            divideEvery = PlaybackSpeedOption.SPEED_3X.speed,
            addThumb = false,
            onValueChanged = { newValue ->
                val speed = newValue / 10f
                displayedSpeed = "$speed x"
                onPlaybackSpeedClicked(speed)
            },
        )

        // Text measurer for dynamic button width calculation
        val textMeasurer = rememberTextMeasurer()
        // The same style is used to measure the labels and to draw them, so the measured widths
        // match the rendered text.
        val textStyle = MaterialTheme.typography.body3
        // Density converts between the pixel measurements and dp for the button width below.
        val density = LocalDensity.current

        // Calculate the maximum text width across all speed options
        val maxTextWidthDp = remember {
            // Measures every option's displayText and keeps the widest width, in pixels. The
            // remember has no keys, so theme or density changes after the first composition do not
            // trigger a new measurement.
            PlaybackSpeedOption.entries.maxOf { option ->
                val textLayoutResult = textMeasurer.measure(
                    text = option.displayText,
                    style = textStyle,
                )
                // Only the width is used; height comes from wrapContentHeight on each button.
                textLayoutResult.size.width
            }
        }

        // Calculate button width: text width + horizontal text padding + horizontal button padding
        val buttonWidth = with(density) {
            (maxTextWidthDp + (SpacingTokens.space12 * 2).toPx() + (SpacingTokens.space8 * 2).toPx()).toDp()
        }

        // buttonWidth is the widest label in pixels, plus two space12 text paddings and two space8
        // outer paddings, converted back to dp. Every option button therefore gets the same width,
        // and the longest label still fits without wrapping.
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // The row scrolls horizontally when the buttons are wider than the screen. When they
            // fit, the surrounding Box centres it.
            Row(
                modifier = Modifier.wrapContentHeight().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Iterate through all speed options dynamically
                PlaybackSpeedOption.entries.forEach { speedOption ->
                    val buttonShape = RoundedCornerShape(Spacing.Space8)

                    // Padding comes before clip, background and border, so the drawn shape is
                    // inset by space8 on each side. That matches the space8 term added to
                    // buttonWidth.
                    Box(
                        modifier = Modifier
                            .width(buttonWidth)
                            .wrapContentHeight()
                            .padding(horizontal = SpacingTokens.space8)
                            .clip(buttonShape)
                            .background(ColorPalette.COLOR_12, buttonShape)
                            .border(1.dp, BorderDimens.borderColor, buttonShape)
                            .clickable {
                                // animateScrollToItem suspends, so the label and callback update
                                // only after the scroll animation ends. The option's speed, in
                                // tenths, is used as the list item index. If the scope is
                                // cancelled because the widget leaves composition, the later steps
                                // do not run.
                                coroutineScope.launch {
                                    listState.animateScrollToItem(speedOption.speed)
                                    // displayText replaces the label, so its format can differ
                                    // from the "x" text the slider builds.
                                    displayedSpeed = speedOption.displayText
                                    // Example: an option whose speed is 15 reports 1.5.
                                    onPlaybackSpeedClicked(speedOption.speed / 10f)
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = speedOption.displayText,
                            modifier = Modifier.padding(horizontal = SpacingTokens.space12, vertical = SpacingTokens.space6),
                            color = MaterialTheme.colorScheme.getWhiteOnDark(),
                            style = textStyle,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks a background, toolbar and content column. The content column shows either the cover view
 * or the speed picker. The speed picker flag lives here, so it resets whenever this composable
 * leaves composition.
 */
@Composable
internal fun PrimaryAudioScreen(
    modifier: Modifier = Modifier,
    media: MediaUiModel,
    playerState: MVAudioPlayerUIStates,
    requireConnected: Boolean,
    onPlayMedia: () -> Unit,
    onPlayPauseClicked: (Boolean) -> Unit,
    onSeekForward: () -> Unit,
    onSeekBackward: () -> Unit,
    onSeek: (Long) -> Unit,
    onPlaybackSpeedClicked: (Float) -> Unit,
    onDownloadClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onCoverClicked: (() -> Unit)?,
    onShareClicked: (() -> Unit)?,
    onFavouriteClicked: (() -> Unit)?,
    isDownloadable: Boolean,
) {
    // Navigation bar insets are applied as padding, so everything inside, background included,
    // stays above the system bar.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null cover URL becomes an empty string. That value serves as both the background's
        // default image and the thumbnail placeholder.
        val placeholderUrl = media.coverUrl ?: ""
        AudioPlayerCommonViews.UniversalAudioPlayerBackground(
            backgroundLoopingVideoUrl = media.trailerLoopingMediaUrl ?: "",
            backgroundDefaultImageUrl = placeholderUrl,
        )
        // toolbar
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = SpacingTokens.space20)
                .padding(horizontal = if (isCompactWidth()) SpacingTokens.space4 else SpacingTokens.space12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null downloadState falls back to DownloadState so the toolbar always receives a
            // value.
            AudioPlayerCommonViews.UniversalAudioPlayerToolBar(
                downloadsState = playerState.downloadState ?: DownloadState,
                isMediaFavorite = media.isFavourite,
                onBackClicked = onBackClicked,
                onDownloadClicked = onDownloadClicked,
                onShareClicked = onShareClicked,
                onFavouriteClicked = onFavouriteClicked,
                isDownloadable = isDownloadable,
            )
            // album art, title, control icons row, slider
            var showPlaybackSpeedSelection by remember { mutableStateOf(false) }

            // Bottom-aligned, so the cover view or picker sits toward the lower edge below the
            // toolbar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = SpacingTokens.space40)
                    .padding(
                        horizontal = if (isCompactWidth()) SpacingTokens.space14 else SpacingTokens.space40,
                    ).systemGestureExclusionMixin(
                        {
                            // The callback given to systemGestureExclusionMixin clears the flag,
                            // which hides the picker and brings the cover view back.
                            showPlaybackSpeedSelection = false
                        },
                        enableGestureEvaluation = true,
                    ),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                // Player Album art
                AnimatedVisibility(visible = !showPlaybackSpeedSelection) {
                    // Inside this view the speed button only opens the picker. The outer
                    // onPlaybackSpeedClicked receives values only from the picker.
                    AudioPlayerCommonViews.UniversalAudioThumbAndTimeTextSliderView(
                        placeholderUrl = placeholderUrl,
                        media = media,
                        onCoverClicked = onCoverClicked,
                        playerStates = playerState,
                        onSeek = onSeek,
                        onPlayPauseClicked = onPlayPauseClicked,
                        onSeekForward = onSeekForward,
                        onSeekBackward = onSeekBackward,
                        onPlaybackSpeedClicked = {
                            showPlaybackSpeedSelection = true
                        },
                    )
                }
                // Playback speed selection
                AnimatedVisibility(visible = showPlaybackSpeedSelection) {
                    // Seeded from the player's current speed. Each pick goes straight to the
                    // caller, and the picker stays open until the flag is cleared.
                    AudioPlayerPlayBackSpeedSelectionWidget(
                        playbackSpeed = playerState.playbackSpeed,
                        onPlaybackSpeedClicked = onPlaybackSpeedClicked,
                    )
                }
            }
        }
    }

    // Runs again whenever either key changes, so a disconnect followed by a reconnect calls
    // onPlayMedia again.
    LaunchedEffect(playerState.isConnected, requireConnected) {
        // isConnected is compared with true, so a null or false value skips playback.
        if (requireConnected && playerState.isConnected == true) {
            onPlayMedia()
        }
    }
}
