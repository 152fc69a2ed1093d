/*
 * Describes the likePost mutation as a compiled selection tree: it sends a post id and a reaction,
 * and reads the updated post through the shared Post fragment selections.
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
public object LikePostMutationSelections {
  /**
   * The fragment applies only when __typename is Post; declared above __root so it is initialized
   * first.
   */
  private val __likePost: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Post",
      listOf("Post")) .selections(postFragmentGQLSelections.__root) .build())

  /**
   * Both arguments are bound to variables of the same name, id and reaction; the returned post may
   * be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("likePost", Post.type)
      .arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build(),
        CompiledArgument.Builder("reaction", CompiledVariable("reaction")).build()))
      .selections(__likePost)
      .build())
}
