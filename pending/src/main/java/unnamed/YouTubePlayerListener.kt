/*
 * Factories for YouTube player listeners tied to a host view. One pauses playback the view does
 * not allow. One marks the view ready and removes itself from the player once ready. One cues a
 * video at time zero when the player is ready.
 */
package unnamed

public fun pauseWhenNotAllowedListener(view: YouTubePlayerHostView): AbstractYouTubePlayerListener =
        object : AbstractYouTubePlayerListener() {
            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerState
            ) {
                // Reacts only to a change to PLAYING while playback is disallowed and autoplay is
                // off, so with autoplay on the video keeps playing.
                if (state === PlayerState.PLAYING && !view.isPlaybackAllowed && !view.config.autoPlay) {
                    val player = youTubePlayer as YouTubePlayerImpl
                    player.callJavascriptFunction(player.webView, "pauseVideo")
                }
            }
        }

public fun readyCallbacksListener(view: YouTubePlayerHostView): AbstractYouTubePlayerListener =
        object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                view.isYouTubePlayerReady = true
                val iterator: Iterator<*> = view.pendingCallbacks.iterator()
                // A queued callback fails here instead of being delivered.
                while (iterator.hasNext()) throw GeneralHelpers.newClassCastError(iterator)
                view.pendingCallbacks.clear()
                val player = youTubePlayer as YouTubePlayerImpl
                // The removal happens under listenersLock so it does not race other changes to the
                // player's listener list.
                synchronized(player.listenersLock) {
                    player.listeners.remove(this)
                }
            }
        }

public fun cueVideoListener(videoId: String): AbstractYouTubePlayerListener =
        object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                (youTubePlayer as YouTubePlayerImpl).cueVideo(0f, videoId)
            }
        }
