/*
 * Each top-level suspend function does one piece of background work through the collaborators
 * reachable from the object it is given. It reports the outcome by updating that object's state,
 * emitting into the flow or calling a callback. addUser, updateQuest, reportUser and signUp catch
 * what their calls throw and turn it into state or a log entry. loadTopics has no catch, so a
 * failure inside it propagates to whoever collects the flow. observeFlows returns as soon as its
 * collections are launched, while collectNudge suspends for as long as the event flow keeps
 * running.
 */
package unnamed

import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkTopicEntity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Hands the query result to every plugin in turn, logging each plugin at verbose level.
suspend fun doOnResult(logic: QueryChannelsLogic, scope: ChannelController, result: QueryChannelsResult) {
    logic.plugins.forEach {
        val logger = logic.logger
        // The check comes before the message is built, so the string concatenation is skipped when
        // verbose logging is off; the plugin's onResult is called either way.
        if (logger.validator.isLoggable(LogPriority.VERBOSE, logger.tag)) {
            logger.delegate.log(
                LogPriority.VERBOSE,
                logger.tag,
                "[queryChannels] #doOnResult; plugin: " + it::class.qualifiedName,
                null
            )
        }
        it.onResult(result, scope)
    }
}

// Stores the returned name in the state and passes it on; on any failure the name is cleared.
suspend fun CoroutineScope.addUser(
    chatRepository: ChatRepository,
    userId: String,
    function1: (t: String) -> Unit,
) {
    // runCatching catches every Throwable, including one thrown by function1 and cancellation.
    // Either of these clears addedUserName even though the name had already been stored.
    runCatching {
        val name = chatRepository.dataSource.api.addUser(userId)
        chatRepository.state.update { it.copy(addedUserName = name) }
        function1.invoke(name)
    }.onFailure {
        chatRepository.state.update { it.copy(addedUserName = null) }
    }
}

// Starts collecting the combined inputs alongside the remaining observers.
suspend fun CoroutineScope.observeFlows(
    viewModel: ChatViewModel3,
    first: StateFlow<Any?>,
    second: StateFlow<Any?>,
    third: StateFlow<Any?>,
    key: String
) {
    // The combined flow is collected in this scope, so the observers below start alongside it.
    combine(
        first,
        second,
        viewModel.thirdSource,
        viewModel.fourthSource,
        viewModel.fifthSource,
        viewModel.sixthSource,
        viewModel.seventhSource,
        viewModel.eighthSource,
        viewModel.ninthSource
    ) { values -> viewModel.combineState(values, key) }
        .doOnFirst(onFirst = { viewModel.onFirstState(it) })
        .onEach { viewModel.applyState(it) }
        .launchIn(this)
    // These observers run independently of the combined flow. Effects are launched in
    // viewModel.externalScope rather than this scope, so their lifetime follows that scope.
    viewModel.events.onEach { viewModel.onEvent(it) }.launchIn(this)
    third.onEach { viewModel.onThirdChanged(it) }.launchIn(this)
    viewModel.effects.onEach { viewModel.onEffect(it) }.launchIn(viewModel.externalScope)
}

