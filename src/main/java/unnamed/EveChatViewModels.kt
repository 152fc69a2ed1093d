package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.database.entities.eve.EveThreadEntity
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderMessage
import com.obdavex.mva.eve.data.repository.EveRepository
import com.obdavex.mva.eve.data.voice.SpeechRecognitionProvider
import com.obdavex.mva.eve.data.voice.model.VoiceRecognitionResult
import com.obdavex.mva.eve.domain.model.ChatSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** How many messages of a thread are loaded when it opens (the query's `first`). */
private const val THREAD_MESSAGES = 50

/** What the assistant is asked to do when a lesson opens it (the "eveActionType" extra). */
enum class AssistantActionType(val messageType: AssistantMessageType) {
    ASK(AssistantMessageType.CONVERSATION),
    SUMMARIZE(AssistantMessageType.SUMMARY),
    QUIZ(AssistantMessageType.QUIZ),
}

/** One conversation: its thread, messages, the user's threads and the input's state. */
data class EveThreadState(
    val currentThreadId: String? = null,
    val threadTitle: String? = null,
    val messages: List<Message> = emptyList(),
    val threads: List<EveThreadEntity> = emptyList(),
    val suggestions: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isIncognito: Boolean = false,
    val isIncognitoInfoSeen: Boolean = false,
    val isVoiceActive: Boolean = false,
    val isListening: Boolean = false,
    val draftText: String = "",
    /** The reply whose negative vote waits for written reasons. */
    val feedbackMessage: Message? = null,
)

data class EveChatScreenState(
    val chat: EveThreadState,
    val isWelcomeBannerVisible: Boolean = false,
)

/** How the Eve chat was opened: from a meditation or a program, with a first message to send. */
data class EveSessionState(
    val sessionType: SessionConfig? = null,
    val meditationId: String? = null,
    val initialMessage: String? = null,
    val isWelcomeBannerVisible: Boolean = true,
)

/** The quest and lesson the learning assistant talks about. */
data class AssistantLessonState(
    val questId: Int? = null,
    val lessonId: Int? = null,
    val questName: String? = null,
    val lessonPosition: Int? = null,
    val actionType: AssistantActionType? = null,
)

/**
 * The chat both Eve and the learning assistant run on the Eve repository: sending and retrying,
 * threads (list, open, rename, delete), votes and written feedback, and voice input.
 */
abstract class BaseChatViewModel(
    val repository: EveRepository,
    val analyticsTracker: EveAnalytics,
    val speechRecognition: SpeechRecognitionProvider,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    val chatState = MutableStateFlow(EveThreadState())

    abstract val uiState: StateFlow<EveChatScreenState>

    /** The recommendations Eve's replies in this conversation carry. */
    val recommendations: StateFlow<List<EveRecommendation>> = chatState
        .map { state -> state.messages.filterIsInstance<EveMessage>().flatMap { it.recommendations } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    protected abstract val chatSource: ChatSource

    /** The quest the threads belong to; null for Eve's own threads. */
    protected open val threadsQuestId: String? = null

    private var sendJob: Job? = null
    private var voiceJob: Job? = null
    private var lastPrompt: String? = null

    abstract fun getChatSource(): String

    protected abstract suspend fun send(text: String): Message

    protected open suspend fun submitFeedback(messageId: String, type: FeedbackType, reasons: ArrayList<String>) {
        repository.submitWrittenFeedback(messageId, type, reasons)
    }

    /** Shows the prompt, then Eve's reply; a failure leaves the prompt for [retryLastMessage]. */
    protected fun sendMessage(text: String, showPrompt: Boolean = true) {
        lastPrompt = text
        chatState.update {
            it.copy(
                messages = if (showPrompt) it.messages + SenderMessage(threadId = it.currentThreadId.orEmpty(), message = text) else it.messages,
                isLoading = true,
                isError = false,
                draftText = "",
            )
        }
        sendJob = viewModelScope.launch(ioDispatcher) {
            runCatching { send(text) }
                .onSuccess { reply ->
                    onReply(reply)
                    chatState.update {
                        it.copy(
                            messages = it.messages + reply,
                            currentThreadId = reply.threadId.ifEmpty { null } ?: it.currentThreadId,
                            threadTitle = (reply as? EveMessage)?.threadTitle?.ifEmpty { null } ?: it.threadTitle,
                            suggestions = (reply as? EveMessage)?.suggestedPrompts.orEmpty(),
                            isLoading = false,
                        )
                    }
                    // Eve's reply comes without its id ("0"): the thread read back gives the messages the
                    // ids a vote is kept under.
                    if (reply.id == "0" && reply.threadId.isNotEmpty()) {
                        runCatching { repository.getThreadContent(reply.threadId, THREAD_MESSAGES, chatSource, threadsQuestId) }
                            .onSuccess { content ->
                                chatState.update { if (it.currentThreadId == reply.threadId) it.copy(messages = content.messages) else it }
                            }
                    }
                }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    AppLogger.e(error, "EVE Chat: send failed")
                    chatState.update { it.copy(isLoading = false, isError = true) }
                }
        }
    }

    protected open fun onReply(reply: Message) {}

    fun retryLastMessage() {
        lastPrompt?.let { sendMessage(it, showPrompt = false) }
    }

    fun stopGenerating() {
        sendJob?.cancel()
        chatState.update { it.copy(isLoading = false) }
    }

    /** Loads the user's threads of this chat. */
    open fun initializeChat() {
        chatState.update { it.copy(isError = false) }
        viewModelScope.launch(ioDispatcher) {
            runCatching { repository.getAllThreads(0, chatSource, threadsQuestId) }
                .onSuccess { page -> chatState.update { it.copy(threads = page.threads) } }
                .onFailure { chatState.update { it.copy(isError = true) } }
        }
    }

    fun openExistingChat(threadId: String) {
        val title = chatState.value.threads.firstOrNull { it.threadId == threadId }?.title
        chatState.update { it.copy(currentThreadId = threadId, threadTitle = title, messages = emptyList(), isLoading = true) }
        viewModelScope.launch(ioDispatcher) {
            runCatching { repository.getThreadContent(threadId, THREAD_MESSAGES, chatSource, threadsQuestId) }
                .onSuccess { content -> chatState.update { if (it.currentThreadId == threadId) it.copy(messages = content.messages, isLoading = false) else it } }
                .onFailure { chatState.update { if (it.currentThreadId == threadId) it.copy(isLoading = false, isError = true) else it } }
        }
    }

    fun startNewChat() {
        sendJob?.cancel()
        lastPrompt = null
        chatState.update {
            EveThreadState(
                threads = it.threads,
                isIncognito = it.isIncognito,
                isIncognitoInfoSeen = it.isIncognitoInfoSeen,
                isVoiceActive = it.isVoiceActive,
            )
        }
    }

    fun deleteChat(threadId: String) {
        viewModelScope.launch(ioDispatcher) {
            if (runCatching { repository.deleteThread(chatSource, threadId) }.getOrDefault(false)) {
                if (chatState.value.currentThreadId == threadId) startNewChat()
                chatState.update { state -> state.copy(threads = state.threads.filter { it.threadId != threadId }) }
            }
        }
    }

    open fun deleteAllChats() {
        viewModelScope.launch(ioDispatcher) {
            if (runCatching { repository.deleteAllThreads(chatSource, threadsQuestId) }.getOrDefault(false)) {
                startNewChat()
                chatState.update { it.copy(threads = emptyList()) }
            }
        }
    }

    fun renameThread(threadId: String, title: String) {
        viewModelScope.launch(ioDispatcher) {
            if (runCatching { repository.renameThread(threadId, title, chatSource) }.getOrDefault(false)) {
                chatState.update { state ->
                    state.copy(
                        threads = state.threads.map { if (it.threadId == threadId) it.copy(title = title) else it },
                        threadTitle = if (state.currentThreadId == threadId) title else state.threadTitle,
                    )
                }
            }
        }
    }

    /** Records the vote on the reply; a negative vote then asks for written reasons. */
    fun sendFeedback(message: Message, feedbackType: FeedbackType) {
        analyticsTracker.trackThumbsUpDownClicked(getChatSource(), chatState.value.currentThreadId, feedbackType == FeedbackType.Positive)
        chatState.update { state ->
            state.copy(
                messages = state.messages.map { if (it.id == message.id && it is EveMessage) it.copy(feedbackType = feedbackType) else it },
                feedbackMessage = if (feedbackType == FeedbackType.Negative) message else null,
            )
        }
        viewModelScope.launch(ioDispatcher) {
            runCatching { submitFeedback(message.id, feedbackType, arrayListOf()) }
        }
    }

    /** Sends the reasons (and the written text, if any) for the waiting negative vote. */
    fun submitFeedbackReasons(feedbackText: String, selectedReasons: List<String>) {
        val message = chatState.value.feedbackMessage ?: return
        val reasons = ArrayList(selectedReasons)
        if (feedbackText.isNotBlank()) reasons.add(feedbackText)
        chatState.update { it.copy(feedbackMessage = null) }
        viewModelScope.launch(ioDispatcher) {
            runCatching { submitFeedback(message.id, FeedbackType.Negative, reasons) }
        }
    }

    /** "skip" and "dismiss" close the written feedback without reasons. */
    fun onCtaClicked(cta: String) {
        chatState.update { it.copy(feedbackMessage = null) }
    }

    fun trackEveAiViewed(source: String) {
        analyticsTracker.trackEveAiInitiated(source, getChatSource(), chatState.value.currentThreadId)
    }

    fun setVoiceActive(active: Boolean) {
        chatState.update { it.copy(isVoiceActive = active) }
    }

    /** Listens while the microphone is allowed; the words heard go into the input field. */
    fun startVoiceInput() {
        if (!chatState.value.isVoiceActive || !speechRecognition.isAvailable()) return
        voiceJob?.cancel()
        chatState.update { it.copy(isListening = true) }
        voiceJob = viewModelScope.launch {
            speechRecognition.startRecognition(LanguageUtils.currentLanguageCode()).collect { result ->
                when (result) {
                    is VoiceRecognitionResult.Partial -> chatState.update { it.copy(draftText = result.text) }
                    is VoiceRecognitionResult.Final -> chatState.update { it.copy(draftText = result.text, isListening = false) }
                    is VoiceRecognitionResult.Error -> chatState.update { it.copy(isListening = false) }
                    else -> Unit
                }
            }
        }
    }

    fun cancelTranscription() {
        voiceJob?.cancel()
        chatState.update { it.copy(isListening = false) }
    }
}

/** Eve's general chat (component index 46). */
@HiltViewModel
class EveChatViewModel @Inject constructor(
    repository: EveRepository,
    analyticsTracker: EveAnalytics,
    speechRecognition: SpeechRecognitionProvider,
    private val updateProfileMetaTagsUseCase: UpdateProfileMetaTagsUseCase,
    @IODispatcher ioDispatcher: CoroutineDispatcher,
) : BaseChatViewModel(repository, analyticsTracker, speechRecognition, ioDispatcher) {

    val sessionState = MutableStateFlow(EveSessionState())

    /** Set once a reply has named the thread; the launch's first message is then not sent again. */
    var isTitleGenerated = false

    override val chatSource = ChatSource.Eve

    override val uiState: StateFlow<EveChatScreenState> = combine(chatState, sessionState) { chat, session ->
        EveChatScreenState(chat, session.isWelcomeBannerVisible)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, EveChatScreenState(EveThreadState()))

    override fun getChatSource(): String = "eve_ai"

    override suspend fun send(text: String): Message {
        val state = chatState.value
        val session = sessionState.value
        // The repository hands these on as privateMode, localDeviceDatetime, source and meditationId.
        return repository.sendMessage(text, false, state.currentThreadId, state.isIncognito, null, session.sessionType, session.meditationId)
    }

    override fun onReply(reply: Message) {
        if ((reply as? EveMessage)?.threadTitle?.isNotEmpty() == true) isTitleGenerated = true
    }

    /** Loads the threads and sends the launch's first message once. */
    override fun initializeChat() {
        super.initializeChat()
        val message = sessionState.value.initialMessage
        if (!message.isNullOrBlank() && chatState.value.messages.isEmpty()) {
            sessionState.update { it.copy(initialMessage = null) }
            sendMessage(message)
        }
    }

    /** Reloads the threads and the open thread's messages. */
    fun loadChatHistory() {
        super.initializeChat()
        chatState.value.currentThreadId?.let { if (!chatState.value.isLoading) openExistingChat(it) }
    }

    fun sendPrompt(index: Int, prompt: String, isDeepDive: Boolean) {
        if (prompt.isNotBlank()) sendMessage(prompt)
    }

    /** Marks the user's profile with the Eve terms tag the activity checks. */
    suspend fun acceptTerms() {
        runCatching { updateProfileMetaTagsUseCase("eve_ai_terms_agreed") }
    }

    fun markIncognitoInfoSeen() {
        chatState.update { it.copy(isIncognitoInfoSeen = true) }
    }

    /** Prompts picked for the meditation or program the chat was opened from. */
    suspend fun loadSuggestions() {
        val programId = sessionState.value.meditationId ?: return
        runCatching { repository.getPersonalizedPrompts(programId) }
            .onSuccess { prompts -> chatState.update { state -> state.copy(suggestions = prompts.sortedBy { it.rank }.map { it.prompt }) } }
    }
}

/** The learning assistant of a quest's lesson (component index 5). */
@HiltViewModel
class LearningAssistantViewModel @Inject constructor(
    repository: EveRepository,
    analyticsTracker: EveAnalytics,
    speechRecognition: SpeechRecognitionProvider,
    @IODispatcher ioDispatcher: CoroutineDispatcher,
) : BaseChatViewModel(repository, analyticsTracker, speechRecognition, ioDispatcher) {

    val lessonState = MutableStateFlow(AssistantLessonState())

    override val chatSource = ChatSource.LearningAssistant

    override val threadsQuestId: String?
        get() = lessonState.value.questId?.toString()

    override val uiState: StateFlow<EveChatScreenState> = chatState
        .map { EveChatScreenState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, EveChatScreenState(EveThreadState()))

    private var messageType = AssistantMessageType.CONVERSATION

    override fun getChatSource(): String = "learning_assistant"

    override suspend fun send(text: String): Message {
        val lesson = lessonState.value
        return repository.sendAssistantMessage(
            text, lesson.questId ?: 0, lesson.lessonId, chatState.value.currentThreadId, messageType.rawValue, false, false, "",
        ).also { messageType = AssistantMessageType.CONVERSATION }
    }

    override suspend fun submitFeedback(messageId: String, type: FeedbackType, reasons: ArrayList<String>) {
        repository.submitLearningAssistantWrittenFeedback(messageId, type, reasons)
    }

    /** Opens the lesson's conversation; a launch for a summary or a quiz asks for it at once. */
    fun initAssistant(actionType: AssistantActionType?, lessonPosition: Int?, questId: Int, lessonId: Int?, questName: String?) {
        val isNewLesson = lessonState.value.questId != questId || lessonState.value.lessonId != lessonId?.takeIf { it != 0 }
        lessonState.value = AssistantLessonState(questId, lessonId?.takeIf { it != 0 }, questName, lessonPosition, actionType)
        if (!isNewLesson) return
        viewModelScope.launch(ioDispatcher) {
            loadSession(questId, lessonId?.takeIf { it != 0 })
            when (actionType) {
                AssistantActionType.SUMMARIZE -> { messageType = AssistantMessageType.SUMMARY; sendMessage(questName.orEmpty(), showPrompt = false) }
                AssistantActionType.QUIZ -> startQuiz()
                else -> Unit
            }
        }
    }

    /** Loads the messages kept for the quest's lesson. */
    suspend fun loadSession(questId: Int, lessonId: Int?) {
        runCatching { repository.getAssistantMessages(questId, lessonId, 0) }
            .onSuccess { content ->
                chatState.update { it.copy(currentThreadId = content.threadId, messages = content.messages, isError = false) }
            }
            .onFailure { chatState.update { it.copy(isError = true) } }
    }

    fun sendPrompt(prompt: String) {
        if (prompt.isNotBlank()) sendMessage(prompt)
    }

    /** Asks for a quiz on the quest; the reply carries the quiz. */
    fun startQuiz() {
        messageType = AssistantMessageType.QUIZ
        sendMessage(lessonState.value.questName.orEmpty(), showPrompt = false)
    }
}
