/*
 * Pairs a GraphQL __typename with its reply fragment; toString labels the output Node.
 */
package unnamed

import fragment.PostCommentReplyFragmentGQL

data class PostCommentReplyNode(
    val __typename: String,
    val postCommentReplyFragmentGQL: PostCommentReplyFragmentGQL
) {
    override fun toString(): String =
        "Node(__typename=$__typename, postCommentReplyFragmentGQL=$postCommentReplyFragmentGQL)"
}
