/*
 * Extends the shared chat view model with learning-assistant behaviour. It merges the base uiState
 * with a private selection state into uiState3, and maps draftText to a stored thread through the
 * session manager. Prompts go to a quest-assistant call when a questId is selected, and to the
 * base sendMessage otherwise. Quest replies are written straight into uiState through
 * updateMessagesInState, and history is then reloaded. At construction it reloads history whenever
 * shouldShowChatHistory emits true, and loads each quest thread id consumed from
 * toBeSentQuestThreadId.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.domain.model.ChatSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LearningAssistantViewModel @Inject constructor(
    private val sendAssistantMessageUseCase: SendAssistantMessageUseCase,
    private val getAssistantMessagesUseCase: EveRepositoryHolder10,
    private val clearChatHistoryUseCase: EveRepositoryHolder,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val learningAssistantSessionManager: QuestThreadStore,
    eveAnalyticsTracker: EveAnalytics,
    loginModule: LoginModule,
    voiceToTextUseCase: SpeechRecognitionHolder,
    submitWrittenFeedbackUseCase: SubmitWrittenFeedbackUseCase,
    updateProfileUseCases: ResetPasswordService,
    getAllThreadsUseCase: GetAllThreadsUseCase,
    deleteThreadUseCase: DeleteThreadUseCase,
    deleteAllThreadsUseCase: DeleteAllThreadsUseCase,
    renameThreadUseCase: RenameThreadUseCase,
    getThreadMetadataUseCase: GetThreadMetadataUseCase,
    getThreadConversationUseCase: GetThreadConversationUseCase,
    eveThreadEntityListToChatHistorySectionListMapper: ThreadDateGrouper,
    private val ioDispatcher: IoDispatcher,
) : EveChatViewModel2(
    submitWrittenFeedbackUseCase,
    voiceToTextUseCase,
    loginModule,
    eveAnalyticsTracker,
    ioDispatcher,
    getAllThreadsUseCase,
    deleteThreadUseCase,
    deleteAllThreadsUseCase,
    renameThreadUseCase,
    getThreadMetadataUseCase,
    getThreadConversationUseCase,
    eveThreadEntityListToChatHistorySectionListMapper,
    updateProfileUseCases
) {

    /**
     * The tooltip key doubles as the entry context returned below.
     */
    private val tooltipKey = "tooltip_la_multithread"

    override fun getChatMode() = "learning_assistant"

    override fun getEntryContext() = tooltipKey

    override fun getChatSource(): ChatSource = ChatSource.LearningAssistant

    /**
     * Holds questId, lessonId, entryPath and actionType; sendPrompt and submitPendingFeedback read
     * their values at call time.
     */
    private val selectionState = MutableStateFlow(LaExtState())

    /**
     * Emits a fresh AssistantUiState whenever either source emits, copying the base state whole
     * and the four selection fields.
     */
    private val combined = combine(
        uiState, selectionState
    ) { ui, ext ->
            AssistantUiState(
                base = ui, questId = ext.questId,
                lessonId = ext.lessonId, entryPath = ext.entryPath,
                actionType = ext.actionType)
        }

    /**
     * Until the first combined value arrives, subscribers see an empty BaseChatUIState with
     * default selection fields.
     */
    val uiState3 = combined.stateIn(viewModelScope, SharingPolicies.whileSubscribed,
        AssistantUiState(base = BaseChatUIState()))

    override fun getSessionId(): String? {
        // A null draftText, or one with no stored thread, yields a null session id.
        return draftText?.let { learningAssistantSessionManager.questThreads[it] }
    }

    init {
        viewModelScope.launch(ioDispatcher) {
            // collectLatest cancels a history load still running when a newer value arrives.
            shouldShowChatHistory.collectLatest { shouldShow ->
                if (shouldShow) {
                    loadConversationHistory()
                }
            }
        }
        viewModelScope.launch {
            toBeSentQuestThreadId.collectAndConsume { threadId ->
                loadQuestThread(threadId)
            }
        }
    }

    companion object {
        /**
         * With resetMessages and isMultiThreadEnabled both true the list becomes just this
         * message; otherwise the message is appended. sendPrompt passes false for multi-thread, so
         * a user message then an assistant message both append, giving old + 2. Thread id and
         * title come from an EveMessage, else from the current state, with the title falling back
         * to an empty string.
         */
        private fun updateMessagesInState(
            viewModel: LearningAssistantViewModel, message: Message,
            resetMessages: Boolean, isMultiThreadEnabled: Boolean,
        ) {
            val flow = viewModel.uiState
            val messages =
                if (resetMessages && isMultiThreadEnabled) listOf(element = message) else flow.value.messagesList + message
            val threadID =
                if (message is EveMessage) message.threadId else flow.value.currentThreadId
            val threadTitle =
                if (message is EveMessage) message.threadTitle else flow.value.currentThreadTitle ?: ""

            flow.update {
                it.copy(
                    isLoading = false,
                    isNewChat = messages.isEmpty(),
                    canClearChat = false,
                    isMultiThreadEnabled = isMultiThreadEnabled,
                    isLoadingResponse = false,
                    currentThreadId = threadID,
                    currentThreadTitle = threadTitle,
                    messagesList = messages
                )
            }
        }
    }


    var prefilledPrompt: String? = null

    // Sends the prompt handed in before the chat was ready, only once
    override fun consumePrefilledPrompt() {
        val prompt = prefilledPrompt
        if (prompt != null) {
            // Clearing before sending means a second call finds null and sends nothing.
            prefilledPrompt = null
            sendPrompt(prompt)
        }
    }

    override fun openChatHistory() {
        // The event is tracked before the base class opens the history.
        analyticsTracker.trackEvent("eve ai multithread")
        super.openChatHistory()
    }

    override fun startNewChat() {
        // Dropping the mapping makes getSessionId return null, so the next quest prompt starts
        // without the old session.
        draftText?.let { learningAssistantSessionManager.questThreads.remove(it) }
        super.startNewChat()
    }

    fun submitPendingFeedback() {
        // Without a questId nothing is tracked; lessonId may still be null.
        val questId = selectionState.value.questId ?: return
        val lessonId = selectionState.value.lessonId
        viewModelScope.launch(ioDispatcher) {
            navAnalyticsTracker.trackSubmitFeedbackAction(
                questId = questId, lessonId = lessonId, vcId = null, chatTitle = null,
                experimentId = null, recommendationId = null)
        }
    }

    fun sendPrompt(prompt: String) {
        // Only the latest prompt keeps running; an unfinished earlier send is cancelled.
        sendJob?.cancel()
        uiState.update {
            it.copy(
                voiceTranscribedText = ""
            )
        }
        sendJob = viewModelScope.launch(ioDispatcher) {
            // A selected quest decides the path: the quest assistant here, or the generic
            // sendMessage below.
            val questId = selectionState.value.questId
            if (questId != null) {
                // On success the user message is added before the assistant reply, keeping their
                // order in the list; on failure the state is left unchanged.
                sendAssistantMessageUseCase.executeQuestAssistant(
                    message = prompt, sessionId = getSessionId(), questId = questId,
                    entryPath = selectionState.value.entryPath, actionType = selectionState.value.actionType
                ).onSuccess { (userMessage, assistantMessage) ->
                    updateMessagesInState(
                        this@LearningAssistantViewModel, userMessage, true, false)
                    updateMessagesInState(
                        this@LearningAssistantViewModel, assistantMessage, false, false)
                }
                // History is reloaded whether the quest call succeeded or failed.
                loadConversationHistory()
                return@launch
            }
            sendMessage(
                message = prompt, threadId = uiState.value.currentThreadId, cabinetId = getSessionId(),
                isPrivateThread = uiState.value.isPrivateChatToggleChecked, chatMode = ChatMode.APP_CONTEXT,
                onPaginationPossible = {
                    if (it) uiState.update { state -> state.copy(isLoadingNewChat = true) }
                })
        }
    }

}
