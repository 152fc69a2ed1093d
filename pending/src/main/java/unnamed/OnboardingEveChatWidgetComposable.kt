/*
 * Shows the onboarding chat input area at full width. It swaps between a text field pinned to the
 * bottom centre and a recording view, depending on voiceRecording. Answers, dismissals and retries
 * are passed up through the given callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat

@Composable
fun OnboardingEveChatWidget(
    voiceRecording: VoiceRecordingState,
    currentStep: Int,
    recordVoice: () -> Unit,
    lastStepIndex: Int,
    chat: EveOnboardingChat,
    userInput: (String) -> Unit,
    maxHeight: Dp,
    isSending: Boolean,
    inputValue: MutableState<Any?>,
    hint: String,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The text field is shown unless a voice message is being recorded or processed
        if (voiceRecording != VoiceRecordingState.Recording && voiceRecording != VoiceRecordingState.Processing) {
            EveChatTextField(
                isEnabled = !chat.sending,
                bottomPadding = Dimens.space24,
                modifier = Modifier.align(Alignment.BottomCenter),
                onAnswer = remember(userInput) { { answer: String -> userInput(answer) } },
                maxHeight = maxHeight,
                isSending = isSending,
                textState = inputValue,
                hint = hint,
                onDismiss = onDismiss,
            )
        } else {
            // Reached only in the Recording and Processing states.
            EveChatRecordView(
                currentStep = currentStep,
                onRetry = remember(recordVoice) { { _: Int -> recordVoice.invoke() } },
                retryStep = lastStepIndex,
                voiceRecording = voiceRecording,
            )
        }
    }
}
