/*
 * Preacquires a DRM session for one source as soon as its manifest appears, but only when that
 * source's DRM config asks for an immediate license request. A timeline listener on ExoPlayer
 * looks for this source's window. Once the window carries a manifest, the listener takes the
 * unique DRM format from it and preacquires a session from the provider's cached manager, keeping
 * the reference. A collector on the store's active source id releases that reference and resets
 * readiness whenever another source becomes active. dispose releases the session, removes the
 * listener and cancels the collector.
 */
package com.bitmovin.player.core.drm.preload

import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutine.CoroutineScopeHolder
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.TimelineUtils
import com.bitmovin.player.core.source2.SourceProvider
import com.bitmovin.player.core.store.PlayerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class DrmPreloadController(
    private val sourceId: String,
    private val store: PlayerStore,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
    private val provider: DrmSessionManagerProvider,
    sourceProvider: SourceProvider,
    coroutineScope: CoroutineScopeHolder
) : DrmPreloader {

    private val scope: CoroutineScope = coroutineScope.createMainScope()
    /**
     * True only when the source has a DRM config with the flag set; a null config gives false, and
     * then init registers nothing.
     */
    private val immediateLicenseRequest = sourceProvider.getSource(sourceId).config.drmConfig?.immediateLicenseRequest == true
    /**
     * Before the first manifest is handled, timeline changes are processed even while this source
     * is inactive, so an upcoming source can preload.
     */
    private var manifestReady = false
    /**
     * Owned by this controller; it is released on the next preload, on a change to another source,
     * or on dispose.
     */
    private var preacquiredSession: DrmSessionManager.DrmSessionReference? = null

    private val analyticsListener = object : AnalyticsListener {
        // Example: this source is queued but not active. The first timeline with its manifest sets
        // manifestReady and preloads. Later changes are ignored until this source becomes active,
        // and then each change preloads again.
        override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
            // Once a manifest was handled, only the active source reacts to further timeline changes
            if (manifestReady && !isPlaybackSourceActive())
                return

            val currentTimeline: Timeline = eventTime.currentTimeline

            val periodWindow = TimelineUtils.getWindow(currentTimeline, sourceId)
            if (periodWindow != null) {
                val manifest = periodWindow.manifest
                if (manifest != null) {
                    manifestReady = true
                    preloadDrmSession(manifest)
                }
            }
        }

    }

    /**
     * Safe to call repeatedly; after the first release the field is null, so later calls do
     * nothing and emit no info event.
     */
    private fun releasePreacquiredSession() {
        if (preacquiredSession == null) {
            return
        }
        eventEmitter.emit(SourceEvent.Info("Release preacquired DRM session now"))

        val instance = preacquiredSession
        instance?.release()
        preacquiredSession = null
    }

    init {
        if (immediateLicenseRequest) {
            exoPlayer.addAnalyticsListener(analyticsListener)

            scope.launch {
                // A StateFlow emits its current value first, so onSourceChanged runs right away;
                // if another source is active then, it only clears manifestReady.
                store.playbackState.activeSourceId.stateFlow.collect {
                    onSourceChanged(it)
                }
            }
        }
    }

    /**
     * The held session is released first, and then listener removal and cancellation stop any new
     * preload from taking a reference.
     */
    override fun dispose() {
        releasePreacquiredSession()
        exoPlayer.removeAnalyticsListener(analyticsListener)
        scope.cancel()
    }

    private fun isPlaybackSourceActive(): Boolean {
        return store.playbackState.activeSourceId.value == sourceId
    }

    /**
     * Switching to this source keeps the held session; only a switch to another id, or to null,
     * releases it.
     */
    private fun onSourceChanged(activeSourceId: String?) {
        if (activeSourceId == sourceId) {
            return
        }
        releasePreacquiredSession()
        // Cleared so the next timeline change with this source's manifest preloads again, even
        // before the source is active.
        manifestReady = false
    }

    private fun preloadDrmSession(manifest: Any) {
        val format = DrmManifestUtils.extractDrmFormat(manifest)
        if (format == null) {
            DrmManifestUtils.emitDrmWarning(
                eventEmitter,
                "DRM Preloading failed: No unique DRM initialization data found in manifest"
            )
            return
        }

        // Only an already cached manager is used; if none exists, a warning is sent and nothing is
        // created here.
        val drmSessionManager = provider.getDrmSessionManager()
        if (drmSessionManager == null) {
            DrmManifestUtils.emitDrmWarning(
                eventEmitter,
                "DRM Preloading failed: No cached DRM session manager found for the given DRM configuration"
            )
            return
        }

        eventEmitter.emit(SourceEvent.Info("Preloading DRM session"))
        // The reference is kept until a later preload, a source change or dispose releases it.
        val previousSession = preacquiredSession
        // The old reference is released only after the new preacquire returns, so if the
        // preacquire throws, the previous session stays held.
        preacquiredSession = drmSessionManager.preacquireSession(null, format)
        previousSession?.release()
    }
}
