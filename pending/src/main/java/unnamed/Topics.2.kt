/*
 * Holds one page of topic edges, each possibly null, together with its page info.
 */
package unnamed

data class Topics(
  public val edges: List<TopicsEdge?>?,
  public val pageInfo: PageInfo15,
)
