/*
 * Traces one playback session as OpenTelemetry spans and events. startSession opens a root session
 * span and stores its context, and it is gated by a preference that is read once. startLoad and
 * startFetch open child spans under that root, and the record methods add events to it. endSession
 * closes the playback and load spans before the session span and clears the shared fields. Span
 * fields are volatile, and most methods read each one once into a local or a single expression, so
 * a concurrent clear cannot null it mid-call.
 */
package unnamed

import com.obdavex.mva.core.utils.PreferenceManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.Context
import timber.log.Timber

/**
 * Player telemetry wrapper around the OTel SDK.
 */
class PlayerTelemetry(openTelemetry: OpenTelemetry) {

    /**
     * Read once when the object is built, so later changes to the preference do not affect this
     * instance. Only startSession checks it; the methods that need a session span or context then
     * find none and add no spans or events.
     */
    val isEnabled: Boolean = PreferenceManager.getBoolean("OTEL_EXPORT_ENABLED", false)

    val tracer: Tracer = openTelemetry.tracerProvider.get("com.obdavex.mva.audio")

    /**
     * Set by startSession and cleared by endSession; the record methods attach their events here.
     */
    @Volatile
    var sessionSpan: Span? = null

    /**
     * Context carrying the session span, used by startLoad as the parent; while it is null,
     * startLoad does nothing.
     */
    @Volatile
    var sessionContext: Context? = null

    /**
     * At most one load span is open at a time: startLoad ends the previous one before replacing
     * it, and endSession ends whatever remains.
     */
    @Volatile
    private var loadSpan: Span? = null

    @Volatile
    var controllerLoadSpan: Span? = null

    @Volatile
    var connectSpan: Span? = null

    @Volatile
    var bufferingSpan: Span? = null

    @Volatile
    private var fetchSpan: Span? = null

    @Volatile
    private var completionSpan: Span? = null

    @Volatile
    var playbackSpan: Span? = null

    @Volatile
    private var staleSpan: Span? = null

    /**
     * Set at session start and cleared on both endSession paths. While it is non-null,
     * startSession returns early, so a second session cannot begin until endSession runs.
     */
    @Volatile
    var activeSessionId: String? = null
        private set

    /**
     * Zeroed by startSession and copied onto the session span by endSession. Every record method
     * increments actionCount, whether or not a session span exists.
     */
    val bufferingCount = AtomicInteger(0)
    val totalBufferingMs = AtomicLong(0)
    val actionCount = AtomicInteger(0)
    /**
     * Download spans keyed by trace id. endDownload removes the entry before ending its span, so a
     * repeated or unknown id is ignored.
     */
    val downloadTraces = ConcurrentHashMap<String, DownloadTrace>()

    fun startSession(params: SessionStartParams) {
        if (!isEnabled) return

        Timber.d("OTel: startSession called \u2014 activeSessionId=$activeSessionId, playbackSpan=${playbackSpan != null}")

        // Don't create a new root trace if session is already active
        if (activeSessionId != null) return

        endPlayback()      // Close any current playback interval
        staleSpan?.end()   // Close a stale span left from an earlier session
        staleSpan = null

        val span = tracer.spanBuilder("player.session")
            .startSpan()
            .apply {
                setAttribute("player.variant", params.playerVariant)
                setAttribute("player.mode", params.playerMode)
                setAttribute("media.id", params.mediaId)
                setAttribute("media.type", params.mediaType)
                setAttribute("media.duration_ms", 0L)
                setAttribute("media.source", params.mediaSource)
                setAttribute("session.id", params.sessionId)
                setAttribute("device.network_type", params.networkType)
                setAttribute("feature_flag.new_player", params.featureFlagNewPlayer)
            }

        sessionSpan = span
        // The session span is layered onto whatever context is current; startLoad parents its
        // spans to this stored context so they join the same trace.
        sessionContext = span.storeInContext(Context.current())
        activeSessionId = params.sessionId


        // Counters reset here rather than in endSession, so values read between sessions still
        // reflect the last one.
        bufferingCount.set(0)
        totalBufferingMs.set(0)
        actionCount.set(0)
    }

    fun endSession(outcome: SessionOutcome, listenDurationMs: Long) {
        Timber.d("OTel: endSession called \u2014 sessionSpan=${sessionSpan != null}, playbackSpan=${playbackSpan != null}")
        val span = sessionSpan
        // Even with no session span, clearing activeSessionId keeps a leftover id from blocking
        // the next startSession.
        if (span == null) {
            Timber.d("OTel: endSession \u2014 sessionSpan is null, cleaning up orphaned state")
            endPlayback()
            sessionContext = null
            activeSessionId = null
            return
        }

        span.setAttribute("session.outcome", outcome.value)
        span.setAttribute("session.listen_duration_ms", listenDurationMs)
        span.setAttribute("session.buffering_total_ms", totalBufferingMs.get())
        span.setAttribute("session.buffering_count", bufferingCount.get().toLong())
        span.setAttribute("session.actions_count", actionCount.get().toLong())
        span.setAttribute("session.loop_count", 0L)

        // Children end before their parent: playback first, then load, then the session span.
        endPlayback()
        loadSpan?.end()
        loadSpan = null
        span.end()

        sessionSpan = null
        sessionContext = null
        activeSessionId = null
    }

