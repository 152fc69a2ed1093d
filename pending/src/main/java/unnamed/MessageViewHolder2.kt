/*
 * Binds a message item's text into an inflated message layout and applies the error-message text
 * style to it.
 */
package unnamed

import android.view.ViewGroup

class MessageViewHolder(
  parent: ViewGroup,
  val style: MessageListItemStyle,
  val binding: MessageBinding = MessageBinding.inflate(parent.inflater, parent, false),
) : DataBindingViewHolder<MessageItem, MessageListItemPayloadDiff>(binding.root) {

  override fun bind(data: MessageItem, diff: MessageListItemPayloadDiff?) {
    // A null diff always binds fully, while a diff whose syncStatus is false skips the rebind.
    if (diff != null && !diff.syncStatus) return

    binding.messageTextView.text = data.message.text

    binding.messageTextView.applyTextStyle(style.textStyleErrorMessage)
  }
}
