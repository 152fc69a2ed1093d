/*
 * Holds an author's name and prints it as Author(name=...).
 */
package unnamed

data class Author21(
    val name: String
) {
    override fun toString(): String = "Author(name=$name)"
}
