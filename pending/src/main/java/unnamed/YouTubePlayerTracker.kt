package unnamed

class YouTubePlayerTracker: AbstractYouTubePlayerListener() {

    /** @return the last HTML5 player error that occurred for the video */
    var error: PlayerError? = null
        private set

    /** @return the current second of the playback */
    var currentSec = 0f
        private set

    /** @return true if the video is being played, false otherwise */
    private var isPlaying = false
    var videoId: String? = null
        private set
    var isLoaded = false
        private set

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSec = second
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        // Only HTML5 player errors are kept. Other errors leave the last value, and nothing here
        // clears it.
        if (error == PlayerError.HTML_5_PLAYER) {
            this.error = error
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        when (state) {
            // Any other state leaves isPlaying unchanged.
            PlayerState.ENDED, PlayerState.PAUSED -> isPlaying = false
            PlayerState.PLAYING -> isPlaying = true
            else -> {
                /* nothing to do */
            }
        }
    }

    /**
     * A new id does not reset currentSec or error.
     */
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

}
