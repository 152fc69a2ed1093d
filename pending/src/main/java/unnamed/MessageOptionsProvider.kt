package unnamed

import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment

/**
 * Supplies values for the [MessageOptionsDialogFragment]: the message item to preview for
 * index 0, otherwise a resource value resolved with the fragment's context.
 */
public class MessageOptionsProvider(
    private val fragment: MessageOptionsDialogFragment,
    private val index: Int,
) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            // The preview uses a single BOTTOM position, and isMine compares the message's user id
            // with the current user's id.
            0 -> MessageItem(
                message = fragment.message,
                positions = listOf(MessagePosition.BOTTOM),
                isMine = fragment.message.user.id ==
                        ReactionRegistry.instance.currentUser()?.id
            )
            else -> ResourceValues.get(2131166854, fragment.requireContext())
        }
    }
}
