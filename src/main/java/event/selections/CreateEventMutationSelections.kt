/*
 * Describes the createEvent mutation's result for Apollo: a nullable Event field with seven input
 * arguments, selecting __typename plus the shared event fragment. The child list is declared
 * first, and __root then combines the built argument array, the field builder and that list
 * through CompiledSelectionHelpers.fieldWithArguments.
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
public object CreateEventMutationSelections {
  /**
   * Declaration order matters: __root below dereferences this list while the object initializes,
   * so it must already be assigned.
   */
  private val __createEvent: List<CompiledSelection> = listOf(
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
   * Each argument reads a variable of the same name; for example, title reads variable title and
   * timezoneId reads timezoneId. Arguments are listed alphabetically by name, endDate through
   * title. There is no id argument, which separates this from the update selections.
   */
  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.fieldWithArguments(
      arrayOf(CompiledArgument.Builder(name="endDate",
          value=CompiledVariable("endDate")).build(),
          CompiledArgument.Builder(name="eventLocation", value=CompiledVariable("eventLocation")).build(),
          CompiledArgument.Builder(name="images", value=CompiledVariable("images")).build(),
          CompiledArgument.Builder(name="startDate", value=CompiledVariable("startDate")).build(),
          CompiledArgument.Builder(name="text", value=CompiledVariable("text")).build(),
          CompiledArgument.Builder(name="timezoneId", value=CompiledVariable("timezoneId")).build(),
          CompiledArgument.Builder(name="title", value=CompiledVariable("title")).build()),
      CompiledField.Builder(
        name = "createEvent",
        type = Event.type
      ),
      __createEvent
    )
}
