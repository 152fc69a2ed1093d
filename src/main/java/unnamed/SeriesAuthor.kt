/*
 * Immutable author id and name pair whose toString labels it "Author" rather than by its class
 * name.
 */
package unnamed

data class SeriesAuthor(
    val id: String,
    val name: String
) {
    override fun toString(): String = "Author(id=$id, name=$name)"
}
