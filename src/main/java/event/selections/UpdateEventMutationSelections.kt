/*
 * Describes the updateEvent mutation's result for Apollo: a nullable Event with eight arguments,
 * selecting __typename plus the shared event fragment. The child list comes first, and __root
 * joins the built argument array, field builder and that list through
 * CompiledSelectionHelpers.fieldWithArguments.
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
public object UpdateEventMutationSelections {
  /**
   * __root reads this list during object initialization, so it has to stay declared above it.
   */
  private val __updateEvent: List<CompiledSelection> = listOf(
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
   * The arguments match createEvent's seven plus id, which reads variable eventId rather than id;
   * the others read variables of the same name. They are kept in alphabetical order by argument
   * name.
   */
  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.fieldWithArguments(
      arrayOf(CompiledArgument.Builder(name="endDate",
          value=CompiledVariable("endDate")).build(),
          CompiledArgument.Builder(name="eventLocation", value=CompiledVariable("eventLocation")).build(),
          CompiledArgument.Builder(name="id", value=CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(name="images", value=CompiledVariable("images")).build(),
          CompiledArgument.Builder(name="startDate", value=CompiledVariable("startDate")).build(),
          CompiledArgument.Builder(name="text", value=CompiledVariable("text")).build(),
          CompiledArgument.Builder(name="timezoneId", value=CompiledVariable("timezoneId")).build(),
          CompiledArgument.Builder(name="title", value=CompiledVariable("title")).build()),
      CompiledField.Builder(
        name = "updateEvent",
        type = Event.type
      ),
      __updateEvent
    )
}
