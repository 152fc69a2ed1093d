package unnamed

class CoverAsset28(
val url: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoverAsset28) return false
    if (url != other.url) return false
    return true
  }

  /**
   * Uses only url, the same field equals compares.
   */
  override fun hashCode(): Int {
    var result = url.hashCode()

    return result
  }

  override fun toString(): String {
    // Prints "CoverAsset", not the class name.
    return "CoverAsset(url=$url)"
  }
}
