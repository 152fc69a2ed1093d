/*
 * Implements StreamChatApi by passing calls on to the delegate taken from distinctApi. Most calls,
 * including every write, go straight to chatApi. Six reads, loadReplies, queryChannels,
 * getMessage, loadPinnedPage, queryChannelsWithSort and updateChannel, go through selectApi.
 * selectApi asks the distinctCallsEnabled provider on every call whether distinctApi or the plain
 * delegate should serve it.
 */
package unnamed

import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.querysort.QuerySortByField
import java.io.File

class DistinctChatApiWrapper(
    val distinctApi: DistinctApi,
    val distinctCallsEnabled: ProviderLambda,
) : StreamChatApi {
    /**
     * Read once at construction from distinctApi.delegate, so the wrapper keeps that instance for
     * its whole life.
     */
    val chatApi: ChannelRepository2 = distinctApi.delegate
    /**
     * The same object as chatApi. It is what selectApi returns when distinct calls are off, so
     * routed and direct calls then reach one implementation.
     */
    val defaultApi: ChannelRepository2 = chatApi

    /**
     * Direct calls like this one skip selectApi and always reach chatApi, whatever the provider
     * returns.
     */
    override fun addDevice(device: Device) = chatApi.addDevice(device)

    override fun sendMessage(message: Message) = chatApi.sendMessage(message)

    override fun fetchConfig(queryUsers: QueryUsersRequest2) = chatApi.fetchConfig(queryUsers)

    override fun muteChannel(channelType: String, channelId: String) = chatApi.muteChannel(channelType, channelId)

    // Read calls go through the distinct api while distinct calls are enabled.
    fun selectApi(): StreamChatApi =
        if (distinctCallsEnabled.invoke() as Boolean) {
            // The provider is invoked on each routed call and its result cast to Boolean. Toggling
            // it changes the next call without rebuilding the wrapper, and a non-Boolean result
            // throws ClassCastException.
            distinctApi
        } else {
            // With distinct calls off, routed calls behave exactly like the direct ones.
            defaultApi
        }

    override fun uploadFile(channelType: String, channelId: String, file: File, progressCallback: ProgressCallback?) = chatApi.uploadFile(channelType, channelId, file, progressCallback)

    override fun updateMessage(message: Message, channelType: String, channelId: String) = chatApi.updateMessage(message, channelType, channelId)

    override fun addMembers(channelType: String, channelId: String, members: List<String>) = chatApi.addMembers(channelType, channelId, members)

    /**
     * Routed through selectApi, as are queryChannels, getMessage, loadPinnedPage,
     * queryChannelsWithSort and updateChannel.
     */
    override fun loadReplies(offset: Int, messageId: String, firstId: String) = selectApi().loadReplies(offset, messageId, firstId)

    override fun deleteChannel(channelType: String, channelId: String) = chatApi.deleteChannel(channelType, channelId)

    override fun deleteReaction(messageId: String, reactionType: String) = chatApi.deleteReaction(messageId, reactionType)

    override fun downloadFile(fileUrl: String) = chatApi.downloadFile(fileUrl)

    override fun removeMembers(channelType: String, channelId: String, members: List<String>) = chatApi.removeMembers(channelType, channelId, members)

    override fun queryUsers(request: SendActionRequest) = chatApi.queryUsers(request)

    override fun queryChannels(query: QueryChannelsRequest2) = selectApi().queryChannels(query)

    override fun getMessage(messageId: String) = selectApi().getMessage(messageId)

    override fun disconnect() = chatApi.disconnect()

    override fun inviteMembers(lastSyncAt: String, channelIds: List<String>) = chatApi.inviteMembers(lastSyncAt, channelIds)

    override fun markAllRead(messageId: String) = chatApi.markAllRead(messageId)

    override fun uploadImage(channelType: String, channelId: String, file: File, progressCallback: ProgressCallback?) = chatApi.uploadImage(channelType, channelId, file, progressCallback)

    override fun removeDevice(device: Device) = chatApi.removeDevice(device)

    override fun setReaction(reaction: Reaction, enabled: Boolean) = chatApi.setReaction(reaction, enabled)

    override fun loadPinnedPage(limit: Int, messageId: String) = selectApi().loadPinnedPage(limit, messageId)

    override fun getCurrentUser() = chatApi.getCurrentUser()

    override fun createChannel(messageId: String, set: Map<String, Any>, unset: List<String>) = chatApi.createChannel(messageId, set, unset)

    override fun setAutoRead(messageId: String, enabled: Boolean) = chatApi.setAutoRead(messageId, enabled)

    override fun banMember(targetId: String, channelType: String, channelId: String, enabled: Boolean) = chatApi.banMember(targetId, channelType, channelId, enabled)

    override fun queryChannelsWithSort(
        channelType: String,
        channelId: String,
        offset: Int,
        limit: Int,
        filter: FilterObject,
        sort: QuerySortByField<*>,
        members: List<String>,
    ) = selectApi().queryChannelsWithSort(
        channelType,
        channelId,
        offset,
        limit,
        filter,
        sort,
        members,
    )

    override fun sendEvent(eventType: String, channelType: String, channelId: String, extraData: Map<String, Any>) = chatApi.sendEvent(eventType, channelType, channelId, extraData)

    override fun deleteMessage(channelType: String, channelId: String, messageId: String) = chatApi.deleteMessage(channelType, channelId, messageId)

    override fun unbanUser(targetId: String, channelType: String, channelId: String, enabled: Boolean) = chatApi.unbanUser(targetId, channelType, channelId, enabled)

    override fun stopWatching(userId: String, connectionId: String) = chatApi.stopWatching(userId, connectionId)

    /**
     * updateChannel follows the provider, while partialUpdateChannel always uses chatApi.
     */
    override fun updateChannel(channelType: String, channelId: String, query: FilterBuilder) = selectApi().updateChannel(channelType, channelId, query)

    override fun warmUp() = chatApi.warmUp()

    /**
     * Not routed: it always uses chatApi, unlike queryChannels and queryChannelsWithSort.
     */
    override fun queryChannelsBy(
        channelFilter: FilterObject,
        messageFilter: FilterObject,
        offset: Int?,
        limit: Int?,
    ) = chatApi.queryChannelsBy(channelFilter, messageFilter, offset, limit)

    override fun flagUser(channelType: String, channelId: String) = chatApi.flagUser(channelType, channelId)

    override fun partialUpdateChannel(channelId: String, set: Map<String, Any>, unset: List<String>) = chatApi.partialUpdateChannel(channelId, set, unset)
}
