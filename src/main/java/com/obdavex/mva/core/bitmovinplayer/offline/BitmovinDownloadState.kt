package com.obdavex.mva.core.bitmovinplayer.offline

sealed class BitmovinDownloadState {
    object NotDownloaded : BitmovinDownloadState()
    data class Downloading(val progress: Float) : BitmovinDownloadState()
    /**
     * Because sizeBytes defaults to 0, a Downloaded state without a size reads as zero bytes.
     */
    data class Downloaded(val sizeBytes: Long = 0) : BitmovinDownloadState()
    data class Failed(val message: String) : BitmovinDownloadState()
    object Suspended : BitmovinDownloadState()
}
