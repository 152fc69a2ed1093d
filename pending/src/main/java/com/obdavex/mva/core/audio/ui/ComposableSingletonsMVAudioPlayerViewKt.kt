/*
 * Holds two composable lambdas as fields of one object, so each is built once: a toolbar row
 * action that shows only the media route button, and a sample audio player drawn from fixed UI
 * state.
 */
package com.obdavex.mva.core.audio.ui

import player.PlayerStatus
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The sample passes a null audioPlayer, so the view draws only from the given states, with
 * position 323242 of 3232422, about a tenth of the way.
 */
internal object ComposableSingletonsMVAudioPlayerViewKt {

    // Toolbar actions: only the media route (cast) button.
    internal val lambda1: @Composable RowScope.() -> Unit = {
        MediaRouterButton()
    }

    // Sample player with fixed demo values.
    internal val lambda2: @Composable () -> Unit = {
        val state = PlayerUIState(
            true,
            playbackSpeed = "1.5x",
            isBuffering = false,
            currentPosition = 323242L,
            duration = 3232422L,
            title = "Audio Of The Day",
            imageUrl = "url",
            status = PlayerStatus.DEFAULT
        )
        MVAudioPlayerView(
            audioPlayer = null,
            uiStates = MVAudioPlayerUIStates(
                false,
                false,
                true,
                errorMessage = "",
                playerUIState = state
            )
        )
    }
}
