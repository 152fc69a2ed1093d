/*
 * Holds a resource's nullable id, title, type and cover image.
 */
package unnamed

public data class ResourceSummary(
  val id: String?,
  val title: String?,
  val type: String?,
  val coverAsset: ResourceImage?,
) {
  override fun toString(): String =
    "OnResource1(id=" + id + ", title=" + title + ", type=" + type + ", coverAsset=" + coverAsset + ")"
}
