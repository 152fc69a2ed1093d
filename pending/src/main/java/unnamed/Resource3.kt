/*
 * Holds one resource's fields from a response; toString prints the name Resource rather than
 * Resource3 and lists every field.
 */
package unnamed

data class Resource3(
    val id: String,
    val title: String,
    val __typename: String,
    val totalDuration: Double,
    val averageRating: Double,
    val coverAsset: UrlWrapper,
    val author: Author25,
    val subtype: String,
) {
    override fun toString(): String =
        "Resource(id=$id, title=$title, __typename=$__typename, totalDuration=$totalDuration, " +
            "averageRating=$averageRating, coverAsset=$coverAsset, author=$author, subtype=$subtype)"
}