    fun endPlayback() {
        // A second call finds the field already cleared and only logs, so the span ends once.
        val span = playbackSpan
        if (span == null) {
            Timber.d("OTel: endPlayback called but playbackSpan is null \u2014 span was never started")
            return
        }
        span.end()
        playbackSpan = null
        Timber.d("OTel: player.playback span ended")
    }

    fun startLoad() {
        val sessionCtx = sessionContext ?: return
        loadSpan?.end()
        loadSpan = tracer.spanBuilder("player.media.load")
            .setParent(sessionCtx)
            .startSpan()
    }


    fun startFetch(fetchType: FetchType) {
        // Parent: load span if active, otherwise session span
        val parentCtx = loadSpan ?: sessionSpan ?: return
        val span = tracer.spanBuilder("player.media.fetch")
            .setParent(parentCtx.storeInContext(Context.current()))
            .startSpan()

        span.setAttribute("fetch.type", fetchType.value)
        fetchSpan = span
    }

    fun endFetch(status: FetchStatus, error: ErrorInfo?) {
        val span = fetchSpan ?: return

        // The status attribute is ok only for FetchStatus.OK. The span status becomes ERROR only
        // for FetchStatus.ERROR, using the error's message when one is given.
        span.setAttribute("status", if (status == FetchStatus.OK) "ok" else "error")
        if (status == FetchStatus.ERROR) {
            span.setStatus(StatusCode.ERROR, error?.message ?: "")
        }

        // Error attributes are added whenever an ErrorInfo is passed, even alongside an OK status.
        error?.let {
            span.setAttribute("error.type", it.type)
            span.setAttribute("error.message", it.message)
        }

        span.end()
        fetchSpan = null
    }

    @Suppress("MaxLineLength")
    fun recordTimerSet(minutes: Int) {
        sessionSpan?.addEvent("player.action.timer_set", Attributes.of(
                AttributeKey.longKey("timer.duration_minutes"), minutes.toLong()
            ))
        actionCount.incrementAndGet()
    }

    fun recordTimerFired(minutes: Int) {
        sessionSpan?.addEvent("player.action.timer_fired", Attributes.of(
                AttributeKey.longKey("timer.duration_minutes"), minutes.toLong(),
                AttributeKey.booleanKey("timer.triggered_completion"), true
            ))
        actionCount.incrementAndGet()
    }

    fun recordCompletion(
        trigger: CompletionTrigger,
        listenDurationMs: Long,
        expectedDurationMs: Long
    ) {
        // The local copy shadows the field, so the null check and addEvent see the same span even
        // if another thread clears the field.
        val sessionSpan = this.sessionSpan
        if (sessionSpan != null) {
            val attrs = Attributes.builder()
            attrs.put(AttributeKey.stringKey("completion.trigger"), trigger.value)
            attrs.put(AttributeKey.longKey("completion.listen_duration_ms"), listenDurationMs)
            attrs.put(AttributeKey.longKey("completion.expected_duration_ms"), expectedDurationMs)
            attrs.put(AttributeKey.booleanKey("completion.screen_shown"), true)
            sessionSpan.addEvent("player.completion", attrs.build())
        }
        actionCount.incrementAndGet()
    }

    fun recordSeek(fromMs: Long, toMs: Long, seekType: SeekType) {
        val span = sessionSpan
        if (span != null) {
            val attrs = Attributes.builder()
            attrs.put(AttributeKey.longKey("seek.from_ms"), fromMs)
            attrs.put(AttributeKey.longKey("seek.to_ms"), toMs)
            attrs.put(AttributeKey.stringKey("seek.type"), seekType.value)
            span.addEvent("player.action.seek", attrs.build())
        }
        actionCount.incrementAndGet()
    }

    fun recordFavorite(action: FavoriteAction) {
        Timber.d("OTel: recordFavorite \u2014 action=${action.value}, sessionSpan=${sessionSpan != null}")
        sessionSpan?.addEvent("player.action.favorite", Attributes.of(AttributeKey.stringKey("action"), action.value))
        actionCount.incrementAndGet()
    }

    @Suppress("MaxLineLength")
    fun recordPlayerError(positionMs: Long, message: String) {
        val span = sessionSpan
        if (span != null) {
            val attrs = Attributes.builder()
            attrs.put(AttributeKey.stringKey("error.type"), "PlayerError")
            attrs.put(AttributeKey.stringKey("error.code"), "")
            attrs.put(AttributeKey.stringKey("error.message"), message)
            attrs.put(AttributeKey.longKey("playback.position_ms"), positionMs)
            span.addEvent("player.error", attrs.build())
        }
        actionCount.incrementAndGet()
    }

    fun endDownload(downloadTraceId: String, outcome: DownloadOutcome, sizeBytes: Long) {
        val trace = downloadTraces.remove(downloadTraceId) ?: return
        val span = trace.span
        // Example: a trace started at 1000 ms and ended when the clock reads 4500 ms records
        // download.duration_ms as 3500.
        val durationMs = System.currentTimeMillis() - trace.startTimeMs
        span.setAttribute("download.outcome", outcome.value)
        span.setAttribute("download.size_bytes", sizeBytes)
        span.setAttribute("download.duration_ms", durationMs)
        span.end()
    }
}
