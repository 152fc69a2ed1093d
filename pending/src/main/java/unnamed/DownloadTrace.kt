package unnamed

/**
 * Pairs a tracing span with the download start time in milliseconds.
 */
data class DownloadTrace(
    val span: Span2,
    val startTimeMs: Long,
)
