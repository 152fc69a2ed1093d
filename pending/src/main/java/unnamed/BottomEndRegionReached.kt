/*
 * Message-list event carrying an optional message id, which may be null.
 */
package unnamed

data class BottomEndRegionReached(val messageId: String?) : MessageListEvent()
