/*
 * Pairs a GraphQL __typename with its EventFragmentGQL payload.
 */
package unnamed

import fragment.EventFragmentGQL as EventFragment

data class UpdateEvent(
  val __typename: String,
  val eventFragmentGQL: EventFragment
)
