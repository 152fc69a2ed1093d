/*
 * Pages friend requests from a remote source into Room under Paging's RemoteMediator contract.
 * Each fetch stores the people and one remote key per person in a single transaction, and later
 * appends read the cursor back from the last loaded person's key. remoteSource and
 * remoteKeysHolder must be set before load runs; if database is null, pages are fetched but
 * nothing is stored.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import com.obdavex.mva.database.entities.person.toRemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

@OptIn(ExperimentalPagingApi::class)
/**
 * Remote mediator for friend requests.
 *
 * Handles:
 * - REFRESH: Loads first page from backend and replaces stored data
 * - APPEND: Loads next page using cursor, appends to existing data
 * - PREPEND: Not supported (returns immediately)
 */
class FriendRequestsRemoteMediator : RemoteMediator<Int, CxnPersonEntity>() {

    lateinit var remoteSource: FriendsSource
    lateinit var remoteKeysHolder: PersonRepository
    var database: AppDatabase? = null

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, CxnPersonEntity>
    ): MediatorResult {
        val loadKey: String? = when (loadType) {
            LoadType.REFRESH -> null // Always fetch from the beginning
            LoadType.PREPEND -> return MediatorResult.Success(true) // Don't paginate backward
            LoadType.APPEND -> {
                // Trailing pages may be empty, so the anchor is the last item of the last page
                // that has data.
                val lastPageWithData = state.pages.lastOrNull {
                    it.data.isNotEmpty()
                }
                val lastItem = lastPageWithData?.data?.lastOrNull()
                val remoteKeys = lastItem?.let { item ->
                    remoteKeysHolder.remoteKeysDao?.getRemoteKey(
                        RemoteKeys.Type.FriendRequest,
                        item.auth0UserId
                    )
                }
                // With no loaded item or no stored key, this returns Success without ending
                // pagination. A stored key whose nextKey is null means the last page was already
                // reached.
                remoteKeys?.nextKey
                    ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }
        }

        return try {
            // Fetch the next page from the remote source
            val (people, pageInfo) = remoteSource.fetch(loadKey)

            // Build remote keys for each fetched item
            val nextCursor = if (pageInfo.hasNextPage) pageInfo.endCursor else null
            // Every person in a page gets the same next cursor, so whichever of them is loaded
            // last leads to the next page.
            val keys = people.map { person ->
                toRemoteKeys(
                    personEntity = person,
                    key = nextCursor,
                    type = RemoteKeys.Type.FriendRequest
                )
            }

            // Store in database
            database?.let { repo ->
                repo.withTransaction {
                    // On refresh, the old keys and requests are cleared in the same transaction as
                    // the save, so the list is replaced in one commit.
                    if (loadType == LoadType.REFRESH) {
                        repo.clearRemoteKeys(RemoteKeys.Type.FriendRequest)
                        repo.clearFriendRequests()
                    }
                    repo.savePersonList(
                        remoteKeys = keys,
                        personData = people,
                        pageInfo = pageInfo
                    )
                }
            }

            // For example, 20 people with hasNextPage false end pagination, and an empty page ends
            // it even when hasNextPage is true.
            MediatorResult.Success(
                endOfPaginationReached = people.isEmpty() || !pageInfo.hasNextPage
            )
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
