/*
 * Describes the selection tree of the query that loads the calendar's events, one page at a time.
 * The single root field nests the shared event item fragment under a type check.
 */
package events.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import fragment.selections.eventItemsFragmentGQLSelections

import type.EventConnection
import type.GraphQLString

object GetCalendarEventsQuerySelections {
    /**
     * `__typename` is requested next to the fragment so that the response type can be matched
     * against the `EventConnection` type condition before the fragment's fields are read.
     */
    private val __eventsCalendar: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
                .build(),
            CompiledFragment.Builder("EventConnection", listOf("EventConnection"))
                .selections(eventItemsFragmentGQLSelections.__root)
                .build()
        )

    /**
     * The operation variable `endCursor` is passed as `after`, so a caller gets the next page by
     * passing the cursor that ended the previous one.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "eventsCalendar", type = EventConnection.type.notNull())
                .arguments(listOf(
                    CompiledArgument.Builder("after", CompiledVariable("endCursor")).build(),
                    CompiledArgument.Builder("first", CompiledVariable("first")).build()))
                .selections(__eventsCalendar)
                .build()
        )
}
