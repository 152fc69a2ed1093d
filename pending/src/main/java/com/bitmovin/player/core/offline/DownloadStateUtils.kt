/*
 * Treats two download states as the same download when both their offline content and their track
 * identifier are equal.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.player.offline.service.BitmovinDownloadState

internal object DownloadStateUtils {

    @JvmStatic
    fun BitmovinDownloadState.isSameDownload(other: BitmovinDownloadState): Boolean {
        return offlineContent == other.offlineContent && trackIdentifier == other.trackIdentifier
    }
}
