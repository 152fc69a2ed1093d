package com.bitmovin.player.api.advertising.vast

/**
 * Contains context information for ad quality selection including available media files
 * and the suggested quality choice.
 *
 * @property available List of all available [MediaFile] options
 * @property suggested The suggested [MediaFile]
 * @property bitrateEstimate Estimated available bandwidth
 */
data class AdQualitySelectionContext(
    val available: List<MediaFile>,
    val suggested: MediaFile,
    val bitrateEstimate: Long,
)