// Fetches the network's topics and emits them after caching; when the response has no topics,
// the previously cached page is emitted instead, if there is one.
suspend fun FlowCollector<Any?>.loadTopics(
    repo: NetworkTopicsRepository,
    networkId: String,
    after: String?,
    filter: TopicFilter
) {
    val self = repo
    // Both cache reads happen before the network call, so cachedPage reflects what was stored
    // before this fetch.
    val page = self.pagesDao.getPage(NetworkTopicsRepository.pageType(networkId))
    val item = self.networkDetailsDao.getDetails(networkId)

    val temp = item?.topics
    // A cached page is rebuilt only when both a stored page and a non-empty topic list exist.
    // Topics follow the order of the page's itemIds, and ids with no matching topic are dropped:
    // itemIds [a, b, c] with cached topics for a and c gives [a, c].
    val cachedPage = if (page != null && temp != null && temp.isNotEmpty()) {
        val topicEntities = temp
        val p = page
        val ids = p.itemIds
        val result = mutableListOf<NetworkTopicEntity>()
        for (id in ids) {
            val topic = topicEntities.firstOrNull { (it.id == id) }
            if (topic != null) {
                result.add(topic)
            }
        }
        // TopicType.valueOf throws IllegalArgumentException if a stored topicType string names no
        // constant.
        val mapIterator = result.map({ it ->
            NetworkTopicModel(
                it.id,
                it.title,
                it.userAvatarUrl,
                it.lastUpdated,
                it.postCount,
                TopicType.valueOf(it.topicType),
                it.emoji
            )
        })
        ItemsPage(
            p.endCursor,
            mapIterator,
            p.hasNextPage
        )
    } else {
        null
    }

    // Anything thrown by the query or by dataOrThrow propagates out of loadTopics, so in that case
    // the cached page built above is never emitted.
    val data = self.remoteSource.client.query(
        NetworkTopicsQuery(toOptional(after), toOptional(filter), networkId)
    ).dataOrThrow()
    val topic = data.topic
    // Null edges and edges with null nodes are skipped. fetched is null only when edges itself is
    // null; an empty list still counts as a fetched result and replaces the cache.
    val fetched = topic.edges?.mapNotNull { edge ->
        val node = edge?.node
        if (node != null) {
            NetworkTopicEntity(
                node.id,
                node.title,
                null,
                node.lastUpdated,
                node.postCount,
                node.topicType.toString(),
                node.emoji
            )
        } else {
            null
        }
    }
    val fetchedIds = fetched?.map { it.id }
    val pageInfo = data.topic.pagination.pageInfo
    // The details are read again after the query, and their topic list is replaced wholesale. If
    // the network has no stored details, nothing is saved here, but the page row below is still
    // written.
    val details = self.networkDetailsDao.getDetails(networkId)?.copy(topics = fetched ?: emptyList())
    if (fetched != null) {
        if (details != null) {
            self.networkDetailsDao.saveDetails(details)
        }
        // The page stores ids in fetched order, which the cached-page branch uses to restore
        // ordering on the next call.
        self.pagesDao.savePage(
            PageEntity(
                NetworkTopicsRepository.pageType(networkId),
                0,
                pageInfo.endCursor,
                pageInfo.hasNextPage,
                false,
                false,
                fetchedIds ?: emptyList(),
                50,
                null
            )
        )
        val models = fetched.map({ it ->
            NetworkTopicModel(
                it.id,
                it.title,
                it.userAvatarUrl,
                it.lastUpdated,
                it.postCount,
                TopicType.valueOf(it.topicType),
                it.emoji
            )
        })
        emit(ItemsPage(pageInfo.endCursor, models, pageInfo.hasNextPage))
    } else if (cachedPage != null) {
        emit(cachedPage)
    }
}

/**
 * The arguments go straight to the favourites data source, and anything thrown is only logged, so
 * the caller cannot tell success from failure.
 */
suspend fun CoroutineScope.updateQuest(
    viewModel: QuestDetailsViewModel,
    id: Int,
    questSlug: String,
    questProgressDataFetchedAt: String,
    pair: Pair<String, Boolean>
) {
    try {
        viewModel.favouritesRepository.dataSource.update(id, questSlug, questProgressDataFetchedAt, pair)
    } catch (e: Throwable) {
        AppLogger.e(e)
    }
}

suspend fun CoroutineScope.reportUser(
    viewModel: ReportUserViewModel,
    userId: String,
    reasonType: String,
    reportReason: String
) {
    try {
        val reportUserUseCase = viewModel.reportUserUseCase
        // valueOf throws for an unknown reasonType, and that exception lands in the catch block
        // just like a failed submission.
        val reason = ReportUserReason.valueOf(reasonType)
        val repository = reportUserUseCase.repository
        // Only submitReport runs on the repository's dispatcher; the state update afterwards runs
        // back in the caller's context.
        withContext(repository.dispatcher) {
            repository.submitReport(userId, reason, reportReason)
        }
        viewModel.uiState.update({
            it.copy(
                isUserReported = false,
                reportingUserSubmitted = true,
                errorMessage = null,
                reportEvent = EventState.CONSUMED
            )
        })
    } catch (exception: Throwable) {
        // This update sets the same flags as the success path and differs only in errorMessage.
        // Because Throwable is caught, cancellation also records an error message.
        viewModel.uiState.update({
            it.copy(
                isUserReported = false,
                reportingUserSubmitted = true,
                errorMessage = "failed to submit report user: $exception",
                reportEvent = EventState.CONSUMED
            )
        })
    }
}

// Collecting the shared event flow never completes.
suspend fun CoroutineScope.collectNudge(
    manager: NudgeManager,
    key: String,
    engagement: Engagement,
    nudge: Nudge,
    context: NudgeContext,
    options: NudgeStep
) {
    manager.store.events.collect(NudgeCollector(key, engagement, nudge, context, options))
}

suspend fun CoroutineScope.signUp(
    viewModel: UserSignupViewModel,
    name: String,
    email: String,
    password: String,
    clientId: String
) {
    try {
        val result = viewModel.repository.signUpUser(name, email, password, clientId)
        val RESULT = SignUpSuccess(result)
        viewModel.signupResult.value = Event(RESULT)
    } catch (e: Exception) {
        // Only IOException maps to the network error type and any other Exception counts as
        // general; Throwables that are not Exceptions are not caught here.
        val type = if (e is IOException) {
            "error_network"
        } else {
            "error_general"
        }
        // Each outcome is wrapped in a new Event, so even a repeated identical result is assigned
        // as a fresh value.
        viewModel.signupResult.value = Event(ErrorWithType(type))
    }
}
