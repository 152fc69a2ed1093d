/*
 * Describes the createPostComment mutation as a compiled selection tree: the root field it calls,
 * the operation variables feeding its arguments, and the result fields it reads. __root refers to
 * the private nested list, which must stay declared above it because object properties initialize
 * top to bottom.
 */
package post.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import fragment.selections.postCommentGQLSelections

import type.GraphQLString
import type.PostComment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
public object CreatePostCommentMutationSelections {
  /**
   * The result's fields come from the shared PostComment fragment selections, applied when the
   * returned type is PostComment; __typename is read so that type condition can be checked.
   */
  private val __createPostComment: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("PostComment", listOf("PostComment")) .selections(postCommentGQLSelections.__root) .build())

  /**
   * Each argument is bound to the operation variable of the same name, and the result field is
   * nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createPostComment", PostComment.type)
      .arguments(listOf(
        CompiledArgument.Builder("mentions", CompiledVariable("mentions")).build(),
        CompiledArgument.Builder("postId", CompiledVariable("postId")).build(),
        CompiledArgument.Builder("text", CompiledVariable("text")).build()))
      .selections(__createPostComment)
      .build())
}
