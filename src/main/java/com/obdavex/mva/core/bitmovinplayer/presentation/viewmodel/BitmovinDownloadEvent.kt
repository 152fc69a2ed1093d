package com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel

/**
 * Download events for the UI.
 */
sealed class BitmovinDownloadEvent {
    /**
     * Emitted when a download fails; message carries the failure text.
     */
    data class Failed(val message: String) : BitmovinDownloadEvent()
}
