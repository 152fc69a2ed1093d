/*
 * Manages offline downloads of DASH, HLS, SmoothStreaming and WebVTT content at the level of
 * single tracks, on top of BaseDownloadHandler. getOptions lists the first period's video, audio
 * and text formats as option entries, each tagged with a TrackKey and a state taken from
 * stateStore. createDownloadRequests and createDeleteRequests turn the entries marked Download or
 * Delete into one request or id per stream key. The download callbacks and updateTrackStates write
 * per-key states into stateStore and decide whether the source must be reset or re-seeked.
 * Building entries rewrites the shared DownloadHelper's track selections, so those builders are
 * synchronized on the instance.
 */
package com.bitmovin.player.core.download

import android.content.Context
import android.os.HandlerThread
import com.bitmovin.media3.common.C.TRACK_TYPE_AUDIO
import com.bitmovin.media3.common.C.TRACK_TYPE_TEXT
import com.bitmovin.media3.common.C.TRACK_TYPE_VIDEO
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.StreamKey
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.exoplayer.offline.Download
import com.bitmovin.media3.exoplayer.offline.DownloadHelper
import com.bitmovin.media3.exoplayer.offline.DownloadRequest
import com.bitmovin.media3.exoplayer.source.TrackGroupArray
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.core.download.DownloadTrackUtils.filterByAction
import com.bitmovin.player.core.download.DownloadTrackUtils.getStreamKey
import com.bitmovin.player.core.download.DownloadTrackUtils.getSupportedTrackTypes
import com.bitmovin.player.core.download.DownloadTrackUtils.getTrackType
import com.bitmovin.player.core.helper.DownloadHelperFactory
import com.bitmovin.player.core.media.ManifestType
import com.bitmovin.player.core.options.AudioOptionEntry
import com.bitmovin.player.core.options.InternalOfflineOptionEntry
import com.bitmovin.player.core.options.OfflineOptionsMapper
import com.bitmovin.player.core.options.OfflineTrackOptions
import com.bitmovin.player.core.options.OfflineTrackOptionsImpl
import com.bitmovin.player.core.options.TextOptionEntry
import com.bitmovin.player.core.options.VideoOptionEntry
import com.bitmovin.player.core.renderer.TrackDataCodec
import com.bitmovin.player.core.renderer.TrackKey
import com.bitmovin.player.core.storage.TrackState
import com.bitmovin.player.core.warning.SourceWarningListener
import com.bitmovin.player.offline.OfflineContent

