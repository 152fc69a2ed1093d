/*
 * Builds the Apollo response shape for the createPost mutation. The single createPost field takes
 * ten arguments, each bound to an operation variable, and its result is read through the shared
 * Post fragment selections. __createPost holds the nested selection and is declared before __root.
 * A Kotlin object initializes its properties in textual order, so __root would otherwise receive
 * null.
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

object CreatePostMutationSelections {
  /**
   * __typename is selected beside the Post fragment so the fragment's type condition can be
   * matched against the concrete type returned. The fragment's fields come from
   * postFragmentGQLSelections.__root, so editing that fragment changes this mutation's response
   * shape too.
   */
  private val __createPost: List<CompiledSelection> = listOf(
    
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
   * Each CompiledVariable name refers to an operation variable, not to the argument it feeds; for
   * example, the link argument reads the variable linkPreview. These names must stay in step with
   * the variables the operation declares. The createPost result itself is a nullable Post.
   */
  val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArguments(
      arrayOf(
          CompiledArgument.Builder(
              name = "images",
              value = CompiledVariable("images")
          ).build(),
          CompiledArgument.Builder(
              name = "isConnection",
              value = CompiledVariable("isConnection")
          ).build(),
          CompiledArgument.Builder(
              name = "link",
              value = CompiledVariable("linkPreview")
          ).build(),
          CompiledArgument.Builder(
              name = "mentions",
              value = CompiledVariable("mentions")
          ).build(),
          CompiledArgument.Builder(
              name = "networkId",
              value = CompiledVariable("networkId")
          ).build(),
          CompiledArgument.Builder(
              name = "notifyUsers",
              value = CompiledVariable("notifyUsers")
          ).build(),
          CompiledArgument.Builder(
              name = "text",
              value = CompiledVariable("text")
          ).build(),
          CompiledArgument.Builder(
              name = "title",
              value = CompiledVariable("title")
          ).build(),
          CompiledArgument.Builder(
              name = "topicId",
              value = CompiledVariable("topicId")
          ).build(),
          CompiledArgument.Builder(
              name = "videos",
              value = CompiledVariable("videos")
          ).build()
      ),
      CompiledField.Builder(
          name = "createPost",
          type = Post.type
      ),
      __createPost
  )
}
