/*
 * Holds a GraphQL type name and a post comment reply fragment; toString labels it
 * OnPostCommentReply.
 */
package unnamed

import fragment.PostCommentReplyFragmentGQL

data class OnPostCommentReply2(
  val __typename: String,
  val postCommentReplyFragmentGQL: PostCommentReplyFragmentGQL,
) {
  override fun toString(): String =
    "OnPostCommentReply(__typename=" + __typename + ", postCommentReplyFragmentGQL=" + postCommentReplyFragmentGQL + ")"
}
