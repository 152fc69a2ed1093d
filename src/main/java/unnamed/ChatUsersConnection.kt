/*
 * Holds a nullable list of untyped edges with its page info. toString prints it as GetChatUsers.
 */
package unnamed

data class ChatUsersConnection(
    val edges: List<*>?,
    val pageInfo: ChatUsersPageInfo,
) {
    override fun toString(): String = "GetChatUsers(edges=$edges, pageInfo=$pageInfo)"
}
