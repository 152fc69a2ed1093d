/*
 * Tells RecyclerView's DiffUtil how chat list entries compare between two versions of the list.
 * Entries match by id, then contents are compared per subtype; for messages, getChangePayload
 * builds a set of boolean flags naming which parts differ, so a bound view can refresh only those
 * parts. DiffUtil calls areItemsTheSame first, areContentsTheSame only for matched pairs, and
 * getChangePayload only when a matched pair's contents differ.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import io.getstream.chat.android.models.User

object ChatItemDiffCallback : DiffUtil.ItemCallback<ChatListItem>() {
    override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
        // LoadingItem and ThreadSeparatorItem count as unchanged whenever their ids match.
        // TypingItem compares user id lists in order, so typing users [a, b] against [b, a] counts
        // as changed.
        return when (oldItem) {
            is MessageItem -> {
                // Relies on an entry with the same id as a MessageItem also being a MessageItem;
                // any other type here makes the cast throw ClassCastException.
                val newMessageItem = newItem as MessageItem
                oldItem.message.text == newMessageItem.message.text &&
                    oldItem.message.replyTo?.text == newMessageItem.message.replyTo?.text &&
                    oldItem.message.reactionScores == newMessageItem.message.reactionScores &&
                    oldItem.message.reactionCounts == newMessageItem.message.reactionCounts &&
                    oldItem.message.attachments == newMessageItem.message.attachments &&
                    oldItem.message.replyCount == newMessageItem.message.replyCount &&
                    oldItem.message.syncStatus == newMessageItem.message.syncStatus &&
                    oldItem.message.deletedAt == newMessageItem.message.deletedAt &&
                    oldItem.sender == newMessageItem.sender &&
                    oldItem.index == newMessageItem.index &&
                    oldItem.position == newMessageItem.position &&
                    oldItem.message.extraData == newMessageItem.message.extraData &&
                    oldItem.message.pinned == newMessageItem.message.pinned &&
                    oldItem.message.user == newMessageItem.message.user &&
                    oldItem.message.mentionedUsers == newMessageItem.message.mentionedUsers &&
                    oldItem.footer == newMessageItem.footer
            }
            is DateSeparatorItem -> oldItem.date == (newItem as? DateSeparatorItem)?.date
            is ThreadSeparatorItem2 -> oldItem == newItem as? ThreadSeparatorItem2
            is LoadingItem -> true
            is TypingItem -> oldItem.users.map(User::id) == (newItem as? TypingItem)?.users?.map(User::id)
            is ThreadSeparatorItem -> true
        }
    }

    /**
     * Each flag is true when its source field differs. For example, if only reactionCounts
     * changed, reactionSummaryChanged is true and every other flag is false. index, position and
     * extraData take part in areContentsTheSame but feed no flag, so a change limited to them
     * yields a payload with all flags false. Non-message entries return null, which makes DiffUtil
     * rebind the whole view.
     */
    override fun getChangePayload(oldItem: ChatListItem, newItem: ChatListItem): Any? {
        return when (oldItem) {
            is MessageItem -> {
                val newMessageItem = newItem as MessageItem
                MessageListItemPayloadDiff(
                    textChanged = oldItem.message.text != newMessageItem.message.text,
                    replyTextChanged = oldItem.message.replyTo?.text != newMessageItem.message.replyTo?.text,
                    reactionSummaryChanged = (
                        oldItem.message.reactionCounts != newMessageItem.message.reactionCounts ||
                            oldItem.message.reactionScores != newMessageItem.message.reactionScores
                        ),
                    giphyChanged = oldItem.message.attachments != newMessageItem.message.attachments,
                    replyCountChanged = oldItem.message.replyCount != newMessageItem.message.replyCount,
                    syncStatusChanged = oldItem.message.syncStatus != newMessageItem.message.syncStatus,
                    deletedChanged = oldItem.message.deletedAt != newMessageItem.message.deletedAt,
                    positionChanged = oldItem.sender != newMessageItem.sender,
                    pinnedChanged = oldItem.message.pinned != newMessageItem.message.pinned,
                    userReadStatusChanged = oldItem.message.user != newMessageItem.message.user,
                    mentionedUsersChanged = oldItem.message.mentionedUsers != newMessageItem.message.mentionedUsers,
                    isStartOfGroupChanged = oldItem.footer != newMessageItem.footer,
                )
            }
            else -> null
        }
    }
}
