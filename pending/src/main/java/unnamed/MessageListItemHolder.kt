/*
 * Implements several message listener interfaces for a MessageListView; a selected reaction is
 * passed with its message to the view's F.b.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class MessageListItemHolder(private val view: MessageListView) :
    MessageClickListener, MessageListDelegate, MessageActionListener, MessageLongClickListener, MessageReplyListener {

    override fun onReactionSelected(message: Message, reactionType: String) {
        view.F.b(message, reactionType)
    }

}
