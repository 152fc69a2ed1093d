package com.bitmovin.player.api.advertising.vast

/**
 * Interface for custom ad quality selection logic. Implement this interface to return
 * your preferred [MediaFile] selection.
 */
fun interface OnSelectAdQuality {
    /**
     * Callback invoked when an ad quality should be selected for playback.
     *
     * @param context The [AdQualitySelectionContext] containing available media files,
     *                the suggested quality, and the current bitrate estimate
     * @return The [MediaFile] that should be selected for playback
     *
     * @see MediaFile
     */
    fun selectAdQuality(context: AdQualitySelectionContext): MediaFile
}
