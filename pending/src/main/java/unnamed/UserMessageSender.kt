/*
 * Handles a user chat message for the onboarding view model, bound as a function reference usable
 * as a one-argument callback. Blank text is ignored. Otherwise it updates the UI state, launches
 * the send on the I/O dispatcher and then logs analytics.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import kotlin.jvm.internal.FunctionReferenceImpl

class UserMessageSender(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<EveOnboardingChat.Message.UserMessage, Unit> {
    override fun invoke(message: EveOnboardingChat.Message.UserMessage) {
        val viewModel = this.receiver as EveOnboardingViewModel
        if (!StringUtils2.isBlank(message.text)) {
            val stateFlow = viewModel.stateFlow
            var current: EveOnboardingUiState
            // Compare-and-set retry: if another writer changed the state after it was read, the
            // copy is rebuilt from the newer value, so no update is lost. Unrendered messages are
            // not appended, yet the voice transcript is still cleared.
            do {
                current = stateFlow.value
                val chat = current.chat
            } while (!stateFlow.compareAndSet(current, current.copy(
                    chat = chat.withMessages(if (message.render) ListUtils.plus(chat.messages, message) else chat.messages),
                    voiceTranscribedText = ""
                )))
            CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.ioDispatcher, null, SendUserMessageSuspend(viewModel, message, null))
            val predefined = message.predefined
            // Predefined prompts log their own event and return; other messages log only when
            // rendered, so hidden free-text messages log nothing.
            if (predefined != null) {
                val map = HashMap<String, String>()
                map["keyword"] = predefined.keyword
                map["chat_mode"] = "eve_onboarding"
                map["predefined_prompt_id"] = predefined.id.toString()
                val pair = Pair("eve_ai_predefined_prompt_clicked", map)
                val eventName = pair.first
                val properties = pair.second
                viewModel.analytics.getStore().trackEvent(eventName, properties)
                return
            } else if (message.render) {
                val map = MathHelpers.pairMap("message_type", "text", "chat_mode", "eve_onboarding")
                val pair = Pair("eve_ai_user_prompted", map)
                val eventName = pair.first
                val properties = pair.second
                viewModel.analytics.getStore().trackEvent(eventName, properties)
            }
        }
    }
}
