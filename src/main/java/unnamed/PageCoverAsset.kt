/*
 * Wraps a cover asset URL, and its toString labels it CoverAsset.
 */
package unnamed

data class PageCoverAsset(val url: String) {
  override fun toString(): String = "CoverAsset(url=${url})"
}
