/*
 * Keeps the stored shorts list in step with the remote recommended feed and exposes it as models.
 * refreshShorts overwrites the stored list with page one. getShortsPage fetches any page without
 * storing it. Reactions go straight to the remote data source.
 */
package com.obdavex.mva.shorts.data.repository

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.database.entities.shorts.ShortsEntity
import com.obdavex.mva.shorts.data.api.ShortsAPI
import com.obdavex.mva.shorts.data.api.ShortsQuery
import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSource
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSource
import com.obdavex.mva.shorts.data.mapper.toShortsEntities
import com.obdavex.mva.shorts.domain.model.ShortsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.toShortsModels

private const val INITIAL_PAGE: Int = 1

class ShortsRepositoryImpl(
  private val local: ShortsLocalDataSource,
  private val api: ShortsAPI,
  private val remote: ShortsRemoteDataSource,
) : ShortsRepository {

  override fun observeShorts(): Flow<List<ShortsModel>> =
    local
      .getShorts()
      .map(transform = { entities ->
        entities.toShortsModels()
      })

  override suspend fun refreshShorts(pageSize: Int) {
    // The stored list is replaced, not appended to, so only page one remains. If the fetch throws,
    // replaceShorts is never reached.
    local.replaceShorts(ArrayList(fetchPage(INITIAL_PAGE, pageSize)))
  }

  /**
   * One remote page (1-based); it is not stored.
   */
  override suspend fun getShortsPage(page: Int, pageSize: Int): ShortsPageResult =
    ShortsPageResult(shorts = fetchPage(page, pageSize).toShortsModels())

  /**
   * The offset is the zero-based position of the page's first item. For example, page 3 with
   * pageSize 10 gives 20.
   */
  private suspend fun fetchPage(page: Int, pageSize: Int): List<ShortsEntity> =
    api.fetchShorts(ShortsQuery.recommendedShorts(page, pageSize)).getBodyOrThrowException()
      .toShortsEntities((page - INITIAL_PAGE) * pageSize)

  /**
   * Sends only the like or unlike to the remote source. The stored list isn't touched here.
   */
  override suspend fun fetchShorts(
    id: String,
    liked: Boolean
  ) {
    remote.submitReaction(resourceId = id, like = liked)
  }
}
