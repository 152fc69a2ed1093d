/*
 * Serializable image description in which only src is required; filename, size and style default
 * to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ImageMeta(
  public val src: String,
  public val filename: String? = null,
  public val size: String? = null,
  public val style: ImageStyle? = null
)
