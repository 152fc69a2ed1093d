/*
 * Holds a typename together with its static image fields. Equality and hashing use both values,
 * and toString prints the name UnlockedStaticImage.
 */
package unnamed

import fragment.StaticImageFields

public data class UnlockedStaticImage2(
  public val __typename: String,
  public val staticImageFields: StaticImageFields
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnlockedStaticImage2) return false
    if (__typename != other.__typename) return false
    if (staticImageFields != other.staticImageFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // The result is typename hash * 31 + fields hash. For example, hashes 2 and 5 give 67.
    result *= 31
    result += staticImageFields.hashCode()
    return result
  }

  override fun toString(): String =
      "UnlockedStaticImage(__typename=$__typename, staticImageFields=$staticImageFields)"
}
