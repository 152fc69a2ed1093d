package unnamed

import com.obdavex.mva.core.utils.PreferenceManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Player telemetry wrapper around the OTel SDK.
 */
class PlayerTelemetry(openTelemetry: d8e) {

    /**
     * Read once at construction, so later preference changes do not affect this instance. Only
     * startSession checks it. With no session span, the other record and start calls do nothing
     * beyond counting.
     */
    private val enabled: Boolean = PreferenceManager.getBoolean("OTEL_EXPORT_ENABLED", false)

    private val tracer: aak = openTelemetry.b().get("com.obdavex.mva.audio")

    // Only available when the SDK implementation is in use; flushed after spans end
    private val tracerProvider: noh? = (openTelemetry as? t8e)?.i?.h

    /**
     * Span fields are volatile and are copied to a local before use, so a concurrent reset to null
     * cannot land between the null check and the call.
     */
    @Volatile
    private var sessionSpan: nri? = null

    @Volatile
    private var sessionContext: o60? = null

    @Volatile
    private var loadSpan: nri? = null

    @Volatile
    private var fetchSpan: nri? = null

    @Volatile
    private var completionSpan: nri? = null

    @Volatile
    private var playbackSpan: nri? = null

    @Volatile
    private var staleSpan: nri? = null

    @Volatile
    var activeSessionId: String? = null
        private set

    /**
     * These totals are reset by startSession and copied onto the session span by endSession.
     */
    private val bufferingCount = AtomicInteger(0)
    private val bufferingTotalMs = AtomicLong(0)
    private val actionsCount = AtomicInteger(0)
    /**
     * endDownload removes its entry, so a repeated or unknown id is ignored.
     */
    private val downloads = ConcurrentHashMap<String, DownloadTrace>()

    fun startSession(params: SessionStartParams) {
        if (!enabled) return

        xsj.a.d("OTel: startSession called \u2014 activeSessionId=$activeSessionId, playbackSpan=${playbackSpan != null}")

        // Don't create a new root trace if session is already active
        if (activeSessionId != null) return

        endPlayback()      // Close any current playback interval
        staleSpan?.end()   // Close a stale span left from an earlier session
        staleSpan = null

        val span = tracer.a("player.session")
            .l()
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
        // Captured so startLoad can parent load spans under the session span.
        sessionContext = span.e(xp3.current())
        // Set last. It is the guard checked above, so further startSession calls return until
        // endSession clears it.
        activeSessionId = params.sessionId


        bufferingCount.set(0)
        bufferingTotalMs.set(0)
        actionsCount.set(0)
    }

    /**
     * Not gated by enabled. Without a session span it still clears the session context and id, so
     * the next startSession is not blocked.
     */
    fun endSession(outcome: SessionOutcome, listenDurationMs: Long) {
        xsj.a.d("OTel: endSession called \u2014 sessionSpan=${sessionSpan != null}, playbackSpan=${playbackSpan != null}")
        val span = sessionSpan
        if (span == null) {
            xsj.a.d("OTel: endSession \u2014 sessionSpan is null, cleaning up orphaned state")
            endPlayback()
            sessionContext = null
            activeSessionId = null
            return
        }

        span.setAttribute("session.outcome", outcome.value)
        span.setAttribute("session.listen_duration_ms", listenDurationMs)
        span.setAttribute("session.buffering_total_ms", bufferingTotalMs.get())
        span.setAttribute("session.buffering_count", bufferingCount.get().toLong())
        span.setAttribute("session.actions_count", actionsCount.get().toLong())
        span.setAttribute("session.loop_count", 0L)

        // Playback is ended before the session span so the inner interval closes first.
        endPlayback()
        span.end()
        val provider = tracerProvider
        // forceFlush runs on a daemon thread so the caller is not blocked and the thread cannot
        // keep the process alive. It does nothing when tracerProvider is null.
        Thread {
            provider?.forceFlush()
        }.also { it.isDaemon = true; it.start() }

        // Clearing activeSessionId lets the next startSession create a new session.
        sessionSpan = null
        sessionContext = null
        activeSessionId = null
    }

    fun endPlayback() {
        val span = playbackSpan
        if (span == null) {
            xsj.a.d("OTel: endPlayback called but playbackSpan is null \u2014 span was never started")
            return
        }
        span.end()
        playbackSpan = null
        xsj.a.d("OTel: player.playback span ended")
    }

    fun startLoad() {
        val sessionCtx = sessionContext ?: return
        loadSpan = tracer.a("player.media.load")
            .o(sessionCtx)
            .l()
    }


