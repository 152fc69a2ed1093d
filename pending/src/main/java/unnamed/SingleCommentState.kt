package unnamed

/**
 * This state class defines the UI states of Comments screen.
 *
 * @param viewType the current ui state of the comment screen
 * @param replyToAuthor the replying comment author
 * @param isCommentLoading the flag to show or hide a comment is adding to the comments list
 * @param isMoreRepliesLoading the flag to show or hide that more replies are loading
 * @param isCommentReplyLimited the flag which lets know that no more reply comments can be loaded
 * @param snackbarState the snackbar which can be shown to the user.
 */
data class SingleCommentState(
  val viewType: UiState = UiState.Loading,
  val replyToAuthor: String = "",
  val isCommentLoading: Boolean = false,
  val isMoreRepliesLoading: Boolean = false,
  val isCommentReplyLimited: Boolean = false,
  val snackbarState: FriendStatusUiMessage = FriendStatusUiMessage()
)
