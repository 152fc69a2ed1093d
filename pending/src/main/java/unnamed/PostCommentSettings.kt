/*
 * Holds per-feature permission flags for a post's comments, plus the snackbar message to show, and
 * returns updated copies for the single feature a FriendRequestType names.
 */
package unnamed

data class PostCommentSettings(
    val allAllowed: Boolean,
    val likesAllowed: Boolean,
    val commentsAllowed: Boolean,
    val likesOnCommentsAllowed: Boolean,
    val repliesAllowed: Boolean,
    val mentionsAllowed: Boolean,
    val snackbarState: FriendStatusUiMessage,
) : PostCommentUiState {
    /**
     * Only the flag matching type and the snackbar state change in the copy; any other type, for
     * example one outside these five, returns this unchanged, keeping the old snackbar state.
     * allAllowed is never altered here.
     */
    fun updateForType(type: FriendRequestType, isAllowed: Boolean, snackbarState: FriendStatusUiMessage) = when (type) {
        FriendRequestType.LIKES -> copy(likesAllowed = isAllowed, snackbarState = snackbarState)
        FriendRequestType.COMMENTS -> copy(commentsAllowed = isAllowed, snackbarState = snackbarState)
        FriendRequestType.LIKES_ON_COMMENTS -> copy(likesOnCommentsAllowed = isAllowed, snackbarState = snackbarState)
        FriendRequestType.REPLIES -> copy(repliesAllowed = isAllowed, snackbarState = snackbarState)
        FriendRequestType.MENTIONS -> copy(mentionsAllowed = isAllowed, snackbarState = snackbarState)
        else -> this
    }
}
