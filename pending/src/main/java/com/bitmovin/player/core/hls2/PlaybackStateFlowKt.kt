/*
 * Exposes an ExoPlayer wrapper's playback state as a flow, and the time elapsed since a duration
 * state's start.
 */
package com.bitmovin.player.core.hls2

import com.bitmovin.media3.common.Player
import com.bitmovin.player.core.time.DurationState
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.media.TimeConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun ExoPlayerWrapper.playbackStateFlow(): Flow<Int> = collectPlaybackState(this)

fun DurationState.calculateOffset(now: Long): Double = computeOffset(this, now)

private fun computeOffset(durationState: DurationState, nowMillis: Long): Double {
    // Subtracts startTime from now before converting, so now 12500 and startTime 10000 give 2500.
    return TimeConverter.toSeconds(nowMillis - durationState.startTime)
}

private fun collectPlaybackState(exoPlayer: ExoPlayerWrapper): Flow<Int> = callbackFlow {
    // The current state goes out first, so collectors need not wait for a change. Later changes
    // use trySend, and a failed send is dropped.
    send(exoPlayer.playbackState)
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            trySend(playbackState)
        }
    }
    exoPlayer.addListener(listener)
    awaitClose {
        exoPlayer.removeListener(listener)
    }
}
