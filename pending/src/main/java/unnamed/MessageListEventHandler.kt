/*
 * Routes an incoming event to the message list fragment, and the fixed eventType picks the branch:
 * type 0 handles message mode changes, and any other type handles channel UI state.
 */
package unnamed

import io.getstream.chat.android.ui.feature.messages.MessageListFragment

class MessageListEventHandler(
    private val fragment: MessageListFragment,
    private val eventType: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        // Unmatched input types do nothing. In the other branch only ChannelUiStateFinished acts,
        // by finishing the activity if it is still attached.
        when (eventType) {
            0 -> if (input is MessageModeEvent) {
                fragment.m.value.selectedMessage.postValue(input.message)
                fragment.d().messageComposerController.setMessageMode(MessageModeEvent(input.message, null))
            } else if (input is MessageModeCleared) {
                fragment.m.value.selectedMessage.postValue(null)
                val controller = fragment.d().messageComposerController
                controller.setMessageMode(MessageModeCleared)
                controller.refresh()
            }
            else -> when (input) {
                is ChannelUiStateEmpty -> Unit
                is MessageResult -> Unit
                is ChannelUiStateFinished -> fragment.activity?.finish()
            }
        }
    }
}
