/*
 * Holds the shared state and actions of a chat screen: one state flow for the open conversation
 * and one for the thread history, with subclasses supplying the chat mode, entry context, session,
 * source and new-chat setup. User actions log an analytics event, update state at once where the
 * screen must react, and run use cases on the IO dispatcher in viewModelScope. Voice input
 * collects recognition results into the draft text, and errors show a snackbar that a delayed
 * coroutine later clears. Opening a thread or starting a new chat cancels the previous
 * conversation job first, so an older stream cannot overwrite the new state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.eve.data.model.FeedbackReason
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.domain.model.ChatSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

abstract class BaseChatViewModel(
  private val submitWrittenFeedbackUseCase: SubmitWrittenFeedbackUseCase,
  private val voiceToTextUseCase: SpeechRecognitionHolder,
  private val loginModule: LoginModule,
  private val eveAnalyticsTracker: EveAnalytics,
  private val ioDispatcher: IoDispatcher,
  private val getAllThreadsUseCase: GetAllThreadsUseCase,
  private val deleteThreadUseCase: DeleteThreadUseCase,
  private val deleteAllThreadsUseCase: DeleteAllThreadsUseCase,
  private val renameThreadUseCase: RenameThreadUseCase,
  private val getThreadMetadataUseCase: GetThreadMetadataUseCase,
  private val getThreadConversationUseCase: GetThreadConversationUseCase,
  private val eveThreadEntityListToChatHistorySectionListMapper: ThreadDateGrouper,
  private val updateProfileUseCases: ResetPasswordService,
) : ViewModel() {
  protected abstract fun getChatMode(): String

  protected abstract fun getEntryContext(): String

  protected abstract fun getSessionId(): String

  protected abstract fun getChatSource(): ChatSource

  /**
   * Clears the no-history flag at once, then on the IO dispatcher empties the message list and
   * sets the thread id from the login module's current user, or an empty string when that is null.
   */
  protected open fun resetChat() {
    uiState.update { it.copy(isNoChatHistory = false) }

    viewModelScope.launch(ioDispatcher) {
      uiState.update {
        it.copy(
          currentThreadId = loginModule.getCurrentUser() ?: "",
          isNoChatHistory = false,
          messagesList = emptyList(),
        )
      }
    }
  }

  /**
   * Conversation state read by the screen; every change goes through update, so writes from
   * concurrent coroutines are applied atomically rather than lost.
   */
  internal val uiState = MutableStateFlow(BaseChatUIState())

  /**
   * Thread history; in this class only replaceThreadTitle writes it, and threadsFlow exposes it
   * read-only.
   */
  private val threadsState = MutableStateFlow(ChatHistoryUIState())

  val threadsFlow = threadsState.asStateFlow()

  private var draftText: String? = null

  /**
   * Conversation-loading job, cancelled before a new chat or another thread is opened so that only
   * one stream writes messagesList.
   */
  private var currentJob: Job? = null
  /**
   * Voice collection job; starting voice input again cancels the previous one first.
   */
  private var voiceJob: Job? = null
  private var transcriptionJob: Job? = null

  protected abstract fun prepareNewChat()

  fun submitMessageFeedback(
    response: Message,
    feedbackType: FeedbackType,
  ) {
    // Captured before launching, so feedback goes to the thread open at the click even if the user
    // switches threads before the coroutine runs.
    val threadId = uiState.value.currentThreadId
    viewModelScope.launch(ioDispatcher) {
      submitWrittenFeedbackUseCase.invoke(
        threadId = threadId,
        messageId = response.id,
        vote = feedbackType,
      )
    }
  }

  /**
   * Puts the recorder in Error with a snackbar; resetErrorAfterDelay returns it to Idle after
   * three seconds.
   */
  fun onVoiceRecognitionFailed() {
    uiState.update {
      it.copy(
        showErrorSnackbar = true,
        errorType = ErrorType.VoiceRecognitionFailed,
        voiceRecordingState = VoiceRecordingState.Error,
      )
    }
    resetErrorAfterDelay()
  }

  fun onVoicePermissionDenied() {
    // Besides showing the error, the denial is logged and the stored permission flag is set to
    // false.
    eveAnalyticsTracker.trackMicrophonePermissionResponded(isPermissionGiven = false)
    uiState.update {
      it.copy(
        hasMicrophonePermission = false,
        showErrorSnackbar = true,
        errorType = ErrorType.VoiceRecognitionPermissionDenied,
        voiceRecordingState = VoiceRecordingState.Error,
      )
    }
    resetErrorAfterDelay()
  }

  private var isReady = true

  fun renameThread(
    threadId: String,
    newName: String,
  ) {
    // The local title is patched only after the rename use case returns.
    viewModelScope.launch(ioDispatcher) {
      renameThreadUseCase(threadId, newName)
      replaceThreadTitle(this@BaseChatViewModel, threadId, newName)
    }
  }

  fun refreshThreads() {
    viewModelScope.launch(ioDispatcher) {
      getAllThreadsUseCase(loginModule.getCurrentUser())
    }
  }

  fun startVoiceInput() {
    eveAnalyticsTracker.analyticsManager.getTracker().logEvent("eve_ai_microphone_clicked")
    voiceJob?.cancel()
    // Each result sets the recording state; a Done result appends its text to the draft, and an
    // Error result goes through the shared failure path.
    voiceJob = viewModelScope.launch {
      voiceToTextUseCase(languageTag).collect { result ->
        when (result) {
          RecognitionResult.Initializing -> {
            uiState.update {
              it.copy(voiceRecordingState = VoiceRecordingState.Initializing)
            }
          }
          RecognitionResult.Listening -> {
            uiState.update {
              it.copy(voiceRecordingState = VoiceRecordingState.Listening)
            }
          }
          is RecognitionResult.Done -> {
            uiState.update { currentState ->
              val cleaned = result.text.removeSurrounding("\"")
              val previousText = currentState.draftText ?: ""
              val newText = if (previousText.isBlank()) {
                cleaned
              } else {
                "$previousText $cleaned"
              }

              currentState.copy(
                draftText = newText,
              )
            }
          }
          is RecognitionResult.Error -> {
            onVoiceRecognitionFailed()
          }
        }
      }
    }
  }

  /**
   * Stops the recognizer and shows Processing; the voice job from startVoiceInput keeps
   * collecting, so a later Done or Error result still updates the state. Any throwable while
   * stopping turns into the recognition-failed error, and the analytics event is sent either way.
   */
  fun stopVoiceInput() {
    try {
      voiceToTextUseCase.speechRecognizer.stopListening()
      cancelTranscription()
      uiState.update {
        it.copy(
          voiceRecordingState = VoiceRecordingState.Processing,
        )
      }
    } catch (e: Throwable) {
      AppLogger.e(e, "Chat Voice: Failed to stop voice recognition")
      onVoiceRecognitionFailed()
    }
    eveAnalyticsTracker.analyticsManager.getTracker().trackEvent(
      "eve_ai_transcription_generated",
      hashMapOf("voice_input_language" to "en"),
    )
  }

  /**
   * Cancels the transcription job if one exists and always resets the recording duration to zero.
   */
  fun cancelTranscription() {
    transcriptionJob?.cancel()
    transcriptionJob = null
    uiState.update { it.copy(recordingDuration = 0) }
  }

  open fun startNewChatThread() {
    eveAnalyticsTracker.analyticsManager.getTracker().trackEvent(
      "new_chat_clicked",
      hashMapOf("chat_mode" to getChatMode()),
    )
    // Cancelled before state is cleared, so a late result from the old thread cannot refill
    // messagesList.
    currentJob?.cancel()
    uiState.update {
      it.copy(
        isLoading = false,
        isNewChat = true,
        isAwaitingResponse = false,
        showErrorSnackbar = false,
        currentThreadId = null,
        currentThreadTitle = null,
        errorType = null,
        draftText = "",
        messagesList = emptyList(),
      )
    }
    // Runs after the reset, so the subclass sees the cleared state with a null thread id.
    prepareNewChat()
  }

  fun openExistingChat(threadId: String) {
    eveAnalyticsTracker.analyticsManager.getTracker().trackEvent(
      "existing_chat_clicked",
      hashMapOf("thread_id" to threadId),
    )
    currentJob?.cancel()
    // The title comes from the already loaded history and is null when the thread is not listed
    // there.
    val thread = threadsState.value.threads.find { it.threadId == threadId }
    uiState.update { state ->
      state.copy(
        currentThreadId = threadId,
        currentThreadTitle = thread?.title,
        messagesList = emptyList(),
      )
    }

    // Each emission maps the status to the progress layer, messages and empty flag: Loading and
    // Fetching show the loading layer with no messages; Success shows the data reversed, so m1,
    // m2, m3 becomes m3, m2, m1, and a null or empty list sets isNoChatHistory; any other status
    // shows the default layer with no messages.
    currentJob = viewModelScope.launch(ioDispatcher) {
      getThreadConversationUseCase(threadId).collect { result ->
        uiState.update { state ->
          state.copy(
            progressLayoutObserver =
              when (result.status) {
                NetworkStatus.Loading,
                NetworkStatus.Fetching,
                -> state.progressLayoutObserver.showLayer(ViewState.Loading)

                NetworkStatus.Success ->
                  state.progressLayoutObserver.showLayer(ViewState.Success)

                else -> state.progressLayoutObserver.showLayer(ViewState.Default)
              },
            messagesList =
              when (result.status) {
                NetworkStatus.Success ->
                  (result.data ?: emptyList()).reversed()

                else -> emptyList()
              },
            isNoChatHistory =
              when (result.status) {
                NetworkStatus.Success -> result.data.isNullOrEmpty()
                else -> false
              },
          )
        }
      }
    }
  }

  /**
   * Waits delayMs, 3000 ms by default, then hides the snackbar, clears the error type and returns
   * voice recording to Idle.
   */
  private fun resetErrorAfterDelay(delayMs: Long = 3000L) {
    viewModelScope.launch {
      delay(delayMs)
      uiState.update {
        it.copy(
          showErrorSnackbar = false,
          errorType = null,
          voiceRecordingState = VoiceRecordingState.Idle,
        )
      }
    }
  }

  fun deleteAllChats() {
    eveAnalyticsTracker.analyticsManager.getTracker().trackEvent(
      "delete_chat_clicked",
      hashMapOf(
        "cta_type" to "delete all chats",
        "chat_mode" to getChatMode(),
      ),
    )
    viewModelScope.launch(ioDispatcher) {
      // resetChat runs only after the delete use case returns.
      deleteAllThreadsUseCase()
      resetChat()
    }
  }

  fun deleteChat(threadId: String) {
    eveAnalyticsTracker.analyticsManager.getTracker().trackEvent(
      "delete_chat_clicked",
      hashMapOf(
        "cta_type" to "delete chat",
        "chat_mode" to getChatMode(),
      ),
    )
    viewModelScope.launch(ioDispatcher) {
      deleteThreadUseCase(threadId)
      // Compares against the thread open when deletion finishes; deleting any other thread leaves
      // the open chat as it is.
      if (threadId == uiState.value.currentThreadId) {
        resetChat()
      }
    }
  }

  fun onCtaClicked(ctaName: String) {
    // Logs the chosen CTA with no reasons, then closes the written-feedback prompt by clearing its
    // message and id.
    eveAnalyticsTracker.trackFeedbackFollowupResponded(
      ctaId = ctaName,
      chatMode = getChatMode(),
      feedbackReason = null,
    )
    uiState.update {
      it.copy(
        writtenFeedbackMessage = null,
        writtenFeedbackMessageId = null,
      )
    }
  }

  fun submitFeedbackReasons(
    customFeedback: String?,
    selectedReasons: Set<FeedbackReason>,
  ) {
    // Returns without logging or submitting when no written-feedback message is pending.
    val messageId = uiState.value.writtenFeedbackMessageId ?: return
    val feedbackType = uiState.value.writtenFeedbackType
    // Reasons are logged by tracking label but submitted as the full set.
    val reasons = selectedReasons.map { it.trackingLabel }
    eveAnalyticsTracker.trackFeedbackFollowupResponded(
      ctaId = "submit",
      chatMode = getChatMode(),
      feedbackReason = reasons,
    )
    uiState.update {
      it.copy(
        writtenFeedbackMessage = null,
        writtenFeedbackMessageId = null,
      )
    }
    // Like the message id, the thread id is read at call time, not when this coroutine runs.
    val threadId = uiState.value.currentThreadId
    viewModelScope.launch(ioDispatcher) {
      submitWrittenFeedbackUseCase(
        feedbackType = feedbackType,
        reasons = selectedReasons,
        freeTextFeedback = customFeedback,
        threadId = threadId,
        messageId = messageId,
      )
    }
  }

  fun setMicrophonePermission(isGranted: Boolean) {
    uiState.update {
      it.copy(hasMicrophonePermission = isGranted)
    }
  }

  /**
   * Releases the recognizer when the view model is cleared.
   */
  override fun onCleared() {
    super.onCleared()
    voiceToTextUseCase.speechRecognizer.release()
  }

  /**
   * Language code of the English locale, passed to voice recognition.
   */
  private val languageTag = Locale.ENGLISH.language

  companion object {
    // Gives the matching thread the new title and rebuilds the history sections; does nothing if no thread matches.
    fun replaceThreadTitle(
      viewModel: BaseChatViewModel,
      threadId: String,
      newTitle: String,
    ) {
      val state = viewModel.threadsState
      // The renamed copy is built once from the current value; inside update each matching thread
      // is swapped for it, and the sections are regrouped from the new list.
      val renamedThread =
        state.value.threads.find { it.threadId == threadId }?.copy(title = newTitle)
      if (renamedThread != null) {
        state.update {
          val updatedThreads =
            it.threads.map { thread ->
              if (thread.threadId == threadId) {
                renamedThread
              } else {
                thread
              }
            }
          it.copy(
            threads = updatedThreads,
            sections = viewModel.eveThreadEntityListToChatHistorySectionListMapper(updatedThreads),
          )
        }
      }
    }
  }
}
