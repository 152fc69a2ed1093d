/*
 * Lays out a full-screen audio player as one centered column with cover art, title, author, an
 * optional description, playback controls, a speed and info row, and a progress slider, stacked
 * top to bottom. Every value shown is read from the passed state and model. Every user action is
 * handed to the caller's callbacks, so the composable holds no state of its own. The expanded flag
 * decides which child takes the leftover height.
 */
package com.obdavex.mva.core.audio.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.body2
import com.obdavex.mva.core.compose.caption4
import com.obdavex.mva.core.compose.headLine3
import com.obdavex.mva.core.compose.white
import com.obdavex.mva.core.models.AudioResourceDetailsModel

/**
 * When model is null, the title, author and description show empty strings, so the layout keeps
 * its shape before details arrive.
 */
@Composable
fun MVAudioPlayerCompat(
    state: MVAudioPlayerUIStates,
    model: AudioResourceDetailsModel?,
    expanded: Boolean,
    onPlayPause: (Boolean) -> Unit,
    onSeek: (Long) -> Unit,
    onSkipBack: () -> Unit = { },
    onSkipForward: () -> Unit = { },
    onStop: () -> Unit = { },
    onSpeedClick: () -> Unit = { },
    onBitmapLoaded: (Bitmap?) -> Unit,
    onInfoClicked: () -> Unit
) {
    // The padding and centered alignment apply to every child. The column does not scroll, so its
    // height is shared out through the weights below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.xl5)
            .padding(top = Spacing.xl5, bottom = Spacing.sm),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MVAudioPlayerCoverImage(
            states = state, expanded = expanded, onBitmapLoaded = onBitmapLoaded
        )
        // Title and author are each capped at two lines with an ellipsis, so a long title cannot
        // push the controls down.
        Text(
            modifier = Modifier.padding(top = Spacing.xl4),
            text = model?.title ?: "",
            color = colorResource(R.color.white),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.headLine3
        )
        Text(
            text = model?.authorName ?: "",
            modifier = Modifier.padding(top = Spacing.sm),
            color = colorResource(R.color.white),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.caption4
        )
        //Audio Description
        if (expanded) {
            // Weight 1f gives the description the height left by the other children. It has no
            // line limit, so text taller than that space is clipped by the default overflow.
            Text(
                text = model?.description ?: "",
                modifier = Modifier
                    .padding(top = Spacing.xl4)
                    .weight(weight = 1f),
                color = MaterialTheme.colorScheme.white,
                style = MaterialTheme.typography.body2,
            )
        }
        // Exactly one child has weight 1f in each mode: the description when expanded, the
        // controller when collapsed. The controls are enabled only while state.isResumePlayback is
        // true.
        AudioPlayerController(
            modifier = if (expanded) {
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.xl2)
            } else {
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.xl2)
                    .weight(weight = 1f)
            },
            expanded = expanded,
            playing = state.playerUIState.playing,
            enable = state.isResumePlayback,
            onPlayPause = onPlayPause,
            onSkipBack = onSkipBack,
            onSkipForward = onSkipForward,
            onStop = onStop
        )
        AudioPlayerInfoWidget(
            speedClick = onSpeedClick,
            playbackSpeed = state.playerUIState.playbackSpeed,
            expanded = expanded,
            infoClick = onInfoClicked
        )
        // Position and duration are passed in milliseconds from playerUIState, and the seek lambda
        // forwards the chosen position to onSeek as is.
        AudioPlayerSliderProgress(
            currentMediaPosTimeStampInMillis = state.playerUIState.currentMediaPosTimeStampInMillis,
            mediaTotalDurationInMillis = state.playerUIState.mediaTotalDurationInMillis,
            playerState = state.playerUIState.playerState,
            onSeek = { uiSeek -> onSeek(uiSeek) }
        )
    }
}
