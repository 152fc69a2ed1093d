/*
 * Lays out the expanded audio player screen from one player state, an optional resource model and
 * a showDescription flag. An outer column stacks an upper area with the cover image, a bottom row,
 * and a progress slider that always comes last. When isMediumWidth() returns true, the upper area
 * is a centered column; otherwise it is a row with the cover beside the other content. When
 * showDescription is true, the upper area shows the details and description text and the bottom
 * row holds the controller. When it is false, the controller moves up and the bottom row holds the
 * details plus the speed and info widget.
 */
package com.obdavex.mva.core.audio.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.body2
import com.obdavex.mva.core.compose.white
import unnamed.isMediumWidth
import com.obdavex.mva.core.models.AudioResourceDetailsModel

/**
 * Holds no state of its own: playing, resume, speed and position values are all read from state,
 * so every change comes from the caller recomposing it with a new state. The skip, next and speed
 * callbacks default to no-ops, while onInfoClicked and onBitmapLoaded must always be supplied.
 */
@Composable
internal fun MVAudioPlayerExpanded(
    state: MVAudioPlayerUIStates,
    model: AudioResourceDetailsModel?,
    showDescription: Boolean,
    onPlayPause: (Boolean) -> Unit,
    onSeek: (Long) -> Unit,
    onSkipBack: () -> Unit = {},
    onSkipForward: () -> Unit = {},
    onNext: () -> Unit = {},
    onSpeedClick: () -> Unit = {},
    onBitmapLoaded: (Bitmap?) -> Unit,
    onInfoClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.xl12, vertical = Spacing.xl6),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isMediumWidth()) {
            // weight(1f) lets this column take only the height left after the bottom row and
            // slider are measured, so those two stay below it and the cover and text are centered
            // in the remaining space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MVAudioPlayerCoverImage(
                    states = state,
                    showDescription = showDescription,
                    onBitmapLoaded = onBitmapLoaded
                )
                if (showDescription) {
                    MVAudioDetailsWidget(model = model)
                    // When model is null or has no description, an empty text is shown instead.
                    Text(
                        text = model?.description ?: "",
                        modifier = Modifier.padding(top = Spacing.xl4),
                        color = MaterialTheme.colorScheme.white,
                        style = MaterialTheme.typography.body2
                    )
                } else {
                    // This is the same controller the bottom row uses in description mode, but
                    // here it has showDescription = false and a larger top gap because it sits
                    // under the cover.
                    AudioPlayerController(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.xl12),
                        showDescription = false,
                        playing = state.playerUIState.playing,
                        isResumePlayback = state.isResumePlayback,
                        onPlayPause = onPlayPause,
                        onSkipBack = onSkipBack,
                        onSkipForward = onSkipForward,
                        onNext = onNext
                    )
                }
            }
        } else {
            // The cover keeps its own width, and the column after it takes the rest of the row's
            // width through weight(1f).
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                MVAudioPlayerCoverImage(
                    states = state,
                    showDescription = showDescription,
                    onBitmapLoaded = onBitmapLoaded
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = Spacing.xl12),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (showDescription) {
                        MVAudioDetailsWidget(model = model)
                        Text(
                            text = model?.description ?: "",
                            modifier = Modifier.padding(top = Spacing.xl4),
                            color = MaterialTheme.colorScheme.white,
                            style = MaterialTheme.typography.body2
                        )
                    } else {
                        // weight(1f) lets the controller fill the remaining height of the
                        // enclosing column, and the top padding is xl2 rather than the xl12 used
                        // in the centered branch.
                        AudioPlayerController(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Spacing.xl2)
                                .weight(1f),
                            showDescription = false,
                            playing = state.playerUIState.playing,
                            isResumePlayback = state.isResumePlayback,
                            onPlayPause = onPlayPause,
                            onSkipBack = onSkipBack,
                            onSkipForward = onSkipForward,
                            onNext = onNext
                        )
                    }
                }
            }
        }
        // Bottom row: the controls while the description is shown, otherwise details with speed and info
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.xl8)
                .padding(horizontal = Spacing.xs2),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Together with the upper branches, this keeps one rule: each call composes exactly
            // one AudioPlayerController and one MVAudioDetailsWidget, and composes
            // AudioPlayerInfoWidget only when showDescription is false.
            if (showDescription) {
                AudioPlayerController(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.xl2),
                    showDescription = true,
                    playing = state.playerUIState.playing,
                    isResumePlayback = state.isResumePlayback,
                    onPlayPause = onPlayPause,
                    onSkipBack = onSkipBack,
                    onSkipForward = onSkipForward,
                    onNext = onNext
                )
            } else {

                // Audio Details Widget
                MVAudioDetailsWidget(
                    modifier = Modifier.weight(1f),
                    model = model
                )

                // Speed and Info Widget
                AudioPlayerInfoWidget(
                    speed = state.playerUIState.playbackSpeed,
                    onlyInfo = false,
                    onSpeedClick = onSpeedClick,
                    onInfoClick = onInfoClicked
                )
            }
        }
        // The slider is composed in every layout and mode, and its lambda forwards the seek
        // position to onSeek unchanged.
        AudioPlayerSliderProgress(
            currentMediaProgressInMillis = state.playerUIState.currentMediaPosTimeStampInMillis,
            mediaTotalDurationInMSec = state.playerUIState.mediaTotalDurationInMillis,
            playerState = state.playerUIState.playerState,
            onSeek = { position: Long -> onSeek(position) }
        )
    }
}
