/*
 * Immutable GraphQL node with author, timing, rating and resource variants; averageRating,
 * coverAsset and both on-fields may be null.
 */
package unnamed

data class NodeData11(
    val __typename: String,
    val author: IdNameInput,
    val id: String,
    val title: String,
    val averageRating: Double?,
    val totalDuration: Double,
    val coverAsset: CoverAsset26?,
    val onResource: OnResource?,
    val onResourcePreview: OnResourcePreview7?
) {
    /**
     * Prints "Node(" rather than the class name, with every field in declaration order.
     */
    override fun toString(): String =
        "Node(__typename=$__typename, author=$author, id=$id, title=$title, averageRating=$averageRating" +
            ", totalDuration=$totalDuration, coverAsset=$coverAsset, onResource=$onResource" +
            ", onResourcePreview=$onResourcePreview)"
}
