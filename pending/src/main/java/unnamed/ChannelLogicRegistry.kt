/*
 * Builds logic objects for channels, threads and channel queries on first request, caches them,
 * and hands back the same instance for each later request with that key. Channels are keyed by
 * (type, id), threads by parent message id, and queries by (filter, sort). Message routing picks
 * the thread from parentId and the channel from the parsed cid; the find methods only scan entries
 * already built. The maps are ConcurrentHashMaps, so Kotlin's getOrPut may run a builder block
 * more than once under contention, but every caller receives the single value that was stored.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.querysort.QuerySorter
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

internal class ChannelLogicRegistry(
    private val stateRegistry: StateRegistry,
    private val clientState: ClientState,
    private val mutableGlobalState: MutableGlobalState,
    private val repos: Repositories,
    private val client: ChatApiClient,
    private val coroutineScope: ChatCoroutineScope,
    private val queryingChannelsFree: MutableStateFlow<Boolean>
) {
    // (filter, sort) -> ProfileRepository3
    private val queryChannels = ConcurrentHashMap<Pair<FilterObject, QuerySorter<Channel>>, ProfileRepository3>()

    // (type, id) -> MessageListener
    private val channels = ConcurrentHashMap<Pair<String, String>, MessageListener>()

    // "parentId" -> ThreadMessageHelper
    private val threads = ConcurrentHashMap<String, ThreadMessageHelper>()

    /**
     * Returns null when the message has no parentId. Otherwise it returns the thread for that
     * parent id and creates the thread if it does not exist yet.
     */
    fun getThreadForMessage(message: Message): ThreadMessageHelper? {
        val parentId = message.parentId ?: return null
        return getOrCreateThread(parentId)
    }

    /**
     * On first request for a (type, id), one channel state is shared by the holder, the state
     * logic and the channel logic. The logic is then wrapped in a MessageListener backed by the
     * repositories.
     */
    fun getOrCreateChannel(channelType: String, channelId: String): MessageListener {
        return channels.getOrPut(Pair(channelType, channelId)) {
            val channelState = stateRegistry.channelState(channelType, channelId)
            val stateHolder = MultiStateHolder(channelState)
            val channelStateLogic = ChannelStateLogic(
                logic = clientState,
                mutableState = channelState,
                globalStateLogic = mutableGlobalState,
                queryingChannelsFree = queryingChannelsFree
            )
            val channelLogic = MessageChannelLogic(
                logic = clientState,
                mutableState = channelState,
                globalState = mutableGlobalState,
                stateHolder = stateHolder,
                channelStateLogic = channelStateLogic,
                coroutineScope = coroutineScope
            )
            MessageListener(
                messageRepository = repos,
                logic = channelLogic
            )
        }
    }

    /**
     * Creates nothing. If several threads hold the id, the first match depends on map iteration
     * order.
     */
    fun findThreadContaining(messageId: String): ThreadMessageHelper? {
        return threads.values.find { it.getMessageById(messageId) != null }
    }

    /**
     * The key is the parent message id, as passed in from getThreadForMessage.
     */
    fun getOrCreateThread(messageId: String): ThreadMessageHelper {
        return threads.getOrPut(messageId) {
            val threadState = stateRegistry.threadState(messageId)
            val componentHolder = ComponentHolder(threadState)
            ThreadMessageHelper(componentHolder)
        }
    }

    /**
     * Requests with equal filter and sort share one ProfileRepository3, so reuse depends on the
     * equals of FilterObject and QuerySorter.
     */
    fun getOrCreateQueryChannels(queryChannelsRequest: QueryChannelsRequest): ProfileRepository3 {
        return queryChannels.getOrPut(Pair(queryChannelsRequest.filter, queryChannelsRequest.querySort)) {
            val queryChannelsState = stateRegistry.queryChannelsState(queryChannelsRequest.filter, queryChannelsRequest.querySort)
            val crashDispatcher = CrashDispatcher()
            crashDispatcher.mutableState = queryChannelsState
            crashDispatcher.stateRegistry = stateRegistry
            crashDispatcher.logicRegistry = this
            // crashSettings is set after the dispatcher's other fields and is given the dispatcher
            // itself.
            crashDispatcher.crashSettings = lazyValue(crashDispatcher, "QueryChannelsStateLogic")
            // The same repositories object fills all four handler slots.
            val queryChannelsHandler = ChannelsQueryHandler(repos, repos, repos, repos)
            ProfileRepository3(
                filter = queryChannelsRequest.filter,
                sort = queryChannelsRequest.querySort,
                chatClient = client,
                queryStateLogic = crashDispatcher,
                queryChannelsHandler = queryChannelsHandler
            )
        }
    }

    /**
     * Returns null when the repository has no such message; otherwise it returns a data-class copy
     * rather than the stored instance.
     */
    suspend fun getMessage(messageId: String): Message? {
        return repos.messageRepository.selectMessage(messageId)?.copy()
    }

    /**
     * The list is a snapshot, so channels created later are not in it.
     */
    fun getChannels(): List<MessageListener> {
        return channels.values.toList()
    }

    fun findChannelContaining(messageId: String): MessageListener? {
        return channels.values.find { it.findMessage(messageId) != null }
    }

    fun getChannelForMessage(message: Message): MessageListener? {
        // Replies not shown in the channel belong only to their thread, so they get no channel.
        // Top-level messages and replies with showInChannel set go on to the channel lookup.
        if (message.parentId != null && !message.showInChannel) {
            return null
        }
        // parseChannelId yields the (type, id) pair used as the channel key, and the channel is
        // created if it is absent.
        val cidPair = message.cid.parseChannelId()
        return getOrCreateChannel(cidPair.first, cidPair.second)
    }
}
