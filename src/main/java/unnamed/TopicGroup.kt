/*
 * Holds an optional title together with a paginated topic list.
 */
package unnamed

class TopicGroup(
    val title: String?,
    val topicList: EpoxyPaginationData
)
