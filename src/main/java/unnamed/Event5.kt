/*
 * Pairs a GraphQL typename with its event fragment. toString labels the object as Event.
 */
package unnamed

import fragment.EventFragmentGQL

data class Event5(
    val typename: String,
    val eventFragment: EventFragmentGQL
) {
    override fun toString(): String =
        "Event(__typename=$typename, eventFragmentGQL=$eventFragment)"
}
