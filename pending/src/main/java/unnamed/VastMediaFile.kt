/*
 * Holds the attributes of one media file. Url, delivery, type, width and height are always
 * present, and every other attribute is null when absent.
 */
package unnamed

data class VastMediaFile(
    val url: String,
    val delivery: DeliveryType,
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
    val apiFramework: String?,
) {
    /**
     * The text starts with MediaFile, not the class name.
     */
    override fun toString(): String =
        "MediaFile(url=$url, delivery=$delivery, type=$type, width=$width, height=$height, " +
            "bitrate=$bitrate, minBitrate=$minBitrate, maxBitrate=$maxBitrate, scalable=$scalable, " +
            "maintainAspectRatio=$maintainAspectRatio, mediaType=$mediaType, codec=$codec, " +
            "fileSize=$fileSize, apiFramework=$apiFramework)"
}
