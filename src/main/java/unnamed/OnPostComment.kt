/*
 * Pairs a GraphQL __typename with its PostCommentGQL fragment data.
 */
package unnamed

import fragment.PostCommentGQL

data class OnPostComment(
    val __typename: String,
    val postCommentGQL: PostCommentGQL,
) {
}
