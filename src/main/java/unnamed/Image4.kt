/*
 * Wraps a single image URL string.
 */
package unnamed

data class Image(
    val url: String,
)
