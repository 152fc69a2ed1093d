/*
 * Describes the fields of the accept-friend-request mutation: the root field
 * "approvePrimaryRequest", which takes a userId argument and returns a User. From that User it
 * selects a nullable status string and two required block flags.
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
import type.User

@StabilityInferred(parameters = 0)
public object AcceptFriendRequestMutationSelections {
  /**
   * Only primaryStatus is nullable. blockedMe and blockedByMe are marked notNull, which matches
   * the !! checks in the response adapters shown here.
   */
  private val __approvePrimaryRequest: List<CompiledSelection> = listOf(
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
    ).build()
  )

  /**
   * The "userId" argument takes its value from the operation variable of the same name, and the
   * User field's subfields come from the private list above.
   */
  public val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArgumentAndSelections(
      CompiledArgument.Builder("userId", CompiledVariable("userId")),
      CompiledField.Builder(
            name = "approvePrimaryRequest",
            type = User.type
        ),__approvePrimaryRequest)
}
