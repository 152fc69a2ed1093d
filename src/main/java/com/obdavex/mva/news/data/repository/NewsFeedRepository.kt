/*
 * Contract the domain side uses to get a flow of news feed card lists.
 */
package com.obdavex.mva.news.data.repository

import com.obdavex.mva.news.domain.model.NewsFeedCard
import kotlinx.coroutines.flow.Flow

interface NewsFeedRepository {
  suspend fun getNewsFeedCards(): Flow<List<NewsFeedCard>?>
}
