/*
 * Bundles message list items with flags for new messages, typing, thread mode and whether the
 * newest messages are loaded.
 */
package unnamed

data class MessageListItemWrapper(
    val items: ArrayList<Any>,
    val hasNewMessages: Boolean,
    val isTyping: Boolean,
    val isThread: Boolean,
    val areNewestMessagesLoaded: Boolean
)
