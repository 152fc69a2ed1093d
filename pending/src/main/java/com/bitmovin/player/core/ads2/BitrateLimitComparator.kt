/*
 * Orders media files by a base comparator and breaks ties in favour of files with a bitrate at or
 * under a limit, since true compares above false.
 */
package com.bitmovin.player.core.ads2

import unnamed.VastMediaFile

internal class BitrateLimitComparator(
    private val baseComparator: Comparator<VastMediaFile>,
    private val bitrate: Long,
) : Comparator<VastMediaFile> {
    override fun compare(a: VastMediaFile, b: VastMediaFile): Int {
        return baseComparator.compare(a, b).takeIf { it != 0 }
            ?: compareValues(
                AdSelectionUtils.bitrateOf(a) <= bitrate,
                AdSelectionUtils.bitrateOf(b) <= bitrate
            )
    }
}
