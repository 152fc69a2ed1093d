/*
 * Builds the Compose UI for a meditation audio player screen with an ambient sound mixer.
 * MeditationAudioScreen draws a looping background and a toolbar, then a tappable area that
 * switches between two views: the player controls with a compact ambient-sound pill, and a mixer
 * sheet for choosing an ambient sound. Both views show AmbientPlayerVolumeControlWidget and read
 * and write one slider value held by the screen, so a volume set in one view is still there in the
 * other. A separate effect starts playback through onPlayMedia once the player reports it is
 * connected, but only when autoPlay is on.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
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
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.core.R

/**
 * Shows the image at url with the caller's modifier plus a circular clip.
 */
@Composable
private fun AmbientPlayerItem(modifier: Modifier, url: String) {
    urlImageCompact(url = url, modifier = modifier.clip(CircleShape))
}

/**
 * Shows a volume slider between two fixed 15dp icons; each slider position is passed unchanged to
 * onVolumeChange.
 */
@Composable
fun AmbientPlayerVolumeControlWidget(
    modifier: Modifier,
    volume: Float,
    onVolumeChange: (value: Float) -> Unit,
) {
    Row(
        modifier = modifier
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Icon(
            modifier = Modifier.size(15.dp),
            painter = painterResource(R.drawable.ic_sound),
            contentDescription = null,
            tint = VolumeIconTint,
        )
        // weight(1f) gives the slider all the row width left over after the two fixed-size icons.
        TwoSidedGradientSlider(
            modifier = Modifier.weight(1f),
            initialPosition = volume,
            sliderIndicatorDrawable = R.drawable.ic_volume_thumb,
            indicatorSize = 40.dp,
            colors = listOf(
                MaterialTheme.colorScheme.whiteOnDark.copy(alpha = 0.2f),
                MaterialTheme.colorScheme.whiteOnDark,
                MaterialTheme.colorScheme.whiteOnDark.copy(alpha = 0.2f),
            ),
            onPositionChanged = {
                onVolumeChange(it)
            },
            sliderRange = FloatRangeHolder(0f, 100f),
        )
        Icon(
            modifier = Modifier.size(15.dp),
            painter = painterResource(R.drawable.ic_union),
            contentDescription = null,
            tint = VolumeIconTint,
        )
    }
}

/**
 * Pill-shaped row that shows the current ambient sound on the left and its volume slider on the
 * right; tapping the pill outside the slider runs onClick, but only while enabled is true.
 */
@Composable
private fun MeditationAmbientPlayerControl(
    modifier: Modifier,
    iconUrl: String,
    title: String,
    volume: Float,
    onVolumeChange: (value: Float) -> Unit,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(56.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape = shape)
            .background(color = AmbientControlBackground, shape = shape)
            .border(
                width = 1.dp,
                color = AmbientControlBorder,
                shape = shape,
            )
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = ControlPaddingHorizontal, vertical = ControlPaddingVertical),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon and the two text lines get 35% of the width, and the single-line texts are cut
        // off with an ellipsis when they do not fit.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.35f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            urlImageCompact(
                url = iconUrl,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
            )
            Column(
                modifier = Modifier
                    .padding(start = TitlePaddingStart)
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.whiteOnDark,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.headline5,
                )
                Text(
                    text = stringResource(R.string.sound_mixer),
                    modifier = Modifier
                        .padding(
                            top = CaptionPaddingTop,
                        ),
                    color = SecondaryTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption3,
                )
            }
        }
        // Wide layouts use DividerPaddingHorizontal around the divider; compact layouts reuse the
        // smaller vertical control padding.
        VerticalDivider(
            modifier = Modifier
                .padding(horizontal = if (isCompactWidth().not()) DividerPaddingHorizontal else ControlPaddingVertical)
                .wrapContentWidth()
                .height(20.dp),
            color = DividerColor,
            thickness = 2.dp,
        )
        // weight(1f) lets the volume slider fill whatever width is left after the divider.
        AmbientPlayerVolumeControlWidget(
            modifier = Modifier.weight(1f),
            volume = volume,
            onVolumeChange = onVolumeChange,
        )
    }
}

