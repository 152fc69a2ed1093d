/*
 * Video metadata: an identifier, the duration, the height and width, a thumbnail URL and a media
 * URL.
 */
package unnamed

data class Video(
    val id: String,
    val duration: Int,
    val height: Int,
    val width: Int,
    val thumbUrl: String,
    val url: String
)
