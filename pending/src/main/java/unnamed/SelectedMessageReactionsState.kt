package unnamed

import io.getstream.chat.android.models.Message

/**
 * Represents the selected message state used when showing its reactions.
 *
 * @param message The message that we're getting the reactions from.
 * @param ownCapabilities Capabilities of the current user.
 */
public data class SelectedMessageReactionsState(
    override val message: Message,
    override val ownCapabilities: Set<String>,
) : AttachmentRemover()
