/*
 * One page of edges, where the list and its entries may be null, plus paging info.
 */
package unnamed

public data class MembersConnection(
  public val edges: List<Edge?>?,
  public val pageInfo: PageInfo,
)
