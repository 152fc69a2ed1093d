/*
 * Holds an author's optional id and name; toString labels it Author2.
 */
package unnamed

data class AuthorSummary(
    val id: String?,
    val name: String?
) {
    override fun toString(): String = "Author2(id=$id, name=$name)"
}
