/*
 * Holds a single topic record's identifiers, post count, title and type.
 */
package unnamed

data class TopicFragmentGQL(
    val id: String,
    val insertedAt: String,
    val networkId: String?,
    val postsCount: Int,
    val title: String,
    val topicType: TopicType
)