    fun startFetch(fetchType: FetchType) {
        // Parent: load span if active, otherwise session span
        val parentCtx = loadSpan ?: sessionSpan ?: return
        val span = tracer.a("player.media.fetch")
            .o(parentCtx.e(xp3.current()))
            .l()

        span.setAttribute("fetch.type", fetchType.value)
        fetchSpan = span
    }

    /**
     * Any status other than OK is recorded as "error". Error attributes are written whenever error
     * is non-null, even with status OK.
     */
    fun endFetch(status: FetchStatus, error: ErrorInfo?) {
        val span = fetchSpan ?: return

        span.setAttribute("status", if (status == FetchStatus.OK) "ok" else "error")
        if (status == FetchStatus.ERROR) {
            span.f(mzi.ERROR, error?.message ?: "")
        }

        error?.let {
            span.setAttribute("error.type", it.type)
            span.setAttribute("error.message", it.message)
        }

        span.end()
        fetchSpan = null
    }

    @Suppress("MaxLineLength")
    fun recordTimerSet(minutes: Int) {
        sessionSpan?.h(
            uh0.d(
                cca.a(zg0.LONG, "timer.duration_minutes"), minutes.toLong()
            ),
            "player.action.timer_set"
        )
        // Counted even without a session span; the count is reset by the next startSession.
        actionsCount.incrementAndGet()
    }

    fun recordTimerFired(minutes: Int) {
        sessionSpan?.h(
            uh0.h(
                cca.a(zg0.LONG, "timer.duration_minutes"), minutes.toLong(),
                cca.a(zg0.BOOLEAN, "timer.triggered_completion"), true
            ),
            "player.action.timer_fired"
        )
        actionsCount.incrementAndGet()
    }

    fun recordCompletion(
        trigger: CompletionTrigger,
        listenDurationMs: Long,
        expectedDurationMs: Long
    ) {
        val sessionSpan = this.sessionSpan
        if (sessionSpan != null) {
            val attrs = k60()
            attrs.b(cca.a(zg0.STRING, "completion.trigger"), trigger.value)
            attrs.b(cca.a(zg0.LONG, "completion.listen_duration_ms"), listenDurationMs)
            attrs.b(cca.a(zg0.LONG, "completion.expected_duration_ms"), expectedDurationMs)
            attrs.b(cca.a(zg0.BOOLEAN, "completion.screen_shown"), true)
            sessionSpan.h(attrs.a(), "player.completion")
        }
        actionsCount.incrementAndGet()
    }

    fun recordSeek(fromMs: Long, toMs: Long, seekType: SeekType) {
        val span = sessionSpan
        if (span != null) {
            val attrs = k60()
            attrs.b(cca.a(zg0.LONG, "seek.from_ms"), fromMs)
            attrs.b(cca.a(zg0.LONG, "seek.to_ms"), toMs)
            attrs.b(cca.a(zg0.STRING, "seek.type"), seekType.value)
            span.h(attrs.a(), "player.action.seek")
        }
        actionsCount.incrementAndGet()
    }

    fun recordFavorite(action: FavoriteAction) {
        xsj.a.d("OTel: recordFavorite \u2014 action=${action.value}, sessionSpan=${sessionSpan != null}")
        sessionSpan?.h(uh0.d(cca.a(zg0.STRING, "action"), action.value), "player.action.favorite")
        actionsCount.incrementAndGet()
    }

    @Suppress("MaxLineLength")
    fun recordPlayerError(positionMs: Long, message: String) {
        val span = sessionSpan
        if (span != null) {
            val attrs = k60()
            attrs.b(cca.a(zg0.STRING, "error.type"), "PlayerError")
            attrs.b(cca.a(zg0.STRING, "error.code"), "")
            attrs.b(cca.a(zg0.STRING, "error.message"), message)
            attrs.b(cca.a(zg0.LONG, "playback.position_ms"), positionMs)
            span.h(attrs.a(), "player.error")
        }
        actionsCount.incrementAndGet()
    }

    fun endDownload(downloadTraceId: String, outcome: DownloadOutcome, sizeBytes: Long) {
        val trace = downloads.remove(downloadTraceId) ?: return
        val span = trace.span
        // Wall-clock duration, for example a start of 1_000 and a now of 4_500 gives 3_500 ms. A
        // clock change can skew or negate it.
        val durationMs = System.currentTimeMillis() - trace.startTimeMs
        span.setAttribute("download.outcome", outcome.value)
        span.setAttribute("download.size_bytes", sizeBytes)
        span.setAttribute("download.duration_ms", durationMs)
        span.end()
        val provider = tracerProvider
        Thread {
            provider?.forceFlush()
        }.also { it.isDaemon = true; it.start() }
    }
}
