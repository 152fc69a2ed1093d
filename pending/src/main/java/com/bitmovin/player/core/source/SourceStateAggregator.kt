/*
 * Tracks one source's lifecycle by listening to ExoPlayer timeline changes and
 * MediaSourceLifecycle callbacks, and relays them to a SourceStateListener through its own
 * coroutine scope. Every timeline is pushed into a state flow. When a media period is created, the
 * code waits, with a timeout, for a timeline in which that period resolves. It then runs track
 * selection on the IO dispatcher and translates the result into player tracks. Three flags are
 * shared between the listener and the callbacks: readiness gates onPrepared, release stops
 * timeline handling and new track loads, and a reported flag stops the tracks-available action
 * from being dispatched again. dispose detaches the listener and cancels all pending work.
 */
package com.bitmovin.player.core.source

import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.source.MediaPeriod
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.buffer.BufferUpdateService
import com.bitmovin.player.core.coroutine.CoroutineScopeHolder
import com.bitmovin.player.core.coroutine.ExoPlayerDispatcherProvider
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.TimelineUtils
import com.bitmovin.player.core.period.MediaTrackTranslator
import com.bitmovin.player.core.period.TrackSelectionTranslator
import com.bitmovin.player.core.source2.SourceStateListener
import com.bitmovin.player.core.source3.PlayerStore3
import com.bitmovin.player.core.source3.StoreAction
import com.bitmovin.player.core.trackselection.TrackSelector2

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class SourceStateAggregator(
    private val sourceId: String,
    parentCoroutineScope: CoroutineScopeHolder,
    private val store: PlayerStore3,
    private val exoPlayer: ExoPlayerWrapper,
    private val sourceStateListener: SourceStateListener,
    private val mediaTrackTranslator: MediaTrackTranslator,
    private val bufferUpdateService: BufferUpdateService,
    private val trackSelectionTranslator: TrackSelectionTranslator,
    private val trackSelector: TrackSelector2,
    private val eventEmitter: EventEmitter4,
    private val exoPlayerDispatcherProvider: ExoPlayerDispatcherProvider,
) : MediaSourceLifecycle {

    /**
     * All launched work runs in this scope, so cancelling it in dispose also abandons pending
     * period waits and track loads.
     */
    private val scope = parentCoroutineScope.createMainScope("MediaSourceStateAggregator")

    /**
     * Fetched once at construction and reused for every track selection in loadTrackInfo.
     */
    private val rendererCapabilities = exoPlayer.getRendererCapabilities()

    /**
     * Holds the latest timeline and replays it to new collectors, so a period created after its
     * timeline arrived still resolves at once; the initial null is skipped by
     * PeriodTimelineEmitter.
     */
    private val timelineFlow = MutableStateFlow<Timeline?>(null)

    // Set once the timeline holds a non-placeholder window for this source
    private var isTimelineReady = false

    // Is only set to true upon receiving the onSourceReleased event
    private var isReleased = false

    // Whether the tracks-available action has already been dispatched
    private var hasReportedTracks = false

    private val timelineListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // After release, updates are ignored, so the flow keeps the last timeline seen before
            // release.
            if (isReleased) {
                return
            }

            // Published before the readiness check, so waiting period lookups see every timeline,
            // placeholder ones included.
            timelineFlow.value = timeline

            // Stays false while this source's window is missing or a placeholder; once it is true,
            // the check is skipped, and release stops this listener, so onPrepared is launched at
            // most once per instance.
            if (!isTimelineReady) {
                val window = TimelineUtils.getWindow(timeline, sourceId)

                if (window != null) {
                    isTimelineReady = !window.isPlaceholder

                    if (isTimelineReady) {
                        scope.launch { sourceStateListener.onPrepared() }
                    }
                }
            }
        }
    }

    init {
        // Registered at construction, so timeline events can arrive before any lifecycle callback.
        exoPlayer.addListener(timelineListener)
    }

    override fun startBufferUpdates() {
        scope.launch { bufferUpdateService.start() }
    }

    override fun onSourceTimelineUpdated(mediaSource: MediaSource, timeline: Timeline) {
        // no op
    }

    /**
     * Detaches the timeline listener, then cancels every coroutine in scope, including waits
     * started in onMediaPeriodCreated.
     */
    override fun dispose() {
        exoPlayer.removeListener(timelineListener)
        scope.cancel()
    }

    override fun onSourceReleased(mediaSource: MediaSource) {
        // Setting this keeps a track load that is still in flight from dispatching
        // SourceTracksAvailable after release, because loadTrackInfo checks isReleased only on
        // entry.
        hasReportedTracks = true
        isReleased = true
        isTimelineReady = false
        scope.launch { sourceStateListener.onReleased() }
    }

    override fun onSourcePrepared(mediaSource: MediaSource) {
        scope.launch { sourceStateListener.onSourcePrepared() }
    }

    override fun onMediaPeriodCreated(initialPeriodUid: Any, mediaPeriod: MediaPeriod) {
        scope.launch {
            // Waits for the first timeline in which initialPeriodUid resolves; if none arrives
            // within PeriodResolver.timeoutMillis(), a general warning is emitted and no track
            // info is loaded.
            val result = withTimeoutOrNull(PeriodResolver.timeoutMillis()) {
                PeriodTimelineFlow(
                    upstream = timelineFlow,
                    periodUid = initialPeriodUid,
                    sourceId = sourceId,
                ).first()
            } ?: run {
                eventEmitter.emit(
                    SourceEvent.Warning(
                        code = SourceWarningCode.General,
                        message = "Timing information for the source is missing. Track information " +
                            "might be incomplete or missing.",
                    ),
                )
                return@launch
            }

            // result.first is the timeline and result.second is the SelectionInfo resolved for
            // this period.
            loadTrackInfo(result.second, mediaPeriod, result.first)
        }
    }

    override fun onTrackSelectionsChanged(
        periodUid: Any,
        exoTrackSelections: Array<ExoTrackSelection>,
    ) {
        scope.launch {
            // Suspends until the period state map holds a SelectionInfo that matches periodUid;
            // firstOrNull gives null only if the upstream completes without a match, and then
            // nothing is translated.
            val selectionInfo = TrackSelectionFlow(
                upstream = store.getState().getPeriodState().getStateFlow(),
                periodUid = periodUid,
            ).firstOrNull()
                ?: return@launch

            trackSelectionTranslator.translate(exoTrackSelections, selectionInfo)
        }
    }

    private suspend fun loadTrackInfo(
        selectionInfo: SelectionInfo,
        period: MediaPeriod,
        timeline: Timeline,
    ) {
        if (isReleased) {
            return
        }

        val trackGroups = period.trackGroups

        // Track selection runs on the IO dispatcher; translation and dispatch then resume in the
        // scope's own context.
        val trackSelections = withContext(exoPlayerDispatcherProvider.ioDispatcher) {
            trackSelector.selectTracks(
                rendererCapabilities,
                trackGroups,
                MediaSource.MediaPeriodId(selectionInfo.getPeriodInfo().getPeriodUid()),
                timeline,
                true,
            )
        }

        val tracks = trackSelections.tracks

        mediaTrackTranslator.translate(selectionInfo, tracks)

        // Only the first load that finishes before release dispatches SourceTracksAvailable; later
        // periods only update the translated tracks.
        if (!hasReportedTracks) {
            hasReportedTracks = true
            store.dispatch(
                StoreAction.SourceTracksAvailable(
                    sourceId = sourceId,
                    periodInfo = selectionInfo.getPeriodInfo(),
                ),
            )
        }
    }
}
