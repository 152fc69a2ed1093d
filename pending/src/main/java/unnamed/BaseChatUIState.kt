/*
 * Immutable snapshot of the chat screen's state, covering loading and response flags, the current
 * thread's id and title, voice recording progress and audio level, the displayed messages, and the
 * written-feedback sheet. Its defaults describe a screen that is still loading, with no thread,
 * empty text and an idle recorder.
 */
package unnamed

import com.obdavex.mva.eve.data.model.FeedbackType

/**
 * showErrorSnackbar is a nullable Boolean, so it has three states: null, true and false.
 * writtenFeedbackMessageId is null whenever no message is attached to the feedback sheet.
 */
data class BaseChatUIState(
    val isLoading: Boolean = true,
    val isNewChat: Boolean = false,
    val canClearChat: Boolean = false,
    val isPrivateChatToggleEnabled: Boolean = false,
    val isLoadingResponse: Boolean = false,
    val isMicrophonePermissionGranted: Boolean = true,
    val showErrorSnackbar: Boolean? = null,
    val currentThreadId: String? = null,
    val currentThreadTitle: String? = null,
    val errorType: ChatErrorType? = null,
    val username: String = "",
    val isVoiceToTextEnabled: Boolean = true,
    val voiceTranscribedText: String = "",
    val voiceRecordingDurationSeconds: Int = 0,
    val currentAudioLevel: Int = 0,
    val messagesList: List<DisplayableChatItem> = emptyList(),
    val voiceRecordingState: RecordState = RecordState.Idle,
    val showMultithreadTooltip: Boolean = false,
    val showWrittenFeedbackSheet: Boolean = false,
    val writtenFeedbackType: FeedbackType = FeedbackType.Neutral,
    val writtenFeedbackMessageId: String? = null,
) {
}
