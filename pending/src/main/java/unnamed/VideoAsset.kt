/*
 * Holds an optional id and an optional PriceDto progress value, and defines equality, hashing and
 * toString over both fields the way a data class would.
 */
package unnamed

class VideoAsset(
  val id: String?,
  val userProgress: PriceDto?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoAsset) return false
    if (id != other.id) return false
    if (userProgress != other.userProgress) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (userProgress?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "VideoAsset(id=$id, userProgress=$userProgress)"
}
