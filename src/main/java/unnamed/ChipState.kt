package unnamed

/**
 * What a limited user was trying to do; LimitUserBottomSheetFragment reads it by name from its
 * limit-cause argument.
 */
enum class ChipState {
    Post,
    CommentReply,
    FriendRequest,
    NewChat
}
