/*
 * Holds one page of member edges, which may be null, with its paging info.
 */
package unnamed

data class Members(
  val edges: List<MemberEdge>?,
  val pageInfo: PageInfoWrapper
)
