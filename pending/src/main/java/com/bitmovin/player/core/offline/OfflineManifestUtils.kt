/*
 * Holds helpers for finding DRM-carrying formats and stream-key targets in DASH and Smooth
 * manifests and in download-helper track groups. It also provides null-tolerant Pair destructuring
 * and a factory for a DrmLicenseUpdater whose callbacks do nothing. Each format search returns the
 * first Format with non-null drmInitData in iteration order, or null if there is none.
 */
package com.bitmovin.player.core.offline

import android.content.Context
import android.util.Pair
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.StreamKey
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.media3.exoplayer.dash.manifest.Representation
import com.bitmovin.media3.exoplayer.offline.DownloadHelper
import com.bitmovin.media3.exoplayer.smoothstreaming.manifest.SsManifest
import com.bitmovin.media3.exoplayer.source.TrackGroupArray
import com.bitmovin.player.offline.OfflineContent

internal object OfflineManifestUtils {

    /**
     * The periodIndex and groupIndex of the key are used directly as list indices, so out-of-range
     * keys throw.
     */
    fun getAdaptationType(manifest: DashManifest, streamKey: StreamKey): Int = manifest.getPeriod(streamKey.periodIndex).let { period ->
        val adaptationSet = period.adaptationSets[streamKey.groupIndex]
        adaptationSet.type
    }

    /**
     * For example, the key (0, 1, 2) selects period 0, adaptation set 1 and representation 2.
     */
    fun getRepresentation(manifest: DashManifest, streamKey: StreamKey): Representation = manifest.getPeriod(streamKey.periodIndex).adaptationSets[streamKey.groupIndex].representations[streamKey.streamIndex]

    /**
     * The formats of all stream elements are flattened in order before the search, so earlier
     * stream elements take precedence.
     */
    fun SsManifest.getSmoothDrmFormat(): Format? =
        streamElements
            .flatMap { it.formats.toList() }
            .firstOrNull { it.drmInitData != null }

    /**
     * Every period is searched before the first match is taken, and an earlier period's format
     * takes precedence.
     */
    fun DownloadHelper.getHelperDrmFormat(): Format? =
        (0 until periodCount).mapNotNull {
            getTrackGroups(it).findFormatInGroups()
        }.firstOrNull()

    private fun TrackGroupArray.findFormatInGroups(): Format? =
        (0 until length).mapNotNull {
            get(it).findDrmFormatInGroup()
        }.firstOrNull()

    /**
     * The format at the matching index is fetched a second time to return it.
     */
    private fun TrackGroup.findDrmFormatInGroup(): Format? =
        (0 until length).firstOrNull {
            getFormat(it).drmInitData != null
        }?.let { getFormat(it) }

    /**
     * These operators let `val (a, b) = pair` work on a nullable Pair, producing two null values
     * when the pair itself is null.
     */
    operator fun <F, S> Pair<F, S>?.component1(): F? {
        return this?.first
    }

    operator fun <F, S> Pair<F, S>?.component2(): S? {
        return this?.second
    }

    /**
     * removeOnEmptyKeys keeps its default of true. All warnings and info messages are discarded,
     * so the caller sees outcomes only through setListener.
     */
    fun createLicenseUpdater(
        offlineContent: OfflineContent,
        userAgent: String,
        streamKeys: List<StreamKey>,
        context: Context,
    ): DrmLicenseUpdater = DrmLicenseUpdater(offlineContent, userAgent, streamKeys = streamKeys, sourceWarningCallback = { _, _ -> }, sourceInfoCallback = { }, offlineWarningCallback = { _, _ -> }, context = context)
}
