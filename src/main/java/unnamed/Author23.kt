/*
 * Holds an author's id and name; toString labels the output Author.
 */
package unnamed

data class Author23(
    val id: String,
    val name: String
) {
    override fun toString(): String = "Author(id=$id, name=$name)"
}
