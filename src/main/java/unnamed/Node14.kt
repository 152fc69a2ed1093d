/*
 * Pairs a GraphQL __typename with a PostCommentGQL fragment; toString labels it as Node.
 */
package unnamed

import fragment.PostCommentGQL

public data class Node14(
  public val __typename: String,
  public val postCommentGQL: PostCommentGQL,
) {
  override fun toString(): String = "Node(__typename=$__typename, postCommentGQL=$postCommentGQL)"
}
