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
public object InappropriatePostMutationSelections {
  private val __inappropriatePost: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Post",
      possibleTypes = listOf("Post")
    ).selections(postFragmentGQLSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "inappropriatePost", type = Post.type).arguments(listOf(
      CompiledArgument.Builder(name = "entityId", value = CompiledVariable("postId")).build(),
      CompiledArgument.Builder(name = "inappropriateReason",
          value = CompiledVariable("inappropriateReason")).build(),
      CompiledArgument.Builder(name = "reason", value = CompiledVariable("reason")).build()
    )).selections(__inappropriatePost).build()
  )
}
