package com.obdavex.mva.shorts.data.repository

import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSource
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSource
import com.obdavex.mva.shorts.data.mapper.toEntities
import com.obdavex.mva.shorts.domain.model.ShortsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ShortsListResponse
import unnamed.ShortsMapper

/**
 * Remote paging is 1-based, and refreshShorts always loads this page.
 */
private const val INITIAL_PAGE: Int = 1

class ShortsRepositoryImpl(
  private val local: ShortsLocalDataSource,
  private val remote: ShortsRemoteDataSource
) : ShortsRepository {

  override fun observeShorts(): Flow<List<ShortsModel>> =
    local
      .getShorts()
      .map(transform = { entities ->
        ShortsMapper.toShortsModels(shorts = entities)
      })

  override suspend fun refreshShorts(pageSize: Int) {
    val shorts: ShortsListResponse =
      remote.getShorts(
        page = INITIAL_PAGE,
        pageSize = pageSize
      )
    val entities = shorts.toEntities()
    // An empty first page leaves the stored list intact instead of clearing it.
    if (entities.isEmpty()) {
      return
    }
    local.replaceShorts(shorts = entities)
  }

  /**
   * Later pages go straight to the caller and are never stored, so observeShorts only reflects
   * refreshShorts.
   */
  override suspend fun getShortsPage(page: Int, pageSize: Int): ShortsPageResult {
    val shorts: ShortsListResponse =
      remote.getShorts(
        page = page,
        pageSize = pageSize
      )
    val results: List<ShortsModel> =
      ShortsMapper.toShortsModels(shorts = shorts.toEntities())

    return ShortsPageResult(shorts = results)
  }

  /**
   * Only posts the reaction remotely. Stored shorts stay unchanged until the next refresh.
   */
  override suspend fun fetchShorts(
    id: String,
    liked: Boolean
  ) {
    remote.submitReaction(id = id, liked = liked)
  }
}
