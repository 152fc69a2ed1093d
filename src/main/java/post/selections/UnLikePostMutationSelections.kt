/*
 * Describes the unlikePost mutation as a compiled selection tree: it sends only a post id and
 * reads the updated post through the shared Post fragment selections.
 */
package post.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import fragment.selections.postFragmentGQLSelections

import type.GraphQLString
import type.Post

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
public object UnLikePostMutationSelections {
  /**
   * The fragment applies only when __typename is Post; this list must be initialized before __root
   * uses it.
   */
  private val __unlikePost: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Post",
      listOf("Post")) .selections(postFragmentGQLSelections.__root) .build())

  /**
   * Unlike likePost, no reaction argument is sent; the id variable alone names the post.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("unlikePost", Post.type)
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build()))
      .selections(__unlikePost)
      .build())
}
