/*
 * Selects the non-null commentsCount of the post whose id comes from the postId variable. The root
 * field post is nullable, so a missing post yields no count rather than zero.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import type.GraphQLInt
import type.Post

@Suppress("RemoveRedundantQualifierName")
public object GetPostCommentsCountQuerySelections {
  private val __post: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "commentsCount", type =
        GraphQLInt.type.notNull()).build()
  )

  /**
   * The argument is named id but reads the variable postId, so the two names must change together.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "post", type = Post.type).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("postId")).build()
    )).selections(__post).build()
  )
}
