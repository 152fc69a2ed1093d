/*
 * Holds a cover asset's URL; toString labels the class CoverAsset.
 */
package unnamed

data class SeriesCoverAsset(
  val url: String
) {
  override fun toString(): String = "CoverAsset(url=$url)"
}
