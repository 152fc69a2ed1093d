/*
 * Describes the mutation that removes a reaction from a comment or a reply. It has the same shape
 * as the reaction mutation but passes only the id variable. The CommentItem result branches by
 * type into PostComment or PostCommentReply. Each branch applies the matching shared fragment, so
 * the response shape is the same as after reacting.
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
public object UnreactPostCommentMutationSelections {
  /**
   * Inner list for the PostComment branch, carrying __typename and the shared comment fragment
   * inside that type condition.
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
   * The returned __typename decides which branch applies. A PostComment result reads the comment
   * fragment, and a PostCommentReply result reads the reply fragment.
   */
  private val __unlikePostsComment: List<CompiledSelection> = listOf(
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
   * No reaction argument is sent here, unlike the reacting mutation; only the target id is bound.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "unlikePostsComment", type =
        CommentItem.type).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    )).selections(__unlikePostsComment).build()
  )
}
