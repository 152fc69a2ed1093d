/*
 * Builds a paged flow of chat users for one channel and user type. A ChatUserRemoteMediator fills
 * local storage from the remote source, while ChatUserPagingSource reads pages through the
 * repository. Each loaded item is converted with toModel, and items whose userType differs from
 * the requested type are then dropped.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChatPagingProvider(
    private val chatRepository: ChatRepository,
) {
    @OptIn(ExperimentalPagingApi::class)
    suspend fun loadPagedFlow(
        channelCid: String,
        chatUserType: ChatUserType,
        pageSize: Int,
        fullInitialLoad: Boolean,
    ): Flow<PagingData<ChatUser>> {
        // Smart-casts the repository so that its data sources and client can be read below; any
        // other ChatRepository type throws ClassCastException here.
        chatRepository as ChatChannelRepository
        // With pageSize 20, a full initial load gives an initial size of 20 and a prefetch of 20;
        // otherwise the initial size is 60 and the prefetch is 40.
        val initialLoadSize = if (fullInitialLoad) pageSize else pageSize * 3
        val prefetchDistance = if (fullInitialLoad) pageSize else pageSize * 2
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = prefetchDistance,
                enablePlaceholders = true,
                initialLoadSize = initialLoadSize,
            ),
            remoteMediator = ChatUserRemoteMediator(
                newChatUsersRemoteDataSource = chatRepository.newChatUsersRemoteDataSource,
                newChatLocalDataSource = chatRepository.newChatLocalDataSource,
                channelCid = channelCid,
                chatUserType = chatUserType,
                chatClient = chatRepository.chatClient,
            ),
        ) {
            ChatUserPagingSource(
                chatRepository = chatRepository,
                chatUserType = chatUserType,
            )
        }.flow
            .map { pagingData ->
                pagingData.map {
                    it.toModel()
                }
            }
            .map { pagingData ->
                pagingData.filter {
                    it.userType == chatUserType
                }
            }
    }
}
