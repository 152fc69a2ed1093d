/*
 * Immutable video details for editing a post: duration, video URL, and thumbnail URL.
 */
package unnamed

data class EditPostVideoModel(
    val duration: Int,
    val videoUrl: String,
    val thumbnailUrl: String
)
