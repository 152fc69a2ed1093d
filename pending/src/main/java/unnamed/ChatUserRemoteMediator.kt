/*
 * Feeds a paged list of chat users of one type from a remote source into local storage, which
 * Paging then reads back. Each load finds the stored remote key of the anchor or edge item and
 * turns it into a cursor. It then fetches a page, marks online presence on the users, and writes
 * the users plus one remote key per user. A refresh clears this type's users and keys before
 * writing, so the cache holds only pages loaded since the last refresh.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import com.obdavex.mva.database.entities.chat.ChatUserEntity
import com.obdavex.mva.database.entities.chat.toRemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.User

@OptIn(ExperimentalPagingApi::class)
class ChatUserRemoteMediator(
    private val newChatUsersRemoteDataSource: ChatUsersRemoteSource,
    private val newChatLocalDataSource: ChatLocalSource,
    private val channelCid: String?,
    private val chatUserType: ChatUserType,
    private val chatClient: yk2
) : RemoteMediator<Int, ChatUserEntity>() {

    /**
     * Number of users requested per fetch; this fixed value is used rather than the Paging
     * config's page size.
     */
    private val pageSize = 20

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ChatUserEntity>
    ): MediatorResult {
        // Keys are scoped by the user type's name, so lists of different types keep separate
        // cursors and can be cleared separately.
        val keysType = RemoteKeys.Type.Chat(chatUserType.name)

        val pageKey = when (loadType) {
            LoadType.REFRESH -> {
                val firstAnchorPosition = state.anchorPosition
                val anchorItem = firstAnchorPosition?.let { state.closestItemToPosition(it) }
                anchorItem?.let {
                    (newChatLocalDataSource as ChatLocalSourceImpl).remoteKeysDao?.getRemoteKey(keysType, it.uid)
                }
            }

            LoadType.PREPEND -> {
                // Prepend reads the key of the first item of the first non-empty loaded page, so
                // empty pages at the edge are skipped.
                val item = state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
                item?.let {
                    (newChatLocalDataSource as ChatLocalSourceImpl).remoteKeysDao?.getRemoteKey(keysType, it.uid)
                }
            }

            LoadType.APPEND -> {
                // Append reads the key of the last item of the last non-empty page, whose nextKey
                // is the cursor to continue from.
                val item = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
                item?.let {
                    (newChatLocalDataSource as ChatLocalSourceImpl).remoteKeysDao?.getRemoteKey(keysType, it.uid)
                }
            }
        }

        // Refresh always starts from the first page, since it clears the cache. For prepend and
        // append, a missing key reports not-ended, while a key without a cursor ends that direction.
        val loadKey = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> {
                if (pageKey == null) return MediatorResult.Success(endOfPaginationReached = false)
                pageKey.prevKey ?: return MediatorResult.Success(endOfPaginationReached = true)
            }

            LoadType.APPEND -> {
                if (pageKey == null) return MediatorResult.Success(endOfPaginationReached = false)
                pageKey.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        try {
            // A null loadKey asks for the first page; the result pairs user edges with page info
            // carrying hasNextPage and endCursor.
            val users = newChatUsersRemoteDataSource.fetchPage(pageSize, loadKey, channelCid, chatUserType.toRemoteType())

            // The cursor is kept only while more pages exist, so a stored key with no next cursor
            // later makes APPEND report the end.
            val endCursor = if (users.second.hasNextPage) {
                users.second.endCursor
            } else null

            // Edges without a node are dropped, so the cached list can be shorter than the fetched
            // page.
            val cacheUsers = users.first.mapNotNullTo(ArrayList<ChatUserEntity>()) {
                it.node?.toChatUserEntity(chatUserType)
            }

            // Presence is set on the entities before they are stored, so the saved rows carry the
            // updated flag.
            updateOnlinePresence(cacheUsers)

            // Every user of the page gets a key with the same endCursor, so whichever user ends up
            // last can serve as the append edge.
            val pageCache = cacheUsers.map {
                toRemoteKeys(it, endCursor, keysType)
            }

            // Clearing happens only after the fetch has succeeded, so a failed refresh leaves the
            // old cache in place.
            if (loadType == LoadType.REFRESH) {
                (newChatLocalDataSource as ChatLocalSourceImpl).chatUsersDao?.clearChatUserEntityByType(chatUserType.toString())
                (newChatLocalDataSource as ChatLocalSourceImpl).remoteKeysDao?.clearRemoteKeysByType(keysType)
            }

            // Example: 20 users with hasNextPage true gives false; zero users, or hasNextPage
            // false, ends pagination.
            val endOfPaginationReached = cacheUsers.isEmpty() || !users.second.hasNextPage

            (newChatLocalDataSource as ChatLocalSourceImpl).remoteKeysDao?.addAll(pageCache)
            (newChatLocalDataSource as ChatLocalSourceImpl).chatUsersDao?.addListItems(cacheUsers)

            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)

        } catch (e: Exception) {
            // Failures in fetching or writing are returned as an error result instead of being
            // thrown out of load.
            return MediatorResult.Error(e)
        }
    }

    /**
     * Marks each user in [list] as online when the chat service reports a last-active time for it.
     */
    fun updateOnlinePresence(list: ArrayList<ChatUserEntity>) {
        // Ids are compared in their stripAuth0Prefix form, the same form used in the id filter
        // sent to the chat service.
        val usersIds = list.map { it.uid }
        try {
            val result = chatClient.b.C(
                rvf(
                    Filters.`in`("id", usersIds.map { it.stripAuth0Prefix() }),
                    usersIds.size
                )
            )
            val newList = result.execute()
            if (newList is e7h<*>) {
                (newList.a as List<User>).forEach { user ->
                    val findUser =
                        list.firstOrNull { it.uid.stripAuth0Prefix() == user.id }
                    // Returned users with no match in the list are ignored; a matched user is
                    // online when lastActive is set, and offline otherwise.
                    if (findUser != null) {
                        findUser.onlinePresence = user.lastActive != null
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            list.javaClass.simpleName
        }
    }
}
