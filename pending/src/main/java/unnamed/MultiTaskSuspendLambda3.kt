/*
 * Runs one of several suspending bodies, picked by an integer task id, in the caller's coroutine.
 * The single untyped payload is cast to whatever type that body expects. The invoke operator is
 * the only entry point: it hands the payload to a private method, or handles it inline, and
 * returns that result, which is often Unit. Some bodies collect flows and end only by cancellation
 * or an exception, while others loop, delay, or switch dispatchers with withContext. The secondary
 * constructor fixes the id at 24 and stores the label that task appends to a bounded history list.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.sales.presentation.onboarding.view.activity.PostSalesOnboardingActivity
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/** Runs one of several coroutine bodies, chosen by [taskId], against [payload]. */
class MultiTaskSuspendLambda3(
    val taskId: Int,
    val payload: Any?,
) {
    /**
     * Read only by task 24, which appends it to the history list; the primary constructor leaves
     * it at 0.
     */
    var label: Int = 0

    /**
     * Shortcut for task 24: the history list becomes the payload, and the label is set after the
     * primary constructor has run.
     */
    constructor(history: SnapshotStateList<Int>, label: Int) : this(24, history) {
        this.label = label
    }

    /**
     * A payload of the wrong type for its id fails with ClassCastException at the cast; any id
     * outside 0 to 24 falls to the ExpiringCache case instead of being rejected.
     */
    suspend operator fun invoke(): Any? = when (taskId) {
        0 -> runTask0(payload as PathwayQuestsViewModel)
        1 -> runTask1(payload as PathwaysSalesViewModel)
        2 -> runTask2(payload as DiskSignalExporter)
        3 -> runTask3(payload as PostCommentNotificationSettingsViewModel)
        4 -> runTask4(payload as PostSalesOnboardingActivity)
        5 -> runTask5(payload as SettingsViewModel)
        6 -> runTask6(payload as ReminderSettingsViewModel)
        7 -> runTask7(payload as EventUploader)
        8 -> (payload as MappedCall<*>).await()
        9 -> runTask9(payload as SalesRouterActivity)
        10 -> runTask10(payload as EventViewModel)
        11 -> {
            (payload as SnackbarHostState).showSnackbar("")
            // Discards the snackbar result so this case returns Unit.
            Unit
        }
        12 -> runTask12(payload as SearchViewModel)
        13 -> runTask13(payload as PlaybackDomain)
        14 -> runTask14(payload as PlayerViewModel)
        15 -> runTask15(payload as ReminderViewModel2)
        16 -> runTask16(payload as Animatable<Float, *>)
        17 -> runTask17(payload as LicenseRequest)
        18 -> runTask18(payload as FocusRequester)
        19 -> runTask19(payload as MessengerIpcClient)
        20 -> runTask20(payload as SessionReader)
        21 -> runTask21(payload as TimedTypingStartEvent)
        22 -> runTask22(payload as MultiRoleHandler)
        23 -> runTask23(payload as ViewableProfileFragment)
        24 -> runTask24(payload as SnapshotStateList<Int>)
        else -> (payload as ExpiringCache<*>).loadValue()
    }

    private suspend fun runTask0(viewModel: PathwayQuestsViewModel): Any? {
        // collectLatest cancels the previous collector body when a new value arrives; this method
        // returns only if the flow completes.
        viewModel.repo.getPathways().collectLatest(SuspendTaskLambda(0, viewModel))

        return Unit
    }

    private suspend fun runTask1(viewModel: PathwaysSalesViewModel): String? {
        // With no deferred result this returns null at once instead of suspending.
        val deferred = viewModel.deferredResult
        if (deferred == null) {
            return null
        }
        return deferred.await()
    }

    private suspend fun runTask2(viewModel: Any) {
        val exporter = viewModel as DiskSignalExporter
        // The stop flag is checked only between runs, so setting it takes effect after the current
        // run and its delay.
        while (!exporter.isStopped.get()) {
            try {
                exporter.run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // do nothing
            }
            // The delay is also a cancellation point, so cancelling during the wait ends the loop.
            delay(exporter.interval)
        }
    }

    private suspend fun runTask3(viewModel: PostCommentNotificationSettingsViewModel): Any? {
        val flow = viewModel.repository.observeSettings(
            RequestParams.POSTS_AND_COMMENTS,
        )
        // Each settings result emitted by the flow is mapped into view model state by this
        // collector.
        val collector = ResultToStateLambda(viewModel)
        flow.collectLatest(collector)

        return Unit
    }

    private suspend fun runTask4(viewModel: Any): Nothing {
        val activity = viewModel as PostSalesOnboardingActivity
        // If this collection ever returns normally, the next line throws, which gives the method
        // its Nothing type.
        activity.getViewModel().uiEvents.collectLatest(SuspendTaskLambda(3, activity))
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

    private suspend fun runTask5(viewModel: SettingsViewModel): Any? {
        val flow = viewModel.amplitude.isFeatureFlagEnabledFlow("tns-android-profile-streaks")
        val collector = StateUpdateCoroutine(7, viewModel)
        // A new flag value cancels the collector's handling of the previous one.
        flow.collectLatest(collector)

        return Unit
    }

    private suspend fun runTask6(viewModel: ReminderSettingsViewModel): Any? {
        // Reminders are replaced first; the cancel request is then built from the reminders held
        // in UI state at that moment, and the cast fails if that state is not
        // QuestRemindersUiState.
        viewModel.repository.replaceReminders(null, false)
        val state = viewModel.uiState.stateFlow.value as QuestRemindersUiState
        val req = CancelAllReminders(reminders = state.reminders)
        viewModel.loadingLiveData.postValue(Event(req))

        return Unit
    }

    private suspend fun runTask7(viewModel: EventUploader) {
        viewModel.logger.let { logger ->
            val storage = viewModel.storage

            // Both keys are removed inside one try, so a failure on the first skips the second and
            // is logged instead of thrown.
            try {
                storage.remove(MigrationKey.REMOTE_CONFIG)
                storage.remove(MigrationKey.REMOTE_CONFIG_TIMESTAMP)

                logger.debug("Cleared storage due to hard inconsistency (no expected keys present)")
            } catch (e: Exception) {
                logger.error("Failed to clear inconsistent storage: ${e.message}")
            }
        }
    }

    private suspend fun runTask9(viewModel: SalesRouterActivity): Nothing {
        val flow = viewModel.getViewModel().routeEvents
        val collector = MultiTaskFlowCollector(viewModel, 8)
        // The Nothing return type means this collect never returns normally; the method ends only
        // by cancellation or an exception.
        flow.collect(collector)
    }

    private suspend fun runTask10(viewModel: EventViewModel) {
        viewModel.events.emit(SalesResult)
    }

    private suspend fun runTask12(viewModel: SearchViewModel) {
        val logger = viewModel.logger
        val state = viewModel.state
        val nullableState = state.value
        // State must be non-null and a SearchViewState, or this fails before any search runs.
        val currentState = nullableState!! as SearchViewState
        val searchQuery = currentState.query
        // The current result count is the offset, so each call asks for the page after what is
        // already shown.
        val offset = currentState.results.size
        val searchResult = viewModel.searchMessages(searchQuery, offset)
        when (searchResult) {
            is SuccessResult2 -> {
                val messages = searchResult.value
                val log = logger.value
                // The message is built only when DEBUG is loggable for this tag.
                if (log.config.isLoggable(LogLevel.DEBUG, log.tag)) {
                    log.writer.write(LogLevel.DEBUG, log.tag, "Found messages: ${messages.size}", null)
                }
                // State is read again after the search suspended, so the appended results build on
                // any change made in the meantime.
                val nullableOldState = state.value
                val oldState = nullableOldState!! as SearchViewState
                // New messages go after the existing results.
                val updatedMessageList = oldState.results + messages
                // canLoadMore stays true only for a full page of 30; for example, 30 new messages
                // keep paging on, while 12 end it.
                val newState = oldState.copy(
                    isLoading = false,
                    results = updatedMessageList,
                    canLoadMore = messages.size == 30,
                )
                state.value = newState
            }

            is Failure -> {
                val error = searchResult.value
                val log = logger.value
                if (log.config.isLoggable(LogLevel.DEBUG, log.tag)) {
                    log.writer.write(LogLevel.DEBUG, log.tag, "Error searching messages: ${error.message}", null)
                }
                val nullableOldState = state.value
                val oldState = nullableOldState!! as SearchViewState
                // On failure the existing results are kept and canLoadMore is set true, so another
                // call requests the same offset again.
                val newState = oldState.copy(
                    isLoading = false,
                    canLoadMore = true,
                )
                state.value = newState
                // The error event carries Unit; only its arrival matters.
                viewModel.errorEvent.value = SuccessResult4(Unit)
            }
        }
    }

    private suspend fun runTask13(viewModel: PlaybackDomain): Any? {
        val repository = viewModel.seriesRepository

        val cachedCategories = repository.getCachedCategories()
        // A non-empty cache wins; a null or empty cache triggers a fetch. The cache is read a
        // second time for the returned value.
        return if (cachedCategories.isNullOrEmpty()) {
            repository.fetchCategories()
        } else {
            repository.getCachedCategories()
        }
    }

    private suspend fun runTask14(viewModel: PlayerViewModel): Any? {
        // The category lookup runs on the IO dispatcher and its result must be a List; the UI
        // update then runs on the view model's UI context.
        val getAllCategories = withContext(Dispatchers.IO) {
            runTask13(viewModel.playbackDomain)
        } as List<*>

        withContext(viewModel.uiContext, CategoriesLoadedLambda(getAllCategories, viewModel))

        return Unit
    }

    private suspend fun runTask15(viewModel: ReminderViewModel2): Any? {
        val reminderRepository: ReminderRepository = viewModel.reminderRepository
        // The reminder is marked active before success is set on the UI context, so success
        // follows a completed write.
        reminderRepository.setReminderActive(true)

        withContext(viewModel.uiContext, SetSuccessResultLambda(viewModel))

        return Unit
    }

    private suspend fun runTask16(viewModel: Animatable<Float, *>): Any? {
        // Three springs run one after another, each animateTo suspending until it settles: the
        // value dips to 0.8, rises to 1.2, then settles at 1.0. A damping ratio of 0.4 makes each
        // spring bounce before settling.
        viewModel.animateTo(
            targetValue = 0.8f,
            animationSpec = spring(dampingRatio = 0.4f),
        )

        viewModel.animateTo(
            targetValue = 1.2f,
            animationSpec = spring(dampingRatio = 0.4f),
        )

        viewModel.animateTo(
            targetValue = 1.0f,
            animationSpec = spring(dampingRatio = 0.4f),
        )

        return Unit
    }

    private suspend fun runTask17(viewModel: LicenseRequest): Any? {
        viewModel.buffer.executeLicenseCall(viewModel)

        return Unit
    }

    private suspend fun runTask18(viewModel: FocusRequester): Any? {
        // Cancellation during this half-second wait means focus is never requested.
        delay(500)
        viewModel.requestFocus()

        return Unit
    }

    private suspend fun runTask19(viewModel: MessengerIpcClient): Any? {
        val requestHandlers = viewModel.context as ConcurrentLinkedQueue<Any>
        while (true) {
            // Once stopped or drained, finish unless more than nextRequestId entries are still queued
            if (!(viewModel.executor as AtomicBoolean).get() || requestHandlers.isEmpty()) {
                // For example, with a limit of 2 an empty queue ends the loop at once, while a
                // stopped client with 5 queued keeps polling. A limit of -1 ends it as soon as
                // either condition holds.
                val limit = viewModel.nextRequestId
                if (requestHandlers.size <= limit || limit == -1) return Unit
            }

            val handler = requestHandlers.poll()
            // poll gives null when the queue is empty, and the loop then rechecks the exit
            // condition.
            if (handler == null) continue

            // Each handler runs on the main dispatcher and finishes before the next one is taken.
            withContext(Dispatchers.Main, SuspendTaskLambda(viewModel, handler))
        }
    }

    private suspend fun runTask20(viewModel: SessionReader): Any? {
        val msg = viewModel.readMessage() as Map<*, *>

        // Only connection_ack is expected; connection_error throws with the whole message, and any
        // other type is printed and also returns Unit.
        return when (msg["type"]) {
            "connection_ack" -> Unit
            "connection_error" -> throw ApolloNetworkException("Connection error:\n$msg")
            else -> {
                println("unknown message while waiting for connection_ack: '${msg["type"]}'")
                return Unit
            }
        }
    }

    private suspend fun runTask21(viewModel: TimedTypingStartEvent): Any? {
        // The user's typing entry is removed after seven seconds, unless the coroutine is
        // cancelled first.
        delay(7000L)
        viewModel.removeTypingEvent(viewModel.userId)

        return Unit
    }

    /**
     * Casts quaternary to a state machine and fires a TRIGGER event on it.
     */
    private suspend fun runTask22(viewModel: MultiRoleHandler): Any? {
        (viewModel.quaternary as StateMachine).handleEvent(StateMachineEvent.TRIGGER)

        return Unit
    }

    private suspend fun runTask23(viewModel: ViewableProfileFragment): Nothing {
        // If this collection ever returns normally, the next line throws.
        viewModel.getViewableProfileViewModel().profileEvents.collectLatest(StateUpdateCoroutine(12, viewModel))
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

    private suspend fun runTask24(viewModel: Any): Any? {
        val history = viewModel as SnapshotStateList<Int>

        // Drops one oldest entry per add once the size exceeds 200; for example, adding to 200
        // entries gives 201, and trimming brings it back to 200.
        history.add(label)

        if (history.size > 200) {
            history.removeAt(0)
        }

        return Unit
    }

}
