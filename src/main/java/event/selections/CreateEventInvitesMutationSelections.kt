/*
 * Describes, for Apollo, the result shape of the createInvites mutation: a nullable Event field
 * that takes three arguments and selects __typename plus the shared event fragment. Unlike the
 * single-argument files, each argument is built here and the set is passed as an array to
 * CompiledSelectionHelpers.fieldWithArguments together with the field builder and the child list.
 */
package event.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import fragment.selections.eventFragmentGQLSelections
import graphql.CompiledSelectionHelpers
import type.Event
import type.GraphQLString

@StabilityInferred(parameters = 0)
public object CreateEventInvitesMutationSelections {
  /**
   * Read by __root during object initialization, so it has to be declared before __root.
   */
  private val __createInvites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Event",
      possibleTypes = listOf("Event")
    ).selections(
      selections = eventFragmentGQLSelections.__root
    ).build()
  )


  /**
   * Argument and variable names differ for every argument: id reads variable id, networks reads
   * networkIds and users reads userIds. A request carrying networkIds and userIds therefore fills
   * the networks and users arguments.
   */
  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.fieldWithArguments(
      arrayOf(CompiledArgument.Builder(name="id", value=CompiledVariable("id")).build(),
          CompiledArgument.Builder(name="networks", value=CompiledVariable("networkIds")).build(),
          CompiledArgument.Builder(name="users", value=CompiledVariable("userIds")).build()),
      CompiledField.Builder(
        name = "createInvites",
        type = Event.type
      ),
      __createInvites
    )
}
