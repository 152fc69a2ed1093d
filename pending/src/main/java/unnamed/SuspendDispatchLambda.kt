/*
 * Runs one of many small suspend actions, chosen by stateIndex, against a single captured object
 * that each branch casts to the type it needs. A caller builds one instance with the matching
 * index and value and then invokes it. The scope argument is never read. Most branches act on a
 * view model, activity, journal or monitor and return Unit. Indices 4, 10, 13, 16, 18, 21 and 27
 * instead return what their call produces, and any unmatched index, including a negative one,
 * resets a view model's state to an empty view state.
 */
package unnamed

import android.widget.TextView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.asLiveData
import com.obdavex.connections.features.chat.RecentChatsActivity
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.eve.presentation.EveChatActivity
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.file.internal.FileAttachmentFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.media.internal.MediaAttachmentFragment
import java.io.IOException

/**
 * A capturedValue whose runtime type does not match the branch picked by stateIndex makes that
 * branch throw ClassCastException at its cast.
 */
class SuspendDispatchLambda(
    val stateIndex: Int,
    val capturedValue: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? =
        when (stateIndex) {
            0 ->
                Unit.also {
                    val viewModel = capturedValue as EditProfileViewModel
                    val uiState = viewModel.uiState
                    // The copied UI state is published before the one-shot message event is set.
                    val updatedState = EditProfileUiState.copyWith(uiState.value, null, null, false, null, null, 243)
                    uiState.value = updatedState
                    viewModel.messageEvent.value = Event(2132019306)
                }
            1 ->
                Unit.also {
                    val engagement = (capturedValue as AmplitudeEngagementPlugin).engagement
                    EngagementBridge.logger.debug(EngagementLogMessages.REFRESH)
                    // Logs first, then asks the engagement script runtime to refresh; any script
                    // result goes to the no-op callback.
                    engagement.scriptRunner.runScript("window.engagement.refresh()", EngagementCallbacks.NO_OP)
                }
            2 -> Unit
            3 -> Unit.also { (capturedValue as ManagedActivityResultLauncher<Unit, *>).launch(Unit) }
            4 -> ((capturedValue as SourceHolder).source as SourceLoader).load()
            5 ->
                Unit.also {
                    val longState = capturedValue as MutableLongState
                    val spacing = LayoutDefaults.spacing
                    longState.longValue = 0L
                }
            6 ->
                Unit.also {
                    val viewModel = capturedValue as ChatGlobalViewModel
                    viewModel.searchQuery = ""
                    val chatState = viewModel.chatState
                    // Retry loop: each pass clears the selected items of the state it read. The
                    // copy with an empty list is stored only if no other writer replaced the state
                    // meanwhile; otherwise the loop rereads and tries again.
                    do {
                        val current = chatState.value
                        current.selectedItems.clear()
                    } while (!chatState.compareAndSet(current, ChatSearchState.copyWith(current, null, mutableStateListOf(), false, false, 12)))
                }
            7 ->
                Unit.also {
                    val activity = capturedValue as CommunitySearchActivity
                    val searchResults = activity.viewModel.searchResults
                    val callback = SearchActivityCallback(activity, 7)
                    // The activity is the lifecycle owner, so LiveData stops delivering results to
                    // this observer once the activity is destroyed.
                    searchResults.observe(activity, ObserverAdapter(callback))
                }
            8 ->
                Unit.also {
                    val journal = capturedValue as DiskCacheJournal
                    // All journal upkeep runs under journalLock, and a journal not yet open or
                    // already closed is left untouched.
                    synchronized(journal.journalLock) {
                        if (!journal.journalIsOpen || journal.journalIsClosed) return@also
                        try {
                            // A failed trim only flags that a rebuild is required; the rotation
                            // check below still runs.
                            journal.trimJournal()
                        } catch (e: IOException) {
                            journal.journalRebuildRequired = true
                        }
                        try {
                            // Rotates once 2000 or more operations are counted, so 2000 rotates
                            // and 1999 does not. If rotation fails, storageError is set and
                            // operationCountLost is replaced by a buffer over DiscardingSink(0).
                            if (journal.operationCount >= 2000) journal.rotateJournal()
                        } catch (e: IOException) {
                            journal.storageError = true
                            journal.operationCountLost = CommonExtensions.buffer(DiscardingSink(0))
                        }
                    }
                }
            9 ->
                Unit.also {
                    val journalV2 = capturedValue as DiskCacheJournalV2
                    // Same upkeep as the branch above, but it locks on the journal object itself
                    // and is gated on initialized. A rotation failure sets journalWasOpened
                    // instead of storageError.
                    synchronized(journalV2) {
                        if (!journalV2.initialized || journalV2.journalIsClosed) return@also
                        try {
                            journalV2.trimJournal()
                        } catch (e: IOException) {
                            journalV2.journalRebuildRequired = true
                        }
                        try {
                            if (journalV2.operationCount >= 2000) journalV2.rotateJournal()
                        } catch (e: IOException) {
                            journalV2.journalWasOpened = true
                            journalV2.operationCountLost = CommonExtensions.buffer(DiscardingSink(0))
                        }
                    }
                }
            10 -> WrappedResult((capturedValue as CoroutineCall).result)
            11 -> Unit.also { (capturedValue as EveChatActivity).eveChatViewModel.refreshChat() }
            12 -> Unit.also { (capturedValue as RefreshableViewModel).refresh() }
            13 -> {
                val fragment = capturedValue as FileAttachmentFragment
                val context = fragment.requireContext()
                // Returns whatever this call yields for the fragment's context and a selection
                // that keeps only rows with a non-empty mime_type.
                yym.A(context, "mime_type IS NOT NULL AND mime_type != ''")
            }
            14 ->
                Unit.also {
                    val socketMonitor = capturedValue as SocketMonitor
                    // Calls scheduleReconnect once 30 000 ms or more have passed since the last
                    // connect. Otherwise the pending job is replaced by one wrapped in a
                    // DelayedTask of 1_000L. For example, 12 000 ms after connecting the reconnect
                    // is deferred, while 31 000 ms after connecting scheduleReconnect runs
                    // directly.
                    if (System.currentTimeMillis() - socketMonitor.lastConnectTime >= 30_000L) {
                        socketMonitor.scheduleReconnect()
                    } else {
                        // Cancelling first means the job that is overwritten next is stopped
                        // instead of being left running unreferenced.
                        socketMonitor.reconnectJob?.cancel(null)
                        val coroutineScope = socketMonitor.userScope
                        val reconnectTask = SocketMonitorTask(socketMonitor, null, 0)
                        socketMonitor.reconnectJob =
                            CommonExtensions.launch(coroutineScope, null, null, DelayedTask(1_000L, reconnectTask, null), 3)
                    }
                }
            15 -> Unit.also { (capturedValue as MutableState<Boolean>).value = true }
            16 -> {
                val fragment = capturedValue as MediaAttachmentFragment
                val context = fragment.requireContext()
                // Same call as the file branch, but the selection keeps only rows whose media_type
                // is 1 or 3.
                yym.A(context, "media_type=1 OR media_type=3")
            }
            // A null captured exception prints nothing.
            17 -> Unit.also { (capturedValue as Exception?)?.printStackTrace() }
            18 -> {
                val nudgeRepository = capturedValue as PostMeditationNudgeRepository
                // Both lookups use the same flag key, so the Pair holds that flag's enabled state
                // first and its payload second.
                val flagEnabled = nudgeRepository.amplitudeHelper.isFeatureFlagEnabled("inv-android-post-meditation-consumption-nudge")
                val featureFlagPayload = nudgeRepository.amplitudeHelper.getFeatureFlagPayload("inv-android-post-meditation-consumption-nudge")
                Pair(flagEnabled, featureFlagPayload)
            }
            19 -> Unit.also { (capturedValue as MeditationTabViewModel).refreshUiState() }
            20 ->
                Unit.also {
                    val controller = capturedValue as MessageListController
                    val controllerData = controller.state
                    // Messages and loading state are combined into one flow and debounced with 5L,
                    // so bursts of changes collapse before mapping.
                    val filteredMessages =
                        AttachmentUtils.debounce(
                            CombinedFlow(
                                controllerData.messages,
                                controllerData.loadingState,
                                CombineTransform(3, 8, null),
                            ),
                            5L,
                        )
                    val processedMessages =
                        ZipFlow(
                            filteredMessages,
                            MapTransform(2, 2, null),
                        )
                    // The processed flow becomes LiveData added as a source of stateLiveData, so
                    // each emission reaches the observer built on StreamErrorHandler.
                    val liveData = FlowCollectDispatcher(processedMessages, 2).asLiveData()
                    controller.stateLiveData.addSource(liveData, ObserverAdapter2(StreamErrorHandler(controller, 0)))
                }
            21 -> {
                val viewModel = capturedValue as MeditationTabViewModel2
                viewModel.repository.getItem(viewModel.itemId)
            }
            22 ->
                Unit.also {
                    val activity = capturedValue as RecentChatsActivity
                    val newChatScreenViewModel = activity.newChatScreenViewModel
                    // With group chat disabled, the search runs on an empty query instead of the
                    // view model's current query.
                    val query = if (activity.isGroupChatEnabled) newChatScreenViewModel.query else ""
                    newChatScreenViewModel.searchUsers(query)
                }
            23 ->
                Unit.also {
                    val dialog = capturedValue as PromotionDialog2
                    // Decrements before rendering, so a countdown of 5 is shown as "4 s".
                    dialog.countdownSeconds--
                    (dialog.binding.countdownText as TextView).text = "${dialog.countdownSeconds} s"
                }
            24 -> Unit.also { (capturedValue as ShortsViewModel).reload() }
            25 -> Unit.also { (capturedValue as SoundsTabViewModel).refreshUiState() }
            26 ->
                Unit.also {
                    with((capturedValue as ConnectionClient).logger) {
                        // The INFO line is written only when the validator accepts that level for
                        // this tag.
                        if (validator.isLoggable(LogLevel5.INFO, tag)) {
                            streamLogger.log(LogLevel5.INFO, tag, "[onEvent] ConnectingEvent received", null)
                        }
                    }
                }
            27 -> ResultMapper((capturedValue as TodayViewModel).todayRepository.getQuoteOfTheDay(), 17)
            28 -> Unit.also { (capturedValue as MediaResourceViewModel).fetchRelatedMeditations() }
            else ->
                Unit.also {
                    (capturedValue as ViewModelWithUseCases)._state.value = EmptyViewState()
                }
        }
}
