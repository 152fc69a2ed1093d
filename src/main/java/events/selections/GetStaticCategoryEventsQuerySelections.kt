/*
 * Describes the selection tree of the query that pages through the events of a category identified
 * by a code rather than an id. It uses the shared event item fragment under one root field.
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

object GetStaticCategoryEventsQuerySelections {
    /**
     * `__typename` is requested beside the fragment so that the response object can be matched
     * against the `EventConnection` type condition.
     */
    private val __allEventsBySpecialCategory: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
                .build(),
            CompiledFragment.Builder("EventConnection", listOf("EventConnection"))
                .selections(eventItemsFragmentGQLSelections.__root)
                .build()
        )

    /**
     * The variable `staticCategoryCode` is passed as the `code` argument. The cursor variable is
     * named `after`, as in the category query, not `endCursor`.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "allEventsBySpecialCategory", type = EventConnection.type.notNull())
                .arguments(listOf(
                    CompiledArgument.Builder("after", CompiledVariable("after")).build(),
                    CompiledArgument.Builder("code", CompiledVariable("staticCategoryCode")).build(),
                    CompiledArgument.Builder("first", CompiledVariable("first")).build()))
                .selections(__allEventsBySpecialCategory)
                .build()
        )
}
