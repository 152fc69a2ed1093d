package unnamed

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.DismissTo
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonStyle
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepository
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChatResponse
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The Eve onboarding flow of EveOnboardingActivity: an intro, the goal-setting chat with Eve (the
// program step), what Eve found for the goals, and the closing step.

/** The steps in the order the flow moves through them. */
enum class EveOnboardingStep {
    INTRO,
    PROGRAM,
    RECOMMENDATIONS,
    CREATE_ACCOUNT,
}

typealias EveOnboardingUserMessage = EveOnboardingChat.Message.UserMessage

/** One-time events EveOnboardingActivity handles. */
sealed class EveOnboardingEvent

data class OpenQuestEvent(val id: Int) : EveOnboardingEvent()

data object OnboardingCompletedEvent : EveOnboardingEvent()

/**
 * [acquireSegment] is the message that told Eve what the member joined for (sent without being
 * shown), when the flow started from it.
 */
data class EveOnboardingFlowState(
    val page: EveOnboardingStep = EveOnboardingStep.INTRO,
    val chat: EveOnboardingChat = EveOnboardingChat(),
    val acquireSegment: EveOnboardingUserMessage? = null,
    val isListening: Boolean = false,
    val isMicrophonePermissionGranted: Boolean = false,
)

/** The dismiss_to extra of the activity's intent (the typed lookup of API 33+). */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Intent.getDismissTo(): DismissTo? = getSerializableExtra("dismiss_to", DismissTo::class.java)

class EveOnboardingViewModel(
    val userSource: LoginModule,
    private val repository: EveOnboardingRepository,
    private val updateProfileMetaTagsUseCase: UpdateProfileMetaTagsUseCase,
    private val analytics: AnalyticsHelper,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    val uiState = MutableLiveData<Event<EveOnboardingEvent>>()

    val stateFlow = MutableStateFlow(EveOnboardingFlowState())

    /** What Eve found for the goals, stored when they are set; a quest opens through [OpenQuestEvent]. */
    val recommendations = repository.getRecommendations(Int.MAX_VALUE)

    fun openQuest(id: Int) = uiState.postValue(Event(OpenQuestEvent(id)))

    fun setMicEnabled(isGranted: Boolean) {
        stateFlow.update { it.copy(isMicrophonePermissionGranted = isGranted) }
    }

    /**
     * Starts the chat from what the member bought (their bundles): Eve is told without the message
     * being shown, and the flow opens on the chat with her answer.
     */
    suspend fun getAcquireSegmentState() {
        val bundles = userSource.getUser()?.userLevel?.bundles.orEmpty()
        val segment = EveOnboardingUserMessage("I joined for ${bundles.joinToString()}", render = false)
        stateFlow.update { it.copy(acquireSegment = segment) }
        goToStep(EveOnboardingStep.PROGRAM, true)
        sendUserMessage(segment)
    }

    fun goToStep(step: EveOnboardingStep, track: Boolean) {
        stateFlow.update { it.copy(page = step) }
        if (track) {
            track("eve_onboarding_step_viewed", mapOf("step" to step.name.lowercase(), "chat_mode" to "eve_onboarding"))
        }
    }

    /** Adds [tag] to the member's profile meta tags; a failed update is dropped. */
    suspend fun saveMetaTag(tag: String) {
        runCatching { updateProfileMetaTagsUseCase(tag) }
    }

    fun setListening(isListening: Boolean) {
        stateFlow.update { it.copy(isListening = isListening) }
    }

    /** One step forward or back, staying on the first and last step at the ends. */
    fun moveToOption(isMoveForward: Boolean) {
        val steps = EveOnboardingStep.entries
        stateFlow.update { current ->
            val next = (steps.indexOf(current.page) + if (isMoveForward) 1 else -1).coerceIn(0, steps.lastIndex)
            current.copy(page = steps[next])
        }
    }

    /** Blank text is ignored; a shown message joins the chat before it is sent with the session id. */
    fun sendUserMessage(message: EveOnboardingUserMessage) {
        if (message.text.isBlank()) return
        stateFlow.update { state ->
            val chat = state.chat
            state.copy(
                chat = chat.copy(
                    messages = if (message.render) chat.messages + message else chat.messages,
                    sending = true,
                    hasError = false,
                ),
            )
        }
        viewModelScope.launch(ioDispatcher) {
            val response = runCatching { repository.chat(message.text, stateFlow.value.chat.sessionId) }.getOrNull()
            applyResponse(response)
        }
        if (message.render) {
            track("eve_ai_user_prompted", mapOf("message_type" to "text", "chat_mode" to "eve_onboarding"))
        }
    }

    /**
     * A failed send (null) sets hasError and keeps the session. Eve's text joins the chat while the
     * conversation goes on; its end stores the goals and moves on to the recommendations.
     */
    private suspend fun applyResponse(response: EveOnboardingChatResponse?) {
        val isChatComplete = response?.conversationComplete == true
        stateFlow.update { state ->
            val chat = state.chat
            state.copy(
                page = if (isChatComplete) EveOnboardingStep.RECOMMENDATIONS else state.page,
                chat = chat.copy(
                    sending = false,
                    hasError = response == null,
                    sessionId = response?.sessionId ?: chat.sessionId,
                    goalSettingComplete = response?.goalSettingComplete ?: chat.goalSettingComplete,
                    messages = if (response != null && !isChatComplete) {
                        chat.messages + EveOnboardingChat.Message.EveMessage(response.message)
                    } else {
                        chat.messages
                    },
                    recommendations = response?.recommendations ?: chat.recommendations,
                ),
            )
        }
        if (isChatComplete) {
            runCatching { repository.onGoalsSet() }
            uiState.postValue(Event(OnboardingCompletedEvent))
        }
    }

    private fun track(name: String, properties: Map<String, Any>) {
        (analytics as AnalyticsHelperImpl).eventTracker().track(name, HashMap(properties))
    }
}

@Composable
fun EveOnboardingScreen(viewModel: EveOnboardingViewModel, onComplete: () -> Unit) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize().padding(SpacingTokens.space24),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
    ) {
        when (state.page) {
            EveOnboardingStep.INTRO -> {
                Text(stringResource(R.string.eve_onboarding_intro_title), style = MaterialTheme.typography.headline2)
                Text(stringResource(R.string.eve_onboarding_intro_desc), style = MaterialTheme.typography.body2)
                MVButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.eve_onboarding_button_start_chatting),
                    onClick = {
                        viewModel.moveToOption(true)
                        viewModel.setListening(true)
                    },
                )
            }

            EveOnboardingStep.PROGRAM -> {
                LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(SpacingTokens.space8)) {
                    items(state.chat.messages) { message ->
                        val fromUser = message is EveOnboardingChat.Message.UserMessage
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = message.text,
                            style = MaterialTheme.typography.body2,
                            textAlign = if (fromUser) androidx.compose.ui.text.style.TextAlign.End else androidx.compose.ui.text.style.TextAlign.Start,
                        )
                    }
                }
                if (state.chat.hasError) {
                    Text(stringResource(R.string.try_again), color = MaterialTheme.colorScheme.error)
                }
                var input by rememberSaveable { mutableStateOf("") }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8)) {
                    OutlinedTextField(
                        modifier = Modifier.weight(1f),
                        value = input,
                        onValueChange = { input = it },
                        enabled = !state.chat.sending,
                        placeholder = { Text(stringResource(R.string.ask_eve)) },
                    )
                    MVButton(
                        text = stringResource(R.string.ask_eve_button),
                        enabled = input.isNotBlank() && !state.chat.sending,
                        isLoading = state.chat.sending,
                        onClick = {
                            viewModel.sendUserMessage(EveOnboardingUserMessage(input))
                            input = ""
                        },
                    )
                }
            }

            EveOnboardingStep.RECOMMENDATIONS -> {
                Text(stringResource(R.string.eve_onboarding_curated), style = MaterialTheme.typography.headline2)
                Text(stringResource(R.string.eve_onboarding_curated_desc), style = MaterialTheme.typography.body2)
                state.chat.recommendations.forEach { recommendation ->
                    Text("${recommendation.count} ${recommendation.type.name.lowercase()}", style = MaterialTheme.typography.body2)
                }
                val recommended by viewModel.recommendations.collectAsStateWithLifecycle(emptyList())
                recommended.mapNotNull { it.content as? EveOnboardingRecommendation.Content.Quest }.forEach { quest ->
                    TextButton(onClick = { viewModel.openQuest(quest.id) }) { Text(quest.name) }
                }
                MVButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.done), onClick = { viewModel.moveToOption(true) })
            }

            EveOnboardingStep.CREATE_ACCOUNT -> {
                Text(stringResource(R.string.eve_onboarding_curated_bottom), style = MaterialTheme.typography.headline2)
                MVButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.done), style = MVButtonStyle.PRIMARY, onClick = onComplete)
            }
        }
    }
}
