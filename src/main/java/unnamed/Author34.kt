/*
 * Holds an author's name, and toString labels it as Author.
 */
package unnamed

public data class Author34(
    val name: String,
) {
    override fun toString(): String = "Author(name=$name)"
}
