/*
 * Holds an author's name, which toString prints as Author(name=...).
 */
package unnamed

internal data class Author4(
    val name: String,
) {
    override fun toString(): String = "Author(name=$name)"
}
