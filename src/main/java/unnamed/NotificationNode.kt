/*
 * Holds one node's fields together with its type name. Rating and both type-specific parts may be
 * null, and toString prints the class as Node.
 */
package unnamed

data class NotificationNode(
    val __typename: String,
    val id: String,
    val title: String,
    val averageRating: Double? ,
    val author: NotificationAuthor,
    val totalDuration: Double ,
    val coverAsset: NotificationCoverAsset,
    val onResource: ResourceEvent? ,
    val onResourcePreview: NotificationResourcePreview? ,
) {
    override fun toString(): String =
        "Node(__typename=$__typename, id=$id, title=$title, averageRating=$averageRating, author=$author" +
            ", totalDuration=$totalDuration, coverAsset=$coverAsset, onResource=$onResource, onResourcePreview=$onResourcePreview)"
}
