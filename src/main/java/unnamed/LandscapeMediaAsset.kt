/*
 * Holds optional metadata for one landscape media item, including its renditions.
 */
package unnamed

data class LandscapeMediaAsset(
  val id: String?,
  val duration: Double?,
  val url: String?,
  val contentType: String?,
  val renditions: List<Any?>?
)
