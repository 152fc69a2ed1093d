/*
 * Runnable that, in mode 0, walks the listeners in owner.secondary and brings each player view
 * back into a usable state. Players that aren't ready are initialised, and ready ones showing an
 * HTML_5_PLAYER error reload or cue their current video at the stored second.
 */
package unnamed

class PlayerCallbackRunnable(
    val owner: DelegatingHandler,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                for (listener in owner.secondary) {
                    val playerView = listener.playerView

                    if (playerView.isPlayerReady) {
                        val playbackState = playerView.playbackState
                        val youTubePlayer = playerView.webViewYouTubePlayer.youtubePlayer

                        // Ready players with no video id are skipped, which also leaves their
                        // error uncleared.
                        val str = playbackState.videoId
                            ?: continue

                        var canPlay = playbackState.playing

                        if (canPlay && playbackState.error == YouTubeError.HTML_5_PLAYER) {
                            val isVideoLoaded = playbackState.loaded
                            val curTime = playbackState.currentSecond

                            // When the video is playing and loaded, it is reloaded through the
                            // loadVideo JavaScript call. When it is playing but not loaded, it is
                            // only cued.
                            if (isVideoLoaded) {
                                val cueVideoBridge = youTubePlayer as CueVideoBridge
                                cueVideoBridge.callJavascript(cueVideoBridge.webView, "loadVideo", str, curTime)
                            } else {
                                val cueVideoBridge2 = youTubePlayer as CueVideoBridge
                                cueVideoBridge2.cueVideo(curTime, str)
                            }
                        } else if (!canPlay && playbackState.error == YouTubeError.HTML_5_PLAYER) {
                            val curTime2 = playbackState.currentSecond
                            val cueVideoBridge3 = youTubePlayer as CueVideoBridge
                            cueVideoBridge3.cueVideo(curTime2, str)
                        }

                        // Cleared for every ready player with a video id, so an HTML_5_PLAYER
                        // error is acted on only once.
                        playbackState.error = null

                    } else {
                        playerView.initializePlayer.invoke()
                    }
                }
            }
            else -> {
                for (listener in owner.secondary) {
                    // listeners need no action in this mode
                }
            }
        }
    }
}
