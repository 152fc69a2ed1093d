package unnamed

import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChatResponse

/**
 * Sends a user message with the current session id, then applies the response, or null when the request fails.
 */
class SendUserMessageSuspend(
    val viewModel: EveOnboardingViewModel,
    val message: EveOnboardingChat.Message.UserMessage,
) {
    suspend operator fun invoke() {
        // The session id is read from the current state at send time. Any Throwable becomes a null
        // response, so applyResponse always runs.
        val response: EveOnboardingChatResponse? = try {
            viewModel.onboardingRepository.chat(
                message = message.text,
                sessionId = viewModel.stateFlow.value.chat.sessionId,
            )
        } catch (_: Throwable) {
            null
        }

        viewModel.applyResponse(response)
    }
}
