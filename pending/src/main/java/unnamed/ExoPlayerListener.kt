package unnamed

import androidx.media3.common.Player

import com.obdavex.mva.meditation.mixer.services.ExoPlayerService

/**
 * [Player.Listener] of the [ExoPlayerService] that flushes playback asset events and pauses or resumes
 * the mixer when the player stops or starts playing.
 */
class ExoPlayerListener(
    private val service: ExoPlayerService,
) : Player.Listener {
    // Handle playing state changes.
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // A stop during buffering does not flush the playback asset event.
        if (!isPlaying) {
            // Don't flush while the player is buffering.
            if (service.player?.playbackState != Player.STATE_BUFFERING) {
                service.flushPlaybackAssetEvent()
            }
            val playWhenReady = service.player?.playWhenReady
            // The mixer pauses only when playWhenReady is false. A stall with playWhenReady true,
            // or a null player, leaves the mixer running.
            if (!isPlaying && playWhenReady == false) {
                service.mixerManager.pause()
            }
        } else {
            service.mixerManager.play()
        }
    }
}
