/*
 * Builds one ExoPlayer from the given activity and attaches it to the given PlayerView in the
 * constructor, so callers get a player that is already wired to the view through player.
 */
package unnamed

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.obdavex.connections.player.ConnectionsVideoPlayerActivity

class ExoPlayerHolder(context: ConnectionsVideoPlayerActivity, playerView: PlayerView) {
    val player: ExoPlayer = ExoPlayer.Builder(context).build()

    init {
        playerView.player = player
        Util.getUserAgent(playerView.context, "exampleapp")
    }

}
