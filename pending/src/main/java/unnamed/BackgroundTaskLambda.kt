/*
 * Runs one of fourteen suspend tasks, picked by caseIndex, when this function object is invoked:
 * chat thread loading, flow forwarding, quest fetching, prompt loading, session service binding, a
 * version check, pager scrolling, quest downloads, analytics event replay, meditation updates and
 * login. The constructors store the captured values in argument, firstArg and secondArg. Each
 * branch of invoke casts those values, plus the invocation parameter, back to the types it needs.
 * The caseIndex and the constructor used must therefore agree, or the casts fail at invoke time.
 * Most branches report results by updating state objects owned by a ViewModel rather than by
 * returning anything.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.Process
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.sessions.SessionLifecycleService
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.forceupdate.domain.domain.AppVersionModel
import com.obdavex.mva.programs.domain.model.ProgramsTab
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One instance always runs the same branch. A mismatched caseIndex and constructor pairing throws
 * ClassCastException only when invoked, not when built.
 */
internal class BackgroundTaskLambda(
    private val caseIndex: Int,
    private val argument: Any?,
) : suspend (Any?) -> Unit {
    /**
     * Public and mutable, so callers can replace it after construction. The primary constructor
     * leaves it null.
     */
    var firstArg: Any? = null

    /**
     * Only the three-value constructor and the analytics constructor set this. Otherwise it stays
     * null.
     */
    private var secondArg: Any? = null

    /**
     * Here b becomes argument and a becomes firstArg, with secondArg left null.
     */
    constructor(a: Any?, b: Any?, caseIndex: Int) : this(caseIndex, b) {
        firstArg = a
    }

    /**
     * The order matters: a goes to firstArg, b to argument and c to secondArg.
     */
    constructor(a: Any?, b: Any?, c: Any?, caseIndex: Int) : this(caseIndex, b) {
        firstArg = a
        secondArg = c
    }

    /**
     * Fixes caseIndex to 11, storing the client as argument and the tracker as secondArg.
     */
    constructor(client: AnalyticsClient, tracker: ShortsAnalyticsTracker) : this(11, client) {
        secondArg = tracker
    }

    /**
     * Only branches 0, 3, 9, 10 and 12 read value, as a scope, key, collector or pair. The other
     * branches ignore it.
     */
    override suspend fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val vm = argument as BaseChatViewModel

                // Loading is set before the network call, and every later path, including the
                // catch, sets it back to false.
                vm.threadsState.update { it.copy(isLoading = true) }

                try {
                    val threadsPage = vm.getAllThreadsUseCase.repository.getThreads(
                        100,
                        vm.chatSource,
                        vm.profileId,
                    )
                    val threads = threadsPage.threads
                    val error = threadsPage.errors?.firstOrNull()

                    // An error is shown only when no threads came back. For example, errors=[e1]
                    // with threads=[t1] takes the else path and stores error=null.
                    if (error != null && threads.isEmpty()) {
                        vm.threadsState.update { it.copy(isLoading = false, error = error) }
                    } else {
                        val sections = vm.listAppender.group(threads)

                        // Auto-open the matching session thread on first load
                        if (vm.isReady) {
                            // The flag is cleared before the lookup, so the auto-open or new-chat
                            // step runs only while isReady was true at entry.
                            vm.isReady = false
                            val sessionThreadId = vm.getSessionId()
                            // A null session id and a session id with no matching thread both lead
                            // to startNewChat.
                            val matched = if (sessionThreadId != null) {
                                threads.firstOrNull { it.threadId == sessionThreadId }
                            } else {
                                null
                            }
                            if (matched != null) {
                                vm.uiState.update { s ->
                                    s.copy(isNewChat = false, threadId = matched.threadId, threadTitle = matched.title)
                                }
                                val threadId = matched.threadId
                                // The conversation fetch is launched as a separate job on
                                // ioDispatcher, so the threadsState update below does not wait for
                                // it.
                                vm.viewModelScope.launch(vm.ioDispatcher) {
                                    vm.fetchThreadConversation(threadId)
                                }
                            } else {
                                vm.startNewChat()
                            }
                        }

                        vm.threadsState.update {
                            it.copy(threads = threads, sections = sections, isLoading = false, error = null)
                        }
                    }
                } catch (e: Throwable) {
                    // A failure from the repository or from grouping ends loading and stores
                    // e.message, which may be null.
                    ErrorLogger.instance.e(e, "Chat: Failed to fetch threads")
                    vm.threadsState.update { it.copy(isLoading = false, error = e.message) }
                }
            }

            1 -> {
                val sink = firstArg as FlowCollector<Any?>
                val action = argument as CallbackFlowBuilder

                // value is the scope that the channel is produced in. emitAll forwards every
                // element to sink, passing true as its third argument.
                val channel = action.produce(value as CoroutineScope)

                ChannelEmitter.emitAll(sink, channel, true)
            }

            2 -> {
                // The stored lambda receives argument as its collector and secondArg as its second
                // parameter.
                val block = (firstArg as SuspendFlowCoroutine)
                    .suspendLambda as suspend (FlowCollector<Any?>, Any?) -> Unit
                block(argument as FlowCollector<Any?>, secondArg)
            }

            3 -> {
                // value is a nullable Long, forwarded as the third argument together with the tab
                // and 10.
                val oldDto = value as Long?
                val ds = (firstArg as PriceRepo).repository
                ds.fetchQuestsFiltered(argument as ProgramsTab, 10, oldDto)
            }

            4 -> {
                val vm = argument as EveChatViewModel

                // Set loading to true
                vm.uiState2.update {
                    it.copy(isLoadingPersonalizedPrompts = true)
                }

                try {
                    // Local time is formatted to whole seconds with no zone offset. If formatting
                    // throws, an empty string is sent instead.
                    val currentTime = try {
                        LocalDateTime.now()
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                    } catch (e: Exception) {
                        ""
                    }

                    val result = vm.getPersonalizedPromptsUseCase.repository.getPersonalizedPrompts(currentTime)

                    vm.uiState2.update {
                        it.copy(
                            personalizedPrompts = result,
                            isLoadingPersonalizedPrompts = false,
                        )
                    }
                } catch (e: Throwable) {
                    ErrorLogger.instance.e(e, "EVE Chat: Failed to fetch personalized prompts")
                    // On failure, any earlier prompts are replaced with an empty list instead of
                    // being kept.
                    vm.uiState2.update {
                        it.copy(
                            personalizedPrompts = emptyList(),
                            isLoadingPersonalizedPrompts = false,
                        )
                    }
                }
            }

            5 -> {
                val wrapper = firstArg as ServiceHolder
                val settings = wrapper.settings

                // Nothing to do unless at least one registered subscriber collects data
                val installedEnabled = ConfigProvider.fetchAll().values.any { it.subscriber.isEnabled() }
                if (!installedEnabled) {
                    return
                }
                settings.refresh()

                // First source ?: second source ?: true
                val shouldStart = settings.localSource.sessionsEnabled()
                    ?: settings.remoteSource.sessionsEnabled()
                    ?: true

                if (shouldStart) {
                    val coroutineContext = argument as CoroutineContext
                    val sessionTracker = OwnerSession(coroutineContext)
                    val binder = secondArg as SessionServiceBinder
                    val callbackMessenger = Messenger(SessionUpdateHandler(coroutineContext))
                    val serviceConnection = sessionTracker.connection
                    val context = binder.context
                    val intent = Intent(context, SessionLifecycleService::class.java).apply {
                        // The action carries this process's id. Setting the package limits the
                        // intent to this app.
                        action = Process.myPid().toString()
                        putExtra("ClientCallbackMessenger", callbackMessenger)
                        `package` = context.packageName
                    }
                    // success stays false when bindService returns false or throws
                    // SecurityException. The connection is then unbound, and
                    // IllegalArgumentException is ignored if it was never registered.
                    var success = false
                    try {
                        success = context.bindService(
                            intent,
                            serviceConnection,
                            Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT,
                        )
                    } catch (e: SecurityException) {
                    }
                    if (!success) {
                        try {
                            context.unbindService(serviceConnection)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                    // The tracker is published whether or not binding succeeded. A pending resume
                    // is consumed once here by calling setListener(1).
                    ActivityTracker.sessionTracker = sessionTracker
                    if (ActivityTracker.pendingResume) {
                        ActivityTracker.pendingResume = false
                        sessionTracker.setListener(1)
                    }

                    val app = wrapper.app
                    // The listener is added only after app.init() has run.
                    val lifecycleListener = AppLifecycleListener(14)
                    app.init()
                    Preconditions.checkNotNull(lifecycleListener)
                    app.listeners.add(lifecycleListener)
                }
            }

            6 -> {
                val vm = argument as HomeViewModel
                // Any repository failure is treated like a null result, and the branch returns
                // without posting.
                val route: AppVersionModel? = try {
                    vm.appVersionRepository.invoke()
                } catch (e: Throwable) {
                    null
                }

                if (route == null) {
                    return
                }

                val current = firstArg as String?
                val latest = route.latestVersion
                var forceUpdate = false
                // If either version is null or empty, forceUpdate stays false and is still posted.
                if (!current.isNullOrEmpty() && !latest.isNullOrEmpty()) {
                    // Compare the dotted version numbers part by part; missing parts count as 0
                    val currentParts = current.split(".")
                    val latestParts = latest.split(".")
                    val size = maxOf(currentParts.size, latestParts.size)
                    var index = 0
                    while (index < size) {
                        try {
                            val currentPart = if (index < currentParts.size) currentParts[index].toInt() else 0
                            val latestPart = if (index < latestParts.size) latestParts[index].toInt() else 0
                            if (currentPart > latestPart) {
                                break
                            }
                            if (currentPart < latestPart) {
                                forceUpdate = true
                                break
                            }
                            index++
                        } catch (e: Exception) {
                            ExceptionLogger.w(e)
                            break
                        }
                    }
                }

                // postValue hands the pair to the LiveData's main-thread observers. The route is
                // posted whether or not an update is forced.
                vm.forceUpdate.postValue(Pair(forceUpdate, route))
            }

            7 -> {
                // Scroll the pager to the pending tab, then clear it
                val pagerState = firstArg as PagerState
                val state = secondArg as State<SavedCableCar>
                // indexOf returns -1 when the pending tab is not in tabs, so nothing happens. If
                // the pending tab is already the current page, selectTab(null) is not reached
                // here.
                val page = state.value.tabs.indexOf(state.value.pendingTabNavigation)
                if (page >= 0 && page != pagerState.currentPage) {
                    pagerState.scrollToPage(page)
                    (argument as MeditationTabsViewModel).selectTab(null)
                }
            }

            8 -> {
                // Scroll the pager to the pending tab, then clear it
                val state = secondArg as State<IProgramsType>
                val type = state.value
                // The same rule applies here: a missing type gives -1 and no scroll, and a match
                // with the current page skips both calls.
                val page = type.setTypeValue.indexOf(type.getTypeValue)
                if (page >= 0 && page != (firstArg as PagerState).currentPage) {
                    (firstArg as PagerState).scrollToPage(page)
                    (argument as ProgramsViewModel).selectTab(null)
                }
            }

            9 -> {
                // Step 1 runs every executeIfReady concurrently in scope. awaitAll finishes all of
                // them before step 2 starts, and it rethrows the first failure.
                val lambda = argument as QuestDownloader
                val quests = firstArg as List<DownloadedQuest>
                val scope = value as CoroutineScope

                // Step 1: executeIfReady for every quest
                quests.fold(mutableListOf<Deferred<Any?>>()) { acc, item ->
                    acc += scope.async { lambda.executeIfReady(item) }
                    acc
                }.also { jobs ->
                    jobs.awaitAll()
                }

                // Step 2: fetchMissingLessonsIfDownloaded per lesson
                quests.fold(mutableListOf<Deferred<Any?>>()) { outer, quest ->
                    val inner = quest.lessons.map { lesson ->
                        scope.async {
                            lambda.fetchMissingLessonsIfDownloaded(quest, lesson)
                        }
                    }
                    outer.addAll(inner)
                    outer
                }.also { jobs ->
                    jobs.awaitAll()
                }
            }

            10 -> {
                val collector = value as FlowCollector<Any?>
                val provider = (argument as FetchFlow).provider
                // Exactly one fetched value is emitted, and then the branch returns.
                collector.emit((provider as FetchSource).fetch())
            }

            11 -> {
                val state = argument as AnalyticsClient
                val tracker = secondArg as ShortsAnalyticsTracker
                // The preferences are read only after initialization completes. Missing keys fall
                // back to -1 for the session id and 0 for the others.
                state.initialization.await()
                tracker.sessionId.set(tracker.readLong(state.prefs(), StorageKey.PREVIOUS_SESSION_ID, -1L))
                tracker.lastEventId = tracker.readLong(state.prefs(), StorageKey.LAST_EVENT_ID, 0L)
                tracker.lastEventTime = tracker.readLong(state.prefs(), StorageKey.LAST_EVENT_TIME, 0L)

                // Process queued events until the channel is closed
                for (event in tracker.eventChannel) {
                    tracker.process(event)
                }
            }

            12 -> {
                // Only calls updateMeditationState when meditationId is non-null.
                val pair = value as Pair<*, *>
                // Only the pair's second element is read. Its first element is ignored.
                val meditationId = pair.second as Long?

                if (meditationId != null) {
                    val vm = firstArg as TodayViewModel
                    val format = argument as ResourceDeliveryFormat
                    vm.meditationsRepository.updateMeditationState(meditationId, format)
                }
            }

            else -> {
                // Any caseIndex outside 0 to 12 lands here.
                val vm = firstArg as LoginViewModel

                // Loading is published before the suspending login call, so observers see it while
                // the request is in flight.
                vm.mutableAuthResult.value = LoginLoading

                try {
                    val authCredential = vm.userAuthRepository.login(
                        argument as String,
                        secondArg as String,
                    )
                    vm.mutableAuthResult.value = LoginSuccess(authCredential)
                } catch (e: Exception) {
                    vm.postAuthError(e)
                }
            }
        }
    }
}
