/*
 * Runs a channel query for a user: the query data source is asked with the spec's permission and
 * sort, and the extra channels it returns are loaded for the user and built into the result list.
 */
package unnamed

public class ChannelsQueryHandler(
    private val queryChannelsRepository: ChatQueryDataSource,
    private val channelConfigRepository: ChannelConfigStore,
    private val channelRepository: NeighborFetcher,
    private val repositoryFacade: ChatClientHolder,
) {

    suspend fun queryChannels(user: User, channelsQueryParam: QueryChannelsSpec?): List<Channel> {
        // A null spec, like a null query result below, gives an empty list.
        channelsQueryParam ?: return emptyList()

        val remoteChannelIds = queryChannelsRepository.queryChannels(channelsQueryParam.permission, channelsQueryParam.querySort)

        return if (remoteChannelIds != null) {
            val extraChannels = remoteChannelIds.extraChannels.toList()
            repositoryFacade.loadChannels(extraChannels, user).buildResult(user)
        } else {
            emptyList()
        }
    }
}
