/*
 * Holds one resource record: its author, title, id, rating and duration, plus an optional cover
 * asset and optional onResource and onResourcePreview parts. Equality and copy come from the data
 * class, and toString is written by hand.
 */
package unnamed

/**
 * Only averageRating, coverAsset, onResource and onResourcePreview may be null.
 */
data class ResourceNode(
    val __typename: String,
    val author: Author,
    val id: String,
    val title: String,
    val averageRating: Double?,
    val totalDuration: Double,
    val coverAsset: ResourceNodeCoverAsset?,
    val onResource: OnResource?,
    val onResourcePreview: OnResourcePreview?
) {
    /**
     * Printed under the name Node, so log output reads Node(...) rather than ResourceNode(...).
     */
    override fun toString(): String {
        // String concatenation prints null fields as the text null. Nested values appear through
        // their own toString.
        return "Node(__typename=" + __typename + ", author=" + author + ", id=" + id + ", title=" + title +
            ", averageRating=" + averageRating + ", totalDuration=" + totalDuration + ", coverAsset=" + coverAsset +
            ", onResource=" + onResource + ", onResourcePreview=" + onResourcePreview + ")"
    }
}
