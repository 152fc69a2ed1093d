/*
 * Value holder for one subtype string. Equality and hash depend only on that string, and toString
 * prints the name without the trailing 2.
 */
package unnamed

public class OnResourcePreview2(
  public val subtype: String,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnResourcePreview2) return false
    if (subtype != other.subtype) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = subtype.hashCode()
    return result
  }

  public override fun toString(): String = "OnResourcePreview(subtype=$subtype)"
}
