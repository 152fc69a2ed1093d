/*
 * One-shot ready listener. When a video id is set, it loads the video at 0 seconds if
 * playerView.i.canPlay and autoPlay are both true, and otherwise only cues it. It then removes
 * itself from the bridge's listeners.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/** Loads or cues a video on first YouTubePlayer onReady. */
class VideoLoadListener(val videoId: String?, val playerView: YouTubePlayerView, val autoPlay: Boolean) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        val bridge = youTubePlayer as CueVideoBridge
        videoId?.let {
            if (playerView.i.canPlay && autoPlay) {
                bridge.callJavascript(bridge.webView, "loadVideo", it, 0.0f)
            } else {
                bridge.cueVideo(0.0f, it)
            }
        }
        // Removal happens under bridge.lock even when videoId is null, so later ready callbacks no
        // longer reach this listener.
        synchronized(bridge.lock) {
            bridge.listeners.remove(this)
        }
    }
}
