/*
 * Describes the selection tree of the query that pages through the events the user is invited to,
 * using the shared event item fragment. No count is requested.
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

object GetInvitedEventsQuerySelections {
    /**
     * `__typename` is requested next to the fragment so that the response object's type can be
     * checked against `EventConnection` before the fragment's fields are read.
     */
    private val __invitedEvents: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
                .build(),
            CompiledFragment.Builder("EventConnection", listOf("EventConnection"))
                .selections(eventItemsFragmentGQLSelections.__root)
                .build()
        )

    /**
     * The operation variable `endCursor` is bound to `after`, and `first` sets the page size; both
     * must be supplied by the operation that uses these selections.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "invitedEvents", type = EventConnection.type.notNull())
                .arguments(listOf(
                    CompiledArgument.Builder("after", CompiledVariable("endCursor")).build(),
                    CompiledArgument.Builder("first", CompiledVariable("first")).build()))
                .selections(__invitedEvents)
                .build()
        )
}
