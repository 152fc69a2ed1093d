/*
 * Describes the mutation that adds a reaction to a comment or a reply. Its result field returns
 * CommentItem, which the selections treat as either PostComment or PostCommentReply. The tree
 * therefore branches on type, with one inline fragment per case, and each case carries a shared
 * named fragment's fields. The variables id and reaction supply the target and the reaction.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import fragment.selections.postCommentGQLSelections
import fragment.selections.postCommentReplyFragmentGQLSelections

import type.CommentItem
import type.GraphQLString

@Suppress("RemoveRedundantQualifierName")
public object ReactPostCommentMutationSelections {
  /**
   * Inner list for the PostComment branch: it repeats __typename and applies the shared comment
   * fragment, nested so it sits inside that type condition.
   */
  private val __onPostComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "PostComment",
      possibleTypes = listOf("PostComment")
    ).selections(postCommentGQLSelections.__root).build()
  )

  /**
   * Inner list for the PostCommentReply branch, built the same way from the shared reply fragment.
   */
  private val __onPostCommentReply: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "PostCommentReply",
      possibleTypes = listOf("PostCommentReply")
    ).selections(postCommentReplyFragmentGQLSelections.__root).build()
  )

  /**
   * Only the fragment whose type condition matches the returned __typename applies. For example, a
   * PostCommentReply result takes the second branch and skips the comment fragment's fields.
   */
  private val __likePostsComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "PostComment",
      possibleTypes = listOf("PostComment")
    ).selections(__onPostComment).build(),
    CompiledFragment.Builder(
      typeCondition = "PostCommentReply",
      possibleTypes = listOf("PostCommentReply")
    ).selections(__onPostCommentReply).build()
  )

  /**
   * Both id and reaction read operation variables of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "likePostsComment", type = CommentItem.type).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build(),
      CompiledArgument.Builder(name = "reaction",
          value = CompiledVariable("reaction")).build()
    )).selections(__likePostsComment).build()
  )
}
