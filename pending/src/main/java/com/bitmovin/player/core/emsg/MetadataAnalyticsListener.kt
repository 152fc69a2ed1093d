/*
 * Turns media3 metadata into player metadata and reports it in two ways. Metadata met during
 * playback (onMetadata) goes out as a PlayerEvent.Metadata on a main-scope coroutine. Metadata
 * parsed per period (onPeriodMetadata) goes out at once as a SourceEvent.MetadataParsed on the
 * owning source's emitter. Both paths map the period, look up the source and share buildMetadata;
 * they differ only in the fallback timestamp used when the metadata carries no time. dispose
 * cancels the scope, so any playback emission not yet run is dropped.
 */
package com.bitmovin.player.core.emsg

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Metadata
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutine.CastCoroutineScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.MediaItemSourceId
import com.bitmovin.player.core.exoplayer.TimelineUtils
import com.bitmovin.player.core.media.MediaUtils
import com.bitmovin.player.core.metadata.MetadataFactory
import com.bitmovin.player.core.metadata.MetadataListener
import com.bitmovin.player.core.source.PeriodIdMapper
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.source2.ActivatableSource
import com.bitmovin.player.core.source2.SourceProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * This class is responsible for reporting metadata entries parsed from the stream to the user of the library, via
 * event callbacks.
 */
internal class MetadataAnalyticsListener(
    coroutineScope: CastCoroutineScopeProvider,
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: EventEmitter3,
    private val exoPlayer: ExoPlayerWrapper,
) : MetadataListener, AnalyticsListener, Disposable {

    /**
     * Main scope owned by this listener; each playback metadata event is launched in it, and
     * dispose cancels it.
     */
    private val scope = coroutineScope.createMainScope()

    override fun onMetadata(eventTime: AnalyticsListener.EventTime, exoMetadata: Metadata) {
        if (exoMetadata.length() == 0) return
        val mediaPeriodId = eventTime.mediaPeriodId ?: return
        // Only periods that map to a PlayerPeriod are reported; any other mapping, like a missing
        // period id or source id, ends the call silently.
        val periodId =
            PeriodIdMapper.mapToPlayerPeriodId(mediaPeriodId.periodUid) as? PeriodIdMapper.PlayerPeriod ?: return
        val sourceId = TimelineUtils.getSourceId(eventTime.timeline, mediaPeriodId) ?: return
        val source = sourceProvider.getSource(sourceId)
        // Passed as a lambda so the current playback time is read only when the metadata has no
        // presentation time of its own.
        val timestamp = { getPlaybackStateValue() }
        val playerMetadata = buildMetadata(exoMetadata, source, periodId, timestamp)
        // Stops when the factory yields no metadata or when no type can be resolved for it.
        val playerMetadataType = playerMetadata?.let { MetadataResolver.typeOf(it) } ?: return

        // Posted to the main scope, so the event fires after this callback returns and is skipped
        // if dispose cancels the scope first.
        scope.launch {
            eventEmitter.emit(PlayerEvent.Metadata(playerMetadata, playerMetadataType))
        }
    }

    override fun onPeriodMetadata(exoMetadata: Metadata, windowIndex: Int?, mediaPeriodId: MediaSource.MediaPeriodId) {
        if (exoMetadata.length() == 0) return
        // Without a window index the source cannot be found, so nothing is emitted.
        if (windowIndex == null) {
            mediaPeriodId.toString()
            return
        }
        val periodId =
            PeriodIdMapper.mapToPlayerPeriodId(mediaPeriodId.periodUid) as? PeriodIdMapper.PlayerPeriod ?: return
        val window = TimelineUtils.getWindow(exoPlayer.getCurrentTimeline(), windowIndex) ?: return
        val source = sourceProvider.getSource(MediaItemSourceId.getSourceId(window.mediaItem))

        // Period metadata has no playback position to fall back on, so an unknown time is reported
        // as -1.
        val timestamp = { getDefaultValue() }
        val playerMetadata = buildMetadata(exoMetadata, source, periodId, timestamp)
        val playerMetadataType = playerMetadata?.let { MetadataResolver.typeOf(it) } ?: return

        // Emitted synchronously on the source's own emitter rather than on the player emitter.
        source.eventEmitter.emit(SourceEvent.MetadataParsed(metadata = playerMetadata, type = playerMetadataType))
    }

    private fun resolveTime(
        metadataTimestampS: Double,
        source: ActivatableSource,
        periodId: PeriodIdMapper.PlayerPeriod
    ): Double {
        // Uses the raw stream timestamp whenever the resolver returns null.
        return MetadataResolver.resolveTime(
            metadataTimestampS,
            source,
            periodId,
            store,
            exoPlayer,
        ) ?: metadataTimestampS
    }

    private fun buildMetadata(
        metadata: Metadata,
        source: ActivatableSource,
        periodId: PeriodIdMapper.PlayerPeriod,
        timestamp: () -> Double,
    ): com.bitmovin.player.api.metadata.Metadata? {
        val presentationTimeUs = metadata.presentationTimeUs

        // C.TIME_UNSET means the stream gave no time, so the caller's fallback lambda decides it;
        // otherwise the microsecond time is converted to seconds and resolved.
        val timestampSeconds =
            if (presentationTimeUs == C.TIME_UNSET) {
                timestamp()
            } else {
                resolveTime(
                    MediaUtils.microsToSeconds(presentationTimeUs),
                    source,
                    periodId,
                )
            }

        return MetadataFactory.create(metadata, timestampSeconds)
    }

    /**
     * When the exact timestamp is unknown, we use the default value of -1.
     */
    private fun getDefaultValue(): Double = -1.0
    /**
     * Reads the store's current playback time at the moment of the call.
     */
    private fun getPlaybackStateValue(): Double = store.playbackState.currentTime.value

    override fun dispose() {
        scope.cancel()
    }
}