/**
 * Mixer sheet with a handle, a heading, a horizontal row of ambient sound tiles and a volume
 * slider; tapping a tile passes the list item itself, not its index, to onAmbientMediaChanged.
 */
@Composable
fun MeditationAmbientPlayerSelectionWidget(
    title: String?,
    ambientMedia: List<Any>,
    volume: Float,
    onVolumeChange: (value: Float) -> Unit,
    onAmbientMediaChanged: (id: Any) -> Unit,
) {
    val width = LocalWindowInfo.current.containerSize.width
    val scrollableState = rememberLazyListState()
    // Keyed on Unit, so it runs once each time the sheet enters composition; because the screen
    // shows the sheet inside AnimatedVisibility, reopening the sheet runs it again.
    LaunchedEffect(key1 = Unit) {
        // bring the currently selected sound into view
        val selectedIndex = ambientMedia.indexOfFirst { it == title }
        // Each item is compared to title with ==, so a non-matching title gives -1 and nothing
        // scrolls; index 0 is already in view, so only an index of 1 or more scrolls, for example
        // a match in the third tile scrolls to index 2.
        if (selectedIndex > 0) {
            scrollableState.animateScrollToItem(selectedIndex)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SheetHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
        Text(
            text = stringResource(R.string.sound_mixer),
            modifier = Modifier
                .padding(
                    top = if (isCompactWidth()) {
                        SectionPaddingCompact
                    } else {
                        SectionPadding
                    },
                ),
            color = MaterialTheme.colorScheme.whiteOnDark,
            style = MaterialTheme.typography.headline4,
        )
        Text(
            text = stringResource(R.string.create_soundscape),
            modifier = Modifier
                .padding(
                    top = ControlPaddingHorizontal,
                    bottom = if (isCompactWidth()) {
                        SectionPaddingCompact
                    } else {
                        SectionPadding
                    },
                ),
            color = MaterialTheme.colorScheme.alphaWhite,
            style = MaterialTheme.typography.body3,
        )
        // requiredWidth sizes the tile row from the window container width rather than from the
        // parent's incoming constraints.
        ArchHorizontalView(
            modifier = Modifier
                .requiredWidth(width = width.dp)
                .wrapContentHeight(),
            scrollableState = scrollableState,
            itemCount = ambientMedia.size,
            itemSize = if (isCompactWidth()) 124.dp else 144.dp,
        ) { itemIndex ->
            val item = ambientMedia[itemIndex]
            AmbientMediaTile(
                item = item,
                onItemClicked = {
                    onAmbientMediaChanged(item)
                },
            )
        }
        // Uses the same volume value and callback as the compact pill, so the slider shows the
        // level set in either view.
        AmbientPlayerVolumeControlWidget(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            volume = volume,
            onVolumeChange = onVolumeChange,
        )
    }
}

/**
 * Full-screen meditation player: background, toolbar, and a lower area that holds the player view
 * or the mixer view, chosen by a toggle flag.
 */
@Composable
internal fun MeditationAudioScreen(
    modifier: Modifier = Modifier,
    media: MediaUiModel,
    ambientMedia: List<Any>,
    ambientPlayerItemId: Pair<String?, String?>,
    playerState: MVAudioPlayerUIStates,
    autoPlay: Boolean,
    isAmbientSoundEnabled: Boolean,
    onPlayMedia: () -> Unit,
    onPlayPauseClicked: (isPlaying: Boolean) -> Unit,
    onSeekForward: () -> Unit,
    onSeekBackward: () -> Unit,
    onSeek: (position: Float) -> Unit,
    onAmbientVolumeChange: (position: Float) -> Unit,
    onAmbientMediaChanged: (id: Any?) -> Unit,
    onDownloadClicked: () -> Unit,
    onCastClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onFavouriteClicked: () -> Unit,
    isCastEnabled: Boolean,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first in the Box, so the column after it is drawn on top; a null media or cover
        // URL becomes an empty string.
        UniversalAudioPlayerBackground(
            url = media.trailerLoopingMediaUrl.orEmpty(),
            thumbnail = media.coverUrl.orEmpty(),
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = ScreenPaddingTop)
                .padding(
                    horizontal = if (isCompactWidth()) {
                        ScreenPaddingHorizontalCompact
                    } else {
                        ScreenPaddingHorizontal
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UniversalAudioPlayerToolBar(
                downloadState = playerState.downloadState ?: DownloadState.NotDownloaded,
                isCastEnabled = isCastEnabled,
                onBackClicked = onBackClicked,
                onDownloadClicked = onDownloadClicked,
                onCastClicked = onCastClicked,
                onFavouriteClicked = onFavouriteClicked,
                isFavourite = media.isFavourite(),
            )
            // false shows the player view and true shows the mixer; remember keeps the flag across
            // recompositions but not across activity recreation.
            var isToggleVisible by remember {
                mutableStateOf(false)
            }
            val bottomPadding = PlayerPadding
            // Runs again whenever the flag changes: turning ambient sound off forces the player
            // view back, while turning it on leaves the current view as it is.
            LaunchedEffect(key1 = isAmbientSoundEnabled) {
                if (!isAmbientSoundEnabled) {
                    isToggleVisible = false
                }
            }
            // tapping the player area switches between the player controls and the sound mixer
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = bottomPadding)
                    .padding(
                        horizontal = if (isCompactWidth()) {
                            PlayerPaddingHorizontalCompact
                        } else {
                            bottomPadding
                        },
                    )
                    .simpleClickable({
                        // Tapping the padded area switches between the two views; the pill's own
                        // onClick can only switch toward the mixer.
                        isToggleVisible = !isToggleVisible
                    }, true),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                var sliderPosition by remember {
                    // The shared volume starts at 50, the middle of the slider's 0 to 100 range,
                    // and does not come from the player; because it is remembered outside both
                    // AnimatedVisibility blocks, it keeps its value while either view is hidden.
                    mutableFloatStateOf(50f)
                }
                AnimatedVisibility(visible = !isToggleVisible) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        val ambientTitle = ambientPlayerItemId.first
                        // The pill appears only when an ambient title exists and the ambient list
                        // is not empty; a missing icon URL becomes an empty string.
                        if (ambientTitle != null && ambientMedia.isNotEmpty()) {
                            MeditationAmbientPlayerControl(
                                modifier = Modifier,
                                iconUrl = ambientPlayerItemId.second.orEmpty(),
                                title = ambientTitle,
                                volume = sliderPosition,
                                onVolumeChange = { volume ->
                                    sliderPosition = volume
                                    onAmbientVolumeChange(volume)
                                },
                                enabled = isAmbientSoundEnabled,
                                onClick = { isToggleVisible = true },
                            )
                        }
                        // The main playback controls appear in the player view whether or not an
                        // ambient sound is set.
                        MeditationAudioPlayerControls(
                            media = media,
                            playerState = playerState,
                            onPlayPauseClicked = onPlayPauseClicked,
                            onSeekForward = onSeekForward,
                            onSeekBackward = onSeekBackward,
                            onSeek = onSeek,
                            onPrevious = onPrevious,
                        )
                    }
                }
                // The two visibility conditions are opposites, so one view animates in as the
                // other animates out.
                AnimatedVisibility(visible = isToggleVisible) {
                    MeditationAmbientPlayerSelectionWidget(
                        title = ambientPlayerItemId.first,
                        ambientMedia = ambientMedia,
                        volume = sliderPosition,
                        onVolumeChange = { volume ->
                            sliderPosition = volume
                            onAmbientVolumeChange(volume)
                        },
                        onAmbientMediaChanged = onAmbientMediaChanged,
                    )
                }
            }
        }
    }
    // Runs again whenever connection state or autoPlay changes, and calls onPlayMedia whenever
    // both are true; for example, losing and regaining the connection with autoPlay on calls it
    // again.
    LaunchedEffect(playerState.isConnected, autoPlay) {
        if (!autoPlay) {
            return@LaunchedEffect
        }
        if (playerState.isConnected) {
            onPlayMedia()
        }
    }
}
