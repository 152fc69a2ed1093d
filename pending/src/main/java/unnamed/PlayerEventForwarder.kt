/*
 * Implements Player.Listener by passing five player events to matching callback objects.
 * onIsPlayingChanged, onPlayerError and onTracksChanged call the interface's default method first.
 * The other two forward at once, with the play-when-ready change reason passed along.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks

/**
 * Forward ExoPlayer callbacks to lambda callbacks.
 */
class PlayerEventForwarder(
    private val onPlaybackState: PlayerStateObserver,
    private val onError: PlayerStateObserver,
    private val onIsPlaying: PlayerStateObserver,
    private val onPlayWhenReady: LambdaDispatcher,
    private val onTracks: ThunkProvider,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        onPlaybackState(playbackState)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        onIsPlaying(isPlaying)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        onPlayWhenReady(playWhenReady, reason)
    }


    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        onError(error)
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        // The Tracks value is not passed on; onTracks is called with no arguments.
        onTracks()
    }
}
