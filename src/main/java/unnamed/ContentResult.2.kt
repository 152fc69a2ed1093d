/*
 * Identifies a piece of content by id and content type; equality and hash cover both, and toString
 * prints Result rather than the class name.
 */
package unnamed

data class ContentResult(
  val id: String,
  val contentType: ContentType
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentResult) return false

    if (id != other.id) return false
    if (contentType != other.contentType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + contentType.hashCode()
    return result
  }

  override fun toString(): String {
    return "Result(id=$id, contentType=$contentType)"
  }
}
