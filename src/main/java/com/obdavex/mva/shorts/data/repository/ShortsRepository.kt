/*
 * Shorts data access: a stored list observed as a Flow, a refresh from page one, direct page
 * fetches, and reactions.
 */
package com.obdavex.mva.shorts.data.repository

import com.obdavex.mva.shorts.domain.model.ShortsModel
import kotlinx.coroutines.flow.Flow

interface ShortsRepository {
  fun observeShorts(): Flow<List<ShortsModel>>

  suspend fun refreshShorts(pageSize: Int = 10)

  suspend fun getShortsPage(page: Int, pageSize: Int): ShortsPageResult

  suspend fun fetchShorts(
    id: String,
    liked: Boolean
  )
}
