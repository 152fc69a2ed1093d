/*
 * Passes each player playback error to the owning manager's reconnect timer after default
 * Player.Listener handling.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlayerErrorListener(
    private val owner: MixerPlaybackManager,
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        owner.reconnectTimer.handlePlaybackException(error)
    }
}
