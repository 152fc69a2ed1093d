/*
 * Routes message-list callbacks to the fragment: edits and replies go to fragment.d().Z, while
 * deletes, retries and empty-state clicks go to fragment.e().W, each wrapped in its own action
 * object.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.MessageListFragment

internal class MessageActionHandler4(
    private val fragment: MessageListFragment,
    private val variant: Int,
) : evc, hsc, xuc, quc {

    override fun invoke(message: Message) {
        fragment.d().Z(EditAction(message))
    }

    /**
     * actionName is not read; every call produces a ReplyMessage for the message.
     */
    override fun invoke(message: Message, actionName: String) {
        fragment.d().Z(ReplyMessage(message))
    }

    override fun invoke(message: Message, action: ModeratedMessageOption) {
        // both variants handle moderation actions the same way
        when (variant) {
            0 -> {
                when (action) {
                    ModerationAction.DELETE -> fragment.e().W(DeleteMessageAction(message))
                    // An EDIT option routes to the same EditAction as the single-argument invoke.
                    ModerationAction.EDIT -> fragment.d().Z(EditAction(message))
                    ModerationAction.RETRY -> fragment.e().W(RetryMessage(message))
                }
            }
            else -> {
                when (action) {
                    ModerationAction.DELETE -> fragment.e().W(DeleteMessageAction(message))
                    ModerationAction.EDIT -> fragment.d().Z(EditAction(message))
                    ModerationAction.RETRY -> fragment.e().W(RetryMessage(message))
                }
            }
        }
    }

    /**
     * Sends the shared EmptyStateEvent.Click object rather than a per-message action.
     */
    fun onEmptyStateClick(): Unit = fragment.e().W(EmptyStateEvent.Click)
}
