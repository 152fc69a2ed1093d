package unnamed

/**
 * Pairs a nullable list of chat users with paging info; toString labels it GetChatUsers.
 */
data class ChatUsersConnection2(
    val edges: List<MiniUser>?,
    val pageInfo: PageInfo35,
) {
    override fun toString(): String = "GetChatUsers(edges=$edges, pageInfo=$pageInfo)"
}
