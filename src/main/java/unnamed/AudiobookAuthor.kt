/*
 * An immutable author record whose equality, hash and text form all use both id and name.
 */
package unnamed

public class AudiobookAuthor(
  public val id: String,
  public val name: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AudiobookAuthor) {
      return false
    }
    val that = other
    if (this.id != that.id) return false
    if (this.name != that.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // Combines the two field hashes with the usual 31 multiplier, so equal authors always hash
    // alike.
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    // The printed label is "Author", not the class name.
    var builder = "Author(id=$id"
    builder += ", name=$name"
    return "$builder)"
  }
}