internal class TrackDownloadHandler(
    offlineContent: OfflineContent,
    userAgent: String,
    context: Context,
    trackStateHandlerThread: HandlerThread,
    mimeType: ManifestType,
    warningCallback: SourceWarningListener
) : BaseDownloadHandler(
    offlineContent = offlineContent,
    userAgent = userAgent,
    context = context,
    mainWorkerHandlerThread = trackStateHandlerThread,
    supportedMimeType = mimeType.mimeType,
    sourceWarningListener = warningCallback,
) {
    /**
     * Per-key offline states, read with both stream keys and track keys. It is emptied on release
     * and when an added download has no stream keys.
     */
    val stateStore by lazy { OfflineKeyStateStore() }

    override fun onDownloadAdded(download: Download) {
        val trackId = download.request.id

        super.onDownloadAdded(download)

        // For adaptive manifests a reload is needed only if one of the request's keys had been
        // downloaded before. WebVTT defers to needsReload, and any other MIME type never reloads.
        val shouldReloadSource = when (download.request.mimeType) {
            ManifestType.Dash.mimeType,
            ManifestType.Hls.mimeType,
            ManifestType.SmoothStreaming.mimeType,
            -> updateKeyStates(download)

            ManifestType.WebVttFormat.WebVtt.mimeType -> needsReload()
            else -> false
        }

        if (!shouldReloadSource) {
            return
        }

        // The handler's active flag decides between resetting a waiting source and returning to
        // the saved position.
        if (handlerState.isActive) {
            resetSourceIfWaiting()
        } else {
            seekToSavedPosition()
        }
    }

    override fun onDownloadUpdated(download: Download) {
        super.onDownloadUpdated(download)

        // The local function shadows the member of the same name; the qualified call with a
        // Download argument reaches the member, not this local function.
        fun shouldRequestDownload(): Boolean =
            when (download.request.mimeType) {
                ManifestType.WebVttFormat.WebVtt.mimeType ->
                    this.shouldRequestDownload(download)

                ManifestType.Dash.mimeType,
                ManifestType.Hls.mimeType,
                ManifestType.SmoothStreaming.mimeType,
                -> syncKeyStates(download)

                else -> false
            }

        // Completed downloads never reset the source, even when their key states changed.
        if (shouldRequestDownload() && download.state != Download.STATE_COMPLETED) {
            resetSourceIfWaiting()
        }
    }

    override fun createDownloadHelper(
        dataSourceFactory: DataSource.Factory,
        context: Context,
    ): DownloadHelper {
        return DownloadHelperFactory.create(
            uri = media,
            mimeType = supportedMimeType,
            context = context,
            dataSourceFactory = dataSourceFactory
        )
    }

    override fun onReset() {
        // no-op
    }

    /**
     * States whose descriptor is not a StreamKey map to a null key and are filtered out. If two
     * states share a stream key, the later one in the array is stored.
     */
    override fun updateTrackStates(trackStates: Array<TrackState>) {
        // track states not handled by the base handler are cached per stream key
        trackStates.asSequence()
            .filter { !isHandledByBaseHandler(it) }
            .associate { (it.descriptor as? StreamKey) to OfflineStateMerger.toOfflineOptionEntryState(it.state) }
            .filterKeys { it != null }
            .mapKeys { it.key as StreamKey }
            .forEach { stateStore.setState(it.key, it.value) }
    }

    override fun getOptions(): OfflineTrackOptions {
        if (!isPrepared()) {
            throw IllegalStateException("DownloadHandler not prepared")
        }

        val downloadMetadata = metadata
        // Only period 0 is inspected, matching the periodIndex of 0 passed to buildOptionEntries
        // below.
        val trackGroups = downloadHelper.getTrackGroups(0) // we only download the first period

        // The check is by identity with TrackGroupArray.EMPTY, so only that shared instance takes
        // this path.
        if (trackGroups === TrackGroupArray.EMPTY) {
            // without track groups, the state of the first stream key is used for the whole content
            val state = stateStore.getState(StreamKey(0, 0, 0))
            return OfflineStateMerger.createOptions(state, downloadMetadata)
        }

        // The triple is destructured in video, audio, text order, the same order
        // buildOptionEntries returns it.
        val (video, audio, text) = buildOptionEntries(trackGroups, 0)

        return OfflineTrackOptionsImpl(
            video = video,
            audio = audio,
            text = text,
            metadata = downloadMetadata,
        )
    }

    override fun createDownloadRequests(offlineContentOptions: OfflineContentOptions): List<DownloadRequest> {
        val downloadOptions = getDownloadOptions(offlineContentOptions)
        // Base requests come first. Each selected stream key then adds its own request, identified
        // by getDownloadId(key), limited to that single key and carrying the same encoded handler
        // data.
        val requests = super.createDownloadRequests(offlineContentOptions).toMutableList()
        val trackHandlerData = TrackDataCodec.encode(handlerData)

        downloadOptions.forEach { key ->
            requests.add(
                DownloadRequest.Builder(getDownloadId(key), media)
                    .setMimeType(supportedMimeType)
                    .setStreamKeys(listOf(key))
                    .setData(trackHandlerData)
                    .build()
            )
        }

        return requests
    }

    override fun createDeleteRequests(offlineContentOptions: OfflineContentOptions): List<String> {
        val deleteOptions = getDeleteOptions(offlineContentOptions)
        // Delete ids follow the base handler's ids, one per stream key marked Delete, using the
        // same getDownloadId mapping as the download requests so they match.
        val requests = super.createDeleteRequests(offlineContentOptions).toMutableList()

        deleteOptions.forEach { key ->
            requests.add(getDownloadId(key))
        }

        return requests
    }

    override fun release() {
        super.release()
        // The cached states are cleared only after the base release has run.
        stateStore.clear()
    }

    private fun getDownloadOptions(
        offlineContentOptions: OfflineContentOptions,
    ) = filterByAction(
        entries = offlineContentOptions.fromTrackHandler(),
        filteredAction = OfflineOptionEntryAction.Download
    )
    private fun getDeleteOptions(
        offlineContentOptions: OfflineContentOptions,
    ) = filterByAction(
        entries = offlineContentOptions.fromTrackHandler(),
        filteredAction = OfflineOptionEntryAction.Delete
    )

    /**
     * Returns whether any of the request's keys had a state other than NotDownloaded, then resets
     * them all. Example: keys A (Downloaded) and B (NotDownloaded) return true and leave both
     * NotDownloaded.
     */
    private fun updateKeyStates(download: Download): Boolean {
        val keys = download.request.streamKeys
        if (keys.isEmpty()) {
            // without stream keys, all cached states are reset
            stateStore.clear()
            contentState = OfflineOptionEntryState.NotDownloaded
            return true
        }

        val statesBeforeUpdate = keys.map { stateStore.getState(it) }
        val hadPreviousDownload = statesBeforeUpdate.any {
            it != OfflineOptionEntryState.NotDownloaded
        }

        keys.forEach { stateStore.setState(it, OfflineOptionEntryState.NotDownloaded) }

        return hadPreviousDownload
    }

    private fun syncKeyStates(download: Download): Boolean {
        var hasAnyUpdatedState = false

        (download.request.streamKeys.toMutableList().ifEmpty {
            // without stream keys, all option entries take the download's state
            OfflineOptionsMapper.getEntries(getOptions())
                .map { (it as InternalOfflineOptionEntry).streamKey }
                .toMutableList()
        }).forEach { key ->
            val oldState = stateStore.getState(key)
            // OfflineStateMerger merges the old key state with the download's state. The method
            // reports true as soon as one key's state changes.
            val newState = OfflineStateMerger.updateState(oldState, download.state).also {
                hasAnyUpdatedState = hasAnyUpdatedState || (oldState != it)
            }
            stateStore.setState(key, newState)
        }

        return hasAnyUpdatedState
    }

    /**
     * Maps each supported format of the period to a TrackKey built from its stream key; formats
     * with no stream key are skipped. When two formats share a TrackKey, an existing text format
     * is replaced by the newer one, and an existing audio format is replaced by a video format.
     * Example: audio stored first and video arriving later leaves the video format in the map; an
     * existing video is never replaced.
     */
    @Synchronized
    private fun buildTrackFormatMap(
        periodIndex: Int,
        trackGroups: TrackGroupArray
    ): Map<TrackKey, Format> = buildMap {
        for (groupIndex in 0 until trackGroups.length) {
            val trackGroup = trackGroups[groupIndex]
            for (formatIndex in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(formatIndex)
                val trackType = getTrackType(format)
                if (getSupportedTrackTypes().contains(trackType)) {
                    // createTrackKey changes the helper's track selections on every call.
                    createTrackKey(periodIndex, formatIndex, trackGroup, format)?.let { trackKey ->
                        val mapFormat = this[trackKey]
                        if (mapFormat == null) {
                            this[trackKey] = format
                        } else {
                            val mapTrackType = getTrackType(mapFormat)
                            if (mapTrackType == TRACK_TYPE_TEXT ||
                                (mapTrackType == TRACK_TYPE_AUDIO && trackType == TRACK_TYPE_VIDEO)
                            ) {
                                // Replacing a value keeps the key's first insertion position, so
                                // entry order follows the first format seen for each key.
                                this[trackKey] = format
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Locks the instance like the other builders, so the selection changes made through
     * getStreamKey do not interleave with another synchronized builder.
     */
    @Synchronized
    private fun createTrackKey(periodIndex: Int, formatIndex: Int, trackGroup: TrackGroup, format: Format): TrackKey? {
        val streamKey = getStreamKey(downloadHelper, periodIndex, trackGroup, formatIndex)

        return streamKey?.let {
            // The TrackKey joins the period with the stream key's group and stream indices and the
            // format's own track type.
            TrackKey(periodIndex, it.groupIndex, it.streamIndex, getTrackType(format))
        }
    }

    private fun OfflineContentOptions.fromTrackHandler(): List<OfflineOptionEntry> {
        return OfflineOptionsMapper.getEntries(this)
    }

    @Synchronized
    private fun buildOptionEntries(
        trackGroups: TrackGroupArray,
        periodIndex: Int
    ): Triple<List<VideoOptionEntry>, List<AudioOptionEntry>, List<TextOptionEntry>> {
        val video = ArrayList<VideoOptionEntry>()
        val audio = ArrayList<AudioOptionEntry>()
        val text = ArrayList<TextOptionEntry>()

        for ((trackKey, format) in buildTrackFormatMap(periodIndex, trackGroups)) {
            // The state is looked up by TrackKey; keys never stored give whatever default
            // OfflineKeyStateStore returns.
            val state = stateStore.getState(trackKey)

            // The map only holds text, audio and video formats, and the type is recomputed with
            // the same function, so every entry lands in one of the three lists.
            when (getTrackType(format)) {
                TRACK_TYPE_AUDIO -> audio.add(
                    AudioOptionEntry(
                        id = format.id,
                        bitrate = format.bitrate,
                        mimeType = format.sampleMimeType,
                        codecs = format.codecs,
                        language = format.language,
                        channelCount = format.channelCount,
                        sampleRate = format.sampleRate,
                        internalKey = trackKey,
                        state = state,
                    )
                )

                TRACK_TYPE_VIDEO -> video.add(
                    VideoOptionEntry(
                        id = format.id,
                        bitrate = format.bitrate,
                        mimeType = format.sampleMimeType,
                        codecs = format.codecs,
                        language = format.language,
                        width = format.width,
                        height = format.height,
                        frameRate = format.frameRate,
                        internalKey = trackKey,
                        state = state,
                    )
                )

                TRACK_TYPE_TEXT -> text.add(
                    TextOptionEntry(
                        id = format.id,
                        bitrate = format.bitrate,
                        mimeType = format.sampleMimeType,
                        codecs = format.codecs,
                        language = format.language,
                        internalKey = trackKey,
                        state = state,
                    )
                )
            }
        }

        return Triple(video, audio, text)
    }
}
