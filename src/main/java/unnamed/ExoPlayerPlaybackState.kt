package unnamed

/** Playback states the video player reports to its screen through VideoCallbacks.playBackState. */
sealed class ExoPlayerPlaybackState : VideoPlaybackState() {
    data object STATE_STOPPED : ExoPlayerPlaybackState()
}
