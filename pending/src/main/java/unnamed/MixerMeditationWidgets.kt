/*
 * Compose widgets for a meditation player and an ambient-sounds mixer screen: cover art, play
 * controls, a seek slider, a toolbar with favourite and download actions, a secondary-sound pill
 * and a timer pill. Most widgets collect their StateFlow inputs with collectAsStateWithLifecycle
 * and do not change playback themselves. Instead they turn taps into MixerMeditationAction values
 * or toolbar callbacks sent to a nullable handler, so with a null handler those taps send nothing.
 * Cover images are loaded through Coil from a non-empty downloaded file when one exists, and from
 * the remote cover URL otherwise. MixerMeditationScreen stacks the sounds widgets under the
 * toolbar and anchors a tooltip to the favourite icon's window bounds, which the toolbar reports.
 * mixerMeditationExpanded arranges a wider layout whose shape depends on isMediumWidth and
 * isStacked.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

import kotlinx.coroutines.flow.StateFlow
import android.graphics.Bitmap
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.extensions.isNoMixer

/**
 * Shows the primary track's cover as a rounded square sized as a fraction of the screen width,
 * animated when that fraction changes, and passes the loaded drawable to onBitmapLoaded each time
 * a request succeeds.
 */
@Composable
fun MeditationCoverImage(
    isLocked: Boolean = false,
    primaryTrack: OVMedia,
    onBitmapLoaded: (Any) -> Unit,
) {
    val context = LocalContext.current
    // The download path is a string resource formatted with the track id; if the static context
    // reference or its resources are missing, the chain falls back to an empty string instead of
    // throwing.
    val coverPath = SdkHelpers.contextReference?.get()?.resources
        ?.getString(R.string.ovs_download_folder_path_cover_thumbnail, primaryTrack.id)
        ?: ""
    // The returned file is used only if it exists and has a non-zero length, so a zero-byte
    // download is treated the same as no download and the remote URL is requested instead.
    val downloadedCover = FileUtils.getImageFromDownloads(context, coverPath)
    // Prefer the downloaded cover, fall back to the remote one.
    val request = ImageRequest.Builder(context)
        .data(
            if (downloadedCover.exists() && downloadedCover.length() > 0L) {
                downloadedCover
            } else {
                // A null coverAsset or url gives the request null data, and Coil then shows the
                // fallback drawable rather than starting a load.
                primaryTrack.coverAsset?.url
            },
        )
        .placeholder(R.drawable.placeholder_dummy)
        .fallback(R.drawable.placeholder_dummy)
        .listener(onSuccess = { _, result -> onBitmapLoaded(result.drawable) })
        .build()
    val painter = rememberAsyncImagePainter(request)
    val screenWidth = getScreenSizeDp().width
    // Compact and medium widths give the same fractions, so only the else branch differs: a locked
    // cover shrinks to 0.35 against 0.45 unlocked, or to 0.20 against 0.25 on wider screens.
    val widthFraction = when {
        isCompactWidth() ->
            if (isLocked) 0.35f else 0.45f

        isMediumWidth() ->
            if (isLocked) 0.35f else 0.45f

        else -> {
            if (isLocked) 0.20f else 0.25f
        }
    }
    // Example: a 400 dp compact screen gives 180 dp unlocked and 140 dp locked, and toggling
    // isLocked animates the side between the two.
    val coverSize = screenWidth * widthFraction
    // Both width and height follow the animated value.
    val animatedSize = animateDpAsState(targetValue = coverSize, label = "spring_animation")
    MvImageBasic(
        modifier = Modifier
            .size(width = animatedSize.value, height = animatedSize.value)
            .clip(RoundedCornerShape(Corners.coverImage))
            .testTag("cd_iv_meditation_locked_cover"),
        painter = painter,
    )
}

/**
 * Row of rewind, play/pause and forward icons without a ripple; each tap only sends a
 * MixerMeditationAction to actionHandler and changes no local state.
 */
