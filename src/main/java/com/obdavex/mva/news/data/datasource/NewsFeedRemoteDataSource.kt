/*
 * Contract for a remote source that streams news feed card lists, which may be null.
 */
package com.obdavex.mva.news.data.datasource

import com.obdavex.mva.news.domain.model.NewsFeedCard
import kotlinx.coroutines.flow.Flow

interface NewsFeedRemoteDataSource {
  suspend fun getNewsFeedCards(): Flow<List<NewsFeedCard>?>
}
