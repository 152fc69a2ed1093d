/*
 * Data class for one space: its ids, post count, insertion time, title, optional emoji and types.
 */
package unnamed

public data class SpaceNode(
    val id: String,
    val networkId: String?,
    val postsCount: Int,
    val insertedAt: String,
    val formattedTitle: String,
    val emoji: String?,
    val topicType: TopicType,
    val spaceType: SpaceType,
)
