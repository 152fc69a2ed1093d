package com.bitmovin.player.api.advertising.vast

/**
 * Represents information about a media file used for VAST ads.
 *
 * @property url The media file URL
 * @property delivery The delivery method as a [MediaFileDeliveryType] value
 * @property type The type of the media file
 * @property width The width of the media file
 * @property height The height of the media file
 * @property bitrate The average bitrate of the media file
 * @property minBitrate The minimum bitrate of the media file
 * @property maxBitrate The maximum bitrate of the media file
 * @property scalable Whether the media can be scaled
 * @property maintainAspectRatio Whether the aspect ratio should be kept while scaling
 * @property mediaType The media type of the ad as a string
 * @property codec The codec of the media file
 * @property fileSize The file size of the media file
 */
@ConsistentCopyVisibility
data class MediaFile internal constructor(
    val url: String,
    val delivery: MediaFileDeliveryType,
    val type: String,
    val width: Int,
    val height: Int,
    val bitrate: Int?,
    val minBitrate: Int?,
    val maxBitrate: Int?,
    val scalable: Boolean?,
    val maintainAspectRatio: Boolean?,
    val mediaType: String?,
    val codec: String?,
    val fileSize: Long?,
)