@Composable
fun MeditationPlayerController(
    modifier: Modifier = Modifier,
    isLocked: Boolean,
    isMediaPlaying: StateFlow<Boolean>,
    actionHandler: MixerMeditationActionHandler?,
) {
    // The icon swaps as the flow emits; collection pauses while the lifecycle is below STARTED, so
    // the last collected value is shown until it resumes.
    val isPlaying = isMediaPlaying.collectAsStateWithLifecycle()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Four cases for the play/pause size: on a smaller width it is 72 dp unlocked or 60 dp
        // locked, and on other widths it is 90 dp unlocked or 70 dp locked.
        val playPauseIconSize = if (isSmallerWidth()) {
            if (isLocked) 60.dp else 72.dp
        } else if (isLocked) {
            70.dp
        } else {
            90.dp
        }
        // Rewind and forward shrink to 32 dp only when the width is smaller and the player is
        // locked; every other case keeps them at 40 dp.
        val utilityIconSize = if (isSmallerWidth() && isLocked) {
            32.dp
        } else {
            40.dp
        }
        // Rewind and forward both send PlayNextPrevious and differ only in the flag: next = false
        // here, next = true on the forward icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_rewind),
            contentDescription = stringResource(id = R.string.cd_cta_rewind),
            tint = MaterialTheme.colorScheme.alphaWhite,
            modifier = Modifier
                .padding(end = Dimens.controlSpacing)
                .size(utilityIconSize)
                .noRippleClickable(
                    onClick = {
                        actionHandler?.onAction(MixerMeditationAction.PlayNextPrevious(next = false))
                    },
                    enabled = true,
                ),
        )
        // The drawable shows pause while playing and play otherwise, but the action is
        // TogglePlayPause in both states, so the handler picks the direction.
        Icon(
            painter = if (isPlaying.value) {
                painterResource(id = R.drawable.ic_pause_circle)
            } else {
                painterResource(id = R.drawable.ic_play)
            },
            contentDescription = stringResource(id = R.string.cd_cta_toggle_media),
            modifier = Modifier
                .padding(end = Dimens.controlSpacing)
                .size(playPauseIconSize)
                .testTag("play_pause_button")
                .noRippleClickable(
                    onClick = {
                        actionHandler?.onAction(MixerMeditationAction.TogglePlayPause)
                    },
                    enabled = true,
                ),
            tint = MaterialTheme.colorScheme.alphaWhite,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_forward),
            contentDescription = stringResource(id = R.string.cd_cta_forward),
            tint = MaterialTheme.colorScheme.alphaWhite,
            modifier = Modifier
                .size(utilityIconSize)
                .noRippleClickable(
                    onClick = {
                        actionHandler?.onAction(MixerMeditationAction.PlayNextPrevious(next = true))
                    },
                    enabled = true,
                ),
        )
    }
}

/**
 * Seek bar for the primary track: a circular slider working in milliseconds, with elapsed and
 * total time labels on a row below it.
 */
