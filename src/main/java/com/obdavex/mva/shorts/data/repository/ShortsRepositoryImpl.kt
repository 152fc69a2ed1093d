package com.obdavex.mva.shorts.data.repository

import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSource
import com.obdavex.mva.shorts.domain.model.ShortsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.toShortsModels

/**
 * Remote paging is 1-based, and refreshShorts always loads this page.
 */
private const val INITIAL_PAGE: Int = 1

class ShortsRepositoryImpl(
  private val local: ShortsLocalDataSource,
) : ShortsRepository {

  override fun observeShorts(): Flow<List<ShortsModel>> =
    local
      .getShorts()
      .map(transform = { entities ->
        entities.toShortsModels()
      })

  // No shorts operation is built, so the stored shorts are kept.
  override suspend fun refreshShorts(pageSize: Int) = Unit

  /**
   * Pages (1-based) of the stored shorts.
   */
  override suspend fun getShortsPage(page: Int, pageSize: Int): ShortsPageResult =
    ShortsPageResult(shorts = observeShorts().first().drop((page - INITIAL_PAGE) * pageSize).take(pageSize))

  // No reaction operation is built, so the reaction is not sent.
  override suspend fun fetchShorts(
    id: String,
    liked: Boolean
  ) = Unit
}
