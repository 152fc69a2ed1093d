/*
 * Plain value holder for quest fields, every one nullable.
 */
package unnamed

public data class CtaQuest(
  val id: String?,
  val name: String?,
  val duration: Double?,
  val coverAsset: CoverAssetData?,
  val authors: List<Any>?,
)
