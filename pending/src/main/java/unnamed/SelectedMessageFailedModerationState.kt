package unnamed

import io.getstream.chat.android.models.Message

/**
 * State for when the currently selected message fails moderation.
 */
public data class SelectedMessageFailedModerationState(
    val message: Message,
    override val ownCapabilities: Set<String>,
) : MessageCapabilities() {

    /**
     * The latest message is always the one that failed moderation.
     */
    override fun latestMessage(): Message {
        return message
    }
}
