/*
 * Describes the event query's result shape for Apollo: a nullable Event field selected by id,
 * whose children are __typename and the shared event fragment. The private child list feeds
 * CompiledSelectionHelpers.fieldWithArgument, which produces the public __root.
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
public object GetEventDetailsQuerySelections {
  /**
   * Has to precede __root, since __root consumes this list during object initialization.
   */
  private val __event: List<CompiledSelection> = listOf(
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
   * Binds the field's id argument to variable eventId; Event.type has no notNull, so a missing
   * event can come back as null.
   */
  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.fieldWithArgument(
      CompiledArgument.Builder(name="id", value=CompiledVariable("eventId")),
      CompiledField.Builder(
        name = "event",
        type = Event.type
      ),
      __event
    )
}