@Composable
fun MeditationPlayerSliderProgress(
    modifier: Modifier,
    primaryTrack: OVMedia,
    playbackProgress: StateFlow<Float>,
    actionHandler: MixerMeditationActionHandler?,
) {
    val progressState = playbackProgress.collectAsStateWithLifecycle()
    // The asset duration is multiplied by 1000 so the slider range matches the positionMs sent in
    // SeekTo. For example, 600f becomes 0f..600000f, and a missing media asset or duration gives a
    // 0f..0f range.
    val duration = (primaryTrack.mediaAsset?.duration ?: 0f) * 1000
    // True from the first drag change until the thumb is released; while it holds, player progress
    // is ignored so the thumb does not jump under the finger.
    val isTracking = remember { mutableStateOf(false) }
    // Seeded once from the progress at first composition; after that it is updated only by the
    // effect below and by drags.
    val localValue = remember { mutableFloatStateOf(progressState.value) }
    // The player progress overrides the local state -- unless we're user-tracking, in
    // which case that takes precedence.
    LaunchedEffect(progressState.value) {
        // The effect restarts for each new progress value. After a release the thumb stays at the
        // released position until the player emits a different progress value.
        if (!isTracking.value) {
            localValue.floatValue = progressState.value
        }
    }
    // Built from the local value, so during a drag the label shows the dragged position rather
    // than the player's position.
    val elapsedTime = formatDuration(localValue.floatValue)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("cd_meditation_seek_bar"),
    ) {
        // A drag change updates only local state, and the seek is sent once on release with the
        // value truncated to Int, e.g. a thumb at 123456.7 sends SeekTo(positionMs = 123456).
        MVCircularSlider(
            modifier = Modifier.fillMaxWidth(),
            sliderValue = localValue.floatValue,
            thumbColor = MaterialTheme.colorScheme.alphaWhite,
            activeTrackColor = MaterialTheme.colorScheme.alphaWhite,
            inactiveTrackColor = MaterialTheme.colorScheme.alphaWhite.copy(
                alpha = 0.20f,
            ),
            onValueChanged = {
                isTracking.value = true
                localValue.floatValue = it
            },
            onThumbReleased = {
                isTracking.value = false
                actionHandler?.onAction(MixerMeditationAction.SeekTo(positionMs = localValue.floatValue.toInt()))
            },
            sliderRange = 0f..duration,
        )

        Row {
            Text(
                text = elapsedTime,
                color = MaterialTheme.colorScheme.alphaWhite,
                style = MaterialTheme.typography.body2,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Formatted from the same millisecond duration that bounds the slider, so the right
            // label matches the slider's end.
            Text(
                text = formatDuration(duration),
                color = MaterialTheme.colorScheme.alphaWhite,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * Top bar with close, favourite and optional download icons, plus a drag handle while locked; a
 * download tap may first open a confirmation dialog whose texts are held as resource-id state.
 */
@Composable
private fun MeditationPlayerToolBar(
    media: OVMedia,
    navigator: MixerNavigator?,
    downloadStateFlow: StateFlow<String>,
    isLocked: Boolean,
    isDownloadAvailable: Boolean,
    onFavouritePositioned: (Rect) -> Unit,
    toolbarActions: MixerToolbarActionHandler?,
) {
    val showDialog = remember { mutableStateOf(false) }
    // Title, content and button hold string resource ids. The download tap writes all three before
    // opening the dialog, and the content id is also what onDialogConfirmed receives.
    val dialogTitle = remember { mutableIntStateOf(R.string.ovs_replace_meditation) }
    val dialogContent = remember { mutableIntStateOf(R.string.ovs_replace_current_meditation) }
    val dialogPrimaryButtonText = remember { mutableIntStateOf(R.string.text_ok) }

    // The download state is read at tap time and again at confirm time, so both the dialog check
    // and onDialogConfirmed see the latest emitted value.
    val downloadState = downloadStateFlow.collectAsStateWithLifecycle()

    // showDialog is cleared only by onDismiss; primaryButtonAction just forwards the content id
    // and current download state to toolbarActions.
    if (showDialog.value) {
        MVDialog(
            title = stringResource(dialogTitle.intValue),
            content = stringResource(dialogContent.intValue),
            primaryBtn = stringResource(dialogPrimaryButtonText.intValue),
            primaryButtonAction = {
                toolbarActions?.onDialogConfirmed(dialogContent.intValue, downloadState.value)
            },
            onDismiss = { showDialog.value = false },
        )
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The icon row is hidden only when the width is compact and the player is locked; every
        // other combination keeps it visible, and changes fade over 500 ms.
        AnimatedVisibility(
            visible = isCompactWidth().not() || isLocked.not(),
            enter = fadeIn(animationSpec = tween(500)),
            exit = fadeOut(animationSpec = tween(500)),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                MeditationToolbarActionIcon(
                    iconRes = R.drawable.ic_close_x,
                    modifier = Modifier.testTag("cd_tool_bar_close"),
                    onClick = { navigator?.navigateBack() },
                )
                Spacer(modifier = Modifier.weight(1f))
                // The heart drawable follows media.isFavourite, and the icon's window bounds go up
                // through onFavouritePositioned so the screen can anchor its tooltip.
                MeditationToolbarActionIcon(
                    iconRes = if (media.isFavourite) R.drawable.filledlike else R.drawable.stroke_heart,
                    modifier = Modifier.testTag("cd_tool_bar_favourite"),
                    onPositioned = onFavouritePositioned,
                    onClick = { toolbarActions?.onFavouriteClicked(media) },
                )
                // When isDownloadAvailable is false the download icon is left out of the row
                // entirely rather than shown disabled.
                if (isDownloadAvailable) {
                    // Any non-empty download state sends the tap through the replace dialog;
                    // otherwise onDownloadClicked is called directly with the media.
                    MeditationToolbarActionIcon(
                        iconRes = R.drawable.ovs_ic_download,
                        modifier = Modifier.testTag("cd_tool_bar_download_media"),
                        onClick = {
                            if (downloadState.value.isNotEmpty()) {
                                dialogTitle.intValue = R.string.ovs_replace_meditation
                                dialogContent.intValue = R.string.ovs_replace_current_meditation
                                dialogPrimaryButtonText.intValue = R.string.text_ok
                                showDialog.value = true
                            } else {
                                toolbarActions?.onDownloadClicked(media)
                            }
                        },
                    )
                }
            }
        }

        // Drag handle shown while the player is locked.
        if (isLocked) {
            // The handle is a sibling of the AnimatedVisibility inside a centered Box, so it is
            // drawn centered in the same area whether or not the icon row is visible.
            Box(
                modifier = Modifier
                    .padding(vertical = Dimens.handleVerticalPadding)
                    .width(36.dp)
                    .height(5.dp)
                    .clip(shape = RoundedCornerShape(Corners.handleBar))
                    .background(
                        color = MaterialTheme.colorScheme.alphaWhite.copy(
                            alpha = 0.24f,
                        ),
                    ),
            )
        }
    }
}

/**
 * Shared 20 dp toolbar icon with no content description. onPositioned receives the icon's window
 * bounds on every global positioning pass and does nothing by default.
 */
@Composable
private fun MeditationToolbarActionIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier,
    onPositioned: (Rect) -> Unit = {},
    onClick: () -> Unit,
) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.alphaWhite,
        modifier = modifier
            .padding(end = Dimens.actionSpacing)
            .size(20.dp)
            .noRippleClickable(onClick = { onClick() }, enabled = true)
            .onGloballyPositioned { coordinates ->
                onPositioned(coordinates.boundsInWindow())
            },
    )
}

