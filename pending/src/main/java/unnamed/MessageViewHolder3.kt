package unnamed

import android.view.ViewGroup
import android.widget.TextView

internal class MessageViewHolder3(
  parent: ViewGroup,
  private val style: MessageListItemStyle,
  private val binding: MessageBinding =
      run {
        val rootView = parent.inflater.inflate(R.layout.stream_ui_item_message, parent, false)
            ?: throw NullPointerException("rootView")
        /**
         * The layout root must be a TextView, or this cast throws. The same view serves as root
         * and as message text.
         */
        val textView = rootView as TextView
        MessageBinding(textView, textView)
      },
) : DataBindingViewHolder<ChatListItem, MessageListItemPayloadDiff>(binding.root) {

  /**
   * Binds the UI with the received message item.
   *
   * @param data The data that needs to be presented to the user.
   * @param diff The change that was detected in the data.
   */
  override fun bind(data: ChatListItem, diff: MessageListItemPayloadDiff?) {
    // Any item other than MessageItem makes this cast throw.
    val item = data as MessageItem
    // A null diff means a full bind. Otherwise the text is reapplied only when it changed.
    if (diff?.text != false) {
      with(binding) {
        messageTextView.text = item.message.text
        messageTextView.applyTextStyle(style.textStyleSystemMessage)
        messageTextView.gravity = style.systemMessageAlignment
      }
    }
  }
}
