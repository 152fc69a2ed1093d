/*
 * Value type holding a single non-null cover image URL.
 */
package unnamed

data class CoverAsset34(
  val url: String,
) {
  override fun toString(): String = "CoverAsset(url=$url)"
}
