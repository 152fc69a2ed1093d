/*
 * Holds the url of a companion ad click-through and an optional id, and compares instances by both
 * fields.
 */
package unnamed

class CompanionAdClickTrough(
  val url: String,
  val id: String?
) {

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }

    if (other !is CompanionAdClickTrough) {
      return false
    }

    return if (this.url != other.url) {
      false
    } else {
      this.id == other.id
    }
  }

  override fun hashCode(): Int {
    var hash = 0
    hash = 31 * hash + url.hashCode()
    // A null id adds 0. For example, with url "u" and no id, hash is 31 * "u".hashCode().
    hash = 31 * hash + (id?.hashCode() ?: 0)
    return hash
  }

  override fun toString(): String {
    return "CompanionAdClickTrough(url=$url, id=$id)"
  }
}
