/*
 * Exposes the Pair constructor as a suspend function over a list and a filter.
 */
package unnamed

val PairFactory2: suspend (List<*>, ChannelFilter2) -> Pair<List<*>, ChannelFilter2> = ::Pair
