/*
 * Holds the getChatUsers result as an Apollo operation's data, with equality and the text form
 * both resting on that one field.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

class ChatUsersData(
    val getChatUsers: ChatUsersConnection2,

) : Operation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatUsersData) return false
        if (getChatUsers != other.getChatUsers) return false
        return true
    }

    /**
     * The hash rests on getChatUsers alone, as equals does.
     */
    override fun hashCode(): Int {
        var result = getChatUsers.hashCode()
        return result
    }

    override fun toString(): String {
        // The text names the type Data rather than ChatUsersData.
        return "Data(getChatUsers=$getChatUsers)"
    }

}
