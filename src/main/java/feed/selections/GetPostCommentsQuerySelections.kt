/*
 * Describes a query that returns a post's comment count together with one page of its comments.
 * The fields of the comments connection come from a shared fragment. The tree is built innermost
 * first, from the connection's selections up to the root, because each list refers to the one
 * declared above it.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import fragment.selections.postCommentsGQLSelections

import type.GraphQLInt
import type.GraphQLString
import type.Post
import type.PostCommentConnection

@Suppress("RemoveRedundantQualifierName")
public object GetPostCommentsQuerySelections {
  /**
   * __typename is requested beside the fragment on PostCommentConnection so the response's type
   * can be checked against the fragment's condition.
   */
  private val __comments: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "PostCommentConnection",
      possibleTypes = listOf("PostCommentConnection")
    ).selections(postCommentsGQLSelections.__root).build()
  )

  /**
   * commentsCount is read in the same request as the page, so one response carries both the total
   * and the current slice; after and first come from same-named variables.
   */
  private val __post: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "commentsCount", type =
        GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "comments", type =
        PostCommentConnection.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(name = "after",
          value = CompiledVariable("after")).build(),
      CompiledArgument.Builder(name = "first",
          value = CompiledVariable("first")).build()
    )).selections(__comments).build()
  )

  /**
   * As in the count-only query, the argument id reads the variable postId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "post", type = Post.type).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("postId")).build()
    )).selections(__post).build()
  )
}
