/*
 * Lays out the deletePost mutation's response: deletePost is called with the postId variable, and
 * its nullable Post result goes through the same Post fragment selections as the create mutation.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import fragment.selections.postFragmentGQLSelections
import graphql.CompiledSelectionHelpers
import type.GraphQLString
import type.Post

object DeletePostMutationSelections {
  private val __deletePost: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Post",
          possibleTypes = listOf("Post")
      ).selections(postFragmentGQLSelections.__root).build()
  )

  /**
   * The argument is named id but the variable is postId. The argument and field builders are
   * handed over unbuilt to the helper along with __deletePost, which must already be initialized
   * above.
   */
  val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArgument(
      CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("postId")
      ),
      CompiledField.Builder(
          name = "deletePost",
          type = Post.type
      ),
      __deletePost
  )
}
