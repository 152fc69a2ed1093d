/*
 * Routes each value emitted by a flow to one owner, chosen by the integer kind given at
 * construction. emit casts the owner and the item to the types that kind expects and then updates
 * that owner. Most kinds do one of two things. Some turn a loaded model into a view state (data,
 * offline, empty or loading) and post it to a LiveData. Others rewrite an immutable UI state in a
 * state flow through a compare-and-set retry loop, so an update made by another writer in between
 * is not lost. The rest drive screens or coroutines directly: they open or finish activities,
 * start timer jobs, send to a channel or suspend a buffered emitter. A kind that does not match
 * its owner and item fails with a ClassCastException at the first cast.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.audiomodulev2.core.controller.LoadErrorInfo
import com.obdavex.connections.features.chat.RecentChatsActivity
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.core.amplitude.value
import com.obdavex.mva.eve.data.voice.model.VoiceRecognitionError
import com.obdavex.mva.eve.data.voice.model.VoiceRecognitionResult
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import com.obdavex.mva.meditation.common.presentation.view.activity.LockedMeditationActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity
import com.obdavex.mva.progress.domain.model.PastStreaksReport
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import io.getstream.chat.android.models.ConnectionState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shared flow collector; [kind] selects which owner ([target]) and which kind of emitted value is handled.
 */
class CollectorDispatcher(val target: Any?, val kind: Int) : ValueCollector<Any?> {

    /**
     * Used by kind 23 to mirror the chat client's connection state into the manager's
     * connectionState holder. Connected, Connecting and Offline are published; any other
     * ConnectionState subtype is ignored and leaves the last published value in place.
     */
    suspend fun handleConnectionState(state: ConnectionState) {
        val manager = target as StreamManager
        val connectionState = manager.connectionState
        if (state is ConnectionState.Connected) {
            // The user is connected first when there is no user id yet or the user is not connected
            if (manager.getCurrentUser().id.length == 0 || !manager.isUserConnected) {
                manager.connectUser()
            }
            // Connected is published whether or not connectUser was called above, and only after
            // that call returns.
            manager.connectionState.value = state
        } else if (state is ConnectionState.Connecting) {
            connectionState.value = state
        } else if (state is ConnectionState.Offline) {
            connectionState.value = state
        }
    }

