/*
 * Describes the deletePostCommentReply mutation as a compiled selection tree that reads back only
 * the removed reply's id.
 */
package post.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import type.PostCommentReply
import type.UUID4

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
public object DeletePostCommentReplyMutationSelections {
  /**
   * Only the non-null UUID4 id is selected from the deleted reply.
   */
  private val __deletePostCommentReply: List<CompiledSelection> = listOf(CompiledField.Builder("id",
      UUID4.type.notNull()).build())

  /**
   * The "id" argument is fed from the variable named "commentId", even though a reply is deleted.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deletePostCommentReply", PostCommentReply.type)
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("commentId")).build()))
      .selections(__deletePostCommentReply)
      .build())
}
