/*
 * A response data holder that pairs a GraphQL __typename with the parsed event fragment.
 */
package unnamed

import fragment.EventFragmentGQL as EventFragment

data class RejectEvent(
    val __typename: String,
    val eventFragmentGQL: EventFragment,
)
