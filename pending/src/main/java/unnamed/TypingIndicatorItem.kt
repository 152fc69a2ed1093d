/*
 * Wraps a users list as a ListItem; equality and hash follow only that list, element by element,
 * and toString prints it.
 */
package unnamed

data class TypingIndicatorItem(val users: List<*>) : ListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypingIndicatorItem) return false

        if (users != other.users) return false

        return true
    }

    override fun hashCode(): Int {
        return users.hashCode()
    }

    override fun toString(): String = "TypingItem(users=$users)"
}
