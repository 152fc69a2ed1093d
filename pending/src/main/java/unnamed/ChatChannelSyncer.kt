/*
 * Stores a fetched channel: on a successful result it saves the channel's type and config through
 * the client, then syncs the channel; any other result is ignored.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelConfig

class ChatChannelSyncer(
    private val repos: ChatClientHolder,
) {
    suspend fun syncChannel(
        channelResult: ChatResult,
        messageStatus: String,
        channelType: String,
        syncParams: ChannelSyncParams,
    ) {
        if (channelResult !is SuccessResult) return

        val channel: Channel = channelResult.value
        val channelConfig = ChannelConfig(channel.type, channel.config)
        repos.client.upsertChannel(channelConfig)
        repos.syncChannels(listOf(channel))
    }
}
