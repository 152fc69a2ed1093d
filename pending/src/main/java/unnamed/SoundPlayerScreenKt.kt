/*
 * Builds the sound player screen and its sleep-timer sheet in Compose. SoundPlayerScreen layers a
 * background, a header with media actions, and a bottom area. Tapping that area swaps artwork,
 * seekbar and controls for a follow-along panel. The progress widget runs its own one-second clock
 * while playing and reports when its count passes the total duration. The timer widget shares one
 * lazy list state between a duration slider and preset chips, then hands the chosen minutes to the
 * caller. User actions go up through callbacks, and local UI state is kept with rememberSaveable
 * so it survives recreation.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.obdavex.audiomodulev2.core.util.MVAudioPlayerHelperUtil
import com.obdavex.mva.audio.audio.util.PlaybackTimeOption
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.util.PlaybackSpeedOption
import com.obdavex.mva.core.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lays out three controls evenly in a row: repeat, play/pause and meditation timer. It holds no
 * state, so each tap goes straight to the caller's callbacks.
 */
@Composable
fun SoundPlayerControlWidget(
    modifier: Modifier,
    isPlaying: Boolean,
    onPlayPauseClicked: (Boolean) -> Unit,
    onShowMeditationTimerClicked: () -> Unit,
    onRepeatButtonClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While playing, the button shows the paused drawable and otherwise the playing drawable,
        // so the icon shows the action a tap will take.
        val icon = if (isPlaying) {
            R.drawable.ic_paused
        } else {
            R.drawable.ic_playing
        }

        // This tint applies only to the two side icons, at 70% alpha. The centre play/pause icon
        // passes no tint, so it uses whatever the icon composable defaults to.
        val defaultIconColor = MvColorTokens.getWhiteOnDark(
            MaterialTheme.colorScheme
        ).copy(alpha = 0.7f)
        UniversalAudioPlayerControlIcon(
            icon = R.drawable.ic_loop_disabled,
            size = 30.dp,
            onClick = { onRepeatButtonClicked() },
            tint = defaultIconColor
        )

        // The callback receives the isPlaying value from this composition, not a new value, so the
        // caller decides which way to toggle.
        UniversalAudioPlayerControlIcon(
            modifier = Modifier.padding(
                horizontal = if (isCompactWidth()) Dimens.space16 else Dimens.space20
            ),
            icon = icon,
            size = 45.dp,
            onClick = { onPlayPauseClicked(isPlaying) }
        )

        UniversalAudioPlayerControlIcon(
            icon = R.drawable.ic_meditation_timer,
            size = 30.dp,
            tint = defaultIconColor,
            onClick = { onShowMeditationTimerClicked() }
        )
    }
}

/**
 * Shows elapsed time, a read-only progress bar and total time. The elapsed position is not read
 * from a player. A local coroutine adds 1000 ms each second while isPlaying is true and calls
 * onPlaybackFinished once that count passes totalDuration.
 */
