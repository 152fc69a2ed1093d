/*
 * A page of topic edges, possibly null, plus its page info.
 */
package unnamed

data class Topics(val edges: List<TopicEdge>?,  val pageInfo: PageInfoFields)
