/*
 * UI state holding a user id, compared and hashed by that id alone.
 */
package unnamed

class UserActionState(
    val userId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActionState) return false
        return userId == other.userId
    }

    override fun hashCode(): Int = userId.hashCode() * 31 + 1797756815

    /**
     * friendStatus is fixed text, not a stored field.
     */
    override fun toString(): String =
        "ActionOnUserUIState(userId=$userId, friendStatus=outcoming)"
}
