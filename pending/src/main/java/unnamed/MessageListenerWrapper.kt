package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

/**
 * kind selects how target is read. 0 means a factory that yields the listener; any other value
 * means a MessageListView.
 */
class MessageListenerWrapper(
  private val target: Any,
  private val kind: Int
) : lvc {
  override fun a(message: Message) {
    when (kind) {
      // The factory is invoked again for every message.
      0 -> (target as () -> lvc)().a(message)
      else -> {
        // Messages that have replies are handed on to the list view.
        val view = target as MessageListView
        if (message.replyCount > 0) view.x.l(message)
      }
    }
  }
}
