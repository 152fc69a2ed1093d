package unnamed

import kotlinx.serialization.Serializable

/**
 * Holds the style attributes of an image.
 */
@Serializable
internal data class ImageStyle internal constructor(
    val scale: String? = null
)
