/*
 * Serves favourites by combining a local database source with a remote source. Paged reads come
 * from the local source through a Pager, and a remote mediator fills the database for each tab.
 * Adding a lesson and deleting favourites call the remote side first and write to the local store
 * only after it succeeds. Checked marks are kept only in the local store.
 */
package com.obdavex.mva.data.favourites.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.apollographql.apollo3.api.Optional
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSource
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteMediator
import com.obdavex.mva.data.favourites.mapper.toContentTypes
import com.obdavex.mva.data.favourites.mapper.toEntities
import com.obdavex.mva.data.favourites.mapper.toEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AddToFavouritesInput
import unnamed.FavouriteQuestInput

@OptIn(ExperimentalPagingApi::class)
internal class FavouritesRepositoryImpl(
  private val local: FavouritesLocalDataSource,
  private val remote: FavouritesRemoteDataSource
) : FavouritesRepository {

  override suspend fun getPaginatedFavourites(
    tab: FavouriteEntity.Tab,
    pageSize: Int,
    hardRefresh: Boolean,
    isMQuestFlagEnabled: Boolean
  ): Flow<PagingData<FavouriteEntity>> {
    // Prefetch distance and initial load both equal pageSize. With pageSize 20, the first load is
    // 20 items, and the next page is requested once the user is within 20 items of the loaded end.
    val pagingConfig = PagingConfig(
      pageSize,
      prefetchDistance = pageSize,
      enablePlaceholders = true,
      initialLoadSize = pageSize
    )
    // Each call builds a new mediator, so the hardRefresh and tab values are fixed for the
    // lifetime of that Pager.
    val favouritesRemoteMediator =
      FavouritesRemoteMediator(local, remote, tab, hardRefresh)

    return Pager(pagingConfig,
      initialKey = null,
      remoteMediator = favouritesRemoteMediator,
      pagingSourceFactory = {
        local.getPaginatedFavourites(tab)
      }).flow
  }

  override suspend fun getPaginatedFavourites(
    tabs: List<FavouriteEntity.Tab>,
    pageSize: Int,
    hardRefresh: Boolean,
    isMQuestFlagEnabled: Boolean
  ): List<Flow<PagingData<FavouriteEntity>>> {
    // Checked marks for every given tab are cleared once, before the flows are built. The flows
    // are returned in the same order as tabs.
    local.uncheckCheckedFavourites(tabs)
    return tabs.map { getPaginatedFavourites(it, pageSize, hardRefresh, isMQuestFlagEnabled) }
  }

  override suspend fun addLesson(lessonId: Int): Boolean {
    val lesson = remote.addLesson(lessonId)
    // The lesson is stored under both the ALL and LESSON tabs, and mapNotNull drops any tab where
    // toEntity gives null. If there is no payload, nothing is written, but success is still
    // returned.
    lesson.payload?.let { payload ->
      listOf(FavouriteEntity.Tab.ALL, FavouriteEntity.Tab.LESSON).mapNotNull { tab ->
        payload.lesson.toEntity(tab, 0)
      }.also {
        local.addFavouritesToDB(it)
      }
    }
    // A null success counts as failure.
    return lesson.success ?: false
  }

  override suspend fun addQuest(questId: Int): Boolean =
    remote.fetchFavourites(AddToFavouritesInput(quest = Optional.present(FavouriteQuestInput(questId.toString())))).successful ?: false

  override suspend fun addMeditation(mediaId: Int, channelId: Long, questId: Long): Boolean =
    remote.addMeditationToFavourite(mediaId, channelId, questId)

  override suspend fun addToFavourite(data: List<FavouriteEntity>) {
    local.addFavouritesToDB(data)
  }

  override suspend fun checkFavourite(tab: FavouriteEntity.Tab, checked: Boolean, gid: String): Long {
    return local.checkFavourite(tab, checked, gid)
  }

  override suspend fun deleteCheckedFavourites(gids: Array<String>): Int {
    // The backend deletes first. Local rows are removed only if it reports at least one deletion;
    // otherwise this throws, whereas removeFavourites returns false.
    val result = remote.deleteFavourites(gids)
    return when {
      result > 0 -> local.deleteFavourites(gids)
      else -> throw RuntimeException("$result items was deleted by the backend")
    }
  }

  override suspend fun favouritesIsEmpty(tab: FavouriteEntity.Tab): Boolean {
    val countOfFavourites = local.getCountOfFavourites(tab)

    // Because && short-circuits, the remote total is only fetched when the local count is null or
    // not positive. The tab is empty only if the remote total is also below 1.
    return when {
      (countOfFavourites == null || countOfFavourites <= 0) && remote.getFavouritesTotalSize(tab.toContentTypes()) < 1 -> true
      else -> false
    }
  }

  override suspend fun getCheckedFavourites(tab: FavouriteEntity.Tab): List<FavouriteEntity> {
    val checked = local.getCheckedFavourites(tab)
    return if (checked == null) {
      emptyList()
    } else {
      checked
    }
  }

  override suspend fun getFavourites(
    tab: FavouriteEntity.Tab,
    pageSize: Int
  ): Flow<PagingData<FavouriteEntity>> {
    // Each emitted list becomes a fixed PagingData that does no further loading.
    return local.getFavourites(tab, pageSize).map { PagingData.from(it) }
  }

  override suspend fun refreshFavourites(tab: FavouriteEntity.Tab, pageSize: Int) {
    val page = remote.getFavourites(tab.toContentTypes(), pageSize)
    page.toEntities(tab, 0).also { local.addFavouritesToDB(it) }
  }

  override suspend fun removeFavourites(gids: Array<String>): Boolean {
    val result = remote.deleteFavourites(gids)
    return if (result > 0) {
      local.deleteFavourites(gids)
      true
    } else {
      false
    }
  }

  override fun getAllFavorites(): Flow<List<FavouriteEntity>> =
    local.getFavourites(FavouriteEntity.Tab.ALL, ALL_FAVOURITES_PAGE_SIZE)

  override suspend fun refreshFavorites() = refreshFavourites(FavouriteEntity.Tab.ALL, ALL_FAVOURITES_PAGE_SIZE)

  override suspend fun uncheckAllFavourites(tabs: List<FavouriteEntity.Tab>) {
    local.uncheckCheckedFavourites(tabs)
  }
}

/**
 * getAllFavorites and refreshFavorites both use the ALL tab with this size, so they read and
 * refresh the same 10 items.
 */
private const val ALL_FAVOURITES_PAGE_SIZE = 10
