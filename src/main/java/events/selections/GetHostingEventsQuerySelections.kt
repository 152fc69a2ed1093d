/*
 * Describes the selection tree of the query that pages through the events the user hosts. It
 * returns the shared event item fields and the total count together in one field.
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
import type.GraphQLInt
import type.GraphQLString

object GetHostingEventsQuerySelections {
    /**
     * `__typename` precedes the fragment so that the response can be matched against the
     * `EventConnection` type condition. `count` is nullable and is filled because `__root` sends
     * `withCount`.
     */
    private val __myEvents: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
                .build(),
            CompiledFragment.Builder("EventConnection", listOf("EventConnection"))
                .selections(eventItemsFragmentGQLSelections.__root)
                .build(),
            CompiledField.Builder(name = "count", type = GraphQLInt.type)
                .build()
        )

    /**
     * `endCursor` and `first` come from operation variables for paging, while `withCount` is a
     * literal true, so every page asks for the total as well.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "myEvents", type = EventConnection.type.notNull())
                .arguments(listOf(
                    CompiledArgument.Builder("after", CompiledVariable("endCursor")).build(),
                    CompiledArgument.Builder("first", CompiledVariable("first")).build(),
                    CompiledArgument.Builder("withCount", true).build()))
                .selections(__myEvents)
                .build()
        )
}
