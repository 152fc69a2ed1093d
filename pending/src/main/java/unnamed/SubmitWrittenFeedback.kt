/*
 * Sends a user's written feedback on a chat message to the repository endpoint that matches the
 * chat's source. It marks the UI state with FailedToSendFeedback when the send fails.
 */
package unnamed

import com.obdavex.mva.eve.data.model.FeedbackReason
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.domain.model.ChatSource
import kotlinx.coroutines.flow.update

internal suspend fun BaseChatViewModel.submitWrittenFeedback(
    messageId: String,
    feedbackType: FeedbackType,
    reasons: Set<FeedbackReason>,
    comment: String?,
) {
    try {
        // Reason names and the optional comment share one list, with the comment last; e.g. two
        // reasons plus a comment send three strings.
        val selectedReasons = reasons.map {
            when (it) {
                is FeedbackReason.NegativeFeedbackReason -> it.name
                is FeedbackReason.PositiveFeedbackReason -> it.name
            }
        }.toMutableList()
        comment?.let { selectedReasons += it }
        val response = when (source) {
            ChatSource.EventScreen -> submitWrittenFeedbackUseCase.eveRepository.sendEventFeedback(
                messageId,
                feedbackType,
                selectedReasons,
            )
            ChatSource.RecentSessionScreen -> submitWrittenFeedbackUseCase.eveRepository.sendSessionFeedback(
                messageId,
                feedbackType,
                selectedReasons,
            )
        }

        // A false result and a thrown error end in the same error state; only the throw is logged.
        if (!response) {
            mutableUiState.update {
                it.copy(errorType = ErrorType.FailedToSendFeedback)
            }
        }
    } catch (throwable: Throwable) {
        AppLogger.e(throwable, "Chat: Failed to submit written feedback, messageId=$messageId")
        mutableUiState.update {
            it.copy(errorType = ErrorType.FailedToSendFeedback)
        }
    }
}
