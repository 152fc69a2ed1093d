/*
 * Image id, url, width and height; Keep protects the class from removal or renaming by code
 * shrinking.
 */
package unnamed

import androidx.annotation.Keep

@Keep
data class LandscapeImage(
    val id: String,
    val url: String,
    val width: Int,
    val height: Int
)
