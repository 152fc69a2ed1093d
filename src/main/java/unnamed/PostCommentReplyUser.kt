/*
 * Pairs a GraphQL type name with the user fields held in a UserFragmentGQL.
 */
package unnamed

import fragment.UserFragmentGQL

data class PostCommentReplyUser(
  val __typename: String,
  val userFragmentGQL: UserFragmentGQL
)
