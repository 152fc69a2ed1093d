/*
 * Wraps ExoPlayer's Player.Listener so callers handle playback events through plain lambdas
 * instead of subclassing. The returned listener passes each overridden event to its matching
 * lambda unchanged, except track changes, which drop the Tracks argument.
 */
package com.obdavex.module_videoplayer.mvplayer

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks

object MVPlayerStateListener {
    /**
     * Each call creates a new listener, which does nothing until the caller adds it to a player.
     */
    fun playbackStateListener(
        onPlayerState: (Int) -> Unit,
        onPlayerError: (error: PlaybackException) -> Unit,
        onPlayingChanged: (Boolean) -> Unit,
        onPlayWhenReadyChanged: (Boolean, Int) -> Unit,
        onTrackChanged: () -> Unit
    ): Player.Listener = object : Player.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            onPlayingChanged(isPlaying)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            onPlayWhenReadyChanged.invoke(playWhenReady, reason)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            onPlayerState(playbackState)
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            onPlayerError.invoke(error)
        }

        override fun onTracksChanged(tracks: Tracks) {
            onTrackChanged()
        }
    }
}
