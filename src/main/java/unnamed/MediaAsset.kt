/*
 * Plain value type for a media item; only sizeOfFile is non-null.
 */
package unnamed

data class MediaAsset(
    val id: String?,
    val sizeOfFile: String,
    val url: String?,
    val duration: Double?
)
