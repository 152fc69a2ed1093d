/*
 * Drives the Eve chat screen on top of EveChatViewModel2, adding Eve-specific state, analytics and
 * message sending. Two state sources feed the view: the inherited uiState and the local uiState2,
 * which combine merges into chatHistoryFlow. Creation starts loading personalized prompts and the
 * thread list. sendPrompt tracks the prompt, clears any voice transcription and replaces the
 * running send job. The session id comes from eveSessionManager and is cleared when a new chat
 * starts.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.domain.model.ChatSource

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

@HiltViewModel
internal class EveChatViewModel @Inject constructor(
    loginModule: LoginModule,
    private val sendMessageUseCase: SendMessageUseCase,
    private val getEvePersonalizedPromptsUseCase: GetPersonalizedPromptsUseCase,
    private val eveSessionManager: EveSessionManager,
    getAllThreadsUseCase: GetAllThreadsUseCase,
    getThreadConversationUseCase: GetThreadConversationUseCase,
    deleteThreadUseCase: DeleteThreadUseCase,
    submitWrittenFeedbackUseCase: SubmitFeedbackUseCase,
    updateProfileUseCases: ProfileUseCases,
    getThreadMetadataUseCase: GetThreadMetadataUseCase,
    renameThreadUseCase: RenameThreadUseCase,
    deleteAllThreadsUseCase: DeleteAllThreadsUseCase,
    eveThreadEntityListToChatHistorySectionListMapper: EveThreadEntityListToChatHistorySectionListMapper,
    eveAnalyticsTracker: EveAnalyticsTracker,
    voiceToTextUseCase: VoiceToTextUseCase,
    ioDispatcher: CoroutineDispatcher
) : EveChatViewModel2(
    submitFeedbackUseCase = submitWrittenFeedbackUseCase,
    voiceToTextUseCase = voiceToTextUseCase,
    loginModule = loginModule,
    eveAnalyticsTracker = eveAnalyticsTracker,
    ioDispatcher = ioDispatcher,
    getAllThreads = getAllThreadsUseCase,
    deleteThread = deleteThreadUseCase,
    deleteAllThreads = deleteAllThreadsUseCase,
    renameThreadUseCase = renameThreadUseCase,
    getThreadMetadata = getThreadMetadataUseCase,
    getThreadConversation = getThreadConversationUseCase,
    chatHistoryMapper = eveThreadEntityListToChatHistorySectionListMapper,
    updateProfileUseCases = updateProfileUseCases
) {

    // Set to true when prepareNewChat sends a pending initial message; nothing here sets it back.
    var isTitleGenerated = false

    override val chatSource = ChatSource.Eve
    override val tooltipKey = "tooltip_eve_multithread"
    // Of this state, only isCTAButtonVisible, mentorDetails, chatTitle, threadConversation and
    // initialMessage are read here.
    val uiState2 = MutableStateFlow(
        EveExtState(true, false, false, false, emptyList(), false, null, null, null)
    )

    // Emits a new EveChatUiState whenever either source changes and keeps it in viewModelScope
    // under sharingStartedPolicy; readers see the initial value until the first combined emission.
    val chatHistoryFlow: StateFlow<EveChatUiState> = combine(
        uiState,
        uiState2
    ) { uiState, uiState2 ->
        EveChatUiState(
            baseChatUIState = uiState,
            hasCTAButton = uiState2.isCTAButtonVisible,
            mentorDetails = uiState2.mentorDetails,
            chatTitle = uiState2.chatTitle,
            threadConversation = uiState2.threadConversation
        )
    }.stateIn(
        scope = viewModelScope,
        started = sharingStartedPolicy,
        initialValue = EveChatUiState(
            BaseChatUIState(),
            true,
            false,
            false,
            true,
            emptyList(),
            false,
            null,
            null,
            null
        )
    )

    init {
        // Prompt loading runs on ioDispatcher, while the thread fetch runs on the scope's default
        // main dispatcher, and the two run concurrently.
        viewModelScope.launch(this.ioDispatcher) {
            getEvePersonalizedPromptsUseCase()
        }
        viewModelScope.launch {
            fetchThreadList()
        }
    }

    override fun prepareNewChat() {
        // The pending message is cleared before sending so a later call cannot send it again;
        // promptIndex -1 with isFollowUp false makes sendPrompt count it as a user-typed prompt.
        uiState2.value.initialMessage?.let { initialPrompt ->
            uiState2.update { it.copy(initialMessage = null) }
            isTitleGenerated = true
            sendPrompt(
                promptIndex = -1,
                prompt = initialPrompt,
                isFollowUp = false
            )
        }
        // Personalized prompts are reloaded only while the chat is still new.
        if (uiState.value.isNewChat) {
            viewModelScope.launch(ioDispatcher) {
                getEvePersonalizedPromptsUseCase()
            }
        }
    }

    override val chatMode: String
        get() = currentChatMode()

    // Private mode takes precedence, so a new incognito chat reports "incognito"; any chat that is
    // neither private nor new reports "revisit".
    fun currentChatMode(): String = when {
        uiState.value.isPrivateChatToggleEnabled -> "incognito"
        uiState.value.isNewChat -> "new"
        else -> "revisit"
    }

    override val sessionId: String?
        get() = eveSessionManager.eveSessionId

    override fun resetChat() {
        eveAnalyticsTracker.trackChatReset("eve ai multithread")
        super.resetChat()
    }

    override fun startNewChat() {
        // The session id is cleared before the base reset, so sessionId reads null for the new
        // chat.
        eveSessionManager.eveSessionId = null
        super.startNewChat()
    }

    // A negative promptIndex marks free input. A non-negative index is passed to
    // sendMessageUseCase unchanged and tracks no event unless isFollowUp is true.
    fun sendPrompt(
        promptIndex: Int,
        prompt: String,
        isFollowUp: Boolean
    ) {
        // Cancelling the previous job first means only the latest prompt's send keeps running.
        currentJob?.cancel()

        val currentTranscribedText = uiState.value.voiceTranscribedText
        // An edit event fires only for a typed prompt that follows a voice transcription whose
        // text changed; for example, the transcription "hi there " and the prompt "hi there" are
        // equal after trimming, so nothing is tracked.
        if (promptIndex < 0 && !isFollowUp && currentTranscribedText.isNotEmpty()) {
            if (prompt.trim() != currentTranscribedText.trim()) {
                val params = HashMap<String, String>()
                params["voice_input_language"] = "en"
                eveAnalyticsTracker.analyticsHelper.store.track("eve_ai_transcription_edited", params)
            }
        }

        val chatMode = currentChatMode()
        val currentThreadId = uiState.value.currentThreadId

        when {
            isFollowUp -> {
                val params = HashMap<String, String>()
                if (currentThreadId != null) {
                    params["thread_id"] = currentThreadId
                }
                params["chat_mode"] = chatMode
                eveAnalyticsTracker.analyticsHelper.store.track("eve_ai_followup_question_clicked", params)
            }

            promptIndex < 0 -> {
                // The message type is "audio" whenever a transcription is pending, even if the
                // user edited it.
                val inputType = if (currentTranscribedText.isNotEmpty()) "audio" else "text"
                val params = HashMap<String, String>()
                params["message_type"] = inputType
                if (currentThreadId != null) {
                    params["thread_id"] = currentThreadId
                }
                params["chat_mode"] = chatMode
                eveAnalyticsTracker.analyticsHelper.store.track("eve_ai_user_prompted", params)
            }
        }

        // The transcription is cleared after tracking, so the next prompt counts as text unless
        // new voice input arrives.
        uiState.update { it.copy(voiceTranscribedText = "") }

        currentJob = viewModelScope.launch(ioDispatcher) {
            sendMessageUseCase(prompt, promptIndex)
        }
    }

    private fun updateMessageState(
        content: Message,
        checkIfFollowup: Boolean,
        isCompleted: Boolean
    ) {
        // A completed follow-up replaces the whole list with this one message, and otherwise
        // content is appended; either way the list is non-empty, so isNewChat below is always
        // false.
        val newMessages = if (checkIfFollowup && isCompleted) {
            listOf(content)
        } else {
            uiState.value.messagesList + content
        }
        // EveMessage content supplies its own thread id and title, while other messages keep the
        // current ones, with a null id or title becoming an empty string.
        val chatThreadId =
            if (content is EveMessage) content.threadId else uiState.value.currentThreadId
                .orEmpty()

        val chatThreadTitle =
            if (content is EveMessage) {
                content.threadTitle
            } else {
                uiState.value.currentThreadTitle.orEmpty()
            }

        uiState.update { prevState ->
            prevState.copy(
                isNewChat = newMessages.isEmpty(),
                isLoadingNewMessages = isCompleted,
                messagesList = newMessages,
                currentThreadId = chatThreadId,
                currentThreadTitle = chatThreadTitle
            )
        }
    }
}
