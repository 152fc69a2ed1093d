/*
 * Adapts a channel owner to a suspend function of channel data, messages and count, returning the
 * owner, cast to MutableChannelState, converted to a Channel.
 */
package unnamed

import io.getstream.chat.android.models.ChannelData

class ChannelLoadSuspendLambda(
    val source: ChannelOwner,
    val mode: Int
) : suspend (ChannelData, List<*>, Int) -> Any? {
    override suspend fun invoke(channelData: ChannelData, messages: List<*>, count: Int): Any? {
        return when (mode) {
            0 -> {
                (source as MutableChannelState).toChannel()
            }
            else -> {
                (source as MutableChannelState).toChannel()
            }
        }
    }
}