@Composable
fun SoundPlayerMediaProgressWidget(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    totalDuration: Long,
    onPlaybackFinished: () -> Unit
) {
    // playerBuffer is the elapsed position in milliseconds and drives both the label and the bar.
    // All three values are saveable, so the position survives a configuration change instead of
    // restarting at zero.
    var playerBuffer by rememberSaveable { mutableLongStateOf(0L) }
    var playerProgress by rememberSaveable { mutableFloatStateOf(0F) }
    var remainingDuration by rememberSaveable { mutableLongStateOf(0L) }
    // For example, a buffer of 15000 with a total of 60000 gives 25.0. A total of 0 yields NaN or
    // Infinity, which the isFinite check drops, so the bar keeps its last value.
    LaunchedEffect(playerBuffer, totalDuration) {
        // Progress is kept as a percentage in the slider's 0..100 range
        val percentage = (playerBuffer / totalDuration.toDouble()) * 100.0
        if (percentage.isFinite()) {
            playerProgress = percentage.toFloat()
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                vertical = if (isCompactWidth()) Dimens.space24 else Dimens.space32
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The elapsed label is re-formatted only when playerBuffer changes. The total label is
        // formatted on every recomposition.
        val progressTime = remember(playerBuffer) {
            MVAudioPlayerHelperUtil.formatMillisecondsToMMSS(milliseconds = playerBuffer)
        }
        val durationTime = MVAudioPlayerHelperUtil.formatMillisecondsToMMSS(milliseconds = totalDuration)
        Text(
            modifier = Modifier.testTag(R.string.cd_audio_current_time),
            text = progressTime,
            style = MaterialTheme.typography.caption3,
            color = ColorPalette.COLOR_14
        )

        // The bar is drawn with enabled = false, and its value always comes from playerProgress.
        // onValueChange maps a 0..100 value back to milliseconds in steps of 10 ms. For example, a
        // total of 60000 becomes 6000, then 50% gives 3000, and multiplying by 10 gives 30000 ms.
        MVSliderNoThumb(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = Dimens.space10),
            currentProgress = playerProgress,
            progressColor = Color.White,
            trackColor = getWeak(
                MaterialTheme.colorScheme
            ),
            enabled = false,
            onValueChange = {
                val totalDuration = (totalDuration / 1000F) * 100
                playerBuffer = ((totalDuration * it) / 100).toLong() * 10
            },
            valueRange = 0F..100F
        )

        Text(
            modifier = Modifier.testTag(R.string.cd_audio_total_duration),
            text = durationTime,
            style = MaterialTheme.typography.caption3,
            color = ColorPalette.COLOR_14
        )
    }
    // The effect restarts whenever totalDuration or isPlaying changes. Pausing cancels it
    // mid-delay, and resuming continues from the saved buffer. The loop also runs when the buffer
    // equals the total. For example, with a total of 3000 it runs at buffers 0, 1000, 2000 and
    // 3000, so the finish callback fires after about four seconds, with the buffer at 4000.
    LaunchedEffect(totalDuration, isPlaying) {
        if (isPlaying) {
            while (playerBuffer <= totalDuration) {
                remainingDuration = totalDuration - playerBuffer
                delay(1000)
                playerBuffer += 1000L
                remainingDuration -= 1000L
            }
            // This is reached only when the loop ends on its own, not when cancellation interrupts
            // the delay. After it fires, playerBuffer stays above the total, so a later restart of
            // this effect skips the loop and calls it again at once.
            onPlaybackFinished()
        }
    }
}

/**
 * Full-screen player for one media item. It passes media fields and playerState into the child
 * widgets and forwards their events to the callbacks. Its only local state is the
 * cover/follow-along toggle and the measured artwork height.
 */
