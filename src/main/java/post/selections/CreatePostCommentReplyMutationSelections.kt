/*
 * Describes the createPostCommentReply mutation as a compiled selection tree: its root field, the
 * variables bound to its arguments, and the reply fields it reads back. The nested list is
 * declared above __root so it is initialized before __root refers to it.
 */
package post.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import fragment.selections.postCommentReplyFragmentGQLSelections

import type.GraphQLString
import type.PostCommentReply

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
public object CreatePostCommentReplyMutationSelections {
  /**
   * The reply's fields come from the shared reply fragment selections, applied when __typename is
   * PostCommentReply.
   */
  private val __createPostCommentReply: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("PostCommentReply", listOf("PostCommentReply")) .selections(postCommentReplyFragmentGQLSelections.__root) .build())

  /**
   * The reply's parent is given through the commentId variable, alongside mentions and text; the
   * result field may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createPostCommentReply", PostCommentReply.type)
      .arguments(listOf(
        CompiledArgument.Builder("commentId", CompiledVariable("commentId")).build(),
        CompiledArgument.Builder("mentions", CompiledVariable("mentions")).build(),
        CompiledArgument.Builder("text", CompiledVariable("text")).build()))
      .selections(__createPostCommentReply)
      .build())
}
