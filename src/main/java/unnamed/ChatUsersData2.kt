package unnamed

data class ChatUsersData2(
    val chatUsers: ChatUsersConnection
) : Data2 {
    /**
     * The label uses getChatUsers, not the property name chatUsers.
     */
    override fun toString(): String = "Data(getChatUsers=$chatUsers)"
}
