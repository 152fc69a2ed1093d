/*
 * Packs many small two-argument suspend blocks into one class: caseIndex picks the block, capture
 * holds the object the block closed over and input holds its first argument. Calls go through
 * invoke, which builds a new instance with create and runs invokeSuspend on it, so the receiving
 * instance only serves as a template. The blocks update view-model state flows, set an analytics
 * offline flag from network capabilities, move pagers, start child coroutines, replay quest
 * progress, append chat items and run a blocking call that reacts to job cancellation. Most cases
 * finish in one pass and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import com.obdavex.mva.core.amplitude.value
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.quest.QuestProgressType
import com.obdavex.mva.programs.domain.model.ProgramsTab
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.TaskCompletionProps
import com.obdavex.mva.ui.home.HomeActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update

/**
 * Both constructors pass arity 2 to SuspendLambda, matching the Function2 shape that invoke
 * exposes.
 */
class MultiTaskSuspendLambda2 : SuspendLambda,
    @Suppress("UNCHECKED_CAST") Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in both create and invokeSuspend; values outside 0..14 fall to the last
     * branch of each.
     */
    val caseIndex: Int
    /**
     * Cast to a different type in each case, so caseIndex and capture must always be built as a
     * matching pair.
     */
    val capture: Any?
    var input: Any? = null

    /**
     * Leaves input null; create fills it in afterwards for the cases that take the call's first
     * argument.
     */
    constructor(caseIndex: Int, capture: Any?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.capture = capture
    }

    /**
     * Keeps an input that is already set, for cases whose first argument is fixed when the block
     * is built rather than supplied on each call.
     */
    constructor(input: Any?, capture: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.input = input
        this.capture = capture
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Cases 0, 2, 4, 7, 10, 11 and 12 take value as the new input; the others copy this
        // instance's input and drop value. For example, case 3 reuses its stored block whatever
        // value is passed.
        return when (caseIndex) {
            0 -> MultiTaskSuspendLambda2(0, capture, completion).also { it.input = value }
            1 -> MultiTaskSuspendLambda2(input, capture, completion, 1)
            2 -> MultiTaskSuspendLambda2(2, capture, completion).also { it.input = value }
            3 -> MultiTaskSuspendLambda2(input, capture, completion, 3)
            4 -> MultiTaskSuspendLambda2(4, capture, completion).also { it.input = value }
            5 -> MultiTaskSuspendLambda2(input, capture, completion, 5)
            6 -> MultiTaskSuspendLambda2(input, capture, completion, 6)
            7 -> MultiTaskSuspendLambda2(7, capture, completion).also { it.input = value }
            8 -> MultiTaskSuspendLambda2(input, capture, completion, 8)
            9 -> MultiTaskSuspendLambda2(input, capture, completion, 9)
            10 -> MultiTaskSuspendLambda2(10, capture, completion).also { it.input = value }
            11 -> MultiTaskSuspendLambda2(11, capture, completion).also { it.input = value }
            12 -> MultiTaskSuspendLambda2(12, capture, completion).also { it.input = value }
            13 -> MultiTaskSuspendLambda2(input, capture, completion, 13)
            14 -> MultiTaskSuspendLambda2(input, capture, completion, 14)
            else -> MultiTaskSuspendLambda2(input, capture, completion, 15)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every call runs on a fresh copy from create; no case reads the Unit result handed to
        // invokeSuspend.
        return (create(p1, p2 as Continuation<*>) as MultiTaskSuspendLambda2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // The flag map is read for two keys, which fill the first two positional
                // parameters of the feature-flag copy; the other flags keep their current values.
                val flags = input as Map<*, *>
                val cap = capture as MeditationsHomeViewModel
                val flow = cap.uiStateFlow
                // update reruns its lambda if the state changed concurrently, so the copy is
                // always built from the latest state.
                flow.update { st ->
                    val featureFlags = st.featureFlags.copy(
                        value(flags, "crf-enable-new-audio-player"),
                        value(flags, "ens-android-recommended-meditation-card-redesign"),
                    )
                    st.copy(featureFlags = featureFlags)
                }
                return Unit
            }
            1 -> {
                val amplitude = input as AnalyticsClient
                val cap = capture as ServiceBridge
                // The offline field of config is written at the end with the inverse of online.
                val offline = amplitude.config
                val log = cap.secondary as AnalyticsLogger
                val ctx = cap.primary as Context
                // online starts false and ends true on every path except one: permission granted,
                // a ConnectivityManager found, and either no active network or a network with
                // neither Wi-Fi nor cellular transport. Example: an Ethernet-only network leaves
                // online false, so offline becomes true.
                var online = false
                val perm = ctx.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                // Without the permission the network state is not read, and offline mode stays
                // off.
                if (perm == PackageManager.PERMISSION_GRANTED) {
                    try {
                        val svc = ctx.getSystemService(Context.CONNECTIVITY_SERVICE)
                        if (svc is ConnectivityManager) {
                            val net = svc.activeNetwork
                            if (net != null) {
                                val caps = svc.getNetworkCapabilities(net)
                                if (caps != null && (
                                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        )
                                ) {
                                    online = true
                                }
                            }
                        } else {
                            // When no ConnectivityManager is available, the device counts as
                            // online, so offline mode is not turned on.
                            log.debug("Service is not an instance of ConnectivityManager. Offline mode is not supported")
                            online = true
                        }
                    } catch (e: Throwable) {
                        // Any failure during the check also counts as online after both messages
                        // are logged.
                        log.warn("Error checking network connectivity: ${e.message}")
                        log.warn(e.stackTraceToString())
                        online = true
                    }
                } else {
                    online = true
                }
                offline.offline = !online
                return Unit
            }
            2 -> {
                val vm = capture as LearningAssistantViewModel
                val flow = vm.uiState
                // Failures while reading the user are caught and become the FailedToGetUsername
                // error. A null user leaves the state unchanged, and a null first name is stored
                // as an empty string.
                val fetched = runCatching {
                    vm.loginModule.userInfo.user?.let { user ->
                        flow.update { it.copy(username = user.firstName ?: "") }
                    }
                }
                fetched.exceptionOrNull()?.let { err ->
                    AppLogger2.e(err, "EVE Assistant: Failed to get user details")
                    flow.update { it.copy(errorType = ErrorType3.FailedToGetUsername) }
                }
                return Unit
            }
            3 -> {
                val block = input as (Int) -> Unit
                val pagerState = capture as PagerState
                // Reports the page the pager is heading to, which can differ from the current page
                // while it scrolls.
                block(pagerState.targetPage)
                return Unit
            }
            4 -> {
                // The pair's first value sets isRepeatQuestEnabled directly, and the second is a
                // flag map read for one key; the other feature flags keep their values.
                val values = input as Pair<Boolean, Map<*, *>>
                val crfEnabled = values.first
                val featureUpdateFlags = values.second
                val cap = capture as DiscoverViewModel2
                val flow = cap.stateFlow

                flow.update {
                    it.copy(
                        featureFlags = it.featureFlags.copy(
                            isRepeatQuestEnabled = crfEnabled,
                            isEnsContinueLearningEnabled = value(featureUpdateFlags, "ens-continue-learning-quest-meditation-experiment")
                        )
                    )
                }
                return Unit
            }
            5 -> {
                val cap = input as DiscoverViewModel2
                val subTab = capture as ProgramsTab
                // Returns the result of onTabSelected as this block's result instead of Unit.
                return cap.discoverRepository.onTabSelected(subTab, SaveResultsUseCase(23))
            }
            6 -> {
                val s = input as CoroutineContextOwner
                val cap = capture as ScrollState
                // Hands a new block holding the captured ScrollState to ScopeLaunchers with scope
                // s, then returns Unit.
                ScopeLaunchers.launch(s, null, null, CoroutineTaskLambda2(5, cap, null), 3)
                return Unit
            }
            7 -> {
                val cap = capture as EveChatViewModel
                val flow = cap.uiState
                val fetched = runCatching {
                    cap.loginModule.userInfo.user?.let { user ->
                        val needsConsent = user.metaTags?.contains("eve_ai_terms_agreed") != true
                        val hasChatTip = user.metaTags?.contains("tooltip_eve_multithread") == true
                        val hasIncTip = user.metaTags?.contains("tooltip_eve_incognito") == true
                        flow.update { it.copy(username = user.firstName ?: "") }
                        // The username goes to uiState, while the consent flag goes to the
                        // separate chatUiState.
                        val state = cap.chatUiState
                        state.update { it.copy(showWelcomeConsent = needsConsent) }
                    }
                }
                // Failures are logged and shown as FailedToGetUsername, as in case 2.
                fetched.exceptionOrNull()?.let { err ->
                    AppLogger2.e(err, "EVE Chat: Failed to get user details")
                    flow.update { it.copy(errorType = ErrorType3.FailedToGetUsername) }
                }
                return Unit
            }
            8 -> {
                val owner = input as StoreOwner
                val key = capture as String
                owner.delegate.process(key)
                return Unit
            }
            9 -> {
                val home = input as HomeActivity
                val activity = home.adapter as HomeViewPagerAdapter
                val cap = capture as MVTopLevelRoute
                // indexOf gives -1 for a route missing from viewPagerRoutes2, so an unknown route
                // leaves the pager where it is.
                val position = activity.viewPagerRoutes2.indexOf(cap)
                if (position >= 0) {
                    val viewPager2 = home.binding

                    // A null binding also skips the jump; false makes ViewPager2 switch pages
                    // without a smooth scroll.
                    if (viewPager2 != null) {
                        viewPager2.viewPager.setCurrentItem(position, false)
                    }
                }
                return Unit
            }
            10 -> {
                val s = input as CoroutineContextOwner
                val cap = capture as NotificationPromptViewModel
                // Hands three blocks to ScopeLaunchers in this order, all tied to the captured
                // view model and the same scope.
                ScopeLaunchers.launch(s, null, null, OnboardingSheetLambda(cap, null, 0), 3)
                ScopeLaunchers.launch(s, null, null, FeatureFlagObserver(cap, null, 0), 3)
                ScopeLaunchers.launch(s, null, null, FeatureFlagObserver(cap, null, 1), 3)
                return Unit
            }
            11 -> {
                val s = input as CoroutineContextOwner
                // The scope's context supplies the job whose cancellation is watched while body
                // runs.
                val ctx = s.coroutineContext
                val body = capture as () -> Any?
                try {
                    val threadState = InterruptibleThreadState()
                    // Interrupts this thread when the surrounding job is cancelled
                    threadState.cancelHandle = CoroutineJobs.onCancelling(CoroutineJobs.jobOf(ctx), threadState)
                    val stateUpdater = InterruptibleThreadState.stateUpdater
                    // The loop repeats only when the compare-and-set fails; states 0, 2 and 3 all
                    // go on to run body, and any other state goes to invalidState.
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                InterruptibleThreadState.invalidState(state)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            // body's return value becomes this block's result.
                            return body()
                        } finally {
                            // Runs whether body returns or throws, before control leaves the loop.
                            threadState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt surfaces as a CancellationException that keeps the
                    // InterruptedException as its cause, so callers see cancellation rather than a
                    // plain failure.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            12 -> {
                val items = input as List<*>
                // An empty list does nothing.
                if (items.isNotEmpty()) {
                    val cap = capture as QuestConsumptionViewModel
                    for (item in items as List<QuestConsumptionProgress>) {
                        // Items are handled in list order. TASK items report completion with 0 as
                        // the third argument, MARK_AS_COMPLETE items pass their completedAt time,
                        // and any other type is skipped.
                        if (item.type == QuestProgressType.TASK) {
                            cap.onTaskCompleted(
                                TaskCompletionProps(
                                    item.taskId,
                                    item.questId,
                                    0,
                                    item.pageId
                                )
                            )
                        }
                        if (item.type == QuestProgressType.MARK_AS_COMPLETE) {
                            cap.completeTask(item.questId, item.completedAt, item.pageId)
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val list = input as ChatListHolder
                val item = capture as ChatItem
                // Appends the captured item to chatItems without checking whether it is already
                // present.
                list.chatItems.add(item)
                return Unit
            }
            14 -> {
                val list = input as ChatListHolder
                val item = capture as MemberItem
                // Same as case 13, but for memberItems.
                list.memberItems.add(item)
                return Unit
            }
            else -> {
                // Handles case 15 and any other index not listed above; like case 5, it returns
                // the result of onTabSelected.
                val cap = input as TodayViewModel
                val tab = capture as MVTopLevelRoute
                return cap.discoverRepository.onTabSelected(tab, TodaySectionMapper(11))
            }
        }
    }
}
