/*
 * Subclasses media3's SingleSampleMediaSource only to create the player's own
 * SingleSampleMediaPeriod instead of the library one. The nested factory builds this subclass
 * rather than the parent source. It passes through the track id, load error policy, end-of-stream
 * flag, tag and executor supplier configured on it, so periods from this source are built with the
 * same settings.
 */
package com.bitmovin.player.core.exoplayer

import com.bitmovin.media3.common.MediaItem
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.source.SingleSampleMediaSource
import com.bitmovin.media3.exoplayer.upstream.Allocator
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.media3.exoplayer.util.ReleasableExecutor
import com.bitmovin.player.core.source.SingleSampleMediaPeriod
import unnamed.mcj

internal class SingleSampleSource(
    trackId: String?,
    subtitle: MediaItem.SubtitleConfiguration,
    dataSourceFactory: DataSource.Factory,
    durationUs: Long,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    treatLoadErrorsAsEndOfStream: Boolean,
    tag: Any?,
    downloadExecutorSupplier: mcj<ReleasableExecutor>?
) : SingleSampleMediaSource(
    trackId,
    subtitle,
    dataSourceFactory,
    durationUs,
    loadErrorHandlingPolicy,
    treatLoadErrorsAsEndOfStream,
    tag,
    downloadExecutorSupplier,
) {
    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): SingleSampleMediaPeriod {
        // allocator and startPositionUs are not forwarded. Each period gets its own event
        // dispatcher for id, and either a new executor from the supplier or null when no supplier
        // is set.
        return SingleSampleMediaPeriod(
            dataSpec,
            dataSourceFactory,
            transferListener,
            format,
            durationUs,
            loadErrorHandlingPolicy,
            createEventDispatcher(id),
            treatLoadErrorsAsEndOfStream,
            downloadExecutorSupplier?.get()
        )
    }

    /**
     * trackId, loadErrorHandlingPolicy, treatLoadErrorsAsEndOfStream, tag and
     * downloadExecutorSupplier are inherited factory settings read when createMediaSource runs, so
     * they must be configured before that call.
     */
    internal class SingleSampleFactory(dataSourceFactory: DataSource.Factory) :
        SingleSampleMediaSource.Factory(dataSourceFactory) {
        override fun createMediaSource(
            subtitle: MediaItem.SubtitleConfiguration,
            durationUs: Long
        ): SingleSampleSource {
            return SingleSampleSource(
                trackId,
                subtitle,
                dataSourceFactory,
                durationUs,
                loadErrorHandlingPolicy,
                treatLoadErrorsAsEndOfStream,
                tag,
                downloadExecutorSupplier
            )
        }
    }
}
