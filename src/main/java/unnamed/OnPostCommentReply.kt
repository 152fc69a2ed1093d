/*
 * Pairs a GraphQL __typename with its PostCommentReplyFragmentGQL fragment data.
 */
package unnamed

import fragment.PostCommentReplyFragmentGQL

data class OnPostCommentReply(val __typename: String, val postCommentReplyFragmentGQL: PostCommentReplyFragmentGQL)
