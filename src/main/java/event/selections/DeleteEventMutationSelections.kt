/*
 * Describes the deleteEvent mutation's result for Apollo: a nullable Event, chosen by an id
 * argument, selecting __typename and the shared event fragment. The child list is built before
 * __root, which passes it with the argument and field builders to
 * CompiledSelectionHelpers.fieldWithArgument.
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
public object DeleteEventMutationSelections {
  /**
   * Initialized before __root because __root reads it and object properties initialize top to
   * bottom.
   */
  private val __deleteEvent: List<CompiledSelection> = listOf(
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
   * The argument builder is passed unbuilt here, whereas the multi-argument files build theirs; id
   * is fed from variable eventId.
   */
  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.fieldWithArgument(
      CompiledArgument.Builder(name="id", value=CompiledVariable("eventId")),
      CompiledField.Builder(
        name = "deleteEvent",
        type = Event.type
      ),
      __deleteEvent
    )
}
