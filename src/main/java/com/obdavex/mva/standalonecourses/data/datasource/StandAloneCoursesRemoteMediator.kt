package com.obdavex.mva.standalonecourses.data.datasource

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.obdavex.mva.database.entities.course.StandAloneCourseEntity
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSource
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSource
import com.obdavex.mva.standalonecourses.data.mapper.toEntities
import com.obdavex.mva.standalonecourses.data.mapper.toRemoteKeys
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
internal class StandAloneCoursesRemoteMediator(
  private val remote: StandAloneCoursesRemoteDataSource,
  private val local: StandAloneCoursesLocalDataSource
) : RemoteMediator<Int, StandAloneCourseEntity>() {

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, StandAloneCourseEntity>
  ): MediatorResult {
    val after = when (loadType) {
      LoadType.REFRESH -> null
      LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
      LoadType.APPEND -> {
        val last = state.lastItemOrNull() ?: return MediatorResult.Success(endOfPaginationReached = true)
        val remoteKey = local.getRemoteKey(last.id.toString())
        remoteKey?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
      }
    }

    return try {
      val page = remote.getStandAloneCourses(state.config.pageSize, after ?: "", null).resources
      val isRefresh = loadType == LoadType.REFRESH
      val entities = page.toEntities(true, if (isRefresh) 0 else local.getLastStandAloneCourseIndex(true))
      val nextKey = page.pageInfo?.takeIf { it.hasNextPage }?.endCursor
      if (isRefresh) {
        local.clearRemoteKeys()
        local.deleteAllExcept(true, entities)
      }
      local.addRemoteKeys(page.edges.toRemoteKeys(null, nextKey))
      local.addStandAloneCoursesToDB(entities)
      MediatorResult.Success(endOfPaginationReached = nextKey == null)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      MediatorResult.Error(e)
    }
  }
}
