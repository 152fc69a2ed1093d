package unnamed

import android.content.Context
import android.webkit.WebView

/**
 * [WebView] that hosts the player and can keep playing while the window is hidden.
 */
public class YouTubePlayerView2(context: Context, val listener: FullscreenDispatcher) :
    WebView(context, null, 0) {

    var backgroundPlaybackEnabled = false
    val eventBridge = JsBridge()
    val youtubePlayer = CueVideoBridge(this, eventBridge)
    val lifecycleHelper = LifecycleHelper(this)
    var playerController: LambdaDispatcher3? = null

    internal fun setBackgroundPlaybackEnabled(enabled: Boolean) {
        backgroundPlaybackEnabled = enabled
    }

    override fun destroy() {
        // Cleared under the same lock that getListeners copies under.
        synchronized(youtubePlayer.lock) {
            youtubePlayer.listeners.clear()
        }
        // Queued handler work is dropped first so that it never runs against the destroyed view.
        youtubePlayer.handler.removeCallbacksAndMessages(null)
        super.destroy()
    }

    /** Returns the internal player of this view. */
    public fun getInstance(): igl {
        return youtubePlayer
    }

    /** Returns a snapshot of the listeners added to the player of this view. */
    public fun getListeners(): Collection<i6> {
        return synchronized(youtubePlayer.lock) {
            youtubePlayer.listeners.toList()
        }
    }

    internal fun getYoutubePlayer(): igl = youtubePlayer

    override fun onWindowVisibilityChanged(visibility: Int) {
        // With background playback on, GONE and INVISIBLE are not passed to WebView, so playback
        // can continue while hidden; VISIBLE is always passed on.
        if (!backgroundPlaybackEnabled || (visibility != GONE && visibility != INVISIBLE)) {
            super.onWindowVisibilityChanged(visibility)
        }
    }
}
