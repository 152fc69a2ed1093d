/*
 * Subclasses HlsMediaPeriod, passes every constructor argument except exposeEmsgTrackGroup to the
 * parent unchanged, and overrides two hooks. One hook hands back the emsg flag. The other builds
 * each track's sample stream wrapper itself. Each wrapper gets a new HlsChunkSource whose data
 * source factory tags media loads with a data type derived from the track type, and the method
 * returns an EmsgAwareSampleStreamWrapper in place of the default wrapper. The chunk source and
 * wrapper are built from state the parent holds, such as extractorFactory,
 * timestampAdjusterProvider and sampleStreamWrapperCallback.
 */
package com.bitmovin.player.core.hls

import android.net.Uri
import com.bitmovin.media3.common.DrmInitData
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.util.UnstableApi
import com.bitmovin.media3.datasource.TransferListener
import com.bitmovin.media3.exoplayer.analytics.PlayerId
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager
import com.bitmovin.media3.exoplayer.hls.HlsChunkSource
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory
import com.bitmovin.media3.exoplayer.hls.HlsExtractorFactory
import com.bitmovin.media3.exoplayer.hls.HlsMediaPeriod
import com.bitmovin.media3.exoplayer.hls.HlsSampleStreamWrapper
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
import com.bitmovin.media3.exoplayer.upstream.Allocator
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/**
 * exposeEmsgTrackGroup is the only parameter kept by this class; the rest go to HlsMediaPeriod in
 * the order received.
 */
@OptIn(UnstableApi::class)
internal class EmsgAwareHlsMediaPeriod(
    extractorFactory: HlsExtractorFactory,
    playlistTracker: HlsPlaylistTracker,
    dataSourceFactory: HlsDataSourceFactory,
    mediaTransferListener: TransferListener?,
    cmcdConfiguration: CmcdConfiguration?,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: DrmSessionEventListener.EventDispatcher,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    eventDispatcher: MediaSourceEventListener.EventDispatcher,
    allocator: Allocator,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    allowChunklessPreparation: Boolean,
    metadataType: Int,
    useSessionKeys: Boolean,
    playerId: PlayerId,
    timestampAdjusterInitializationTimeoutMs: Long,
    private val exposeEmsgTrackGroup: Boolean,
) : HlsMediaPeriod(
    extractorFactory,
    playlistTracker,
    dataSourceFactory,
    mediaTransferListener,
    cmcdConfiguration,
    drmSessionManager,
    drmEventDispatcher,
    loadErrorHandlingPolicy,
    eventDispatcher,
    allocator,
    compositeSequenceableLoaderFactory,
    allowChunklessPreparation,
    metadataType,
    useSessionKeys,
    playerId,
    timestampAdjusterInitializationTimeoutMs,
) {
    /**
     * Returns the constructor flag as given, so the answer never changes over the life of the
     * period.
     */
    @UnstableApi
    override fun bitmovinShouldExposeEmsgTrackGroupInsteadOfId3ForChunklessPreparations(): Boolean = exposeEmsgTrackGroup

    /**
     * Each call builds a new chunk source, so wrappers never share one, though all of them use the
     * period's allocator, DRM manager and timestamp adjuster provider.
     */
    @Suppress("LongParameterList")
    override fun buildSampleStreamWrapper(
        uid: String,
        trackType: Int,
        playlistUrls: Array<Uri>,
        playlistFormats: Array<Format>,
        muxedAudioFormat: Format?,
        muxedCaptionFormats: MutableList<Format>?,
        overridingDrmInitData: MutableMap<String, DrmInitData>,
        positionUs: Long,
    ): HlsSampleStreamWrapper {
        // TypeOverrideDataSourceFactory replaces only C.DATA_TYPE_MEDIA with the type
        // HlsTypeMapper gives for trackType; every other data type, DRM key loads included, is
        // passed through unchanged.
        val hlsChunkSource =
            HlsChunkSource(
                extractorFactory,
                playlistTracker,
                playlistUrls,
                playlistFormats,
                TypeOverrideDataSourceFactory(HlsTypeMapper.map(trackType), dataSourceFactory),
                mediaTransferListener,
                timestampAdjusterProvider,
                timestampAdjusterInitializationTimeoutMs,
                muxedCaptionFormats,
                playerId,
                cmcdConfiguration,
            )
        // uid, positionUs, muxedAudioFormat and overridingDrmInitData are forwarded exactly as the
        // parent supplied them.
        return EmsgAwareSampleStreamWrapper(
            uid,
            trackType,
            sampleStreamWrapperCallback,
            hlsChunkSource,
            overridingDrmInitData,
            allocator,
            positionUs,
            muxedAudioFormat,
            drmSessionManager,
            drmEventDispatcher,
            loadErrorHandlingPolicy,
            eventDispatcher,
            metadataType,
        )
    }
}
