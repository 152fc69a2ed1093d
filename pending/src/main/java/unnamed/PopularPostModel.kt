/*
 * Feed item for a popular post. It always reports FeedItemType.POST as its httpMethod and a null
 * body.
 */
package unnamed

data class PopularPostModel(
    val id: String,
    override val text: String,
    val userAuth0Id: String,
    override val userAvatar: String,
    val userId: String,
    val userFirstName: String,
    val userLastName: String
) : FeedItem {
    override val httpMethod: FeedItemType
        get() = FeedItemType.POST

    override val body: String?
        get() =
            null
}
