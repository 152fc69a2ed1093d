/*
 * Holds an author name; two entries are equal exactly when their names are equal, and they print
 * as Author.
 */
package unnamed

class AuthorEntry(val name: String) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthorEntry) return false
    return name == other.name
  }

  override fun hashCode(): Int = name.hashCode()

  override fun toString(): String {
    return "Author(name=$name)"
  }
}
