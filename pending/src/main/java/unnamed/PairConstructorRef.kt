/*
 * Exposes Pair's constructor as a suspend function that pairs a list with an optional filter.
 */
package unnamed

object PairConstructorRef {
    @JvmField
    val PAIR_FACTORY: suspend (List<*>, ChannelFilter2?) -> Pair<List<*>, ChannelFilter2?> = ::Pair
}
