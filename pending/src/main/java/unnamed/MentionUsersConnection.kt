/*
 * Pairs a nullable list of nullable edges with page info, printed as MentionUsers.
 */
package unnamed

data class MentionUsersConnection(
    val edges: List<Edge?>?,
    val pageInfo: PageInfo32,
) {
  override fun toString(): String {
    return "MentionUsers(edges=$edges, pageInfo=$pageInfo)"
  }
}
