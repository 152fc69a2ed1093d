package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * Both timestamps hold Unix-epoch nanoseconds as decimal strings. Attributes and featureFlagKeys
 * are never null, only possibly empty.
 */
public data class PostHogLogRecord(
    /**
     * Log message body.
     */
    val body: String,

    /**
     * Log severity level.
     */
    val level: LogLevel,

    /**
     * Additional attributes as key-value pairs.
     */
    val attributes: Map<String, Any>,

    /**
     * Trace ID for distributed tracing.
     */
    val traceId: String?,

    /**
     * Span ID for distributed tracing.
     */
    val spanId: String?,

    /**
     * Trace flags.
     */
    val traceFlags: Int?,

    /**
     * User's distinct ID.
     */
    val distinctId: String?,

    /**
     * Current session ID.
     */
    val sessionId: String?,

    /**
     * Current screen name.
     */
    val screenName: String?,

    /**
     * List of active feature flag keys at the time of log capture.
     */
    val featureFlagKeys: List<String>,

    /**
     * Application state at the time of log capture.
     */
    val appState: String?,

    /**
     * Timestamp of the log record.
     */
    val timeUnixNano: String,

    /**
     * Observed timestamp of the log record.
     */
    val observedTimeUnixNano: String
) {
    companion object {
        /**
         * Shared by every record and starts at 0; AtomicLong lets threads draw ids without
         * locking.
         */
        @JvmField
        val nextId = AtomicLong(0)
    }
}
