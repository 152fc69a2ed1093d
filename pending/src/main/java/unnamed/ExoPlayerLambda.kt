/*
 * Dispatches one call on type: 0 passes p1 as a DisposableEffectScope to
 * createPlayerDisposeEffect, 1 passes it as a Context to createVideoTextureView, 2 sets it as a
 * PlayerView's player, and any other type returns DisposableExoPlayer(player, 1).
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.obdavex.mva.core.compose.view.createPlayerDisposeEffect
import com.obdavex.mva.core.compose.view.createVideoTextureView

public class ExoPlayerLambda(public val player: ExoPlayer, public val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // Each cast throws ClassCastException if p1 does not fit the branch chosen by type.
            0 -> createPlayerDisposeEffect(player, p1 as DisposableEffectScope)
            1 -> createVideoTextureView(player, p1 as Context)
            2 -> {
                (p1 as PlayerView).player = player
                Unit
            }
            else -> DisposableExoPlayer(player, 1)
        }
    }
}
