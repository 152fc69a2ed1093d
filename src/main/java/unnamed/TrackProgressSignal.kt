package unnamed

/** The states of a [TrackProgressViewModel] session. */
enum class TrackProgressState {
    IDLE,
    TRACKING,
    COMPLETED
}

/** What the player tells [TrackProgressViewModel.onSignal]. */
sealed interface TrackProgressSignal

data object ResumeSignal : TrackProgressSignal
data object PauseSignal : TrackProgressSignal
data object ResetSignal : TrackProgressSignal
data object SkipSignal : TrackProgressSignal
data object CompleteSignal : TrackProgressSignal
data object StopSignal : TrackProgressSignal

/** Playback started or resumed: elapsed time runs. */
val PlaybackStarted: TrackProgressSignal = ResumeSignal

/** Paused by the listener: elapsed time stops. */
val PlaybackPaused: TrackProgressSignal = PauseSignal

/** Waiting for data: elapsed time stops until playback starts again. */
val PlaybackBuffering: TrackProgressSignal = PauseSignal

/** Played to the end: the session is reported completed. */
val PlaybackEnded: TrackProgressSignal = CompleteSignal

/** Playback failed: tracking stops without a report. */
val PlaybackFailed: TrackProgressSignal = StopSignal

/** The player was let go before the end: the listened time is reported. */
val PlaybackReleased: TrackProgressSignal = ResetSignal
