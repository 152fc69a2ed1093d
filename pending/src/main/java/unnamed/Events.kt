/*
 * Holds one page of event edges, with a total count and paging info.
 */
package unnamed

public data class Events(
  public val count: Int,
  public val edges: List<EdgeNode?>?,
  public val pageInfo: EventsPageInfo,
)
