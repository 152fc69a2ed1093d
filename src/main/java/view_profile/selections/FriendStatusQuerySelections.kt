/*
 * Describes the friend-status query: the root field "user" is looked up by an auth0UserId
 * argument. It selects the relationship status, both block flags and the user's id.
 */
package view_profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import graphql.CompiledSelectionHelpers
import type.GraphQLBoolean
import type.GraphQLString
import type.UUID4
import type.User

@StabilityInferred(parameters = 0)
public object FriendStatusQuerySelections {
  /**
   * Compared with the mutations' selections, this one adds the required UUID4 "id" to the nullable
   * primaryStatus and the two required flags.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primaryStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "blockedMe",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "blockedByMe",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build()
  )

  /**
   * The argument is named "auth0UserId" in the schema but takes its value from the operation
   * variable "userId". Renaming either one changes which value is sent.
   */
  public val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArgumentAndSelections(
      CompiledArgument.Builder("auth0UserId", CompiledVariable("userId")),
      CompiledField.Builder(
            name = "user",
            type = User.type
        ),__user)
}
