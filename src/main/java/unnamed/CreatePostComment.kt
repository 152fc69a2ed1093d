/*
 * Pairs a __typename with a PostCommentGQL fragment value; equality compares both.
 */
package unnamed

import fragment.PostCommentGQL

data class CreatePostComment(
    val __typename: String,
    val postCommentGQL: PostCommentGQL,
)
