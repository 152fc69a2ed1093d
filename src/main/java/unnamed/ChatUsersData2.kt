/*
 * Apollo operation data that wraps the result of the chat users query.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class ChatUsersData2(
    val chatUsers: ChatUsersConnection
) : Operation.Data {
    override fun toString(): String = "Data(getChatUsers=$chatUsers)"
}
