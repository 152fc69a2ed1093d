/*
 * Holds one resource record with nullable fields and a required type name.
 */
package unnamed

data class Resource5(
    val __typename: String,
    val id: String?,
    val title: String?,
    val totalDuration: Double?,
    val subtype: String?,
    val tags: List<*>?,
    val averageRating: Double?,
    val coverAsset: CoverAsset?,
    val author: Author?
) {
    /**
     * The text names the type Resource, not Resource5, and lists fields in declaration order.
     */
    override fun toString(): String =
        "Resource(__typename=$__typename, id=$id, title=$title, totalDuration=$totalDuration, subtype=$subtype" +
            ", tags=$tags, averageRating=$averageRating, coverAsset=$coverAsset, author=$author)"
}
