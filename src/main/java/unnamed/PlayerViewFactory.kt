/*
 * Builds a PlayerView bound to the given ExoPlayer with its controller hidden, acting as a
 * (Context) -> PlayerView factory. Kinds 0 and 1 zoom the video to fill the view, keeping its
 * aspect ratio by cropping. Any other kind stretches the video to fill.
 */
package unnamed

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

class PlayerViewFactory(private val context: Context, private val player: ExoPlayer, private val kind: Int) : (Context) -> PlayerView {
    /**
     * The context argument is ignored; every view is built with the constructor's context.
     */
    override fun invoke(context: Context): PlayerView {
        return when (kind) {
            0 -> PlayerView(this.context).apply {
                this.player = this@PlayerViewFactory.player
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }

            // Gives the same result as kind 0; only the order of the assignments differs.
            1 -> PlayerView(this.context).apply {
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                this.player = this@PlayerViewFactory.player
            }

            else -> PlayerView(this.context).apply {
                this.player = this@PlayerViewFactory.player
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            }
        }
    }
}
