/*
 * Pairs a type name with a resource rendition; equality and hash use both fields, and toString
 * prints the name Rendition rather than the class name.
 */
package unnamed

data class RenditionEntry(
  val __typename: String,
  val resourceRendition: ResourceRendition
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RenditionEntry) return false

    if (__typename != other.__typename) return false
    if (resourceRendition != other.resourceRendition) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + resourceRendition.hashCode()
    return result
  }

  override fun toString(): String {
    return "Rendition(__typename=$__typename, resourceRendition=$resourceRendition)"
  }
}
