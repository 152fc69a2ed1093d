/*
 * Renders a separator row in a message list as one TextView whose text is a pluralized message
 * count.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView

internal class ThreadSeparatorViewHolder private constructor(
    private val binding: StreamUiMessageListUnreadSeparatorBinding,
    decorators: List<MessageViewHolderDecorator>,
    private val style: MessageListItemStyle,
) : BaseMessageItemViewHolder(binding.root, decorators) {

    override fun bind(data: ListItem, diff: ysc?) {
        // Any other ListItem subtype throws ClassCastException here.
        val item = data as UnreadSeparatorItem
        super.bind(item, diff)

        binding.threadSeparatorLabel.applyStyle(style.threadSeparatorTextStyle)

        // messageCount is passed twice: once to choose the plural form, once as the format
        // argument.
        binding.threadSeparatorLabel.text =
            context.resources.getQuantityString(
                2131886106,
                item.messageCount,
                item.messageCount,
            )
    }

    constructor(parent: ViewGroup, decorators: List<MessageViewHolderDecorator>, style: MessageListItemStyle) : this(
        // the layout's root view is the label itself
        binding = (LayoutInflaterProvider.p(parent).inflate(2131624509, parent, false) as TextView?)
            ?.let { root -> StreamUiMessageListUnreadSeparatorBinding(root, root, 2) }
            ?: throw NullPointerException("rootView"),
        decorators = decorators,
        style = style,
    )
}
