/*
 * Pairs a GraphQL __typename with its EventFragmentGQL fragment data.
 */
package unnamed

import fragment.EventFragmentGQL as EventFragment

public data class AcceptEvent(
  public val __typename: String,
  public val eventFragmentGQL: EventFragment,
)