/**
 * Mixer screen: collects the primary track, stacks cover, slider, sounds duration, controller,
 * secondary pill and timer under the toolbar, and drives the favourite tooltip from the reported
 * icon bounds.
 */
@Composable
fun MixerMeditationScreen(
    navigator: MixerNavigator?,
    primaryTrackFlow: StateFlow<OVMedia>,
    secondaryTracks: StateFlow<List<OVMedia>>,
    isMediaPlaying: StateFlow<Boolean>,
    defaultPosition: StateFlow<Int>,
    defaultVolume: StateFlow<Int>,
    playbackProgress: StateFlow<Float>,
    downloadState: StateFlow<String>,
    isLocked: Boolean,
    isTimerSet: StateFlow<Boolean>,
    timerValue: StateFlow<Int>,
    soundsDuration: StateFlow<Float>,
    isDownloadAvailable: Boolean,
    actionHandler: MixerMeditationActionHandler?,
    toolbarActions: MixerToolbarActionHandler?,
    colorTheme: SoundsTimerState?,
    onPaletteChange: (Any) -> Unit,
) {
    val primaryTrack = primaryTrackFlow.collectAsStateWithLifecycle()
    val isSoundsLocked = remember { mutableStateOf(false) }
    // Holds the last drawable from the cover's success listener; the same value is handed to
    // onPaletteChange in that callback.
    val coverImage = remember { mutableStateOf<Any?>(null) }
    // Only the first colour is applied as the column background, and Color.Transparent is used
    // while the list is empty.
    val backgroundColors = remember { mutableStateOf<List<Color>>(emptyList()) }
    val favouriteIconBounds = remember { mutableStateOf<Rect?>(null) }
    // rememberSaveable keeps the tooltip flag across recreation, while the bounds use plain
    // remember and are filled again when the toolbar icon is next positioned.
    val showFavouriteTooltip = rememberSaveable { mutableStateOf(false) }

    Scaffold(
        topBar = {
            MeditationPlayerToolBar(
                media = primaryTrack.value,
                navigator = navigator,
                downloadStateFlow = downloadState,
                isLocked = isLocked,
                isDownloadAvailable = isDownloadAvailable,
                onFavouritePositioned = { bounds ->
                    favouriteIconBounds.value = bounds
                },
                toolbarActions = toolbarActions,
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColors.value.firstOrNull() ?: Color.Transparent)
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each successful cover load both stores the image and calls onPaletteChange with
                // it.
                MixerSoundsCoverImage(
                    primaryTrack = primaryTrack.value,
                    onBitmapLoaded = { image ->
                        coverImage.value = image
                        onPaletteChange(image)
                    },
                )

                MeditationPlayerSliderProgress(
                    modifier = Modifier.padding(horizontal = Dimens.pillPadding),
                    primaryTrack = primaryTrack.value,
                    playbackProgress = playbackProgress,
                    actionHandler = actionHandler,
                )

                // The sounds duration flow is collected inline and formatted with the same
                // formatDuration used for the slider labels.
                Text(
                    text = formatDuration(soundsDuration.collectAsStateWithLifecycle().value),
                    color = MaterialTheme.colorScheme.alphaWhite,
                    style = MaterialTheme.typography.body2,
                )

                // This controller sends PausePlaySecondary, unlike MeditationPlayerController,
                // which sends TogglePlayPause.
                MixerSoundsPlayerController(
                    modifier = Modifier.fillMaxWidth(),
                    isMediaPlaying = isMediaPlaying,
                    actionHandler = actionHandler,
                )

                MixerSecondaryMediaWidget(
                    isLocked = isSoundsLocked.value,
                    secondaryTracks = secondaryTracks,
                    defaultPosition = defaultPosition,
                    defaultVolume = defaultVolume,
                    actionHandler = actionHandler,
                )

                // The timer flag is collected here and passed as a plain Boolean, while timerValue
                // stays a flow collected inside the widget.
                MixerSoundsTimerWidget(
                    isManualTimerRunning = isTimerSet.collectAsStateWithLifecycle().value,
                    timerValue = timerValue,
                    actionHandler = actionHandler,
                    colorTheme = colorTheme,
                )
            }
        },
    )

    // Keyed on the bounds, so the flag is set when non-null bounds first arrive and again whenever
    // they change to a different Rect, even after a dismiss.
    LaunchedEffect(favouriteIconBounds.value) {
        if (favouriteIconBounds.value != null) {
            showFavouriteTooltip.value = true
        }
    }

    // The tooltip needs both the flag and a track that is not a favourite. Favouriting hides it
    // without clearing the flag, so un-favouriting shows it again while the flag is still true.
    if (showFavouriteTooltip.value && !primaryTrack.value.isFavourite) {
        favouriteIconBounds.value?.let { bounds ->
            showTargetToolTip(
                triggerTarget = bounds,
                title = stringResource(id = R.string.favourite_later),
                position = Placement.ANYWHERE,
                onDismiss = { showFavouriteTooltip.value = false },
            )
        }
    }
}

