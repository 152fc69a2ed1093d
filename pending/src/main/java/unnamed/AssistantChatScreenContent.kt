/*
 * Renders the assistant chat screen body as a composable that takes padding values and shows one
 * of three views based on the current UI state. A new chat with a header style shows the greeting
 * view, a loading state shows a centered typing indicator, and any other state shows the message
 * list. All three views share one width-limited, top-centered modifier. The message list receives
 * the click, retry and back callbacks and the two input states unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Because the class implements the composable function type, an instance can be passed wherever
 * content taking PaddingValues is expected; all inputs are fixed when it is built.
 */
class AssistantChatScreenContent(
    private val widthFraction: Float,
    private val horizontalPadding: Dp,
    private val message: AssistantUiState,
    private val bottomContent: @Composable (() -> Unit) -> Unit,
    private val onLessonClick: (String, String) -> Unit,
    private val onQuestClick: (String) -> Unit,
    private val onMeditationClick: (String) -> Unit,
    private val inputText: MutableState<String>,
    private val inputState: MutableState<Any>,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // The width is the given fraction of the padded box, centered horizontally, with the
            // side padding applied inside that width.
            val modifierWidthWithMaxWidth: Modifier =
                Modifier
                    .fillMaxWidth(widthFraction)
                    .align(Alignment.TopCenter)
                    .padding(horizontal = horizontalPadding)
            val base: AssistantBaseUiState = message.base
            // Header style for a new chat, derived from the action that opened the assistant
            val titleStyle: TitleStyle? =
                when (message.actionType) {
                    // Asking uses the lesson header only when both ids are present; for example,
                    // questId set with lessonId null falls back to the quest header.
                    AssistantActionType.ASK ->
                        if (message.questId != null && message.lessonId != null) {
                            TitleStyle.Lesson
                        } else {
                            TitleStyle.Quest
                        }

                    AssistantActionType.SUMMARIZE ->
                        TitleStyle.Summary

                    AssistantActionType.QUIZ ->
                        TitleStyle.Lesson
                }
            // The new-chat check runs first, so a new chat that is also loading still shows the
            // greeting view. A missing quest name is passed as an empty string.
            if (base.isNewChat && titleStyle != null) {
                NewChatView(
                    base.username,
                    message.questName ?: "",
                    titleStyle,
                    modifierWidthWithMaxWidth,
                    bottomContent,
                )
            } else if (base.isLoading) {
                // The loading view stretches the shared modifier to full height and adds top
                // spacing before centering it.
                TypingIndicator(
                    0,
                    modifierWidthWithMaxWidth
                        .fillMaxHeight()
                        .padding(
                            top =
                                SpacingTokens.space20,
                        ).align(Alignment.Center),
                )
            } else {
                chatMessage(
                    modifierWidthWithMaxWidth,
                    base.messagesList,
                    base.isLoadingResponse,
                    remember(bottomContent) {
                        // Keyed on bottomContent, so the same ContentAction is reused across
                        // recompositions until a different lambda is supplied.
                        ContentAction(
                            bottomContent,
                            1,
                        )
                    },
                    onLessonClick,
                    onQuestClick,
                    onMeditationClick,
                    remember(inputText, inputState) {
                        // Keyed on both MutableState holders, so the setter is rebuilt only when a
                        // holder is replaced, not when its value changes.
                        StateSetterAction(
                            inputText,
                            inputState,
                            2,
                        )
                    },
                    onRetry,
                    onBack,
                    message.questId,
                    message.questName,
                    message.lessonId,
                    message.lessonPosition,
                )
            }
        }
    }
}
