package unnamed

/** How a player session ended, as [PlayerTelemetry.endSession] records it. */
enum class SessionOutcome(val value: String) {
    COMPLETED("completed"),
    ABANDONED("abandoned")
}

/** Where a media item is fetched from, as [PlayerTelemetry.startFetch] records it. */
enum class FetchType(val value: String) {
    STANDALONE("standalone"),
    OFFLINE("offline")
}

/** The result of a media fetch, as [PlayerTelemetry.endFetch] records it. */
enum class FetchStatus {
    OK,
    ERROR
}

/** What completed a meditation, as [PlayerTelemetry.recordCompletion] records it. */
enum class CompletionTrigger(val value: String) {
    PLAYBACK_ENDED("playback_ended"),
    TIMER_EXPIRED("timer_expired")
}

/** The kind of seek, as [PlayerTelemetry.recordSeek] records it. */
enum class SeekType(val value: String) {
    BACKWARD_15S("backward_15s"),
    FORWARD_15S("forward_15s"),
    SCRUB("scrub")
}

/** A favourite toggle, as [PlayerTelemetry.recordFavorite] records it. */
enum class FavoriteAction(val value: String) {
    ADD("add"),
    REMOVE("remove")
}

/** How a download ended, as [PlayerTelemetry.endDownload] records it. */
enum class DownloadOutcome(val value: String) {
    COMPLETED("completed"),
    FAILED("failed"),
    CANCELLED("cancelled")
}
