/*
 * Wraps events grouped by network id as an AbstractData value.
 */
package unnamed

data class Data(
  val eventsByNetworkId: EventsByNetworkId
) : AbstractData
