/*
 * Picks one of two chat screens from a flag and passes the caller's state and callbacks to the one
 * that is shown. Each branch receives only the parameters its screen accepts, so some arguments
 * have no effect depending on the flag. Neither screen reads the other screen's UI state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Only modifier and showWelcomeConsent have defaults; every callback must be supplied even when
 * the active branch never calls it.
 */
@Composable @Suppress("LongParameterList")
fun ChatWrapperScreen(
    eveChatUIState          : EveChatUiState,
    assistantUIState        : AssistantUiState,
    onBackClick            : () -> Unit,
    onChatHistoryClick     : () -> Unit,
    onDeleteChatClick      : (String) -> Unit,
    onStartNewChat         : () -> Unit,
    onDeleteAllChats       : () -> Unit,
    onSend                 : (String, String, Int) -> Unit,
    onMultithreadTooltipClick: () -> Unit,
    onPrivateModeTooltipClick: () -> Unit,
    onFeedbackClick        : (String, Int) -> Unit,
    onRecommendationClick  : (String) -> Unit,
    onUrlClick             : (String) -> Unit,
    onPrivateChatToggleClick: () -> Unit,
    modifier               : Modifier = Modifier,
    onVoiceRecordingStart: () -> Unit,
    onVoiceRecordingStop: () -> Unit,
    markVoiceToTextHintAsConsumed: () -> Unit,
    markVoiceToTextBottomSheetAsConsumed: () -> Unit,
    showWelcomeConsent: Boolean = false,
    isAriaEnabled: Boolean,
    onRefreshChat: () -> Unit,
    onStartQuizClick: () -> Unit,
    isSimplifiedEnabled:Boolean,
) {
    // When true, eveChatUIState, onDeleteAllChats, onPrivateModeTooltipClick,
    // onPrivateChatToggleClick, both voice-to-text consume callbacks and showWelcomeConsent are
    // ignored. When false, assistantUIState, onStartQuizClick and isSimplifiedEnabled are ignored.
    if (isAriaEnabled) {
        // Parameter names differ in this branch: onMultithreadTooltipClick is wired to
        // onNewGroupChatClick, onChatHistoryClick to onChatHistory and onDeleteChatClick to
        // onDeleteChat, so renaming either side means checking both.
        AssistantChatScreen(
            uiState = assistantUIState,
            onBackClick = onBackClick,
            onDeleteChat = onDeleteChatClick,
            onSend = onSend,
            onFeedbackClick = onFeedbackClick,
            onUrlClick = onUrlClick,
            onRecommendationClick = onRecommendationClick,
            modifier = modifier,
            onVoiceRecordingStart = onVoiceRecordingStart,
            onVoiceRecordingStop = onVoiceRecordingStop,
            onRefreshChat = onRefreshChat,
            onStartQuizClick = onStartQuizClick,
            onStartNewChat = onStartNewChat,
            isSimplifiedEnabled = isSimplifiedEnabled,
            onChatHistory = onChatHistoryClick,
            onNewGroupChatClick = onMultithreadTooltipClick
        )
    } else {
        // Only this screen receives the private-mode, delete-all, voice-hint and welcome-consent
        // inputs.
        EveChatScreen(
            uiState = eveChatUIState,
            onBackClick = onBackClick,
            onChatHistoryClick = onChatHistoryClick,
            onDeleteChatClick = onDeleteChatClick,
            onStartNewChat = onStartNewChat,
            onDeleteAllChats = onDeleteAllChats,
            onSend = onSend,
            onMultithreadTooltipClick = onMultithreadTooltipClick,
            onPrivateModeTooltipClick = onPrivateModeTooltipClick,
            onFeedbackClick = onFeedbackClick,
            onUrlClick = onUrlClick,
            onRecommendationClick = onRecommendationClick,
            onPrivateChatToggleClick = onPrivateChatToggleClick,
            modifier = modifier,
            onVoiceRecordingStart = onVoiceRecordingStart,
            onVoiceRecordingStop = onVoiceRecordingStop,
            markVoiceToTextHintAsConsumed = markVoiceToTextHintAsConsumed,
            markVoiceToTextBottomSheetAsConsumed = markVoiceToTextBottomSheetAsConsumed,
            showWelcomeConsent = showWelcomeConsent,
            onRefreshChat = onRefreshChat
        )
    }
}
