/*
 * Holds a type-name string together with a PostCommentReplyFragmentGQL value.
 */
package unnamed

import fragment.PostCommentReplyFragmentGQL

data class CreatePostCommentReply(
    val __typename: String,
    val postCommentReplyFragmentGQL: PostCommentReplyFragmentGQL
)