/**
 * Pill for the selected secondary sound, which shows its cover and title, an off state, or a
 * locked message. A tap sends the whole list, the position and the volume to the handler.
 */
@Composable
fun MixerSecondaryMediaWidget(
    isLocked: Boolean,
    secondaryTracks: StateFlow<List<OVMedia>>,
    defaultPosition: StateFlow<Int>,
    defaultVolume: StateFlow<Int>,
    actionHandler: MixerMeditationActionHandler?,
) {
    val mixList = secondaryTracks.collectAsStateWithLifecycle()
    val position = defaultPosition.collectAsStateWithLifecycle()

    // The if yields null for any position outside 0 until size, and the elvis return then emits
    // nothing; e.g. with 3 sounds, position 3 or -1 renders no pill.
    val item = if (mixList.value.size > position.value && position.value >= 0) {
        mixList.value[position.value]
    } else {
        null
    } ?: return

    // An item with id -1 is treated as the off state: the no-sound icon and the off text replace
    // its cover and title.
    val isOff = item.id == -1L

    val volume = defaultVolume.collectAsStateWithLifecycle()

    // Padding is applied after rippleClickable, so the padded area is part of the tap target. The
    // click is disabled while locked, and the list, position and volume are read at tap time.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .clip(RoundedCornerShape(128.dp))
            .background(
                color = MaterialTheme.colorScheme.alphaWhite.copy(
                    alpha = 0.12F,
                ),
            )
            .testTag(if (isLocked) "secondary_sounds_locked" else "secondary_sounds_button")
            .rippleClickable(
                enabled = !isLocked,
                onClick = {
                    actionHandler?.onAction(
                        MixerMeditationAction.SecondaryMediaControlClicked(
                            secondaryMediaList = mixList.value,
                            currentPosition = position.value,
                            currentVolume = volume.value,
                        ),
                    )
                },
            )
            .padding(vertical = Dimens.pillPadding)
            .padding(
                start = Dimens.pillPadding,
                end = Dimens.pillEndPadding,
            ),
    ) {
        // The cover is loaded only for an unlocked, non-off item; when locked, the lock icon takes
        // precedence over the no-sound icon.
        if (!isOff && !isLocked) {
            val context = LocalContext.current
            // Uses a different path resource from the primary cover, formatted with this item's
            // id, with the same empty-string fallback and the same download-first choice below.
            val coverPath = SdkHelpers.contextReference?.get()?.resources
                ?.getString(R.string.ovs_download_folder_path_cover_thumbnail_pre, item.id)
                ?: ""
            val downloadedCover = FileUtils.getImageFromDownloads(context, coverPath)
            val request = ImageRequest.Builder(context)
                .data(
                    if (downloadedCover.exists() && downloadedCover.length() > 0L) {
                        downloadedCover
                    } else {
                        item.coverAsset?.url
                    },
                )
                .placeholder(R.drawable.placeholder_dummy)
                .fallback(R.drawable.placeholder_dummy)
                .build()
            // This request has no listener, so secondary covers never reach onBitmapLoaded or the
            // palette callback.
            val preCoverPainter = rememberAsyncImagePainter(request)
            MvImageBasic(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                painter = preCoverPainter,
            )
        } else {
            Icon(
                painter = painterResource(
                    if (isLocked) R.drawable.ic_lock_outlined else R.drawable.ic_no_sound,
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .padding(10.dp),
                tint = MaterialTheme.colorScheme.alphaWhite,
            )
        }

        // Locked replaces the two-line label column with a single message capped at two lines in a
        // fixed 150 dp width.
        if (isLocked) {
            Text(
                text = stringResource(R.string.preset_ambient_sound_msg),
                modifier = Modifier
                    .width(150.dp)
                    .padding(start = Dimens.pillPadding),
                color = MaterialTheme.colorScheme.alphaWhite,
                style = MaterialTheme.typography.headline2,
                maxLines = 2,
            )
        } else {
            Column(
                modifier = Modifier.padding(start = Dimens.pillPadding),
            ) {
                Text(
                    text = stringResource(R.string.ambient_sound),
                    color = MaterialTheme.colorScheme.alphaWhite,
                    style = MaterialTheme.typography.headline2,
                )
                Text(
                    modifier = Modifier.width(150.dp),
                    text = if (isOff) {
                        stringResource(R.string.off_text)
                    } else {
                        // A null title shows as an empty line, not as the off text.
                        item.title ?: ""
                    },
                    color = MaterialTheme.colorScheme.alphaWhite,
                    style = MaterialTheme.typography.headline2,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Circular mixer cover using the same download-first loading and success callback as
 * MeditationCoverImage, without lock state or size animation. It takes 0.45 of the screen width on
 * compact or medium, e.g. 162 dp on a 360 dp screen, and 0.25 otherwise.
 */
@Composable
fun MixerSoundsCoverImage(
    primaryTrack: OVMedia,
    onBitmapLoaded: (Any) -> Unit,
) {
    val context = LocalContext.current
    val coverPath = SdkHelpers.contextReference?.get()?.resources
        ?.getString(R.string.ovs_download_folder_path_cover_thumbnail, primaryTrack.id)
        ?: ""
    val downloadedCover = FileUtils.getImageFromDownloads(context, coverPath)
    // Prefer the downloaded cover, fall back to the remote one.
    val request = ImageRequest.Builder(context)
        .data(
            if (downloadedCover.exists() && downloadedCover.length() > 0L) {
                downloadedCover
            } else {
                primaryTrack.coverAsset?.url
            },
        )
        .placeholder(R.drawable.placeholder_dummy)
        .fallback(R.drawable.placeholder_dummy)
        .listener(onSuccess = { _, result -> onBitmapLoaded(result.drawable) })
        .build()
    val painter = rememberAsyncImagePainter(request)
    val screenWidth = getScreenSizeDp().width
    val coverSize = screenWidth * (if (isCompactWidth() || isMediumWidth()) 0.45f else 0.25f)
    MvImageBasic(
        modifier = Modifier
            .size(coverSize)
            .clip(CircleShape),
        painter = painter,
    )
}

/**
 * Single centered play/pause icon for the mixer sounds; the icon follows isMediaPlaying and each
 * tap sends PausePlaySecondary.
 */
@Composable
fun MixerSoundsPlayerController(
    modifier: Modifier,
    isMediaPlaying: StateFlow<Boolean>,
    actionHandler: MixerMeditationActionHandler?,
) {
    val isPlaying = isMediaPlaying.collectAsStateWithLifecycle()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Smaller width is checked before compact, so a width matching both gets 72 dp; compact
        // alone gives 90 dp and anything else 120 dp.
        val playPauseIconSize = if (isSmallerWidth()) {
            72.dp
        } else if (isCompactWidth()) {
            90.dp
        } else {
            120.dp
        }

        Icon(
            painter = if (isPlaying.value) {
                painterResource(id = R.drawable.ic_pause_circle)
            } else {
                painterResource(id = R.drawable.ic_play)
            },
            contentDescription = stringResource(id = R.string.cd_cta_toggle_media),
            modifier = Modifier
                .size(playPauseIconSize)
                .testTag("play_pause_button")
                .noRippleClickable(
                    onClick = {
                        actionHandler?.onAction(MixerMeditationAction.PausePlaySecondary)
                    },
                    enabled = true,
                ),
            tint = MaterialTheme.colorScheme.alphaWhite,
        )
    }
}

/**
 * Pill that shows the running manual timer or a prompt; a tap forwards the running flag, the
 * current timer value and colorTheme as SecondaryTimerControlClicked.
 */
@Composable
fun MixerSoundsTimerWidget(
    isManualTimerRunning: Boolean,
    timerValue: StateFlow<Int>,
    actionHandler: MixerMeditationActionHandler?,
    colorTheme: SoundsTimerState?,
) {
    val timer = timerValue.collectAsStateWithLifecycle()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(top = Dimens.actionSpacing)
            .clipRoundedCorners(128)
            .background(
                color = MaterialTheme.colorScheme.alphaWhite.copy(
                    alpha = 0.12F,
                ),
            )
            .testTag("timer_button")
            .clickable {
                // timer.value is read at tap time, while isManualTimerRunning is the value from
                // the last recomposition.
                actionHandler?.onAction(
                    MixerMeditationAction.SecondaryTimerControlClicked(
                        isManualTimerRunning,
                        timer.value,
                        colorTheme,
                    ),
                )
            }
            .padding(vertical = Dimens.pillPadding)
            .padding(
                start = Dimens.pillPadding,
                end = Dimens.pillEndPadding,
            ),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_timer),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .padding(Dimens.iconPadding),
            tint = MaterialTheme.colorScheme.alphaWhite,
        )

        // While the timer runs, its value fills the x_m format string; otherwise a fixed prompt is
        // shown, capped at two lines.
        Text(
            text = if (isManualTimerRunning) {
                stringResource(
                    R.string.x_m,
                    timer.value,
                )
            } else {
                stringResource(R.string.sounds_timer_message)
            },
            modifier = Modifier.padding(start = Dimens.timerTextPadding),
            color = MaterialTheme.colorScheme.alphaWhite,
            style = MaterialTheme.typography.body2,
            maxLines = 2,
        )
    }
}

/**
 * Title above the author row. Tapping the author invokes actionHandler with ShowAuthorBio for that
 * author, and isCentered switches both children to centered alignment.
 */
@Composable
fun meditationInfo(
  modifier: Modifier,
  title: String,
  author: Author,
  isCentered: Boolean = false,
  actionHandler: ActionHandler?
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = if (isCentered) Alignment.CenterHorizontally else Alignment.Start
  ) {
    Text(
      text = title,
      color = MaterialTheme.colorScheme.whiteOnDark,
      style = MaterialTheme.typography.h2
    )

    AuthorContent(
      author = author,
      onAuthorClick = { actionHandler?.invoke(ShowAuthorBio(author)) }
    )
  }
}

