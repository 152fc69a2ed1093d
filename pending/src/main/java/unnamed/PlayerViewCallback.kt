/*
 * Dispatches invoke by index: 0 creates a view from a Context, 1 returns playerView unchanged, and
 * 2 and every other index hand a View to d.c or d.d respectively.
 */
package unnamed

import android.content.Context
import android.view.View
import com.bitmovin.player.PlayerView
import com.bitmovin.player.ui.web.c.d
import com.obdavex.mva.core.bitmovinplayer.presentation.view.createPlayerView

// One callback class serving several player view lambdas, selected by index
class PlayerViewCallback(val playerView: PlayerView, val index: Int) :
    (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Inputs are cast unchecked, so a wrong argument type throws ClassCastException.
        when(index) {
            0 -> return playerView.createPlayerView(input as Context)
            1 -> {
                return playerView
            }
            2 -> {
                return d.c(playerView, input as View)
            }
            else -> {
                return d.d(playerView, input as View)
            }
        }
    }
}
