/*
 * Reacts to playback events for MixerPlaybackManager. When playback starts and the secondary
 * player exists but is not playing, it restarts the current media unless a reconnect job is still
 * active. Player errors are passed to the playback timer.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlayerEventListener2(private val owner: MixerPlaybackManager) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        if (isPlaying.equals(true)) {
            val player = owner.secondaryPlayer
            if (player != null && !player.isPlaying) {
                val job = owner.reconnectTimer.job
                if (job == null || !job.isActive) {
                    owner.setCurrentMedia(owner.currentMediaId, true)
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        owner.playbackTimer.reportError(error)
    }
}