    /**
     * Called once per emitted item; the when over kind picks the handler. Every branch casts
     * target and item without checks, so the kind must match the flow this collector was attached
     * to. Most branches end after one state write. Branch 17 may suspend the emitter until a
     * waiter it stores is resumed.
     */
    override suspend fun emit(item: Any?) {
        val owner = target
        when (kind) {
            0 -> {
                // Kind 0: the report and the number 5 build a ReportProvider that is stored in
                // pastStreaks.
                val report = item as PastStreaksReport
                val uiState = (owner as ProfileViewModel).uiState
                // Retry loop used throughout: read the current state, copy it with the change, and
                // try compareAndSet. If another writer replaced the state in between, the loop
                // rereads and tries again, so fields that writer changed are kept.
                do {
                    val current = uiState.value as ProfileUiState
                } while (!uiState.compareAndSet(current, current.copy(pastStreaks = ReportProvider(report, 5))))
            }

            // Kind 1: every guest model becomes a DataState. postValue hands it to the main
            // thread, so when several posts come close together, observers may see only the
            // latest.
            1 -> {
                val model = item as EventGuestModel
                val state = DataState(model)
                (owner as AttendeesViewModel).stateLiveData.postValue(state)
            }

            // Kind 2: only the audience type of the create-post state is forwarded, wrapped in
            // AudienceState and DataState; the other fields are not used here.
            2 -> {
                val postState = item as CreatePostState
                (owner as CreatePostViewModel).stateLiveData.postValue(DataState(AudienceState(postState.audienceType)))
            }

            // Kind 3: voice recognition results for the chat screen, each one written as a change
            // of voiceRecordingState and related fields in uiState.
            3 -> {
                val result = item as VoiceRecognitionResult
                val viewModel = owner as BaseChatViewModel
                val uiState = viewModel.uiState
                when (result) {
                    is VoiceRecognitionResult.Started -> {
                        // Started opens a new session: it clears the transcribed text, the audio
                        // level and the error snackbar, and switches to Recording.
                        do {
                            val current = uiState.value as BaseChatUiState
                        } while (!uiState.compareAndSet(
                                current,
                                current.copy(
                                    showErrorSnackbar = false,
                                    voiceTranscribedText = "",
                                    currentAudioLevel = 0,
                                    voiceRecordingState = VoiceRecordingState.Recording
                                )
                            )
                        )
                        // Any earlier timer job is cancelled first, so two RecordingTimerTask jobs
                        // do not keep running side by side. The new job is stored so that the next
                        // Started can cancel it.
                        viewModel.recordingJob?.cancel(null)
                        viewModel.recordingJob = CoroutineSupport.launch(
                            viewModel.viewModelScope, null, null, RecordingTimerTask(viewModel, null), 3
                        )
                    }

                    is VoiceRecognitionResult.Partial -> {
                        // The content of a partial result is not read. Only the Recording state is
                        // set again and the snackbar hidden.
                        do {
                            val current = uiState.value as BaseChatUiState
                        } while (!uiState.compareAndSet(
                                current,
                                current.copy(
                                    showErrorSnackbar = false,
                                    voiceRecordingState = VoiceRecordingState.Recording
                                )
                            )
                        )
                    }

                    is VoiceRecognitionResult.Final -> {
                        // Recording is stopped before the final text is written. The state then
                        // ends in Idle with the error type cleared and the audio level reset.
                        viewModel.stopRecording()
                        do {
                            val current = uiState.value as BaseChatUiState
                            // result does not change between retries, so every attempt writes the
                            // same text.
                            val text = result.text
                        } while (!uiState.compareAndSet(
                                current,
                                current.copy(
                                    showErrorSnackbar = false,
                                    errorType = null,
                                    voiceTranscribedText = text,
                                    currentAudioLevel = 0,
                                    voiceRecordingState = VoiceRecordingState.Idle
                                )
                            )
                        )
                    }

                    is VoiceRecognitionResult.Error -> {
                        // Recording is stopped before the error is shown, as in the Final branch.
                        viewModel.stopRecording()
                        // Maps the recognizer error: INSUFFICIENT_PERMISSIONS gives
                        // VoiceRecognitionPermissionDenied, SERVICE_NOT_AVAILABLE gives
                        // VoiceRecognitionNotAvailable, and any other value falls to
                        // VoiceRecognitionFailed.
                        val errorType = when (result.error) {
                            VoiceRecognitionError.INSUFFICIENT_PERMISSIONS -> VoiceInputError.VoiceRecognitionPermissionDenied
                            VoiceRecognitionError.SERVICE_NOT_AVAILABLE -> VoiceInputError.VoiceRecognitionNotAvailable
                            else -> VoiceInputError.VoiceRecognitionFailed
                        }
                        // Unlike Final, this branch leaves the transcribed text and audio level as
                        // they were and changes only the snackbar, the error type and the Error
                        // state.
                        do {
                            val current = uiState.value as BaseChatUiState
                        } while (!uiState.compareAndSet(
                                current,
                                current.copy(
                                    showErrorSnackbar = true,
                                    errorType = errorType,
                                    voiceRecordingState = VoiceRecordingState.Error
                                )
                            )
                        )
                        // The snackbar flag is already set when this runs, so hideErrorAfter acts
                        // on a state that shows the error.
                        viewModel.hideErrorAfter(2000L)
                    }

                    is VoiceRecognitionResult.AudioLevel -> {
                        // Audio level updates change only currentAudioLevel, so frequent levels do
                        // not touch the recording state or the text.
                        do {
                            val current = uiState.value as BaseChatUiState
                        } while (!uiState.compareAndSet(current, current.copy(currentAudioLevel = result.level)))
                    }
                }
            }

            // Kind 4: the mixer activity asks for progress updates if any ongoing download matches
            // its downloaded media. Each call to emit calls getDownloadProgressUpdates at most
            // once, because the first match returns.
            4 -> {
                val downloadState = item as OnGoingDownloadUiState
                val activity = owner as MeditationMixerActivity
                val downloads = downloadState.downloads
                if (!downloads.isNullOrEmpty()) {
                    for (download in downloads) {
                        // Ids are compared as strings. If downloadedOVMedia is null, the safe call
                        // yields null and toString turns it into the text "null" for the
                        // comparison.
                        if (download.request.id == activity.downloadedOVMedia?.id.toString()) {
                            activity.getDownloadProgressUpdates()
                            return
                        }
                    }
                }
                // A second pass checks the secondary track id. It runs only when no download
                // matched the main media id, because a match there already returned.
                if (!downloads.isNullOrEmpty()) {
                    for (download in downloads) {
                        if (download.request.id == activity.downloadedOVMedia?.secondaryTrack?.id.toString()) {
                            activity.getDownloadProgressUpdates()
                            return
                        }
                    }
                }
            }

            // Kind 5 picks the view state in a fixed order. Any lessons give DataState; with none,
            // no connectivity gives OfflineState and otherwise EmptyState. For example, an empty
            // lesson list while offline yields OfflineState.
            5 -> {
                val lessons = item as LessonsResult
                val state: ViewState = if (!lessons.uiModel.lessons.isEmpty()) {
                    DataState(lessons)
                } else if (!NetworkUtil.isConnected()) {
                    OfflineState()
                } else {
                    EmptyState()
                }
                (owner as LessonsViewModel).stateLiveData.postValue(state)
            }

            // Kind 6 follows the same order as kind 5, here for the discovered network list.
            6 -> {
                val networkList = item as DiscoverNetworkListModel
                val state: ViewState = if (!networkList.uiModel.networks.isEmpty()) {
                    DataState(networkList)
                } else if (!NetworkUtil.isConnected()) {
                    OfflineState()
                } else {
                    EmptyState()
                }
                (owner as DiscoverNetworkListViewModel).stateLiveData.postValue(state)
            }

            // Kind 7 treats the model as empty only when both the program and the location
            // networks are empty. For example, one program network and no location networks still
            // give DataState.
            7 -> {
                val networks = item as DiscoverNetworksModel
                val state: ViewState = if (networks.programNetworks.isEmpty() && networks.locationNetworks.isEmpty()) {
                    if (!NetworkUtil.isConnected()) OfflineState() else EmptyState()
                } else {
                    DataState(networks)
                }
                (owner as DiscoverNetworksViewModel).stateLiveData.postValue(state)
            }

            // Kind 8 follows the order of kind 5, and the categories list decides whether there is
            // data.
            8 -> {
                val events = item as DiscoverEventsModel
                val state: ViewState = if (!events.categories.isEmpty()) {
                    DataState(events)
                } else if (!NetworkUtil.isConnected()) {
                    OfflineState()
                } else {
                    EmptyState()
                }
                (owner as DiscoverEventsViewModel).stateLiveData.postValue(state)
            }

            // Kind 9: the result of the value helper for this key in the experiment flags map is
            // wrapped in ExperimentFlag and stored in the enrolled quest state through the retry
            // loop.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val experimentFlags = item as Map<String, String>
                val uiStateFlow = (owner as AbTestLoader).uiStateFlow
                do {
                    val current = uiStateFlow.value as EnrolledQuestUiState
                    // The lookup runs again on each retry; the map does not change between
                    // attempts.
                    val enabled = value(experimentFlags, "ens-continue-learning-quest-meditation-experiment")
                } while (!uiStateFlow.compareAndSet(current, current.copy(experimentFlag = ExperimentFlag(enabled))))
            }

            // Kind 10 handles voice results for the onboarding state in the same way kind 3 does
            // for chat. The differences are the job type on Started, no stop call before Final,
            // and a launched task instead of hideErrorAfter on Error.
            10 -> {
                val result = item as VoiceRecognitionResult
                val viewModel = owner as EveOnboardingViewModel
                val stateFlow = viewModel.stateFlow
                when (result) {
                    is VoiceRecognitionResult.Started -> {
                        do {
                            val current = stateFlow.value as EveOnboardingUiState
                        } while (!stateFlow.compareAndSet(
                                current,
                                current.copy(
                                    voiceTranscribedText = "",
                                    voiceRecordingState = VoiceRecordingState.Recording,
                                    currentAudioLevel = 0,
                                    showErrorSnackbar = false
                                )
                            )
                        )
                        // The previous transcription job is cancelled before the new one is
                        // stored, so transcriptionJob always refers to the job of the latest
                        // Started.
                        viewModel.transcriptionJob?.cancel(null)
                        viewModel.transcriptionJob = CoroutineSupport.launch(
                            viewModel.viewModelScope, null, null, TranscriptionTask(viewModel, null), 3
                        )
                    }

                    is VoiceRecognitionResult.Partial -> {
                        do {
                            val current = stateFlow.value as EveOnboardingUiState
                        } while (!stateFlow.compareAndSet(
                                current,
                                current.copy(
                                    voiceRecordingState = VoiceRecordingState.Recording,
                                    showErrorSnackbar = false
                                )
                            )
                        )
                    }

                    is VoiceRecognitionResult.Final -> {
                        // Final writes the text and resets to Idle. Unlike kind 3, nothing is
                        // stopped or cancelled before the write.
                        do {
                            val current = stateFlow.value as EveOnboardingUiState
                        } while (!stateFlow.compareAndSet(
                                current,
                                current.copy(
                                    voiceTranscribedText = result.text,
                                    voiceRecordingState = VoiceRecordingState.Idle,
                                    currentAudioLevel = 0,
                                    showErrorSnackbar = false,
                                    errorType = null
                                )
                            )
                        )
                    }

                    is VoiceRecognitionResult.Error -> {
                        // The transcription is cancelled first. The error then maps to a
                        // VoiceInputError with the same rules as in kind 3.
                        viewModel.cancelTranscription()
                        val errorType = when (result.error) {
                            VoiceRecognitionError.INSUFFICIENT_PERMISSIONS -> VoiceInputError.VoiceRecognitionPermissionDenied
                            VoiceRecognitionError.SERVICE_NOT_AVAILABLE -> VoiceInputError.VoiceRecognitionNotAvailable
                            else -> VoiceInputError.VoiceRecognitionFailed
                        }
                        do {
                            val current = stateFlow.value as EveOnboardingUiState
                        } while (!stateFlow.compareAndSet(
                                current,
                                current.copy(
                                    voiceRecordingState = VoiceRecordingState.Error,
                                    showErrorSnackbar = true,
                                    errorType = errorType
                                )
                            )
                        )
                        // This job is not stored, so a later Error starts another
                        // EveOnboardingTask without cancelling one that may still be running.
                        CoroutineSupport.launch(viewModel.viewModelScope, null, null, EveOnboardingTask(viewModel, null, 2), 3)
                    }

                    is VoiceRecognitionResult.AudioLevel -> {
                        do {
                            val current = stateFlow.value as EveOnboardingUiState
                        } while (!stateFlow.compareAndSet(current, current.copy(currentAudioLevel = result.level)))
                    }
                }
            }

            // Kind 11 accepts a null item: null details give EmptyState, and any non-null details
            // give DataState.
            11 -> {
                val details = item as EventDetailsModel?
                val viewModel = owner as EventDetailsViewModel
                if (details != null) {
                    viewModel.stateLiveData.postValue(DataState(details))
                } else {
                    viewModel.stateLiveData.postValue(EmptyState())
                }
            }

            // Kind 12: the batch size is logged at INFO only when the logger's validator allows
            // that priority and tag, so the message string is built only in that case. The whole
            // list is then handed over as one SyncEventBatch, with true as its second argument.
            12 -> {
                // The star cast checks only that the item is a List; the element types are not
                // checked here.
                val events = item as List<*>
                val handler = owner as SyncEventHandler
                val logger = handler.logger
                val validator = logger.validator
                val priority = LogPriority.INFO
                val tag = logger.tag
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, "[onSyncEventsReceived] events.size: " + events.size, null)
                }
                handler.handleBatch(SyncEventBatch(events, true))
            }

            // Kind 13 wraps the whole invitee list in InviteesUiModel without filtering it.
            13 -> {
                val invitees = item as EventInviteeListModel
                (owner as InviteViewModel).stateLiveData.postValue(DataState(InviteesUiModel(invitees)))
            }

            14 -> {
                val invitees = (item as EventInviteeListModel).invitees
                // Only invitees of type USER are kept, in list order, and mapped to their ids. For
                // example, invitees A (USER), B (another type) and C (USER) give the ids of A and
                // C. A list without users writes an empty list.
                val userIds = invitees.filter { it.type == InviteeType.USER }.map { it.id }
                (owner as EventInviteUsersViewModel).userIds.updateState(null, userIds)
            }

            // Kind 15: upcoming events give DataState. With none, being offline gives
            // OfflineState, while online the same events are still posted as DataState rather than
            // an empty state.
            15 -> {
                val events = item as EventsListResult
                val state: ViewState = if (!events.uiModel.upcomingEvents.isEmpty()) {
                    DataState(events)
                } else if (!NetworkUtil.isConnected()) {
                    OfflineState()
                } else {
                    DataState(events)
                }
                (owner as EventsListViewModel).stateLiveData.postValue(state)
            }

            // Kind 16 forwards every item into the producer's channel. send suspends while the
            // channel cannot take the element, so the upstream flow waits.
            16 -> {
                // A null value is sent as a marker object
                (owner as ChannelProducer).channel.send(item ?: CoroutineSupport.NULL_MARKER)
            }

            // Kind 17 buffers the item and then decrements a pending counter atomically. While the
            // counter stays above zero, the emitter continues. Once it reaches zero or below, the
            // emitter parks. For example, with a counter of 2, the first emit leaves 1 and
            // returns, and the second leaves 0 and suspends.
            17 -> {
                val collector = owner as BufferedCollector
                // The item is buffered before the counter changes, on both the continuing and the
                // suspending path.
                collector.buffer.offer(item)
                if (BufferedCollector.pendingUpdater.decrementAndGet(collector) <= 0L) {
                    // Suspends until the waiter stored on the collector is resumed
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        val waiter = CancellableWaiter(1, ContinuationSupport.intercepted(continuation))
                        // The waiter is made cancellable before it is stored on the collector.
                        // getResult then either returns a value at once or the marker that
                        // suspends this coroutine.
                        waiter.initCancellability()
                        BufferedCollector.waiterUpdater.set(collector, waiter)
                        waiter.getResult()
                    }
                } else {
                    // On the path without suspension, this is the point where the branch checks
                    // that the collector's context is still active.
                    ContextChecks.checkActive(collector.context)
                }
            }

            // Kind 18 does the same as kind 1, but for the event guests view model.
            18 -> {
                val model = item as EventGuestModel
                val state = DataState(model)
                (owner as EventGuestsViewModel).stateLiveData.postValue(state)
            }

            // Kind 19 ignores the item: every emission invokes the stored function and discards
            // its result.
            19 -> {
                (owner as Function0<*>).invoke()
            }

            20 -> {
                val result = item as LockedMeditationResult
                val activity = owner as LockedMeditationActivity
                when (result) {
                    // A purchase request opens the purchase flow first and then finishes the
                    // activity; a close request only finishes it.
                    PurchaseRequested -> {
                        activity.openPurchaseFlow()
                        activity.finish()
                    }

                    CloseRequested -> activity.finish()
                }
            }

            // Kind 21 passes the status code, error code name and message of the load error
            // unchanged to the player's telemetry.
            21 -> {
                val info = item as LoadErrorInfo
                val telemetry = (owner as MVAudioPlayerViewModel).meditationTelemetry
                val errorCodeName = info.errorCodeName
                val message = info.message
                telemetry.trackLoadError(info.statusCode, errorCodeName, message)
            }

            22 -> {
                val navigation = item as MasterclassNavigation
                val activity = owner as MasterclassActivity
                when (navigation) {
                    is OpenQuest -> {
                        // The quest details screen is started on its lessons tab before the
                        // masterclass activity finishes; CloseMasterclass only finishes the
                        // activity.
                        QuestDetailsComposeActivity.start(activity, navigation.questId, initialTab = InitialTab.LESSONS)
                        activity.performFinish()
                    }

                    is CloseMasterclass -> activity.performFinish()
                }
            }

            // Kind 23 delegates to handleConnectionState.
            23 -> handleConnectionState(item as ConnectionState)

            24 -> {
                // Kind 24: any non-null member list, even an empty one, gives DataState. A null
                // list gives OfflineState when there is no connectivity and LoadingState
                // otherwise.
                val members = item as NetworkMemberListModel?
                val state: ViewState = if (members != null) {
                    DataState(members)
                } else if (!NetworkUtil.isConnected()) {
                    OfflineState()
                } else {
                    LoadingState()
                }
                (owner as FriendRequestViewModel).stateLiveData.postValue(state)
            }

            25 -> {
                val state = item as MessageListState
                val controller = owner as MessageListController
                // Searches from the end for the newest MessageItem. A list without message items
                // gives a null message.
                val lastMessage = (state.items.lastOrNull { it is MessageItem } as? MessageItem)?.message
                // The newest message is compared with the last message already announced to decide
                // on a new-message state. The list state is then republished with that result.
                val newMessageState = controller.createNewMessageState(lastMessage, controller.lastNewMessage)
                controller.messageListState.updateState(null, state.copy(newMessageState = newMessageState))
                if (newMessageState != null) {
                    // lastNewMessage moves forward only when a new-message state was produced, so
                    // the next comparison uses the message that was last announced.
                    controller.lastNewMessage = lastMessage
                }
            }

            26 -> {
                val events = item as EventsListResult
                val state: ViewState = if (!events.uiModel.upcomingEvents.isEmpty()) {
                    DataState(events)
                } else if (!NetworkUtil.isConnected()) {
                    OfflineState()
                } else {
                    DataState(events)
                }
                (owner as EventsListViewModel).stateLiveData.postValue(state)
            }

            27 -> {
                // Kind 27 copies only canCreateEvent onto the fragment; the rest of the UI state
                // is not used here.
                val uiState = item as MyEventsUiState
                (owner as MyEventsFragment).canCreateEvent = uiState.canCreateEvent
            }

            28 -> {
                val myEvents = item as MyEventsModel
                // Kind 28 sums the amounts of all event sections to decide whether any events
                // exist besides the accepted upcoming ones.
                var total = 0
                for (section in myEvents.eventSections) {
                    total += section.amount
                }
                // With no accepted upcoming events and a total of zero or less, offline gives
                // OfflineState and online gives DataState. Otherwise the result is DataState. For
                // example, section amounts 0 and 3 give a total of 3 and DataState.
                val state: ViewState = if (myEvents.acceptedEvents.upcomingEvents.isEmpty() && total <= 0) {
                    if (!NetworkUtil.isConnected()) OfflineState() else DataState(myEvents)
                } else {
                    DataState(myEvents)
                }
                (owner as CalendarInvitationViewModel).stateLiveData.postValue(state)
            }

            else -> {
                // Every kind not listed above, negative values included, lands here and is handled
                // as the chat state of the network details screen.
                val chatState = item as ChatGlobalState
                val activity = owner as NetworkDetailsActivity
                // Without a pending click on the chat button, every emission is ignored.
                if (activity.isChatButtonClicked) {
                    val result = chatState.channelResult
                    val isChatReady = chatState.isChatReady
                    // While the channel is still loading, nothing opens and the click stays
                    // pending for a later emission.
                    if (result !is ChannelLoading) {
                        // A found channel opens the chat only once the chat is ready. isChatReady
                        // is then cleared in the shared view model state, so later emissions do
                        // not open the chat again.
                        if (result is ChannelFound) {
                            if (isChatReady) {
                                // A null networkId is passed as an empty string.
                                RecentChatsActivity.openNetworkChat(activity, activity.networkId ?: "")
                                val chatStateFlow = activity.chatGlobalViewModel.state
                                do {
                                    val current = chatStateFlow.value as ChatGlobalState
                                } while (!chatStateFlow.compareAndSet(current, current.copy(isChatReady = false)))
                            }
                        } else if (result !is ChannelFailed && result is ChannelCreated && isChatReady) {
                            // A newly created channel opens the chat under the same readiness
                            // rule. A failed channel or any other result opens nothing.
                            RecentChatsActivity.openNetworkChat(activity, activity.networkId ?: "")
                            val chatStateFlow = activity.chatGlobalViewModel.state
                            do {
                                val current = chatStateFlow.value as ChatGlobalState
                            } while (!chatStateFlow.compareAndSet(current, current.copy(isChatReady = false)))
                        }
                    }
                    // The click is consumed by the first state seen after it once the channel is
                    // no longer loading. A later emission opens the chat only after another click.
                    if (result !is ChannelLoading) activity.isChatButtonClicked = false
                }
            }
        }
    }
}
