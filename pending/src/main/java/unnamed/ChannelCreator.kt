/*
 * Creates a channel by returning a call that, when run in the given scope, inserts a new channel
 * record into the cache DAO under a user key taken from the current connection state.
 */
package unnamed

import java.util.Date

public class ChannelCreator(
    private val channelRepository: ChatCacheDao,
    private val clientState: ClientState2,
    private val scope: ChannelScope,
) : ChannelCreatorApi {
    override fun createChannel(
        originalCall: Call2,
        channelType: String,
        channelId: String,
        memberIds: List<String>,
        extraData: Map<String, Any>,
    ): MappedCall {
        return originalCall.suspend(scope) {
            // The cid joins type and id with a colon, so type "messaging" and id "general" give
            // "messaging:general". The createdAt value comes from the current time adjusted
            // through the client state.
            channelRepository.insertChannel(
                clientState.connectionState.value.toUserIdOrFallback(),
                Channel(
                    cid = channelType + ":" + channelId,
                    type = channelType,
                    id = channelId,
                    memberIds = memberIds,
                    createdAt = Date(currentTimeWithOffset(clientState).toEpochMilli()),
                ),
            )
        }
    }
}
