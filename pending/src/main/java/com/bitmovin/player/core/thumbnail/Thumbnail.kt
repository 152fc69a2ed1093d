/*
 * Finds the thumbnail covering a playback time by binary-searching the load result's list, which
 * must be sorted by time. Times past the last thumbnail fall back to the last one, and other
 * misses give null.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import kotlin.math.abs

internal fun ThumbnailLoadResult?.findThumbnail(time: Double): Thumbnail? {
    return searchThumbnail(time)
}

private fun ThumbnailLoadResult?.searchThumbnail(time: Double): Thumbnail? {
    var thumbnails = this?.thumbnails

    thumbnails?.let {
        // The comparator gives 0 for a covering thumbnail. On a miss, the result is -(insertion
        // point)-1.
        val searchIndex = thumbnails?.binarySearch { it.compareWithTime(time) }

        if (searchIndex != null && searchIndex >= 0) {
            return selectThumbnail(searchIndex, thumbnails!!, time)
        }

        // The insertion point lies behind the last thumbnail
        if (abs(searchIndex!!) == thumbnails?.size?.let { it + 1 }) {
            return thumbnails?.last()
        }
    }

    // Reached for a null result, or a time before the first thumbnail or in a gap between two
    // thumbnails.
    return  null
}

private fun selectThumbnail(index: Int, thumbnails: List<Thumbnail>, time: Double): Thumbnail {
    // At a shared boundary, such as [0,5] and [5,10] at time 5, the earlier thumbnail wins.
    if (index > 0 && thumbnails[index - 1].end >= time) {
        return thumbnails[index - 1]
    }

    return thumbnails[index]
}

private fun Thumbnail.compareWithTime(time: Double): Int {
    return when {
        start <= time && end >= time -> 0
        start > time -> 1
        else -> -1 // timeBefore
    }
}
