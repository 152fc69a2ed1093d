/*
 * Wraps one of several message list view actions as a no-argument function, with the index
 * choosing which runs: syncing the last message id, triggering, reading channel or ban state, or
 * scrolling to the end.
 */
package unnamed

import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class MessageListActions(
    private val view: MessageListView,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                // Takes the last list item that passes the filter, or null if none, and passes its
                // id on.
                val lastMessage =
                    view.adapter.currentList
                        .asSequence()
                        .filter(ResponseMapper.instance11)
                        .lastOrNull() as rsc?
                view.t.setLastMessageId(lastMessage?.a?.id)
            }

            1 -> {
                view.s.trigger()
            }

            2 -> {
                view.channel.isDirectMessage()
            }

            3 -> {
                view.V
            }

            4 -> {
                val channel = view.channel
                val currentUserId =
                    (AppUtils5.chatClient.state.currentUser.value)?.id
                // True only when a user is signed in and the channel member with that id is
                // banned.
                currentUserId != null && channel.members.any { member ->
                    member.user.id == currentUserId && member.banned
                }
            }

            else -> {
                view.scrollHelper.recyclerView.scrollToPosition(
                    view.scrollHelper.position().lastIndex,
                )
            }
        }
}
