/*
 * Describes, as an Apollo compiled selection tree, what one query reads from the server: one page
 * of accepted events plus the totals of the user's own and past events. Each private list holds
 * the sub-selections of one root field, and `__root` nests them under their fields. The event item
 * fields come from the shared fragment selections rather than being listed again here.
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

object GetAcceptedEventsQuerySelections {
    /**
     * `__typename` is requested next to the `EventConnection` fragment so that the response
     * object's type can be checked against the fragment's type condition before its fields are
     * read.
     */
    private val __acceptedEvents: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
                .build(),
            CompiledFragment.Builder("EventConnection", listOf("EventConnection"))
                .selections(eventItemsFragmentGQLSelections.__root)
                .build()
        )

    /**
     * Only `count` is read for `myEvents`, and it stays nullable; the `withCount` argument in
     * `__root` is what asks the server to fill it.
     */
    private val __myEvents: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "count", type = GraphQLInt.type)
                .build()
        )

    /**
     * This has the same shape as `__myEvents` but is kept as its own list for the `pastEvents`
     * field.
     */
    private val __pastEvents: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "count", type = GraphQLInt.type)
                .build()
        )

    /**
     * Paging comes from the operation variables: `endCursor` feeds `after` and `first` feeds
     * `first`. The private lists are declared above because object properties initialise from top
     * to bottom and this initialiser reads them.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "acceptedEvents", type = EventConnection.type.notNull())
                .arguments(listOf(
                    CompiledArgument.Builder("after", CompiledVariable("endCursor")).build(),
                    CompiledArgument.Builder("first", CompiledVariable("first")).build()))
                .selections(__acceptedEvents)
                .build(),
            CompiledField.Builder(name = "myEvents", type = EventConnection.type.notNull())
                .arguments(listOf(CompiledArgument.Builder("withCount", true).build()))
                .selections(__myEvents)
                .build(),
            CompiledField.Builder(name = "pastEvents", type = EventConnection.type.notNull())
                .arguments(listOf(CompiledArgument.Builder("withCount", true).build()))
                .selections(__pastEvents)
                .build()
        )
}
