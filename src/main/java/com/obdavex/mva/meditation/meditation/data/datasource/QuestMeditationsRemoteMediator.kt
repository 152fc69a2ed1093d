/*
 * Bridges a cursor-paginated remote feed of quest meditations into a local database for Paging 3.
 * Each load picks a cursor from the load type, fetches one page, maps its nodes to entities and to
 * per-item remote keys, and writes both locally. Those stored remote keys are the state shared
 * between calls: later prepend and append loads read them to find the cursors of neighbouring
 * pages.
 */
package com.obdavex.mva.meditation.meditation.data.datasource

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource
import com.obdavex.mva.meditation.meditation.data.mapper.toQuestMeditationEntities
import com.obdavex.mva.meditation.meditation.data.mapper.toRemoteKeys
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
class QuestMeditationsRemoteMediator(
  private val remoteDataSource: MeditationsRemoteDataSource,
  private val localDataSource: MeditationsLocalDataSource,
  private val languageCode: String
) : RemoteMediator<Int, QuestMeditationsEntity>() {
  override suspend fun load(loadType: LoadType, state: PagingState<Int, QuestMeditationsEntity>): MediatorResult {
    val page: String? = when (loadType) {
      // Refresh clears the stored list, so the fetch is made with no cursor, from the first page.
      LoadType.REFRESH -> null

      LoadType.PREPEND -> {
        // The key is taken from the first loaded item; if there is no such item or no stored key,
        // success without reaching the end lets paging ask again later rather than stop.
        val remoteKeys = state.pages.firstOrNull { it.data.isNotEmpty() }
          ?.data?.firstOrNull()?.let { item ->
          localDataSource.getRemoteKey(
            type = RemoteKeys.Type.QuestMeditation,
            id = item.id.toString()
          )
        } ?: return MediatorResult.Success(endOfPaginationReached = false)
        // A null prevKey means the server reported no earlier page, so prepending ends here.
        remoteKeys.prevKey ?: return MediatorResult.Success(endOfPaginationReached = true)
      }

      LoadType.APPEND -> {
        val remoteKeys = state.pages.lastOrNull { it.data.isNotEmpty() }
          ?.data?.lastOrNull()?.let { item ->
          localDataSource.getRemoteKey(
            type = RemoteKeys.Type.QuestMeditation,
            id = item.id.toString()
          )
        } ?: return MediatorResult.Success(endOfPaginationReached = false)
        // Likewise, a null nextKey ends appending.
        remoteKeys.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
      }
    }
    return try {
      val response = remoteDataSource.getQuestMeditations(
        perPage = state.config.pageSize,
        afterCursor = page,
        language = languageCode
      )

      val meditations = response.quests.edges
      // An empty page is turned into an exception, so the catch below reports MediatorResult.Error
      // instead of an empty success.
      if (meditations.isEmpty()) throw UnsupportedOperationException("No results")
      // This index is read before any refresh delete, so it still reflects the rows stored before
      // this load.
      val currentAllDowloadedIndicator = localDataSource.getLastQuestMeditationIndex(true)
      val meditationEntities =
        toQuestMeditationEntities(currentAllDowloadedIndicator, meditations, true)
      val offlineEntityIds = meditationEntities.map {
        it.id
      }
      val pageInfo = response.quests.pageInfo
      val nextPage = if (pageInfo?.hasNextPage == true) {
        pageInfo.endCursor
      } else null
      val prevPage = if (pageInfo?.hasPreviousPage == true) {
        pageInfo.startCursor
      } else null
      val remoteKeys = toRemoteKeys(
        prevKey = prevPage,
        nextKey = nextPage, questMeditationNodes = meditations
      )
      // Old rows and keys are cleared only after a successful fetch, so a failed refresh keeps the
      // cached list.
      if (loadType == LoadType.REFRESH) {
        localDataSource.deleteAllQuestMeditations()
        localDataSource.clearRemoteKeys(type = RemoteKeys.Type.QuestMeditation)
      }
      localDataSource.addRemoteKeys(remoteKeys = remoteKeys)
      localDataSource.addQuestMeditations(meditationEntities)
      // A null pageInfo counts as no next page, ending pagination.
      MediatorResult.Success(
        endOfPaginationReached = (meditationEntities.isEmpty() || !(pageInfo?.hasNextPage
          ?: false))
      )
    } catch (exception: CancellationException) {
      // Cancellation is rethrown so the coroutine stops; the Throwable branch would otherwise
      // report it as a load error.
      throw exception
    } catch (exception: Throwable) {
      MediatorResult.Error(exception)
    }
  }
}
