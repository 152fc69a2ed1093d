/*
 * Wraps a subtype string that alone sets equality and hashing. toString prints the name
 * OnResourcePreview, without the trailing digit.
 */
package unnamed

class OnResourcePreview3(
  val subtype: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnResourcePreview3) return false

    if (subtype != other.subtype) return false

    return true
  }

  override fun hashCode(): Int = subtype.hashCode()

  override fun toString(): String = StringBuilder()
      .append("OnResourcePreview(")
      .append("subtype=$subtype")
      .append(')').toString()
}