@Composable
fun SoundPlayerScreen(
    modifier: Modifier = Modifier,
    media: MediaUiModel,
    playerState: MVAudioPlayerUIStates,
    isPlaying: Boolean,
    onPlayMedia: () -> Unit,
    onPlayPause: (Boolean) -> Unit,
    onShowMeditationTimerClicked: () -> Unit,
    onAuthorClick: (Boolean) -> Unit,
    onDownloadClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onPlaybackFinished: () -> Unit,
    onPlaybackCompanionButtonClicked: () -> Unit,
    onPlaybackCompanionMaximizeButtonClicked: () -> Unit,
    isCompanionActive: Boolean
) {
    // The same cover URL, or an empty string when absent, feeds both the background image and the
    // artwork.
    val cover = media.coverUrl.orEmpty()
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        contentAlignment = Alignment.TopStart
    ) {
        // Background and content layout
        UniversalAudioPlayerBackground(
            trailerUrl = media.trailerLoopingMediaUrl.orEmpty(),
            imageUrl = cover
        )

        // Top Layout
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Dimens.space20)
                .padding(horizontal = if (isCompactWidth()) Dimens.space8 else Dimens.space12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // MediaInfoWidget
            UniversalAudioPlayerMediaInfoWidget(
                downloadState = playerState.downloadState ?: DownloadStateUiModel.NotDownloaded,
                isFavourite = media.isFavourite,
                isCompanionActive = isCompanionActive,
                onBackButtonClicked = onBackClicked,
                onDownloadButtonClicked = onDownloadClicked,
                onPlaybackCompanionButtonClicked = onPlaybackCompanionButtonClicked,
                onPlaybackCompanionMaximizeButtonClicked = onPlaybackCompanionMaximizeButtonClicked
            )

            // Bottom Layout
            var isCoverShown by rememberSaveable { mutableStateOf(false) }
            // Holds the artwork box height in dp as measured on screen. The follow-along panel
            // uses it so both views of the bottom area take up the same height.
            var columnHeightDp by rememberSaveable { mutableIntStateOf(0) }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = Dimens.space40)
                    .padding(horizontal = if (isCompactWidth()) Dimens.space14 else Dimens.space40)
                    .clickableWithoutRipple({ isCoverShown = !isCoverShown }, true),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // Exactly one of the two AnimatedVisibility blocks is visible at a time, chosen by
                // isCoverShown. The column's tap handler and the repeat button both flip it.
                AnimatedVisibility(visible = !isCoverShown) {
                    val localDensity = LocalDensity.current
                    // The seekbar and controls take isPlaying from playerState, not from this
                    // screen's isPlaying parameter. The duration string is parsed with
                    // toLongOrNull, so a missing or non-numeric value becomes 0 ms.
                    Column(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.spacedBy(Dimens.space32),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // 1. rounded cornered artwork
                        Box(
                            modifier = Modifier
                                .sizeIn(
                                    maxWidth = if (isCompactWidth()) 250.dp else 330.dp,
                                    maxHeight = if (isCompactWidth()) 250.dp else 330.dp
                                )
                                .onSizeChanged { intSize ->
                                    with(localDensity) {
                                        // onSizeChanged reports pixels, which are converted to dp
                                        // and truncated to an Int. For example, a 600 px height at
                                        // density 2.0 stores 300.
                                        columnHeightDp = intSize.height.toDp().value.toInt()
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // The image is sized slightly below the box's maximum, so the box
                            // measured above can be larger than the artwork itself.
                            val imageModifier = Modifier
                                .size(if (isCompactWidth()) 230.dp else 300.dp)
                                .clip(RoundedCornerShape(Spacing.Space16))
                            UniversalAudioPlayerArtwork(
                                modifier = imageModifier,
                                imageUrl = cover
                            )
                        }
                        // 2. seekbar
                        SoundPlayerMediaProgressWidget(
                            modifier = Modifier.fillMaxWidth(),
                            onPlaybackFinished = onPlaybackFinished,
                            totalDuration = media.duration.toLongOrNull() ?: 0L,
                            isPlaying = playerState.isPlaying
                        )
                        // 3. controls
                        SoundPlayerControlWidget(
                            onPlayPauseClicked = onPlayPause,
                            onShowMeditationTimerClicked = onShowMeditationTimerClicked,
                            onRepeatButtonClicked = {
                                isCoverShown = !isCoverShown
                            },
                            isPlaying = playerState.isPlaying,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                // No prompt data or playback position is supplied here, only the measured height.
                // A seek from this panel calls onAuthorClick with the current value of
                // isCoverShown.
                AnimatedVisibility(visible = isCoverShown) {
                    // FollowAlongWidget
                    UniversalAudioPlayerFollowAlongWidget(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterHorizontally)
                            .testTag(R.string.cd_audio_player_follow_along),
                        availablePrompts = null,
                        activePromptId = null,
                        selectedPromptId = null,
                        heightDp = columnHeightDp,
                        currentPlaybackPositionMs = null,
                        onSeekTo = {
                            onAuthorClick(isCoverShown)
                        },
                        disableTheme = true
                    )
                }
            }
        }
    }
    // Starts playback whenever the player reports connected and isPlaying is false. Because
    // isPlaying is a key, this check runs again each time playback stops while connected, and
    // onPlayMedia is called again.
    LaunchedEffect(playerState.isConnected, isPlaying) {
        if (playerState.isConnected == true && !isPlaying) {
            onPlayMedia()
        }
    }
}

/**
 * Sleep-timer sheet content. The slider and the preset chips share lazyListState. The chosen
 * minute count lives in distance until the set/update button sends it to onTimerSelected.
 */
