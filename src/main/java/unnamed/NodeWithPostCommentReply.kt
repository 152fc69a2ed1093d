/*
 * Holds a typename with its post comment reply fragment, and toString labels it Node.
 */
package unnamed

import fragment.PostCommentReplyFragmentGQL

data class NodeWithPostCommentReply(
    val __typename: String,
    val postCommentReplyFragmentGQL: PostCommentReplyFragmentGQL
) {
    override fun toString(): String =
        "Node(__typename=$__typename, postCommentReplyFragmentGQL=$postCommentReplyFragmentGQL)"
}
