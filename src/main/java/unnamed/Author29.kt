/*
 * An author with one name; toString prints Author(name=x) for a name x.
 */
package unnamed

data class Author29(
  val name: String
) {
  override fun toString(): String = "Author(name=$name)"
}
