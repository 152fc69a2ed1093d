/*
 * Holds the friend-notification toggles together with the snackbar message to show.
 * withRequestType returns a copy that updates one toggle, and the message, for the given request
 * type.
 */
package unnamed

data class FriendsSettings(
    val allAllowed: Boolean,
    val friendsRequestAllowed: Boolean,
    val friendsRequestAcceptedAllowed: Boolean,
    val snackbarState: FriendStatusUiMessage,
) : FriendsUiState {

    fun withRequestType(
        type: FriendRequestType,
        requestAllowed: Boolean,
        snackbarState: FriendStatusUiMessage,
    ): FriendsSettings {
        // Only FRIEND_REQUESTS and ACCEPTED_FRIEND_REQUESTS change anything; any other type
        // returns this instance, leaving both the toggles and the old snackbar message as they
        // were.
        return when (type) {
            FriendRequestType.FRIEND_REQUESTS -> {
                copy(
                    friendsRequestAllowed = requestAllowed,
                    snackbarState = snackbarState,
                )
            }

            FriendRequestType.ACCEPTED_FRIEND_REQUESTS -> {
                copy(
                    friendsRequestAcceptedAllowed = requestAllowed,
                    snackbarState = snackbarState,
                )
            }

            else -> this
        }
    }
}
