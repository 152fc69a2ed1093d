/*
 * Describes a query that reads, for one post, how many times each reaction type was used. The post
 * field takes the id variable and selects a single list of count and reaction pairs.
 */
package post.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import type.GraphQLInt
import type.Post
import type.ReactionPost
import type.ReactionPostType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
public object GetPostReactionTypesQuerySelections {
  /**
   * Each entry pairs a non-null count with the non-null reaction it counts.
   */
  private val __reactionsTypesCounts: List<CompiledSelection> = listOf(CompiledField.Builder("count",
      GraphQLInt.type.notNull()).build(), CompiledField.Builder("reaction",
      ReactionPost.type.notNull()).build())

  /**
   * The type is a non-null list of non-null entries, so when the post exists the list is present
   * with no null items, though it may be empty.
   */
  private val __post: List<CompiledSelection> = listOf(
    CompiledField.Builder("reactionsTypesCounts",
    ReactionPostType.type.notNull().list().notNull())
      .selections(__reactionsTypesCounts)
      .build())

  /**
   * The post is looked up by the variable "id" and may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("post", Post.type)
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build()))
      .selections(__post)
      .build())
}
