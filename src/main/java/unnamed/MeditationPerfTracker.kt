/*
 * Records one meditation playback at a time as performance traces: a session trace from
 * startSession to endSession, plus child traces for time to first audio, startup buffering,
 * stalls, fetch failures, interruptions, asset errors and an unresolved fetch. All methods share
 * the current session's mutable fields; the error, buffering-start and content-type calls return
 * early when no session trace is open. Calls are expected as startSession, then buffering,
 * first-audio and error callbacks, then endSession or endSessionForOwner. A main-looper timeout
 * reports the fetch as unresolved unless first audio, a player error or the session end cancels
 * it.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MeditationPerfTracker(
    private val traceFactory: PerfTraceStarter
) {

    /**
     * Wall-clock milliseconds used for the session start time and the elapsed time on fetch
     * failures.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Owner of the open session; startSession with the same owner is then ignored, and
     * endSessionForOwner acts only on a match.
     */
    private var currentOwner: String? = null
    private var sessionTrace: PerformanceTrace? = null
    private var firstAudioTrace: PerformanceTrace? = null
    private var startupBufferTrace: PerformanceTrace? = null
    private var audioStallTrace: PerformanceTrace? = null
    /**
     * Set by the first onFirstAudioReady; it splits buffering into startup buffer versus stall and
     * errors into fetch failure versus interruption.
     */
    private var playbackStarted = false
    private var startTimeMs = 0L
    /**
     * True once the fetch window is closed by first audio, a player error or endSession;
     * reportUnresolvedFetch does nothing while it is set.
     */
    private var finished = false
    private var timeoutTask: Pair<Handler, Runnable>? = null
    /**
     * Drops a repeat of the same code and, while set, turns the session outcome into error.
     */
    private var lastErrorCode: Int? = null
    private var unresolvedReported = false
    /**
     * Asset errors that got their own trace this session, capped at MAX_ERROR_NOTIFICATION_EVENTS.
     */
    private var errorNotificationCount = 0

    fun startSession(owner: String) {
        // A repeat call from the owner of the open session keeps its traces and timings untouched.
        if (sessionTrace != null && currentOwner == owner) return
        // Close any session still open before starting a new one.
        endSession(outcome = "stopped")

        currentOwner = owner
        startTimeMs = clock()
        sessionTrace = traceFactory.startTrace(TRACE_MEDITATION_SESSION)
        sessionTrace?.setAttribute(ATTR_FORMAT, FORMAT_UNKNOWN)
        sessionTrace?.setAttribute(ATTR_CONTENT_TYPE, CONTENT_TYPE_UNKNOWN)
        firstAudioTrace = traceFactory.startTrace(TRACE_TIME_TO_FIRST_AUDIO)
        playbackStarted = false
        finished = false
        unresolvedReported = false
        lastErrorCode = null
        errorNotificationCount = 0

        // endSession returns early when the old session trace is null, so a timeout left from such
        // a start is removed here.
        timeoutTask?.let { (handler, runnable) -> handler.removeCallbacks(runnable) }
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { reportUnresolvedFetch() }
        handler.postDelayed(runnable, FETCH_TIMEOUT_MS)
        timeoutTask = handler to runnable
    }

    fun onBufferingStarted() {
        sessionTrace ?: return
        // Before first audio only one startup buffer trace is requested until buffering ends;
        // after it, one stall trace at a time, so repeated calls while one is open neither restart
        // nor recount it.
        if (!playbackStarted) {
            // Initial startup buffer is reported separately from a later stall.
            if (startupBufferTrace == null) {
                startupBufferTrace = traceFactory.startTrace(TRACE_STARTUP_BUFFER).also {
                countMetric(METRIC_STARTUP_BUFFER_COUNT)
                }
            }
            return
        }
        if (audioStallTrace == null) {
            audioStallTrace = traceFactory.startTrace(TRACE_AUDIO_STALL).also {
            countMetric(METRIC_STALL_COUNT)
            }
        }
    }

    /** Buffering is over: the startup buffer trace stops, and an open stall closes as recovered. */
    fun onBufferingEnded() {
        startupBufferTrace?.stop()
        startupBufferTrace = null
        audioStallTrace?.let {
            it.setAttribute(ATTR_OUTCOME, ATTR_OUTCOME_RECOVERED)
            it.stop()
            audioStallTrace = null
        }
    }

    fun countMetric(metric: String) {
        sessionTrace?.trace?.incrementMetric(metric, 1L)
    }

    fun onBackgrounded() {
        sessionTrace?.setAttribute(ATTR_BACKGROUNDED, BACKGROUNDED_TRUE)
    }

    // Ends the session only if it still belongs to the given owner.
    fun endSessionForOwner(outcome: String, owner: String) {
        if (currentOwner != owner) return
        endSession(outcome)
    }

    fun endSession(outcome: String) {
        val session = sessionTrace ?: return
        // A stall still open when the session ends is counted and closed as abandoned rather than
        // recovered.
        audioStallTrace?.let {
        countMetric(METRIC_ABANDONED_STALL_COUNT)
            it.setAttribute(ATTR_OUTCOME, ATTR_OUTCOME_ABANDONED)
            it.stop()
            audioStallTrace = null
        }
        startupBufferTrace?.stop()
        startupBufferTrace = null
        // Runs before finished is set, since reportUnresolvedFetch returns early once finished is
        // true; a session ended before first audio or any error thus still reports an unresolved
        // fetch.
        if (!finished && !unresolvedReported) reportUnresolvedFetch()
        finished = true
        timeoutTask?.let { (handler, runnable) -> handler.removeCallbacks(runnable) }
        timeoutTask = null
        firstAudioTrace = null
        // Any recorded error overrides the given outcome: endSession("completed") after
        // recordPlayerError sets the outcome to error.
        session.setAttribute(ATTR_OUTCOME, lastErrorCode?.let { ATTR_OUTCOME_ERROR } ?: outcome)
        session.stop()
        sessionTrace = null
        currentOwner = null
        playbackStarted = false
        startTimeMs = 0L
        lastErrorCode = null
    }

    fun onFirstAudioReady() {
        // Only the first call counts.
        if (playbackStarted) return
        playbackStarted = true

        // Playback started: the fetch window is closed and its timeout cancelled.
        finished = true
        timeoutTask?.let { (handler, runnable) -> handler.removeCallbacks(runnable) }
        timeoutTask = null

        firstAudioTrace?.stop()
        firstAudioTrace = null
    }

    fun recordPlayerError(errorCode: Int, errorCodeName: String, message: String?, playerCode: Int?) {
        sessionTrace ?: return
        // Only a repeat of the last code is ignored: codes 7, 7, 9 give two reports.
        if (lastErrorCode != null && lastErrorCode == errorCode) return
        lastErrorCode = errorCode

        // Null when no start time was recorded; a start at 1,000 ms and an error at 4,500 ms gives
        // 3,500.
        val elapsed = if (startTimeMs > 0) clock() - startTimeMs else null
        finished = true
        timeoutTask?.let { (handler, runnable) -> handler.removeCallbacks(runnable) }
        timeoutTask = null

        countMetric(METRIC_ERROR_COUNT)

        // The reason falls back from a non-blank error name to the message to "unknown", then is
        // cut to 100 characters.
        val reason = errorCodeName.takeUnless { it.isBlank() } ?: message ?: "unknown"
        val reasonAttr = reason.take(MAX_ATTR_VALUE_LENGTH)
        // An error before first audio counts as a fetch failure with its elapsed duration; after
        // it, as an interruption without one.
        if (playbackStarted) {
            // Error after playback had already started.
            countMetric(METRIC_PLAYBACK_INTERRUPTED_COUNT)
            traceFactory.startTrace(TRACE_PLAYBACK_INTERRUPTED)?.let { trace ->
                trace.setAttribute(ATTR_REASON, reasonAttr)
                trace.setAttribute(ATTR_ERROR_CODE, errorCode.toString())
                playerCode?.let { trace.setAttribute(ATTR_STATUS_CODE, it.toString()) }
                trace.stop()
            }
        } else {
            countMetric(METRIC_FETCH_FAILED_COUNT)
            traceFactory.startTrace(TRACE_FETCH_FAILED)?.let { trace ->
                trace.setAttribute(ATTR_REASON, reasonAttr)
                trace.setAttribute(ATTR_ERROR_CODE, errorCode.toString())
                playerCode?.let { trace.setAttribute(ATTR_STATUS_CODE, it.toString()) }
                elapsed?.let { trace.trace.putMetric(METRIC_DURATION_MS, it) }
                trace.stop()
            }
        }
        AppLogger.d("$TAG: player error reported — code=$errorCode played=$playbackStarted")
    }

    /**
     * Counts every non-fatal asset error; only the first few per session get their own trace.
     */
    fun recordAssetError(playerCode: Int?, errorCodeName: String, message: String?) {
        sessionTrace ?: return
        // The metric counts every asset error even past the cap: seven errors give a count of 7
        // and five traces.
        countMetric(METRIC_ERROR_NOTIFICATION_COUNT)
        if (errorNotificationCount >= MAX_ERROR_NOTIFICATION_EVENTS) return
        errorNotificationCount++
        traceFactory.startTrace(TRACE_ASSET_ERROR_LOG_ENTRY)?.let { trace ->
            val name = errorCodeName.takeUnless { it.isBlank() } ?: message ?: "unknown"
            trace.setAttribute(ATTR_REASON, name.take(MAX_ATTR_VALUE_LENGTH))
            playerCode?.let { trace.setAttribute(ATTR_STATUS_CODE, it.toString()) }
            trace.stop()
        }
    }

    /**
     * Sets the content type and, when the asset URL ends in a short file
     * extension, the format attribute; otherwise the format stays "unknown".
     */
    fun recordContentType(assetUrl: String?, contentType: String) {
        val trace = sessionTrace ?: return
        trace.setAttribute(ATTR_CONTENT_TYPE, contentType)
        if (assetUrl == null) return

        // Extension = text after the last '.' in the last path segment, query
        // stripped, lowercased.
        val path = assetUrl.substringBefore('?').substringAfterLast('/', "")
        val extension = path.substringAfterLast('.', missingDelimiterValue = "")
        val format = extension.lowercase().takeIf { !it.isBlank() && it.length <= 5 }
        format?.let { trace.setAttribute(ATTR_FORMAT, it) }
    }

    /**
     * Reports the fetch window as closed without playback having started or
     * an error having been recorded. Idempotent.
     */
    fun reportUnresolvedFetch() {
        // Reached from the timeout runnable or from endSession; its duration metric is the fixed
        // timeout rather than a measured time, and with no open session only the trace is written
        // because countMetric then does nothing.
        if (finished || unresolvedReported) return
        unresolvedReported = true
        countMetric(METRIC_FETCH_UNRESOLVED_COUNT)
        traceFactory.startTrace(TRACE_FETCH_UNRESOLVED)?.let { trace ->
            trace.trace.putMetric(METRIC_DURATION_MS, FETCH_TIMEOUT_MS)
            trace.stop()
        }
        AppLogger.d("$TAG: asset fetch unresolved after ${FETCH_TIMEOUT_MS}ms")
    }

    companion object {

        private const val TAG = "FirebasePerf"
        private const val TRACE_MEDITATION_SESSION = "meditation_session"
        private const val TRACE_TIME_TO_FIRST_AUDIO = "meditation_time_to_first_audio"
        private const val TRACE_FETCH_FAILED = "meditation_asset_fetch_failed"
        private const val TRACE_PLAYBACK_INTERRUPTED = "meditation_playback_interrupted"
        private const val TRACE_ASSET_ERROR_LOG_ENTRY = "meditation_asset_error_log_entry"
        private const val TRACE_FETCH_UNRESOLVED = "meditation_asset_fetch_unresolved"
        private const val TRACE_STARTUP_BUFFER = "meditation_startup_buffer"
        private const val TRACE_AUDIO_STALL = "meditation_audio_stall"
        private const val METRIC_ERROR_COUNT = "error_count"
        private const val METRIC_FETCH_FAILED_COUNT = "fetch_failed_count"
        private const val METRIC_PLAYBACK_INTERRUPTED_COUNT = "playback_interrupted_count"
        private const val METRIC_ERROR_NOTIFICATION_COUNT = "error_notification_count"
        private const val METRIC_FETCH_UNRESOLVED_COUNT = "fetch_unresolved_count"
        private const val METRIC_STARTUP_BUFFER_COUNT = "startup_buffer_count"
        private const val METRIC_STALL_COUNT = "stall_count"
        private const val METRIC_ABANDONED_STALL_COUNT = "abandoned_stall_count"
        private const val METRIC_DURATION_MS = "duration_ms"
        private const val ATTR_OUTCOME = "outcome"
        private const val ATTR_OUTCOME_ABANDONED = "abandoned"
        private const val ATTR_OUTCOME_ERROR = "error"
        private const val ATTR_OUTCOME_RECOVERED = "recovered"
        private const val ATTR_ERROR_CODE = "error_code"
        private const val ATTR_STATUS_CODE = "status_code"
        private const val ATTR_CONTENT_TYPE = "content_type"
        private const val CONTENT_TYPE_UNKNOWN = "unknown"

        private const val ATTR_REASON = "reason"
        private const val ATTR_BACKGROUNDED = "backgrounded"
        private const val BACKGROUNDED_TRUE = "true"
        private const val ATTR_FORMAT = "format"
        private const val FORMAT_UNKNOWN = "unknown"
        private const val MAX_ATTR_VALUE_LENGTH = 100
        private const val MAX_ERROR_NOTIFICATION_EVENTS = 5
        private const val FETCH_TIMEOUT_MS = 20_000L

    }
}
