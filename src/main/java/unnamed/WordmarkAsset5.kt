/*
 * Holds one wordmark URL; toString prints it under the name WordmarkAsset.
 */
package unnamed

data class WordmarkAsset5(val url: String) {
  override fun toString(): String = "WordmarkAsset(url=$url)"
}