@Composable
fun SoundPlayerTimerWidget(
    currentSelectedTimeOption: PlaybackTimeOption,
    isTimerSet: Boolean,
    onTimerSelected: (Int) -> Unit,
    onRemoveTimerButtonClicked: () -> Unit
) {
    // Keyed on the selected option's minutes, so choosing a different option resets the value
    // shown to that option. Slider changes only last until then.
    var distance by remember(currentSelectedTimeOption.timeInMinute) {
        mutableIntStateOf(currentSelectedTimeOption.timeInMinute)
    }
    // The 60-minute option's minute count is passed to the slider as its lastValue.
    val defaultDurationStep = PlaybackTimeOption.TIMER_60_MINUTE.timeInMinute
    val lazyListState = rememberLazyListState()
    LaunchedEffect(currentSelectedTimeOption.timeInMinute) {
        // Uses the selected option's minute count as the item index in the duration list, the
        // same as the quick-pick chips.
        lazyListState.animateScrollToItem(
            index = currentSelectedTimeOption.timeInMinute
        )
    }

    // animateScrollToItem is a suspend function and click handlers are not, so chip taps launch it
    // in a scope tied to this composable.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
        Text(
            modifier = Modifier.padding(
                top = if (isCompactWidth()) Dimens.space24 else Dimens.space32
            ),
            text = stringResource(R.string.sound_duration),
            color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.headline4
        )
        Text(
            modifier = Modifier.padding(
                top = Dimens.space10,
                bottom = if (isCompactWidth()) Dimens.space24 else Dimens.space32
            ),
            text = stringResource(R.string.set_a_timer),
            color = MvColorTokens.getAlphaWhite(
                MaterialTheme.colorScheme
            ),
            style = MaterialTheme.typography.body3
        )
        // Shows distance, which changes as the slider reports values, so the headline follows the
        // slider before anything is confirmed.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(
                R.string.x_min,
                distance
            ),
            color = MvColorTokens.getWhiteOnDark(
                MaterialTheme.colorScheme
            ),
            style = MaterialTheme.typography.headline1
        )
        MVDurationSlider(
            modifier = Modifier
                .padding(vertical = Dimens.space28)
                .clickable { },
            startFrom = currentSelectedTimeOption.timeInMinute,
            lastValue = defaultDurationStep,
            onValueChange = {
                distance = it.toInt()
            },
            listState = lazyListState
        )
        val textMeasurer = rememberTextMeasurer()
        val textStyle = MaterialTheme.typography.body3
        val density = LocalDensity.current
        // Measures every option label in body3 and keeps the widest, in pixels. The remember has
        // no keys, so a later change of font scale or style in the same composition does not
        // re-measure.
        val longestLabelWidth = remember {
            PlaybackTimeOption.entries.maxOf { option ->
                val textLayoutResult = textMeasurer.measure(
                    text = option.displayText,
                    style = textStyle
                )
                textLayoutResult.size.width
            }
        }
        val horizontalSpacing = Dimens.space12
        val horizontalPadding = Dimens.space4
        // Adds the chip's inner text padding on both sides and the box padding on both sides to
        // the widest label. For example, 100 px plus 2 × 12 px plus 2 × 4 px at the current
        // density gives 132 px, which is then used for every chip.
        val totalWidth = with(density) {
            longestLabelWidth +
                    (horizontalSpacing * 2).toPx() +
                    (horizontalPadding * 2).toPx()
        }

        // Turns the pixel total back into dp so every chip gets the same width and the labels line
        // up evenly.
        val optionWidth = with(density) {
            totalWidth.toDp()
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One chip per PlaybackTimeOption, in enum order, inside a row that scrolls
                // sideways when the chips are wider than the screen.
                PlaybackTimeOption.entries.forEach { option ->
                    val shape = RoundedCornerShape(size = Spacing.Space8)
                    Box(
                        modifier = Modifier
                            .width(width = optionWidth)
                            .wrapContentHeight()
                            .clip(shape = shape)
                            .background(color = ColorPalette.COLOR_12, shape = shape)
                            .border(
                                width = 1.dp,
                                color = BorderColors.subtle,
                                shape = shape
                            )
                            .padding(horizontal = Dimens.space4)
                            .clickable {
                                // A chip tap does not set distance directly. It only scrolls the
                                // shared list to the option's minute count as an index, the same
                                // index the selection effect uses.
                                coroutineScope.launch {
                                    lazyListState.animateScrollToItem(option.timeInMinute)
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier.padding(
                                horizontal = Dimens.space12,
                                vertical = Dimens.space6
                            ),
                            text = option.displayText,
                            color = MvColorTokens.getWhiteOnDark(
                                MaterialTheme.colorScheme
                            ),
                            style = textStyle
                        )
                    }
                }
            }
        }
        // The label reads update or set depending on isTimerSet. Either way, a tap sends the
        // current distance in minutes.
        button(
            modifier = Modifier
                .padding(top = Dimens.space28)
                .align(Alignment.CenterHorizontally),
            text = stringResource(
                if (isTimerSet) R.string.update_timer else R.string.set_timer
            ),
            textColor = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            size = ButtonSize.MEDIUM,
            variant = ButtonVariant.TERTIARY,
            backgroundColor = ColorPalette.COLOR_12,
            border = BorderStroke(1.dp, BorderColors.subtle),
            onClick = {
                onTimerSelected(distance)
            }
        )

        // The remove button appears only while a timer is active, so onRemoveTimerButtonClicked
        // cannot fire when no timer is set.
        if (isTimerSet) {
            button(
                text = stringResource(R.string.remove_timer),
                textColor = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                size = ButtonSize.LARGE,
                variant = ButtonVariant.QUATERNARY,
                modifier = Modifier
                    .padding(top = Dimens.space6)
                    .align(Alignment.CenterHorizontally),
                onClick = {
                    onRemoveTimerButtonClicked()
                }
            )
        }
    }
}
