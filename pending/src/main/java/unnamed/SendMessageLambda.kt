/*
 * Sends one chat message for the EVE chat view model. It shows the user's text first, consumes the
 * one-shot source and meditation id, and posts through the repository. For a predefined prompt it
 * logs an analytics event. It then shows the reply and, for a new chat answered by an EveMessage,
 * refreshes the thread list. Any exception inside the block is logged and becomes a
 * FailedToGetResponse error on uiState.
 */
package unnamed

import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderMessage
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SendMessageLambda(private val owner: EveChatViewModel, private val text: String, private val promptType: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chatState = owner.uiState
        runCatching {
            val eveExtState = owner.uiState2
            // Thread id, new-chat flag and privacy toggle are read once here, so later state
            // changes do not affect this send.
            val currentState = chatState.value
            val isNewChat = currentState.isNewChat
            val threadId = currentState.currentThreadId
            val isPrivateChatToggleEnabled = currentState.isPrivateChatToggleEnabled
            val currentUtcTimestamp = TimeUtils.currentUtcTimestamp()
            // The sender's message is added before the network call, so it is visible while the
            // reply is pending.
            owner.updateMessageState(SenderMessage(text = text), isNewChat, true)
            val extState = eveExtState.value
            val source = extState.source
            val meditationId = extState.meditationId
            // Source and meditation id are read, then cleared, so they travel with this message
            // only; the clearing already happened if the send then fails.
            eveExtState.update { it.copy(source = null, meditationId = null) }
            val message: Message = owner.sendMessageUseCase.repository.sendMessage(
                threadId,
                isNewChat,
                text,
                isPrivateChatToggleEnabled,
                currentUtcTimestamp,
                source,
                meditationId,
            )
            val shouldRefreshThreads = isNewChat && message is EveMessage
            // Zero or negative prompt types mean free text, and no analytics event is sent.
            if (promptType > 0) {
                val prompt = eveExtState.value.personalizedPrompts.firstOrNull { it.rank == promptType }
                // The fallback covers prompt types with no personalized prompt of that rank; types
                // 4 and above all map to the last angle.
                val angle = prompt?.angle ?: when (promptType) {
                    1 -> "stress-tired-sleep"
                    2 -> "lose-weight-fitness"
                    3 -> "growth-mindset-self-confidence"
                    else -> "leadership-strong-team-inspire-others"
                }
                val eveAnalytics = owner.eveAnalytics
                val messageThreadId = message.threadId
                val hour = LocalTime.now().hour
                // Hour 5 maps to overnight, 11 to morning, 18 to daytime and 19 onward to evening.
                val timeOfDay = when {
                    hour < 6 -> "overnight"
                    hour < 12 -> "morning"
                    hour < 19 -> "daytime"
                    else -> "evening"
                }
                // The last argument holds the personalized angle, or an empty string when the
                // fallback angle was used.
                eveAnalytics.trackPredefinedPromptClicked(promptType, messageThreadId, angle, timeOfDay, prompt?.angle ?: "")
            }
            owner.isWaitingForResponse = false
            owner.updateMessageState(message, isNewChat, false)
            if (shouldRefreshThreads) {
                owner.refreshThreads()
            }
        }.onFailure { e ->
            AppLogger.e(e, "EVE Chat: Failed to send message")
            chatState.update { it.copy(error = ChatErrorType.FailedToGetResponse) }
        }
    }
}
