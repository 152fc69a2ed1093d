/*
 * A list item holding a header title, with equality, hashing and string form all based on that
 * title alone.
 */
package unnamed

class HeaderTextState(val title: String) : LiveClassListItem() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HeaderTextState) return false

    if (title != other.title) return false

    return true
  }

  override fun hashCode(): Int {
    return title.hashCode()
  }

  override fun toString(): String {
    return "Header(title=$title)"
  }
}
