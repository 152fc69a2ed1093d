/*
 * Describes the cancel-friend-request mutation as the root field "cancelInviteToPrimary". It takes
 * a userId argument and returns a User, from which it selects the status string and both block
 * flags.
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
public object CancelFriendRequestMutationSelections {
  /**
   * The selection is the same as the accept mutation's: a nullable primaryStatus, with blockedMe
   * and blockedByMe marked notNull.
   */
  private val __cancelInviteToPrimary: List<CompiledSelection> = listOf(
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
   * The "userId" argument is bound to the operation variable "userId", and the returned User uses
   * the subfields listed above.
   */
  public val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArgumentAndSelections(
      CompiledArgument.Builder("userId", CompiledVariable("userId")),
      CompiledField.Builder(
            name = "cancelInviteToPrimary",
            type = User.type
        ),__cancelInviteToPrimary)
}
