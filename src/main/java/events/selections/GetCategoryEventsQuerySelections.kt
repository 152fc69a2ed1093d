/*
 * Describes the selection tree of the query that pages through the events of one category. The
 * single root field reuses the shared event item fragment and takes its category and paging values
 * from operation variables.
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

object GetCategoryEventsQuerySelections {
    /**
     * `__typename` sits beside the fragment so that the response object can be matched against the
     * `EventConnection` type condition.
     */
    private val __allEventsByCategory: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
                .build(),
            CompiledFragment.Builder("EventConnection", listOf("EventConnection"))
                .selections(eventItemsFragmentGQLSelections.__root)
                .build()
        )

    /**
     * Unlike the other event queries, the cursor variable here is named `after`, not `endCursor`.
     * The category is chosen through the `categoryId` variable, which is bound to the field's `id`
     * argument.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "allEventsByCategory", type = EventConnection.type.notNull())
                .arguments(listOf(
                    CompiledArgument.Builder("after", CompiledVariable("after")).build(),
                    CompiledArgument.Builder("first", CompiledVariable("first")).build(),
                    CompiledArgument.Builder("id", CompiledVariable("categoryId")).build()))
                .selections(__allEventsByCategory)
                .build()
        )
}
