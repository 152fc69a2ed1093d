/*
 * Emits a DrmDataParsed event for each new Widevine PSSH payload found in one source's HLS media
 * playlist. Every non-null duration update from the player store triggers a lookup of that
 * source's HLS manifest in the current timeline. seenDrmData makes sure each scheme entry is
 * reported only once over the emitter's life. dispose cancels the collecting scope.
 */
package com.bitmovin.player.core.drm.preload

import com.bitmovin.media3.common.DrmInitData
import com.bitmovin.media3.exoplayer.hls.HlsManifest
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutines.CoroutineScopeHolder
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getHlsManifest
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class HlsDrmDataEmitter(
    private val sourceId: String,
    coroutineScope: CoroutineScopeHolder,
    store: PlayerStore,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {
    /**
     * Grows for the emitter's lifetime and is never cleared, so repeated duration updates re-scan
     * the playlist without re-emitting.
     */
    private val seenDrmData = mutableListOf<DrmInitData.SchemeData>()
    private val scope = coroutineScope.createMainScope()

    init {
        store.playbackState.duration.asFlow()
            .filterNotNull()
            .onEach {
                // When no HLS manifest is found for the source, this update is skipped and a later
                // duration change retries.
                val hlsManifest = getHlsManifest(
                    timeline = exoPlayer.getCurrentTimeline(),
                    sourceUid = sourceId,
                ) ?: return@onEach
                emitNewDrmData(hlsManifest)
            }
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun emitNewDrmData(hlsManifest: HlsManifest) {
        val segmentSchemeData =
            hlsManifest.mediaPlaylist.segments
                .map { it.drmInitData }
                .flatMap { it?.getSchemeDataFor(WidevineConfig.UUID) ?: emptyList() }
        // Segments often repeat the same init data, so distinct collapses duplicates within one
        // scan before they are checked against earlier scans.
        segmentSchemeData.distinct()
            .filter { it !in seenDrmData }
            .forEach {
                // Entries with null data are still marked as seen, so they are skipped later
                // without ever producing an event.
                seenDrmData.add(it)
                it.data?.let { schemeData ->
                    eventEmitter.emit(SourceEvent.DrmDataParsed(
                        DrmData(
                            data = schemeData,
                            type = DrmData.Type.PsshBox,
                        ),
                    ))
                }
            }
    }
}
