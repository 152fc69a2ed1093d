/*
 * Routes one incoming value to a state change on a MessageListController, with the branch fixed by
 * the integer kind given at construction. Kind 0 stores a channel's type and id in the client's
 * channel store. Kind 1 merges a new message list state with a recomputed selected-message state.
 * Every other kind replaces the current user.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

class ChatUpdateLambda(
    private val kind: Int,
    private val viewModel: MessageListController
) {
    operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val cid = value as Channel
                viewModel.chatClient.channelStore.setChannel(cid.type, cid.id)
            }

            1 -> {
                val messageListState = value as MessageListState
                val state2 = viewModel.state.value
                // The incoming list state is dropped unless the current items are non-empty, the
                // end of new messages is reached, or a pending message exists.
                if (state2.messageItems.isNotEmpty() || messageListState.endOfNewMessagesReached || viewModel.pendingMessage != null) {
                    // The search is backwards for the newest regular or system message, skipping
                    // other item kinds; if there is none, message is null.
                    val messageItem = messageListState.messageItems.lastOrNull {
                        it is MessageItem || it is SystemMessageItemState
                    }

                    val message = when (messageItem) {
                        is MessageItem -> messageItem.message

                        is SystemMessageItemState -> messageItem.message

                        else -> null
                    }

                    val selectedMessageState =
                        viewModel.computeSelectedMessageState(message, viewModel.lastMessage)
                    val newState =
                        messageListState.copy(selectedMessageState = selectedMessageState)
                    viewModel.state.value = newState
                    // lastMessage advances only when a selection was produced, so the next
                    // comparison uses the message that last yielded one.
                    if (selectedMessageState != null) {
                        viewModel.lastMessage = message
                    }
                }
            }

            2 -> {
                val user = value as User
                viewModel.state.value = viewModel.state.value.copy(currentUser = user)
            }

            else -> {
                val user = value as User
                // Unlike kind 2, this copies from currentState rather than state before writing
                // into state.
                viewModel.state.value = viewModel.currentState.value.copy(currentUser = user)
            }
        }
    }
}
