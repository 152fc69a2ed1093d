/*
 * Holds one author name; toString labels it Author1.
 */
package unnamed

data class AuthorName(
    val name: String
) {
    override fun toString(): String = "Author1(name=$name)"
}
