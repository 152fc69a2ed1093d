/*
 * Routes each value from an observed stream into a shared MessageModeState, with the branch fixed
 * by the kind given at construction. Each branch casts the value to the type it expects, so
 * pairing a kind with the wrong value type throws ClassCastException. Most branches replace
 * uiState.value with a copy that changes one field. Kinds 0, 1, 2, 5 and 6 also change other
 * state: config-derived fields, the user list, the cooldown timer job, the attachment list, the
 * typing poller and command suggestions. Every write goes to the one messageModeState instance.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Config
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** Applies one observed input value, selected by [kind], to the state of [messageModeState]. */
class ChatStateUpdateLambda(
    private val messageModeState: MessageModeState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        val state = messageModeState
        when (kind) {
            0 -> {
                // Stores the config's length limit and commands, then derives hasCommands from
                // them; an empty command list gives false.
                val config = value as Config
                state.maxMessageLength = config.maxMessageLength
                state.commands = config.commands
                state.uiState.value = state.uiState.value.copy(hasCommands = !state.commands.isEmpty())
            }
            1 -> {
                // Keeps only each member's user; every element must be a Member.
                state.users = (value as List<*>).map { (it as Member).user }
            }
            2 -> {
                val pair = value as Pair<*, *>
                val channelData = pair.first as ChannelData
                // The second element of the pair may be null, which skips the cooldown logic
                // below.
                val lastSentDate = pair.second as Date?
                val cooldown = channelData.cooldown
                // A cooldown of zero or less leaves the timer and cooldown time untouched.
                if (cooldown > 0) {
                    if (state.slowModeState.active.value && lastSentDate != null &&
                        state.currentAction() !is CooldownExemptAction
                    ) {
                        // Whole seconds since the date, rounded down; e.g. cooldown 30 and a date
                        // 12.7 s ago gives 12, so a timer is launched with 30 and 12.
                        var elapsedSeconds =
                            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastSentDate.time)
                        // A date later than the device clock would give a negative count, so it is
                        // clamped to 0.
                        if (elapsedSeconds < 0L) {
                            elapsedSeconds = 0L
                        }
                        if (elapsedSeconds < cooldown) {
                            // The old countdown is cancelled first so that only one timer job runs
                            // at a time.
                            state.cooldownJob?.cancel(null)
                            state.cooldownJob = state.scope.launch(
                                block = CooldownTimerLambda(cooldown, elapsedSeconds, state, null)
                            )
                        } else {
                            // The cooldown has already passed, so the cooldown time is reset to 0.
                            MessageModeState.setCoolDownTime(state, 0)
                        }
                    }
                }
            }
            3 -> {
                state.uiState.value = state.uiState.value.copy(permissions = value as Set<String>)
            }
            4 -> {
                state.uiState.value = state.uiState.value.copy(currentUser = value as User)
            }
            5 -> {
                // The state is logged at DEBUG only when the validator allows that level for the
                // logger's tag.
                val recording = value as Recording
                val logger = state.logger
                val logLevel = LogLevel5.DEBUG
                val tag = logger.tag
                if (logger.validator.isLoggable(logLevel, tag)) {
                    logger.delegate.log(logLevel, tag, "[onRecordingState] recording: $recording", null)
                }
                state.uiState.value = state.uiState.value.copy(recording = recording)
                // A finished recording also appends its attachment to the attachment list.
                if (recording is RecordingComplete) {
                    state.attachmentsState.value = state.attachmentsState.value + recording.attachment
                }
            }
            6 -> {
                val text = value as String
                // Command matching below reads state.inputText, not the text received here.
                val inputText = state.inputText
                state.uiState.value = state.uiState.value.copy(inputValue = text)
                if (state.typingState.active.value) {
                    val typingPoller = state.typingPoller
                    val scope = typingPoller.scope
                    // Each change cancels the pending stop job, so the stop timer restarts after
                    // every edit.
                    typingPoller.stopJob?.cancel(null)
                    // Empty text ends typing at once and invokes the stop callback.
                    if (text.length == 0) {
                        typingPoller.isTyping = false
                        typingPoller.stopCallback.invoke()
                    } else {
                        // The kind-0 job is launched only on the change into typing, so further
                        // edits do not relaunch it.
                        if (!typingPoller.isTyping) {
                            typingPoller.isTyping = true
                            typingPoller.typingJob?.cancel(null)
                            typingPoller.typingJob = scope.launch(block = PollingLambda(typingPoller, null, 0))
                        }
                        typingPoller.stopJob = scope.launch(block = PollingLambda(typingPoller, null, 1))
                    }
                }
                val hasCommand = MessageModeState.COMMAND_PATTERN.matcher(inputText.value).find()
                // Commands are only suggested while no attachment is selected.
                val suggestions: List<Command> = if (hasCommand && state.attachmentsState.value.isEmpty()) {
                    // The leading slash is dropped and names are matched case-sensitively; e.g.
                    // "/mu" gives "mu", which matches a command named "mute".
                    val query = inputText.value.removePrefix("/")
                    state.commands.filter { command: Command -> command.name.startsWith(query, false) }
                } else {
                    emptyList()
                }
                state.commandSuggestions.value = suggestions
                // Combined suggestions are refreshed only after the command list is set.
                state.updateSuggestions()
            }
            7 -> {
                state.uiState.value = state.uiState.value.copy(attachments = value as List<Attachment>)
            }
            8 -> {
                state.uiState.value = state.uiState.value.copy(action = value as InputAction)
            }
            9 -> {
                state.uiState.value = state.uiState.value.copy(validationErrors = value as List<ValidationError>)
            }
            10 -> {
                state.uiState.value = state.uiState.value.copy(mentionSuggestions = value as List<User>)
            }
            11 -> {
                state.uiState.value = state.uiState.value.copy(commandSuggestions = value as List<Command>)
            }
            else -> {
                // Any kind outside 0 to 11 is treated as a message mode value.
                state.uiState.value = state.uiState.value.copy(messageMode = value as MessageActions)
            }
        }
    }
}
