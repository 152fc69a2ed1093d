/*
 * Holds one page of topic edges, which may be null, together with its paging info.
 */
package unnamed

data class Topics(
  val edges: List<EdgeModel>?,
  val pageInfo: PageInfo
)
