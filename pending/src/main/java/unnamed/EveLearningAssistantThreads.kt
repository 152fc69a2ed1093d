/*
 * Holds one page of assistant threads: the total count, the edges and the paging info.
 */
package unnamed

data class EveLearningAssistantThreads(
  val totalCount: Int,
  val edges: List<Any?>?,
  val pageInfo: PageInfo24
)
