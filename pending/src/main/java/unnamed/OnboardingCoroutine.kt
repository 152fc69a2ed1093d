/*
 * Runs one of three onboarding steps on an EveOnboardingViewModel, chosen by mode: finishing
 * onboarding, saving the birth date and gender, or starting voice input. The profile and voice
 * steps move stateFlow through loading or recording states. They turn failures into error fields
 * or an error call instead of throwing them.
 */
package unnamed

import com.obdavex.mva.core.utils.Event
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class OnboardingCoroutine(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val viewModel: EveOnboardingViewModel
) {
    suspend fun execute() {
        val viewModel = viewModel
        when (mode) {
            0 -> {
                viewModel.fetchProfile("eve_onboarding_completed")
                viewModel.uiState.postValue(Event(OnboardingCompletedEvent))
                // Video URLs are fetched after the completion event is posted; a failure here
                // stays in the discarded Result and does not reach the caller.
                runCatching { viewModel.onboardingRepository.getVideoUrls() }
            }
            1 -> {
                val stateFlow = viewModel.stateFlow
                stateFlow.update { it.copy(isLoading = true, isError = false) }
                val value2 = viewModel.stateFlow.value
                val dob = value2.dob
                // A date such as 7 March 1990 becomes "1990-03-07"; with no date, the empty string
                // is passed to optionalOf.
                val formatted = if (dob != null) DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH).format(dob) else null
                val dateOfBirth = AnnotatedStrings.optionalOf(formatted ?: "")
                val gender = value2.gender
                val str = gender?.id
                val gender2 = UpdateProfileInput(dateOfBirth = dateOfBirth, gender = PresentInput(str))
                val failure = runCatching {
                    (viewModel.profileInteractor.repository as UserProfileUpdater).updateProfile(gender2)
                }
                // Loading ends whether or not the update succeeded, and moveToOption is called
                // only on success.
                stateFlow.update { it.copy(isLoading = false, isError = failure.isFailure) }
                if (!failure.isFailure) {
                    viewModel.moveToOption(true)
                }
            }
            else -> {
                val stateFlow2 = viewModel.stateFlow
                val result = runCatching {
                    val voiceToTextUseCase = viewModel.voiceToTextUseCase
                    stateFlow2.update { it.copy(voiceRecordingState = VoiceRecordingState.Initializing) }
                    if (!voiceToTextUseCase.provider.isAvailable()) {
                        stateFlow2.update {
                            it.copy(
                                voiceRecordingState = VoiceRecordingState.Error,
                                errorType = ErrorType3.VoiceRecognitionNotAvailable
                            )
                        }
                        // Because runCatching is inline, this return leaves execute itself, so the
                        // Error state set above stays and setVoiceRecognitionError below is not
                        // called.
                        return
                    }
                    val languageCode = viewModel.language
                    voiceToTextUseCase.provider.startListening(languageCode).collect(CollectorDispatcher(viewModel, 10))
                }
                // Any throw from the availability check, startListening or the collector ends up
                // here; a cancellation is passed on, not shown as an error.
                (result.exceptionOrNull() as? CancellationException)?.let { throw it }
                if (result.exceptionOrNull() != null) {
                    viewModel.setVoiceRecognitionError()
                }
            }
        }
    }
}
