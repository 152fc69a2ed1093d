/*
 * Immutable snapshot of a message composer's input text, attachments, suggestions, validation
 * errors, cooldown, mode, capabilities, user and recording.
 */
package unnamed

import io.getstream.chat.android.models.User

/**
 * action and currentUser may be null, and the data class gives equality and copy.
 */
public data class MessageComposerState(
    val inputValue: String,
    val attachments: List<Attachment>,
    val action: MessageProvider?,
    val validationErrors: List<MessageComposerController.ValidationError>,
    val mentionSuggestions: List<User>,
    val commandSuggestions: List<Command>,
    val coolDownTime: Int,
    val messageMode: MessageActions.MessageMode,
    val alsoSendToChannel: Boolean,
    val ownCapabilities: Set<String>,
    val hasCommands: Boolean,
    val currentUser: User?,
    val recording: Printable,
)
