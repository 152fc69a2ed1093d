/*
 * Describes a narrower mutation on the same updatePost field that sends only id and topicId. It
 * reads back the same shared post fragment, so changing a post's topic returns the same post
 * fields as a full edit.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import fragment.selections.postFragmentGQLSelections

import type.GraphQLString
import type.Post

@Suppress("RemoveRedundantQualifierName")
public object UpdatePostTopicMutationSelections {
  /**
   * As in the full update, __typename sits beside the Post fragment so the returned type can be
   * matched to its condition.
   */
  private val __updatePost: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Post",
      possibleTypes = listOf("Post")
    ).selections(postFragmentGQLSelections.__root).build()
  )

  /**
   * Both arguments read operation variables of the same name; the full update's other seven
   * arguments are not sent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "updatePost", type = Post.type).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build(),
      CompiledArgument.Builder(name = "topicId",
          value = CompiledVariable("topicId")).build()
    )).selections(__updatePost).build()
  )
}
