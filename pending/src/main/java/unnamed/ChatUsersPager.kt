/*
 * Builds a paged flow of chat users for one query, user type and network list. The compact flag
 * sets the page size and buffer limits. The Pager's factory builds a new ChatUsersPagingSource on
 * each call, with the repository cast to ChatChannelRepository. The paged flow is mapped with the
 * given mapper and returned in a ChatUsersFlow, together with that mapper, the user type and the
 * compact flag.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig

class ChatUsersPager(
    private val chatRepository: ChatRepository,
    private val chatUserEntityToChatUserUIStateMapper: ChatMemberMapperHolder
) {

    suspend fun fetchChatUsers(
        query: String?,
        chatUserType: ChatUserType,
        networkIds: List<String>?,
        isCompact: Boolean
    ): ChatUsersFlow {
        val pageSize = if (isCompact) 10 else 20
        // The cast throws ClassCastException when the repository passed in is not a
        // ChatChannelRepository.
        val channelRepository = chatRepository as ChatChannelRepository
        val prefetchDebounce = if (isCompact) 0 else 2 * pageSize
        // Compact lists keep at most a single page in memory
        val maxSize = if (isCompact) pageSize else Int.MAX_VALUE
        // Positional arguments are page size, prefetch distance, placeholders on, initial load
        // size and max size. Compact gives 10, 0, true, 10, 10; otherwise 20, 40, true, 20,
        // unbounded.
        val pagingConfig =
            PagingConfig(pageSize, prefetchDebounce, true, pageSize, maxSize)
        val pager = Pager(config = pagingConfig, pagingSourceFactory = {
            ChatUsersPagingSource(
                channelRepository,
                networkIds = networkIds,
                query = query,
                chatUserType = chatUserType,
                pageSize = pageSize,
                isQuickSearch = isCompact
            )
        })
        val membersFlow = pager.flow.mapQuery(chatUserEntityToChatUserUIStateMapper)
        return ChatUsersFlow(
            flow = membersFlow,
            mapper = chatUserEntityToChatUserUIStateMapper,
            chatUserType = chatUserType,
            isQuickSearchFlow = isCompact
        )
    }
}
