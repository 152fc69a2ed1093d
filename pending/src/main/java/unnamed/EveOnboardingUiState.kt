/*
 * Holds one immutable snapshot of the onboarding screen's state: the current page and its page
 * list, the entered gender, date of birth and first name, the profile flags, the bio-data update
 * progress and error, chat and segment data, voice-recording fields, and the error snackbar.
 */
package unnamed

import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import java.time.LocalDate

data class EveOnboardingUiState(val page: OnboardingOption, val gender: Gender?, val dob: LocalDate?, val firstName: String, val pages: List<OnboardingOption>, val hasGoals: Boolean, val hasProfileDob: Boolean, val hasProfileGender: Boolean, val confirmSkip: Boolean, val updatingBioData: Boolean, val bioDataUpdateError: Boolean,
    val chat: EveOnboardingChat, val acquireSegment: TreatmentBase, val isVoiceToTextEnabled: Boolean, val voiceTranscribedText: String,
    val voiceRecordingState: VoiceRecordingState, val voiceRecordingDurationSeconds: Int, val currentAudioLevel: Int,
    val isMicrophonePermissionGranted: Boolean, val showErrorSnackbar: Boolean?, val errorType: ErrorType3?
)
