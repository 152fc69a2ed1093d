/*
 * Holds a single url and compares by it alone. hashCode is the url's hash, so equal assets always
 * hash alike.
 */
package unnamed

class WordmarkAsset6(
  val url: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WordmarkAsset6) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int = url.hashCode()

  override fun toString(): String = "WordmarkAsset(url=$url)"
}
