/*
 * Describes the mutation that edits a post and reads back the post's fields through a shared post
 * fragment. __typename is requested beside the fragment so the returned type can be matched to its
 * condition. The root field updatePost is nullable and takes nine arguments, each bound to an
 * operation variable.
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
public object UpdatePostMutationSelections {
  private val __updatePost: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Post",
      possibleTypes = listOf("Post")
    ).selections(postFragmentGQLSelections.__root).build()
  )

  /**
   * Each argument name matches its variable except link, which reads the variable linkPreview, so
   * those two names must change together. The root field is nullable, so an empty result gives no
   * post data rather than an error in these selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "updatePost", type = Post.type).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build(),
      CompiledArgument.Builder(name = "images",
          value = CompiledVariable("images")).build(),
      CompiledArgument.Builder(name = "link",
          value = CompiledVariable("linkPreview")).build(),
      CompiledArgument.Builder(name = "mentions",
          value = CompiledVariable("mentions")).build(),
      CompiledArgument.Builder(name = "notifyUsers",
          value = CompiledVariable("notifyUsers")).build(),
      CompiledArgument.Builder(name = "text", value = CompiledVariable("text")).build(),
      CompiledArgument.Builder(name = "title", value = CompiledVariable("title")).build(),
      CompiledArgument.Builder(name = "topicId",
          value = CompiledVariable("topicId")).build(),
      CompiledArgument.Builder(name = "videos",
          value = CompiledVariable("videos")).build()
    )).selections(__updatePost).build()
  )
}
