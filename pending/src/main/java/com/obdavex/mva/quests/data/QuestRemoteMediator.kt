/*
 * Loads quest pages from the remote source into the local store for Paging, tracking page keys
 * through a key row per quest. REFRESH fetches without a key, while PREPEND and APPEND read the
 * stored keys of the first or last loaded quest to find the next page key. Fetched quests and
 * their keys are written locally, after both are cleared on refresh, and the result reports
 * whether pagination has ended.
 */
package com.obdavex.mva.quests.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class QuestRemoteMediator(
    private val remoteDataSource: QuestsRemoteDataSource,
    private val localDataSource: QuestsLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : RemoteMediator<Int, Quest>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Quest>
    ): MediatorResult {
        val pageKeyData = when(loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> {
                // Get the first page that was retrieved, that contained items.
                // From that first page, get the first item
                val remoteKeys = state.pages
                    .firstOrNull() { it.data.isNotEmpty() }
                    ?.data?.firstOrNull()
                    ?.let { localDataSource.getRemoteKeys(type = RemoteKeys.Type.QUESTS, entityId = it.id.toString()) }
                // A key row with no prevKey ends prepending with Success(true), while a missing
                // row or item returns Success(false) without fetching.
                remoteKeys?.prevKey ?: return MediatorResult.Success(remoteKeys != null)
            }
            LoadType.APPEND -> {
                // Get the last page that was retrieved, that contained items.
                // From that last page, get the last item
                val remoteKeys = state.pages
                    .lastOrNull { it.data.isNotEmpty() }
                    ?.data?.lastOrNull()
                    ?.let { localDataSource.getRemoteKeys(type = RemoteKeys.Type.QUESTS, entityId = it.id.toString()) }
                remoteKeys?.nextKey ?: return MediatorResult.Success(remoteKeys != null)
            }
        }

        return try {
            withContext(ioDispatcher) {

                val (quests, pageLinks) = remoteDataSource.fetchQuests(state.config.pageSize, pageKeyData)
                // A key is kept only when its matching has-flag is set, so a link the server marks
                // absent is stored as null.
                val prevKey = pageLinks?.takeIf { it.hasPrev }?.prevKey
                val nextKey = pageLinks?.takeIf { it.hasNext }?.nextKey
                val endOfPaginationReached = quests.isEmpty() || pageLinks == null || !pageLinks.hasNext

                // Every quest in the page gets the same keys, so whichever quest sits at a page
                // edge leads to the neighbouring page.
                val remoteKeys = quests.map {
                    RemoteKeys(
                        id = RemoteKeys.Type.QUESTS,
                        entityId = it.id.toString(),
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }

                // Old quests and keys are removed before inserting, so a refresh replaces the
                // cached list rather than extending it.
                if (loadType == LoadType.REFRESH) {
                    localDataSource.clearQuests()
                    localDataSource.deleteRemoteKeys(RemoteKeys.Type.QUESTS)
                }

                localDataSource.insertRemoteKeys(remoteKeys)
                localDataSource.insertQuests(quests)

                return@withContext MediatorResult.Success(endOfPaginationReached)
            }

        } catch (e: Throwable) {
            // A failure in the fetch or the writes is returned to Paging as an error rather than
            // thrown.
            MediatorResult.Error(e)
        }
    }

}
