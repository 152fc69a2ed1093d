/*
 * Pairs a channel id with its optional series list; toString labels it Channel.
 */
package unnamed

data class ChannelWithSeries(
    val channelId: String,
    val series: List<NetworkConnectionItem>?
) {
    override fun toString(): String = "Channel(id=$channelId, series=$series)"
}
