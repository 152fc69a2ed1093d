/*
 * Immutable value holding an image's id, width, height and URL.
 */
package unnamed

data class ImageFragmentGQL(
    val id: String,
    val width: Int,
    val height: Int,
    val url: String
)
