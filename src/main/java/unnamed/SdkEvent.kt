/*
 * An event key with a count, compared by value: two instances are equal when both key and count
 * match, and hashCode combines the same two fields.
 */
package unnamed

class SdkEvent(
  val key: String,
  val count: Int
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SdkEvent) return false

    if (key != other.key) return false
    if (count != other.count) return false

    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + count
    return result
  }

  override fun toString(): String {
    return "SDKEvent(key=$key, count=$count)"
  }
}
