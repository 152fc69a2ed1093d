/*
 * Runs one of two suspend loads, chosen by the constructor used: watching a chat channel or
 * loading a post feed. The channel path needs a connected client and a plugin-resolved event
 * dependency before it watches; the feed path loads topic, posts, then listing-specific data.
 */
package unnamed

import io.getstream.chat.android.models.InitializationState

class FeedLoadLambda private constructor(
    private val caseIndex: Int,
    val chatClient: ChatClient?,
    val scope: ClientScope?,
    val cid: String?,
    val messageLimit: Int,
    val feedViewModel: PostFeedViewModel?
) {
    constructor(chatClient: ChatClient, scope: ClientScope, cid: String, messageLimit: Int) :
        this(0, chatClient, scope, cid, messageLimit, null)

    constructor(feedViewModel: PostFeedViewModel) : this(1, null, null, null, 0, feedViewModel)

    /**
     * The non-null assertions hold only because each constructor fills exactly the fields its case
     * reads; the feed case yields Unit.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> loadChannel(chatClient!!, scope!!, cid!!, messageLimit)
        else -> loadFeed(feedViewModel!!)
    }

    private suspend fun loadChannel(chatClient: ChatClient, scope: ClientScope, cid: String, messageLimit: Int): Any? {
        val clientScope = ChatClientExtensions.bindClientScope(chatClient, scope)
        // Fails fast before any plugin lookup if the client has not finished initializing.
        if (chatClient.clientState.initializationState.value != InitializationState.COMPLETE) {
            throw IllegalStateException("ChatClient::connectUser() must be called before resolving any dependency")
        }
        // The dependency is resolved from the first registered plugin of the required type.
        val iterator = chatClient.plugins.iterator()
        var found: Any? = null
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is DependencyPlugin) {
                found = next
                break
            }
        }
        // A first DependencyPlugin that is not also a DependencyResolver ends up null here and
        // raises the not-found error.
        val plugin = found as? DependencyResolver
            ?: throw IllegalStateException("Plugin '" + DependencyPlugin::class.qualifiedName + "' was not found. Did you init it within ChatClient?")
        val dependency = plugin.resolveDependency(EventDependency::class)
            ?: throw IllegalStateException("Dependency '" + EventDependency::class.qualifiedName + "' was not resolved from plugin '" + DependencyPlugin::class.qualifiedName + "'")
        dependency as EventDependency
        val logger = clientScope.logger.value
        val level = LogLevel.DEBUG
        if (logger.validator.isLoggable(level, logger.tag)) {
            logger.output.log(level, logger.tag, "watching channel with cid: " + cid, null)
        }
        // The cid is split into the pair whose first and second parts are passed to watchChannel.
        val pair = CidUtils.parseCid(cid)
        val request = ChannelPaginationRequest(messageLimit).toWatchRequest(true)
        request.refresh = false
        request.watch = true
        return clientScope.watchChannel(pair.first as String, pair.second as String, request)
    }

    private suspend fun loadFeed(feed: PostFeedViewModel) {
        // Topic details load first only when missing, so a repeat run skips that call.
        if (feed.postFeedListingType == "topic" && feed.topicDetails == null) {
            feed.loadTopic()
        }
        feed.loadPosts()
        when (feed.postFeedListingType) {
            "community" -> feed.loadCommunity()
            "topic", "network" -> {
                // Without a network id the refresh and monitoring are skipped; listing types other
                // than the three named do nothing after posts.
                val networkId = feed.networkId ?: return
                feed.networkRefresher.repository.refreshNetwork(networkId)
                feed.networkObserver.repository.localSource.networkDetailsDao
                    .monitorNetworkDetails(networkId)
                    .collect(FunctionCollector(FeedViewModelLambda(feed, 4), 4))
            }
        }
    }
}
