/*
 * Keeps the stored per-track states of an offline content in step with a media3 Download. Callers
 * use the two post methods, which queue the work on the I/O handler, so reading and rewriting the
 * TrackStateStore happens on that handler's thread rather than the caller's, in the order the work
 * was posted. Each run first turns the download request's stream keys into track descriptors,
 * choosing the key shape by manifest MIME type. It then reads the stored audio, video and text
 * track states. Next it either drops the matching states or merges in fresh states carrying the
 * download state, and writes the list back. An IOException from the store is printed and not
 * rethrown.
 */
package com.bitmovin.player.core.offline

import android.os.Handler
import com.bitmovin.media3.common.StreamKey
import com.bitmovin.media3.exoplayer.offline.Download
import com.bitmovin.player.core.media.ManifestType
import com.bitmovin.player.core.renderer.TrackDescriptorRegistry
import com.bitmovin.player.core.renderer.mapToOfflineContentState
import com.bitmovin.player.core.storage.Mp4TrackDescriptor
import com.bitmovin.player.core.storage.TrackDescriptor
import com.bitmovin.player.core.storage.TrackState
import com.bitmovin.player.core.storage.TrackStateStore
import com.bitmovin.player.core.storage.WebVttTrackDescriptor
import com.bitmovin.player.core.trackkey.DashTrackKey
import com.bitmovin.player.core.trackkey.HlsTrackKey
import com.bitmovin.player.core.trackkey.SmoothTrackKey
import com.bitmovin.player.offline.OfflineContent
import java.io.IOException

internal class OfflineTrackSynchronizer internal constructor(
    private val ioHandler: Handler,
) {
    companion object {
        /**
         * Carries the StreamKey's group index over as the HLS group index and its stream index as
         * the track index; the period index is not used.
         */
        fun toHlsTrackKey(streamKey: StreamKey): HlsTrackKey {
            return HlsTrackKey(
                groupIndex = streamKey.groupIndex,
                trackIndex = streamKey.streamIndex,
                trackId = TrackKeyIds.fromStreamKey(streamKey),
            )
        }

        /**
         * DASH keys keep all three indices: period, group as adaptation set and stream as track,
         * e.g. StreamKey(1, 0, 3) gives period 1, adaptation 0, track 3.
         */
        fun toDashTrackKey(streamKey: StreamKey): DashTrackKey {
            return DashTrackKey(
                periodIndex = streamKey.periodIndex,
                adaptationIndex = streamKey.groupIndex,
                trackIndex = streamKey.streamIndex,
                trackId = TrackKeyIds.fromStreamKey(streamKey),
            )
        }

        /**
         * The period index is dropped; the group index becomes the stream element index and the
         * stream index the track index.
         */
        fun toSmoothTrackKey(streamKey: StreamKey): SmoothTrackKey {
            return SmoothTrackKey(
                streamElementIndex = streamKey.groupIndex,
                trackIndex = streamKey.streamIndex,
                trackId = TrackKeyIds.fromStreamKey(streamKey),
            )
        }

        // Removes the stored tracks that belong to the download's stream keys, or all stored tracks if it has none
        private fun applyFilteredTracks(
            offlineContent: OfflineContent,
            synchronizer: OfflineTrackSynchronizer,
            download: Download,
        ) {
            val stateStore = TrackStateStore(offlineContent.mapToOfflineContentState())
            // These descriptors come from the download request, and matching them against stored
            // entries relies on TrackDescriptor equality.
            val mappedStates = synchronizer.createTrackKeys(download)

            try {
                val trackStates = stateStore.get(*TrackDescriptorRegistry.audioVideoTextDescriptors).toMutableList()
                // An empty list comes from a request with no stream keys or an unrecognised MIME
                // type, and in that case every stored track is removed.
                if (mappedStates.isEmpty()) {
                    trackStates.clear()
                } else {
                    trackStates.removeAll { mappedStates.contains(it.trackDescriptor) }
                }

                stateStore.put(*trackStates.toTypedArray())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Updating the stored tracks with the downloaded streams and synchronizing their state with the download's state
        private fun applyTrackUpdate(
            offlineContent: OfflineContent,
            synchronizer: OfflineTrackSynchronizer,
            download: Download,
        ) {
            val stateStore = TrackStateStore(offlineContent.mapToOfflineContentState())
            val mappedStates = synchronizer.createTrackStates(download)

            try {
                val trackStates = stateStore.get(*TrackDescriptorRegistry.audioVideoTextDescriptors).toMutableList()
                if (mappedStates.isEmpty()) {
                    // With nothing to merge, every stored track simply takes the download's
                    // current state.
                    trackStates.forEach { it.setState(download.state) }
                } else {
                    // mergeTracks edits trackStates in place, so its return value is not needed
                    // here.
                    synchronizer.mergeTracks(trackStates, mappedStates)
                }

                stateStore.put(*trackStates.toTypedArray())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    internal fun postFilterTracks(offlineContent: OfflineContent, download: Download) {
        // The lambda captures the content and the download, so this call returns at once and the
        // store is updated later on the handler's thread.
        ioHandler.post {
            applyFilteredTracks(offlineContent, this, download)
        }
    }

    internal fun postUpdateTracks(offlineContent: OfflineContent, download: Download) {
        ioHandler.post {
            applyTrackUpdate(offlineContent, this, download)
        }
    }

    private fun createTrackStates(download: Download): List<TrackState> {
        return createTrackKeys(download)
            .map { TrackState(it, download.state) }
    }

    private fun createTrackKeys(download: Download): List<TrackDescriptor> {
        // The MIME type decides the key shape; MP4 and WebVTT always yield a single descriptor
        // whatever their stream keys, and any other type yields none.
        return when (download.request.mimeType) {
            ManifestType.Dash.mimeType -> {
                download.request.streamKeys.map { toDashTrackKey(it) }
            }

            ManifestType.Hls.mimeType -> {
                download.request.streamKeys.map { toHlsTrackKey(it) }
            }

            ManifestType.SmoothStreaming.mimeType -> {
                download.request.streamKeys.map { toSmoothTrackKey(it) }
            }

            ManifestType.Mp4Format.Mp4.mimeType -> {
                listOf(Mp4TrackDescriptor())
            }
            ManifestType.WebVttFormat.WebVtt.mimeType -> {
                listOf(WebVttTrackDescriptor())
            }

            else -> {
                listOf()
            }
        }
    }

    /**
     * Replaces the track states that have the same track descriptor as one of the mapped states
     * and appends all mapped states.
     */
    private fun mergeTracks(trackStates: MutableList<TrackState>, mappedStates: List<TrackState>):
        List<TrackState> {
        // Removing before adding keeps one entry per descriptor: stored [A, B] merged with mapped
        // [B'] becomes [A, B'].
        trackStates.removeAll { trackState ->
            matchesAnyTrack(mappedStates, trackState)
        }
        trackStates.addAll(mappedStates)
        return trackStates
    }

    /**
     * Returns true if any state in the list has the same track descriptor as the passed state.
     */
    private fun matchesAnyTrack(list: List<TrackState>, state: TrackState): Boolean {
        // Returns false for an empty list.
        return list.isNotEmpty() && list.any { state.trackDescriptor == it.trackDescriptor }
    }
}
