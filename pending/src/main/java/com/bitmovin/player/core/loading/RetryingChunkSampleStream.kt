/*
 * Wraps media3's chunk sample stream so that chunk load errors which LoadErrorClassifier marks as
 * retryable are always retried, without passing through the load error handling policy. Every
 * other error goes to the parent class, where the LoadErrorHandlingPolicy given to the constructor
 * decides whether to retry or fail. Loading, buffering and DRM behaviour stay exactly those of
 * ChunkSampleStream.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
import com.bitmovin.media3.exoplayer.source.SequenceableLoader
import com.bitmovin.media3.exoplayer.source.chunk.Chunk
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSampleStream
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSource
import com.bitmovin.media3.exoplayer.upstream.Allocator
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.media3.exoplayer.upstream.Loader
import com.bitmovin.media3.exoplayer.util.ReleasableExecutor
import com.bitmovin.player.core.loaderror.LoadErrorClassifier
import java.io.IOException

/**
 * Takes the same constructor parameters as ChunkSampleStream, forwards them in the same order, and
 * adds no state of its own.
 */
internal class RetryingChunkSampleStream(
    primaryTrackType: Int,
    embeddedTrackTypes: IntArray?,
    embeddedTrackFormats: Array<out Format>?,
    chunkSource: ChunkSource,
    callback: SequenceableLoader.Callback<ChunkSampleStream<ChunkSource>>,
    allocator: Allocator,
    positionUs: Long,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: DrmSessionEventListener.EventDispatcher,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    mediaSourceEventDispatcher: MediaSourceEventListener.EventDispatcher,
    retainBackBuffer: Boolean,
    releasableExecutor: ReleasableExecutor?
) : ChunkSampleStream<ChunkSource>(
    primaryTrackType,
    embeddedTrackTypes,
    embeddedTrackFormats,
    chunkSource,
    callback,
    allocator,
    positionUs,
    drmSessionManager,
    drmEventDispatcher,
    loadErrorHandlingPolicy,
    mediaSourceEventDispatcher,
    retainBackBuffer,
    releasableExecutor
) {

    // Retryable errors are retried without counting towards the error limit
    override fun onLoadError(
        loadable: Chunk,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): Loader.LoadErrorAction =
        if (LoadErrorClassifier.isRetryableError(error))
            /**
             * This tells the loader to retry and reset its error count, so the next failure counts
             * from one again. A later non-retryable error then reaches the parent with that small
             * count rather than one built up by earlier retryable failures.
             */
            Loader.RETRY_RESET_ERROR_COUNT
        else
            super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount)

}
