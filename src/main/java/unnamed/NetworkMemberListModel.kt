/*
 * Wraps the paginated member data for a network member list.
 */
package unnamed

data class NetworkMemberListModel(
  val members: EpoxyPaginationData
)
