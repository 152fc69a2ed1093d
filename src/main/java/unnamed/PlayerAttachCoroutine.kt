/*
 * Sets the view's player to the given ExoPlayer when showPlayer is true, or clears it to null so
 * the view shows no player.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class PlayerAttachCoroutine(
    private val variant: PlayerView,
    private val showPlayer: Boolean,
    private val player: ExoPlayer
) {
    fun attachPlayer() {
        variant.player =
            if (showPlayer) {
                player
            } else {
                null
            }
    }
}
