/*
 * Holds a topic's id, title, type and post count.
 */
package unnamed

data class Topic(
    val id: String,
    val title: String,
    val topicType: TopicType,
    val postsCount: Int
)
