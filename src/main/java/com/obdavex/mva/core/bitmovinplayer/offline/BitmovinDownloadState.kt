/*
 * Represents the offline download status of an item as a closed set of cases. The percent property
 * turns each case into a single progress number.
 */
package com.obdavex.mva.core.bitmovinplayer.offline

sealed class BitmovinDownloadState {
    object NotDownloaded : BitmovinDownloadState()
    /**
     * percent passes progress through as it is, with no clamping.
     */
    data class Downloading(val progress: Float) : BitmovinDownloadState()
    /**
     * sizeBytes is 0 when no size is given.
     */
    data class Downloaded(val sizeBytes: Long = 0) : BitmovinDownloadState()
    data class Failed(val message: String) : BitmovinDownloadState()
    object Suspended : BitmovinDownloadState()

    /** The share downloaded, 0 to 100: a finished download counts 100, any state but downloading 0. */
    val percent: Float
        get() = when (this) {
            is Downloaded -> 100f
            is Downloading -> progress
            else -> 0f
        }
}
