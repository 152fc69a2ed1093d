/*
 * Pairs an author id with a name and prints itself as Author.
 */
package unnamed

data class AuthorRef(
    val id: String,
    val name: String
) {
    override fun toString(): String = "Author(id=$id, name=$name)"
}
