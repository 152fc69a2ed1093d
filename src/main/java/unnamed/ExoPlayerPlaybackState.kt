package unnamed

/** Playback states the video player reports to its screen through VideoCallbacks.playBackState. */
sealed class ExoPlayerPlaybackState : PlaybackState3() {
    data object STATE_STOPPED : ExoPlayerPlaybackState()
}
