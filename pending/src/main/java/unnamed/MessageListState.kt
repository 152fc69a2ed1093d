/*
 * Immutable snapshot of a message list whose defaults describe an initial load: loading, newest
 * end reached, older end not, and a fresh User() rather than null.
 */
package unnamed

import io.getstream.chat.android.models.User

public data class MessageListState(
    val messageItems: List<Any> = emptyList(),
    val endOfNewMessagesReached: Boolean = true,
    val endOfOldMessagesReached: Boolean = false,
    val isLoading: Boolean = true,
    val isLoadingNewerMessages: Boolean = false,
    val isLoadingOlderMessages: Boolean = false,
    val currentUser: User? = User(),
    val parentMessageId: String? = null,
    val unreadCount: Int = 0,
    val newMessageState: ChatUtils? = null,
    val selectedMessageState: ChatUtils? = null,
)
