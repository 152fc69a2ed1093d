/*
 * Wraps a BlockedUsers value as QueryData and prints it as Data(blockedUsers=...).
 */
package unnamed

data class BlockedUsersState(
    val blockedUsers: BlockedUsers
) : QueryData {
    override fun toString(): String {
        return "Data(blockedUsers=$blockedUsers)"
    }
}
