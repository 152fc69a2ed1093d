/*
 * Builds composable content lambdas for several screens. Two of them draw a chat input area that
 * shows either a text input bar or a recording indicator, depending on the current recording
 * state. One forwards captured values to the author info sheet, and one draws quiz navigation
 * buttons until a result appears. Each click handler is wrapped in `remember`, keyed on the
 * handlers it wraps, so later recompositions reuse the same wrapper object until a handler
 * instance changes.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.compose.view.authors.AuthorInfoBottomSheetKt
import com.obdavex.mva.eve.presentation.assistant.models.QuizQuestionData
import com.obdavex.mva.eve.presentation.assistant.models.QuizResultData

/**
 * The returned lambda reads `screenState.inputState` each time it runs, so the branch it takes
 * follows the state at that composition, not at the moment the lambda was created.
 */
fun assistantChatInputContent(
    modifier: Modifier,
    screenState: AssistantChatScreenState,
    onStopRecording: () -> Unit,
    onSendMessage: Function3<Any?, Any?, Any?, Unit>,
    contentPadding: Dp,
    bottomPadding: Dp,
    onMicClick: () -> Unit
): @Composable () -> Unit = {
    Box(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        val inputState = screenState.inputState
        val recordingState = inputState.recordingState
        // While audio is recorded or processed the recording indicator replaces the input bar.
        if (recordingState != RecordingState.Recording && recordingState != RecordingState.Processing) {
            val isLoading = inputState.isLoading
            // `align` is called inside the Box content, so the input bar is pinned to the bottom
            // centre of a box that is full width and only as tall as its content.
            val inputModifier = Modifier.align(Alignment.BottomCenter)
            val text = inputState.text
            // Keyed only on `onSendMessage`: passing a new handler instance rebuilds the wrapper,
            // while recompositions with the same handler hand `ChatInputBar` the identical
            // `onSend` object.
            val onSend = remember(onSendMessage) { SendMessageCallback(onSendMessage, 0) }
            ChatInputBar(
                modifier = inputModifier,
                onSend = onSend,
                horizontalPadding = contentPadding,
                bottomPadding = bottomPadding,
                autoFocus = false,
                isLoading = isLoading,
                text = text,
                onMicClick = onMicClick
            )
        } else {
            // Reached only for `Recording` or `Processing`, so `currentRecordingState` is always
            // one of those two values when passed on.
            val recordingSeconds = inputState.recordingSeconds
            val currentRecordingState = inputState.recordingState
            val amplitude = inputState.amplitude
            // Keyed only on `onStopRecording`, so the stop wrapper survives recompositions while
            // the same handler instance is supplied.
            val onStop = remember(onStopRecording) { ChatActionCallback(onStopRecording, 3) }
            RecordingIndicator(amplitude, onStop, recordingSeconds, currentRecordingState)
        }
    }
}

/**
 * The lambda takes a Composer and a changed-flags Int and passes them unchanged, after the seven
 * captured values, to `authorInfoContent`.
 */
fun authorInfoRestartLambda(
    firstSize: Float,
    secondSize: Float,
    name: String,
    context: Context,
    headline: String,
    description: String,
    onDismiss: () -> Unit
): (Composer, Int) -> Any? = { composer, changed ->
    AuthorInfoBottomSheetKt.authorInfoContent(
        firstSize,
        secondSize,
        name,
        context,
        headline,
        description,
        onDismiss,
        composer,
        changed
    )
}

/**
 * Same layout and branching as `assistantChatInputContent`; only the screen state type and the
 * integer given to each callback wrapper differ.
 */
fun eveChatInputContent(
    modifier: Modifier,
    screenState: EveChatScreenState,
    onStopRecording: () -> Unit,
    onSendMessage: Function3<Any?, Any?, Any?, Unit>,
    contentPadding: Dp,
    bottomPadding: Dp,
    onMicClick: () -> Unit
): @Composable () -> Unit = {
    Box(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        val inputState = screenState.inputState
        val recordingState = inputState.recordingState
        // While audio is recorded or processed the recording indicator replaces the input bar.
        if (recordingState != RecordingState.Recording && recordingState != RecordingState.Processing) {
            val isLoading = inputState.isLoading
            val inputModifier = Modifier.align(Alignment.BottomCenter)
            val text = inputState.text
            val onSend = remember(onSendMessage) { SendMessageCallback(onSendMessage, 7) }
            ChatInputBar(
                modifier = inputModifier,
                onSend = onSend,
                horizontalPadding = contentPadding,
                bottomPadding = bottomPadding,
                autoFocus = false,
                isLoading = isLoading,
                text = text,
                onMicClick = onMicClick
            )
        } else {
            val recordingSeconds = inputState.recordingSeconds
            val currentRecordingState = inputState.recordingState
            val amplitude = inputState.amplitude
            val onStop = remember(onStopRecording) { ChatActionCallback(onStopRecording, 25) }
            RecordingIndicator(amplitude, onStop, recordingSeconds, currentRecordingState)
        }
    }
}

fun quizNavigationContent(
    quizState: QuizUiState,
    widthFraction: Float,
    horizontalPadding: Dp,
    onSubmit: () -> Unit,
    onNext: () -> Unit,
    onFinish: () -> Unit,
    onBack: () -> Unit
): @Composable () -> Unit = {
    val result: QuizResultData? = quizState.result
    val isRetaking = quizState.isRetaking
    // Navigation is hidden once a result is shown, unless the quiz is being retaken.
    if (result == null || isRetaking) {
        // The outer box spans the full width and centres the inner box. The inner box takes
        // `widthFraction` of that width; for example, 0.8 on a 400dp screen gives 320dp. It is
        // then inset by `horizontalPadding` and the system bar insets.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(widthFraction)
                    .padding(horizontal = horizontalPadding)
                    .padding(WindowInsets.systemBars.asPaddingValues())
            ) {
                val isLoading = quizState.isLoading
                // During a retake the primary action is enabled even when no answer is selected.
                val canProceed = quizState.isAnswerSelected() || isRetaking
                val question: QuizQuestionData? = quizState.currentQuestion()
                // True only when there is a current question whose answer is non-null and
                // non-empty. A null question gives false.
                val hasAnswer = question?.answer?.isNotEmpty() == true
                // Any of the four keys changing, including a new `quizState` instance, builds a
                // fresh wrapper holding the latest state.
                val onPrimaryAction = remember(quizState, onSubmit, onNext, onFinish) {
                    QuizActionCallback(quizState, onSubmit, onNext, onFinish, 1)
                }
                QuizNavigationButtons(isLoading, canProceed, hasAnswer, onPrimaryAction, onBack, null)
            }
        }
    }
}
