/*
 * Describes the deletePostComment mutation as a compiled selection tree that reads back only the
 * id of the removed comment.
 */
package post.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import type.PostComment
import type.UUID4

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
public object DeletePostCommentMutationSelections {
  /**
   * Only the non-null UUID4 id is selected, so no other comment data comes back.
   */
  private val __deletePostComment: List<CompiledSelection> = listOf(CompiledField.Builder("id",
      UUID4.type.notNull()).build())

  /**
   * The field's "id" argument takes the variable named "commentId", so callers supply commentId,
   * not id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deletePostComment", PostComment.type)
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("commentId")).build()))
      .selections(__deletePostComment)
      .build())
}