/**
 * Expanded layout with the cover plus details or controls, then a bottom row, then the seek
 * slider. Stacked puts title, author and description by the cover and the controller in the bottom
 * row; otherwise the controller sits by the cover and the bottom row holds the info block,
 * secondary widget and info button.
 */
@Composable
fun mixerMeditationExpanded(
  isStacked: Boolean,
  onInfoClicked: () -> Unit,
  onBitmapLoaded: (bitmap: Bitmap) -> Unit,
  primaryTrack: OVMedia,
  secondaryTracks: xxi<LinkedMedia>,
  defaultPosition: xxi<Int>,
  defaultVolume: xxi<Float>,
  isMediaPlaying: xxi<Boolean>,
  playbackProgress: xxi<Pair<Int, Int>>,
  actionHandler: ActionHandler?
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = Dimens.space112, vertical = Dimens.space40),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    val isMediumWidth = isMediumWidth()
    // Medium width puts the details below the cover; otherwise they sit beside it
    if (isMediumWidth) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        meditationCoverImage(isStacked, primaryTrack, onBitmapLoaded)
        // Stacked fills the space under the cover with centered title, author and a scrollable
        // description; not stacked puts the controller there, padded on all sides.
        if (isStacked) {
          meditationInfo(
            modifier = Modifier.padding(top = Dimens.space80),
            title = primaryTrack.title ?: "",
            author = primaryTrack.author,
            isCentered = true,
            actionHandler = actionHandler
          )
          Text(
            text = primaryTrack.description ?: "",
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = Dimens.space32)
              .verticalScroll(rememberScrollState(), reverseScrolling = false),
            color = MaterialTheme.colorScheme.whiteOnDark,
            style = MaterialTheme.typography.body2
          )
        } else {
          meditationPlayerController(
            modifier = Modifier
              .fillMaxWidth()
              .padding(all = Dimens.space112),
            isControllerStacked = false,
            isMediaPlaying = isMediaPlaying,
            actionHandler = actionHandler
          )
        }
      }
    } else {
      // Other widths put the cover on the left and a weighted column on its right that takes the
      // remaining width.
      Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
      ) {
        meditationCoverImage(isStacked, primaryTrack, onBitmapLoaded)

        Column(
          modifier = Modifier
            .weight(1f)
            .padding(start = Dimens.space112),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // isCentered is left at its default here, so the title and author keep start alignment,
          // unlike the medium-width branch.
          if (isStacked) {
            meditationInfo(
              Modifier.fillMaxWidth(),
              primaryTrack.title ?: "",
              primaryTrack.author,
              actionHandler = actionHandler
            )
            Text(
              text = primaryTrack.description ?: "",
              modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.space32)
                .verticalScroll(rememberScrollState(), reverseScrolling = false),
              color = MaterialTheme.colorScheme.whiteOnDark,
              style = MaterialTheme.typography.body2
            )
          } else {
            meditationPlayerController(
              isControllerStacked = false,
              isMediaPlaying = isMediaPlaying,
              actionHandler = actionHandler
            )
          }
        }
      }
    }

    // The bottom row holds either the stacked controller alone, or the info block with the
    // secondary widget and the info button on its right.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = Dimens.space56)
        .padding(horizontal = Dimens.space8),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      if (isStacked) {
        meditationPlayerController(
          modifier = Modifier.weight(1f),
          isControllerStacked = true,
          isMediaPlaying,
          actionHandler
        )
      } else {
        meditationInfo(
          Modifier.weight(1f),
          primaryTrack.title ?: "",
          primaryTrack.author,
          actionHandler = actionHandler
        )
        Row(
          modifier = Modifier.padding(start = Dimens.space12),
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.Start
        ) {
          // The first argument is primaryTrack.isNoMixer(), passed positionally like the flows
          // that follow it.
          mixerSecondaryMediaWidget(
            primaryTrack.isNoMixer(),
            secondaryTracks,
            defaultPosition,
            defaultVolume,
            actionHandler
          )
          // A 55 dp info button whose taps call onInfoClicked directly instead of going through
          // actionHandler.
          Box(
            modifier = Modifier
              .padding(start = Dimens.space12)
              .size(55.dp)
              .roundedCorner(40)
              .background(MaterialTheme.colorScheme.whiteOnDark.copy(alpha = 0.12f))
              .testTag("info_button")
              .clickable(onClick = onInfoClicked),
            contentAlignment = Alignment.Center
          ) {
            Icon(
              painterResource(R.drawable.ic_info),
              contentDescription = null,
              modifier = Modifier
                .padding(start = Dimens.space8, end = Dimens.space10)
                .size(20.dp),
              tint = MaterialTheme.colorScheme.whiteOnDark,
            )
          }
        }
      }
    }

    // The slider comes last in every layout, with 28 dp top padding when stacked and 8 dp
    // otherwise.
    meditationPlayerSliderProgress(
      modifier = Modifier.padding(top = if (isStacked) Dimens.space28 else Dimens.space8),
      media = primaryTrack,
      playbackProgress = playbackProgress,
      actionHandler = actionHandler
    )
  }
}
