/*
 * Orders media files by a base comparator and breaks its ties by how close each bitrate is to a
 * target. The arguments are swapped, so the closer file compares greater.
 */
package com.bitmovin.player.core.ads2

import unnamed.VastMediaFile
import kotlin.math.abs

internal class BitrateDistanceComparator(
    private val baseComparator: Comparator<VastMediaFile>,
    private val bitrate: Long
) : Comparator<VastMediaFile> {
    override fun compare(
        a: VastMediaFile,
        b: VastMediaFile
    ): Int = baseComparator.compare(a, b).takeIf { it != 0 }
        ?: compareValues(
            abs(AdSelectionUtils.bitrateOf(b) - bitrate),
            abs(AdSelectionUtils.bitrateOf(a) - bitrate)
        )
}
