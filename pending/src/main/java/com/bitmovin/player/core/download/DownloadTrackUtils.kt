/*
 * Turns a media track into the download stream key it maps to, sorts formats into track types, and
 * picks the stream keys of offline option entries that carry a given action. findStreamKey works
 * by rewriting the DownloadHelper's track selections for the period and reading back the stream
 * keys of the resulting request. Any selection made on that period beforehand is gone after the
 * call.
 */
package com.bitmovin.player.core.download

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.MimeTypes
import com.bitmovin.media3.common.StreamKey
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.exoplayer.offline.DownloadHelper
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.core.options.InternalOfflineOptionEntry
import java.util.Objects

internal object DownloadTrackUtils {
    private val SUPPORTED_TRACK_TYPES = listOf(
        C.TRACK_TYPE_TEXT,
        C.TRACK_TYPE_AUDIO,
        C.TRACK_TYPE_VIDEO,
    )

    fun getSupportedTrackTypes(): List<Int> = SUPPORTED_TRACK_TYPES

    fun getStreamKey(downloadHelper: DownloadHelper, periodIndex: Int, trackGroup: TrackGroup, formatIndex: Int): StreamKey? =
        findStreamKey(downloadHelper, periodIndex, trackGroup, formatIndex)

    fun getTrackType(format: Format): Int = resolveTrackType(format)

    fun filterByAction(entries: List<OfflineOptionEntry>, filteredAction: OfflineOptionEntryAction): List<StreamKey> =
        entries.collectByAction(filteredAction)

    private fun findStreamKey(
        downloadHelper: DownloadHelper,
        periodIndex: Int,
        trackGroup: TrackGroup,
        formatIndex: Int,
    ): StreamKey? {
        val mappedTrackInfo = downloadHelper.getMappedTrackInfo(periodIndex)

        // Renderers are scanned in order, so the first renderer whose groups contain this exact
        // TrackGroup decides the selection.
        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            val groupIndex = mappedTrackInfo.getTrackGroups(rendererIndex).indexOf(trackGroup)
            if (groupIndex != C.INDEX_UNSET) {
                // Clearing first makes the following override the only selection of the period, so
                // the built request holds just this track's keys.
                downloadHelper.clearTrackSelections(periodIndex)
                downloadHelper.addTrackSelectionForSingleRenderer(
                    periodIndex,
                    rendererIndex,
                    DefaultTrackSelector.Parameters.DEFAULT,
                    listOf(DefaultTrackSelector.SelectionOverride(groupIndex, formatIndex)),
                )

                // The request is built with null data, and the first of its stream keys in the
                // same period is returned; if none matches, the result is null.
                return downloadHelper.getDownloadRequest(null)
                    .streamKeys
                    .find { it.periodIndex == periodIndex }
            }
        }

        Objects.toString(trackGroup.getFormat(formatIndex))
        return null
    }

    /**
     * The sample MIME type wins when present. Without it, a format with known width and height,
     * such as 1280 by 720, counts as video; anything else is unknown.
     */
    private fun resolveTrackType(format: Format) = when {
        format.sampleMimeType != null -> MimeTypes.getTrackType(format.sampleMimeType)
        format.width != Format.NO_VALUE && format.height != Format.NO_VALUE -> C.TRACK_TYPE_VIDEO
        else -> C.TRACK_TYPE_UNKNOWN
    }

    private fun List<OfflineOptionEntry>.collectByAction(
        filteredOption: OfflineOptionEntryAction
    ): List<StreamKey> {
        // Entries with a null action are dropped, and each kept entry must be an
        // InternalOfflineOptionEntry to supply its stream key.
        return filter { it.action != null && it.action == filteredOption }
            .map { (it as InternalOfflineOptionEntry).streamKey }
            .toMutableList()
    }
}
