/*
 * Keeps the state of the onboarding chat screen in a MutableStateFlow, seeded from the login
 * module, and changes it only through update blocks. A feature flag read once at construction
 * turns voice-to-text on or off. applyResponse merges each chat response into the state. When the
 * conversation completes, it also moves to the LABOUR_ILLUSION page and starts the profile call on
 * the IO dispatcher. The microphone methods stop the speech provider, cancel any transcription and
 * show a timed error snackbar on failure, and onCleared releases the provider.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepository
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChatResponse
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class EveOnboardingViewModel @Inject constructor(
  private val loginModule: LoginModule,
  private val amplitude: AmplitudeHelper,
  override val analytics: AnalyticsHelper,
  private val repo: EveOnboardingRepository,
  private val discoverRepo: DiscoverRepository,
  private val profileInteractor: MetaTagRepositoryImpl,
  private val voiceToTextUseCase: SpeechRecognitionHolder,
  isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), EveOnboardingEvents {
  val uiState: MutableLiveData<EveOnboardingUiState> = MutableLiveData()

  val stateFlow = MutableStateFlow(createEveOnboardingUiState(loginModule))
  var job: Job? = null
  var transcriptionJob: Job? = null

  val language: String = Locale.ENGLISH.language

  init {
    // The flag is read only here, so a flag change after construction does not reach this screen.
    val isVoiceToTextEnabled = isFeatureEnabledUseCase("inv-mobile-eve-chat-transcribe-speech")
    stateFlow.update {
      it.copy(isVoiceToTextEnabled = isVoiceToTextEnabled)
    }
  }

  fun applyResponse(response: EveOnboardingChatResponse?) {
    // A null response counts as not complete, so it never changes the page or starts the profile
    // call.
    val isChatComplete = response?.conversationComplete == true
    stateFlow.update { state ->
      val chat = state.chat
      // Eve's message is appended only when the conversation is still going. For example, with
      // messages [A] and reply B, complete=false gives [A, B], while complete=true leaves [A].
      val updatedMessages = if (response?.message != null && response.conversationComplete.not()) {
        chat.messages + EveOnboardingChat.Message.EveMessage(response.message)
      } else {
        chat.messages
      }
      // Each response field replaces the old value only when present; otherwise the previous chat
      // value is kept. isLoading is always cleared, and hasError is set only for a null response.
      state.copy(
        page = if (isChatComplete) OnboardingOption.LABOUR_ILLUSION else state.page,
        chat = EveOnboardingChat(
          sessionId = response?.sessionId ?: chat.sessionId,
          messages = updatedMessages,
          recommendations = response?.recommendations ?: chat.recommendations,
          isLoading = false,
          hasError = response == null,
          goalSettingComplete = response?.goalSettingComplete ?: chat.goalSettingComplete
        )
      )
    }

    if (isChatComplete) {
      // The call runs in viewModelScope, so clearing the ViewModel cancels it; it starts only
      // after the state has already moved to the new page.
      viewModelScope.launch(ioDispatcher) {
        fetchProfile(loginModule.clientAccessToken)
      }
    }
  }

  // Loads the user's profile; the outcome is not used further.
  private suspend fun fetchProfile(clientAccessToken: String) {
    // Any Throwable from addMetaTag is absorbed by runCatching, and the result is discarded, so
    // state never changes here.
    runCatching<MVUserProfileDetails> {
      profileInteractor.addMetaTag(clientAccessToken)
    }
  }

  fun moveToOption(isMoveForward: Boolean) {
    val delta = if (isMoveForward) 1 else -1
    stateFlow.update { current ->
      val index = current.pages.indexOf(current.page)
      // The index is clamped to the page list. With pages [A, B, C], moving forward from C stays
      // on C and moving back from A stays on A. A page missing from the list gives index -1, so
      // forward lands on A (0) and back is clamped from -2 up to 0.
      val nextIndex = (index + delta).coerceIn(0, current.pages.lastIndex)
      current.copy(page = current.pages[nextIndex])
    }
  }

  fun setListening(isListening: Boolean) {
    stateFlow.update {
      it.copy(hasGoals = isListening)
    }
  }

  fun onMicTapped() {
    try {
      // If stopListening or the cancel throws, the catch shows the error state, so Processing is
      // set only after both succeed.
      voiceToTextUseCase.provider.stopListening()
      // Cancel existing transcription
      cancelTranscription()
      stateFlow.update { it.copy(voiceRecordingState = VoiceRecordingState.Processing) }
    } catch (exception: Throwable) {
      setVoiceRecognitionError()
    }
  }

  fun cancelTranscription() {
    transcriptionJob?.cancel()
    // Clearing the reference makes a second call a no-op, and the audio level drops to 0 so no
    // stale level stays shown.
    transcriptionJob = null
    stateFlow.update {
      it.copy(currentAudioLevel = 0)
    }
  }

  fun setMicEnabled(isGranted: Boolean) {
    stateFlow.update {
      it.copy(isMicrophonePermissionGranted = isGranted)
    }
  }

  fun setVoiceRecognitionError() {
    stateFlow.update {
      it.copy(
        voiceRecordingState = VoiceRecordingState.Error,
        showErrorSnackbar = true,
        errorType = ErrorType.VoiceRecognitionFailed
      )
    }
    // Each call starts its own 3000 ms timer on the main scope. The timer clears only the snackbar
    // and error type, so voiceRecordingState stays Error.
    viewModelScope.launch {
      delay(3000)
      stateFlow.update {
        it.copy(showErrorSnackbar = false, errorType = ErrorType.None)
      }
    }
  }

  override fun onCleared() {
    // The speech provider is destroyed before the base class finishes clearing.
    voiceToTextUseCase.provider.destroy()
    super.onCleared()
  }
}
