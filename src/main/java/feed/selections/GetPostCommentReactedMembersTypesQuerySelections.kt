/*
 * Gives the response for counting reactions on a post comment by kind. postComment, chosen by the
 * id variable, yields reactionsTypesCounts. Each entry in that list holds a non-null reaction and
 * its non-null count.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import graphql.CompiledSelectionHelpers
import type.GraphQLInt
import type.PostComment
import type.ReactionPost
import type.ReactionPostType

object GetPostCommentReactedMembersTypesQuerySelections {
  private val __reactionsTypesCounts: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "reaction",
          type = ReactionPost.type.notNull()
      ).build()
  )

  /**
   * reactionsTypesCounts is typed as a non-null list of non-null ReactionPostType items. A
   * returned comment therefore always supplies a list, possibly empty, whose entries need no null
   * checks. No arguments are passed to this field.
   */
  private val __postComment: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithSelections(
      CompiledField.Builder(
          name = "reactionsTypesCounts",
          type = ReactionPostType.type.notNull().list().notNull()
      ),
      __reactionsTypesCounts
  )

  /**
   * Declared last because it reads __postComment, which in turn reads __reactionsTypesCounts,
   * during object initialization.
   */
  val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArgument(
      CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
      ),
      CompiledField.Builder(
          name = "postComment",
          type = PostComment.type
      ),
      __postComment
  )
}
