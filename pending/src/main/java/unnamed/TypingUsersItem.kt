/*
 * Wraps the typing users as a ChannelItem whose equality and hash code depend only on that list.
 */
package unnamed

class TypingUsersItem(
    val typingUsers: List<User>,
) : ChannelItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypingUsersItem) return false

        if (typingUsers != other.typingUsers) return false

        return true
    }

    override fun hashCode(): Int {
        return typingUsers.hashCode()
    }

    override fun toString(): String {
        return "TypingItemState(typingUsers=$typingUsers)"
    }
}
