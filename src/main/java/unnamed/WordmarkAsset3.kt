/*
 * Wraps one url, and toString prints it under the name WordmarkAsset.
 */
package unnamed

data class WordmarkAsset3(
  val url: String
) {
  override fun toString(): String = "WordmarkAsset(url=$url)"
}
