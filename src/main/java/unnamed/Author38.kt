/*
 * Holds an author's id and name; toString labels it Author.
 */
package unnamed

data class Author38(
  val id: String,
  val name: String,
) {
  override fun toString(): String = "Author(id=$id, name=$name)"
}
