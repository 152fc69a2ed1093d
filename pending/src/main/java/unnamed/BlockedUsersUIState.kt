/*
 * Holds the blocked-users screen state: loading flag, optional list and optional error.
 */
package unnamed

data class BlockedUsersUIState(
    val isLoading: Boolean,
    val blockedUsers: BlockedUsersFlow?,
    val errorType: BlockedUsersError?
)
