/*
 * Describes the selection tree of the discover screen's query, which reads two root fields in one
 * request: a list of event categories and the first page of invited events along with their total.
 * Both fields reuse shared fragment selections, and no operation variables are referenced.
 */
package events.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import fragment.selections.categoryFragmentGQLSelections
import fragment.selections.eventItemsFragmentGQLSelections

import type.EventCategory
import type.EventConnection
import type.GraphQLInt
import type.GraphQLString

object GetDiscoverQuerySelections {
    /**
     * `__typename` is requested beside the `EventCategory` fragment so that each list element can
     * be matched against the fragment's type condition.
     */
    private val __discover: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
                .build(),
            CompiledFragment.Builder("EventCategory", listOf("EventCategory"))
                .selections(categoryFragmentGQLSelections.__root)
                .build()
        )

    /**
     * `count` is selected next to the event fragment, so the total arrives in the same object as
     * the items. It is nullable and is filled only because `withCount` is sent as true.
     */
    private val __invitedEvents: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
                .build(),
            CompiledField.Builder(name = "count", type = GraphQLInt.type)
                .build(),
            CompiledFragment.Builder("EventConnection", listOf("EventConnection"))
                .selections(eventItemsFragmentGQLSelections.__root)
                .build()
        )

    /**
     * `discover` is a nullable list of non-null categories and takes no arguments. `invitedEvents`
     * fixes `first` at 20 as a literal, so this query cannot page further; it has no cursor
     * argument.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "discover", type = EventCategory.type.notNull().list())
                .selections(__discover)
                .build(),
            CompiledField.Builder(name = "invitedEvents", type = EventConnection.type.notNull())
                .arguments(listOf(
                    CompiledArgument.Builder("first", 20).build(),
                    CompiledArgument.Builder("withCount", true).build()))
                .selections(__invitedEvents)
                .build()
        )
}
