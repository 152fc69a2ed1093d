/*
 * Pairs a feed item with a pinned-post flag; toString labels it Topic.
 */
package unnamed

data class Topic3(
    val hasPinnedPost: Boolean,
    val feed: FeedItem2,
) {
    override fun toString(): String = "Topic(hasPinnedPost=$hasPinnedPost, feed=$feed)"
}
