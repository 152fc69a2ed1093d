/*
 * Immutable announcement state; update returns a copy only for NEW_ANNOUNCEMENTS, and any other
 * type returns this unchanged, ignoring the given snackbar.
 */
package unnamed

data class AnnouncementSettings(
    val allAllowed: Boolean,
    val announcementAllowed: Boolean,
    val snackbarState: FriendStatusUiMessage,
) : AnnouncementUiState {
    fun update(
        type: FriendRequestType,
        allowed: Boolean,
        snackbarState: FriendStatusUiMessage,
    ) = when (type) {
        FriendRequestType.NEW_ANNOUNCEMENTS ->
            copy(
                announcementAllowed = allowed,
                snackbarState = snackbarState,
            )

        else -> this
    }
}
